/*
 * Holds typed references to the views of the activity_sport layout: its LinearLayout root and one
 * FrameLayout found by the fragment_sport id. Callers either use one of the inflate overloads,
 * both of which end in bind, or pass an already inflated root to bind directly. bind fails at once
 * with a NullPointerException naming the missing id.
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

public final class ActivitySportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSport;

  private ActivitySportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSport) {
    this.rootView = rootView;
    this.fragmentSport = fragmentSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attach is false, so the root gets layout params from parent but is
    // not yet attached. The root is then attached separately, so this method returns the layout's
    // own root for bind; passing true to inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_sport, parent, false);
    if (attachToParent) {
      parent.addView (root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_sport;
      FrameLayout fragmentSport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSport == null) {
        break missingId;
      }

      return new ActivitySportBinding((LinearLayout) rootView, fragmentSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
