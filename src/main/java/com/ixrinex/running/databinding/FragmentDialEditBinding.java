/*
 * Binds the fragment_dial_edit layout: a LinearLayout root containing the image view img_dial_icon
 * and the two text views tv_dial_rest_image and tv_dial_select_image. inflate builds the tree and
 * delegates to bind. bind looks the three views up in that order and either returns a binding
 * holding all of them or throws for the first one absent.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentDialEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDialIcon;

  @NonNull
  public final TextView tvDialRestImage;

  @NonNull
  public final TextView tvDialSelectImage;

  private FragmentDialEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDialIcon,
      @NonNull TextView tvDialRestImage, @NonNull TextView tvDialSelectImage) {
    this.rootView = rootView;
    this.imgDialIcon = imgDialIcon;
    this.tvDialRestImage = tvDialRestImage;
    this.tvDialSelectImage = tvDialSelectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dial_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialEditBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that returned null;
    // for instance, a missing tv_dial_rest_image ends the search before tv_dial_select_image is
    // tried.
    missingId: {
      id = R.id.img_dial_icon;
      ImageView imgDialIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialIcon == null) {
        break missingId;
      }

      id = R.id.tv_dial_rest_image;
      TextView tvDialRestImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialRestImage == null) {
        break missingId;
      }

      id = R.id.tv_dial_select_image;
      TextView tvDialSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialSelectImage == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new FragmentDialEditBinding((LinearLayout) rootView, imgDialIcon, tvDialRestImage,
          tvDialSelectImage);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
