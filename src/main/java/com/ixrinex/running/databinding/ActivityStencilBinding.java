/*
 * Binds the activity_stencil layout: a LinearLayout root, the FrameLayout with id
 * fragment_activity_stencil and a plain View with id view_home_top_divier. Both children are
 * required. bind looks them up in that order and stops at the first one that is absent, so the
 * exception names only that id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ActivityStencilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentActivityStencil;

  @NonNull
  public final View viewHomeTopDivier;

  private ActivityStencilBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentActivityStencil, @NonNull View viewHomeTopDivier) {
    this.rootView = rootView;
    this.fragmentActivityStencil = fragmentActivityStencil;
    this.viewHomeTopDivier = viewHomeTopDivier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStencilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStencilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stencil, parent, false);
    if (attachToParent) {
      parent.addView (root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStencilBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null and the block is
      // left, id still holds the identifier that failed and the message below can name it.
      id = R.id.fragment_activity_stencil;
      FrameLayout fragmentActivityStencil = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityStencil == null) {
        break missingId;
      }

      id = R.id.view_home_top_divier;
      View viewHomeTopDivier = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTopDivier == null) {
        break missingId;
      }

      return new ActivityStencilBinding((LinearLayout) rootView, fragmentActivityStencil,
          viewHomeTopDivier);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // path is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
