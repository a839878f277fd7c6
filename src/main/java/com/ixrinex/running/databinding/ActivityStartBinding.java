/*
 * Binds the activity_start layout: its RelativeLayout root, exposed both by getRoot and by
 * rlStartBackground, and the FrameLayout with the ad_fl id. inflate loads the layout and hands its
 * root to bind. bind looks up the child, casts the root and builds the instance, or throws
 * NullPointerException naming the id it could not find.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFl;

  @NonNull
  public final RelativeLayout rlStartBackground;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFl,
      @NonNull RelativeLayout rlStartBackground) {
    this.rootView = rootView;
    this.adFl = adFl;
    this.rlStartBackground = rlStartBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it; the
    // one-argument inflate passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView (root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_fl;
      FrameLayout adFl = ViewBindings.findChildViewById(rootView, id);
      if (adFl == null) {
        break missingId;
      }

      // The root layout itself is the start background
      RelativeLayout rlStartBackground = (RelativeLayout) rootView;

      // rootView must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException even though ad_fl was already found.
      return new ActivityStartBinding((RelativeLayout) rootView, adFl, rlStartBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
