/*
 * Holds direct references to the views of one row built from the item_module layout: its
 * LinearLayout root, two ImageViews and a TextView. Both inflate overloads end in bind, which
 * finds each child by ID and either returns the filled holder or throws naming the first child it
 * could not find, so a built binding never has a null field.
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

public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgModuleItemAdd;

  @NonNull
  public final ImageView imgModuleItemIcon;

  @NonNull
  public final TextView tvModuleItemName;

  private ItemModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgModuleItemAdd, @NonNull ImageView imgModuleItemIcon,
      @NonNull TextView tvModuleItemName) {
    this.rootView = rootView;
    this.imgModuleItemAdd = imgModuleItemAdd;
    this.imgModuleItemIcon = imgModuleItemIcon;
    this.tvModuleItemName = tvModuleItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // by hand afterwards so the call returns the row rather than the parent. With attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_module_item_add;
      ImageView imgModuleItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgModuleItemAdd == null) {
        break missingId;
      }

      id = R.id.img_module_item_icon;
      ImageView imgModuleItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgModuleItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_module_item_name;
      TextView tvModuleItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleItemName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemModuleBinding((LinearLayout) rootView, imgModuleItemAdd, imgModuleItemIcon,
          tvModuleItemName);
    }
    // id still holds the last ID tried: if the icon lookup fails, id is R.id.img_module_item_icon
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
