/*
 * Gives typed access to the fragment_about layout: an AboutLogoImageView and a version TextView,
 * with a LinearLayout as root, unlike the dialog bindings. inflate builds the tree and delegates
 * to bind, which finds img_about_logo and then tv_about_version and returns the holder only when
 * both are present; otherwise it throws a NullPointerException naming the missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;
import com.ixrinex.running.view.AboutLogoImageView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AboutLogoImageView imgAboutLogo;

  @NonNull
  public final TextView tvAboutVersion;

  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull AboutLogoImageView imgAboutLogo, @NonNull TextView tvAboutVersion) {
    this.rootView = rootView;
    this.imgAboutLogo = imgAboutLogo;
    this.tvAboutVersion = tvAboutVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the tree is detached and has no container layout params until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root; parent, if given, only
    // supplies layout params, and the manual addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The logo view is looked up first, so if both views are absent the error names
      // img_about_logo.
      id = R.id.img_about_logo;
      AboutLogoImageView imgAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutLogo == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; if the layout's top view is of another type, this
      // throws ClassCastException.
      return new FragmentAboutBinding((LinearLayout) rootView, imgAboutLogo, tvAboutVersion);
    }
    // Runs only after a break, because the success path has already returned; id holds the lookup
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
