/*
 * Inflates the item_book layout and binds its LinearLayout root to two ImageViews and a TextView
 * located by id. Inflation and binding are separate steps, so bind can also wrap a tree created
 * elsewhere. bind builds the binding only when all three children are found and throws otherwise,
 * so no binding holds a null child.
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

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookItemIcon;

  @NonNull
  public final ImageView imgBookItemSelect;

  @NonNull
  public final TextView tvBookName;

  /**
   * Only bind constructs instances, after every reference has passed its null check.
   */
  private ItemBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookItemIcon,
      @NonNull ImageView imgBookItemSelect, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.imgBookItemIcon = imgBookItemIcon;
    this.imgBookItemSelect = imgBookItemSelect;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is passed only so the root's layout
    // parameters match that container.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since this branch runs only when attachment was requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run as img_book_item_icon, img_book_item_select, tv_book_name. The first one
    // returning null ends the block, and id keeps that view's id for the error below.
    missingId: {
      id = R.id.img_book_item_icon;
      ImageView imgBookItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBookItemIcon == null) {
        break missingId;
      }

      id = R.id.img_book_item_select;
      ImageView imgBookItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgBookItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the inflated root is not a LinearLayout.
      return new ItemBookBinding((LinearLayout) rootView, imgBookItemIcon, imgBookItemSelect,
          tvBookName);
    }
    // Resolves the failed id to its resource name so the NullPointerException message points at a
    // specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
