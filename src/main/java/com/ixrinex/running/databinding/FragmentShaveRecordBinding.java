/*
 * Binds the shave-record layout: a LinearLayout root whose only required child is a RecyclerView.
 * inflate passes the root to bind, which either finds that child and builds the object or throws
 * naming its id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentShaveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShaveRecord;

  private FragmentShaveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShaveRecord) {
    this.rootView = rootView;
    this.rvShaveRecord = rvShaveRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. The root is added to the parent below only if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShaveRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.rv_shave_record;
      RecyclerView rvShaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvShaveRecord == null) {
        break missingId;
      }

      return new FragmentShaveRecordBinding((LinearLayout) rootView, rvShaveRecord);
    }
    // With a single check, any failure here names rv_shave_record, as its full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
