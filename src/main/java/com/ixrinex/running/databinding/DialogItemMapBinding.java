/*
 * Binds the dialog_item_map layout to a holder that has two TextViews, tvGdmap and tvGooglemap,
 * plus its RelativeLayout root. inflate turns the layout resource into views and hands the result
 * to bind; bind checks tv_gdmap and then tv_googlemap, and it returns the holder only when both
 * exist.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class DialogItemMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGdmap;

  @NonNull
  public final TextView tvGooglemap;

  private DialogItemMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvGdmap,
      @NonNull TextView tvGooglemap) {
    this.rootView = rootView;
    this.tvGdmap = tvGdmap;
    this.tvGooglemap = tvGooglemap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent yields correct layout params without
    // attaching; attaching by hand afterwards keeps root pointing at the layout itself.
    View root = inflater.inflate(R.layout.dialog_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // tv_gdmap is checked first, so if both views are absent the error names tv_gdmap and
      // tv_googlemap is never searched.
      id = R.id.tv_gdmap;
      TextView tvGdmap = ViewBindings.findChildViewById(rootView, id);
      if (tvGdmap == null) {
        break missingId;
      }

      id = R.id.tv_googlemap;
      TextView tvGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglemap == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root class fails with ClassCastException before
      // any holder exists.
      return new DialogItemMapBinding((RelativeLayout) rootView, tvGdmap, tvGooglemap);
    }
    // The labelled block is left only by break, so this line runs just when a lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a name like "com.ixrinex.running:id/tv_gdmap", so the message names the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
