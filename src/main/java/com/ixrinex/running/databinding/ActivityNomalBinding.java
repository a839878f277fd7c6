/*
 * Holds a typed reference to the activity_nomal layout's root and to one FrameLayout child. Both
 * inflate overloads create the view tree and then call bind. bind finds the child by ID and builds
 * the instance, or throws a NullPointerException carrying the child's resource name when the child
 * is absent.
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

public final class ActivityNomalBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentActivityStencil;

  private ActivityNomalBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentActivityStencil) {
    this.rootView = rootView;
    this.fragmentActivityStencil = fragmentActivityStencil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNomalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_nomal, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNomalBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means the single lookup for the ID held in id came back null.
    missingId: {
      id = R.id.fragment_activity_stencil;
      FrameLayout fragmentActivityStencil = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityStencil == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityNomalBinding((RelativeLayout) rootView, fragmentActivityStencil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name, not just the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
