/*
 * Holds a typed reference to the connect layout's root and to its single FrameLayout child. Both
 * inflate overloads create the view tree and then call bind, which finds the child by ID and
 * builds the instance. If the child is absent, bind throws a NullPointerException that carries the
 * child's resource name.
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

public final class ActivityConnectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentConnect;

  private ActivityConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentConnect) {
    this.rootView = rootView;
    this.fragmentConnect = fragmentConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself and not the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means the lookup for the ID stored in id returned null.
    missingId: {
      id = R.id.fragment_connect;
      FrameLayout fragmentConnect = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConnect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityConnectBinding((RelativeLayout) rootView, fragmentConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
