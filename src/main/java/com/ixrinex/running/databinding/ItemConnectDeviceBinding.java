/*
 * Inflates the item_connect_device layout and binds its RelativeLayout root to one ImageView and
 * two TextViews. The inflate overloads produce the view tree and pass it to bind, which resolves
 * each child by id and calls the private constructor only when none is absent. The final fields
 * fix the binding to that one tree, and getRoot returns the RelativeLayout that a caller attaches
 * or displays.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgConnectItemRssi;

  @NonNull
  public final TextView tvConnectItemAddress;

  @NonNull
  public final TextView tvConnectItemName;

  private ItemConnectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgConnectItemRssi, @NonNull TextView tvConnectItemAddress,
      @NonNull TextView tvConnectItemName) {
    // Assignments only; the null checks were already made in bind.
    this.rootView = rootView;
    this.imgConnectItemRssi = imgConnectItemRssi;
    this.tvConnectItemAddress = tvConnectItemAddress;
    this.tvConnectItemName = tvConnectItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater; when requested, it happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and goes to the error path, with id naming
    // the view that was not found. The order matters: with both TextViews absent,
    // tv_connect_item_address is reported, since it is searched first.
    missingId: {
      id = R.id.img_connect_item_rssi;
      ImageView imgConnectItemRssi = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectItemRssi == null) {
        break missingId;
      }

      id = R.id.tv_connect_item_address;
      TextView tvConnectItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_connect_item_name;
      TextView tvConnectItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectItemName == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout for this cast.
      return new ItemConnectDeviceBinding((RelativeLayout) rootView, imgConnectItemRssi,
          tvConnectItemAddress, tvConnectItemName);
    }
    // Only the first absent view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
