/*
 * Binds the fragment_dial layout, whose LinearLayout root must contain a RecyclerView with id
 * rv_dial. The inflate overloads build the tree and pass it to bind, which performs the single
 * lookup and throws if it fails.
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

public final class FragmentDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDial;

  private FragmentDialBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDial) {
    this.rootView = rootView;
    this.rvDial = rvDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachment happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialBinding bind(@NonNull View rootView) {
    // With only one required view no labelled block is needed; a missing rv_dial throws a
    // NullPointerException naming that id.
    RecyclerView rvDial = ViewBindings.findChildViewById(rootView, R.id.rv_dial);
    if (rvDial == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_dial);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentDialBinding((LinearLayout) rootView, rvDial);
  }
}
