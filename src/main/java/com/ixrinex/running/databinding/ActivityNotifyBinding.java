/*
 * Holds a typed reference to the notify layout's root and to one FrameLayout child. Both inflate
 * overloads create the views and then call bind, which looks up the child by resource ID. bind
 * builds an instance when the child is found and otherwise throws a NullPointerException naming
 * that ID.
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

public final class ActivityNotifyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentNotify;

  private ActivityNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentNotify) {
    this.rootView = rootView;
    this.fragmentNotify = fragmentNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind then
    // receives.
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    // Precondition: a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block by break means the child with the ID in id was not found.
    missingId: {
      id = R.id.fragment_notify;
      FrameLayout fragmentNotify = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotify == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityNotifyBinding((LinearLayout) rootView, fragmentNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
