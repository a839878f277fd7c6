/*
 * Binds the activity_step_detail layout, a LinearLayout root holding one required FrameLayout with
 * the fragment_step_detail id. The two inflate overloads load the layout and delegate to bind.
 * bind can also be called on a root inflated elsewhere, as long as it is a LinearLayout that
 * contains that id.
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

public final class ActivityStepDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentStepDetail;

  private ActivityStepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentStepDetail) {
    this.rootView = rootView;
    this.fragmentStepDetail = fragmentStepDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_step_detail, parent, false);
    if (attachToParent) {
      parent.addView (root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_step_detail;
      FrameLayout fragmentStepDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStepDetail == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded, so the constructor never receives a null child.
      return new ActivityStepDetailBinding((LinearLayout) rootView, fragmentStepDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
