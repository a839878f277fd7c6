/*
 * Binds a row from the item_music_device layout, exposing a delete ImageView and a name TextView
 * under a LinearLayout root. inflate creates the row and passes it to bind, which looks up the
 * delete icon first, then the name, and throws on the first one absent. The holder keeps no state
 * beyond these view references.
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

public final class ItemMusicDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMusicItemDelete;

  @NonNull
  public final TextView tvMusicName;

  private ItemMusicDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMusicItemDelete, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.imgMusicItemDelete = imgMusicItemDelete;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when requested so the method returns the row; the
    // addView afterwards does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_music_item_delete;
      ImageView imgMusicItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      // Reached only if the delete icon was found; if the name is missing, id is
      // R.id.tv_music_name when control jumps to the error path.
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemMusicDeviceBinding((LinearLayout) rootView, imgMusicItemDelete, tvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
