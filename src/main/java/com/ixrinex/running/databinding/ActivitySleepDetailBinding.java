/*
 * Holds a typed reference to the sleep-detail layout's root and to its single FrameLayout child.
 * Both inflate overloads create the view tree and hand its root to bind. bind looks up the child
 * by resource ID and builds the instance, or throws a NullPointerException that names the ID when
 * the child is absent.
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

public final class ActivitySleepDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSleepDetail;

  private ActivitySleepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSleepDetail) {
    this.rootView = rootView;
    this.fragmentSleepDetail = fragmentSleepDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_sleep_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the child with the ID in id was not found.
    missingId: {
      id = R.id.fragment_sleep_detail;
      FrameLayout fragmentSleepDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSleepDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySleepDetailBinding((LinearLayout) rootView, fragmentSleepDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
