/*
 * Binds the fragment_google_fit layout, a ConstraintLayout root holding the button
 * bt_google_fit_authorize and the LinearLayout ll_google_fit_icon. inflate builds the tree and
 * calls bind. bind resolves both ids in that order and returns a binding only when both exist;
 * otherwise it throws for the first missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentGoogleFitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGoogleFitAuthorize;

  @NonNull
  public final LinearLayout llGoogleFitIcon;

  private FragmentGoogleFitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGoogleFitAuthorize, @NonNull LinearLayout llGoogleFitIcon) {
    this.rootView = rootView;
    this.btGoogleFitAuthorize = btGoogleFitAuthorize;
    this.llGoogleFitIcon = llGoogleFitIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_google_fit, parent, false);
    // A true attachToParent requires parent to be non-null, since the view is added to it here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleFitBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If bt_google_fit_authorize is missing, id stays R.id.bt_google_fit_authorize and
    // ll_google_fit_icon is never looked up.
    missingId: {
      id = R.id.bt_google_fit_authorize;
      Button btGoogleFitAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btGoogleFitAuthorize == null) {
        break missingId;
      }

      id = R.id.ll_google_fit_icon;
      LinearLayout llGoogleFitIcon = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleFitIcon == null) {
        break missingId;
      }

      return new FragmentGoogleFitBinding((ConstraintLayout) rootView, btGoogleFitAuthorize,
          llGoogleFitIcon);
    }
    // The id becomes its full resource name, so when ll_google_fit_icon is the absent view the
    // message reads "Missing required view with ID:" followed by a name ending in
    // id/ll_google_fit_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
