/*
 * Inflates the item_album layout and binds its LinearLayout root to five required descendants: two
 * ImageViews, a RoundCornerProgressBar and two TextViews. inflate builds the tree and always
 * finishes in bind, which searches for each child by id in a fixed order. The binding is created
 * through the private constructor only after all five are found. Each field is final, so a binding
 * stays tied to the single tree it was built from.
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

import com.control.progressbar.RoundCornerProgressBar;
import com.ixrinex.running.R;

public final class ItemAlbumBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAlbumItemDelete;

  @NonNull
  public final ImageView imgAlbumItemIcon;

  @NonNull
  public final RoundCornerProgressBar progressAlbumSend;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumProgress;

  /**
   * Private; bind is the only caller, and it passes only references already checked for null.
   */
  private ItemAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAlbumItemDelete, @NonNull ImageView imgAlbumItemIcon,
      @NonNull RoundCornerProgressBar progressAlbumSend, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumProgress) {
    this.rootView = rootView;
    this.imgAlbumItemDelete = imgAlbumItemDelete;
    this.imgAlbumItemIcon = imgAlbumItemIcon;
    this.progressAlbumSend = progressAlbumSend;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumProgress = tvAlbumProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout parameters, because attachment
    // is deliberately left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id set to the failed one. For
    // example, if both images are found but progress_album_send is not, the break after the third
    // lookup reports progress_album_send, and tv_album_name and tv_album_progress are never
    // searched.
    missingId: {
      id = R.id.img_album_item_delete;
      ImageView imgAlbumItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbumItemDelete == null) {
        break missingId;
      }

      id = R.id.img_album_item_icon;
      ImageView imgAlbumItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbumItemIcon == null) {
        break missingId;
      }

      id = R.id.progress_album_send;
      RoundCornerProgressBar progressAlbumSend = ViewBindings.findChildViewById(rootView, id);
      if (progressAlbumSend == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_progress;
      TextView tvAlbumProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemAlbumBinding((LinearLayout) rootView, imgAlbumItemDelete, imgAlbumItemIcon,
          progressAlbumSend, tvAlbumName, tvAlbumProgress);
    }
    // The exception message carries the package:type/entry name of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
