/*
 * Binds the record screen layout, whose LinearLayout root must hold a LinearLayout, a RecyclerView
 * and a TextView under fixed ids. The inflate overloads hand the inflated root to bind, which
 * checks the three children in order and either builds the object or throws.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecordNot;

  @NonNull
  public final RecyclerView rvRecordDeviceList;

  @NonNull
  public final TextView tvRecordNot;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecordNot,
      @NonNull RecyclerView rvRecordDeviceList, @NonNull TextView tvRecordNot) {
    this.rootView = rootView;
    this.llRecordNot = llRecordNot;
    this.rvRecordDeviceList = rvRecordDeviceList;
    this.tvRecordNot = tvRecordNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given. Attaching happens only in the next step when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // The order is ll_record_not, rv_record_device_list, tv_record_not. If only tv_record_not is
    // absent, the first two lookups succeed and the exception names tv_record_not.
    missingId: {
      id = R.id.ll_record_not;
      LinearLayout llRecordNot = ViewBindings.findChildViewById(rootView, id);
      if (llRecordNot == null) {
        break missingId;
      }

      id = R.id.rv_record_device_list;
      RecyclerView rvRecordDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_record_not;
      TextView tvRecordNot = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNot == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found, so a missing child is
      // reported before a wrong root type, which would raise a ClassCastException.
      return new FragmentRecordBinding((LinearLayout) rootView, llRecordNot, rvRecordDeviceList,
          tvRecordNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
