/*
 * Binds a row from the item_more_dial layout whose root LinearLayout also serves as the
 * llMoreDialFrame field, so only the icon ImageView is looked up by ID. inflate builds the row
 * from the layout and hands it to bind, which returns the holder or throws naming the missing icon
 * ID.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemMoreDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMoreDialIcon;

  @NonNull
  public final LinearLayout llMoreDialFrame;

  private ItemMoreDialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMoreDialIcon, @NonNull LinearLayout llMoreDialFrame) {
    this.rootView = rootView;
    this.imgMoreDialIcon = imgMoreDialIcon;
    this.llMoreDialFrame = llMoreDialFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout parameters from that parent and
    // keeps the return value the row itself; a null parent with attachToParent true fails on
    // addView.
    View root = inflater.inflate(R.layout.item_more_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreDialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_more_dial_icon;
      ImageView imgMoreDialIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreDialIcon == null) {
        break missingId;
      }

      // The frame is the root view itself, not a child, so it needs no lookup or null check, and
      // both fields reference the same object.
      LinearLayout llMoreDialFrame = (LinearLayout) rootView;

      return new ItemMoreDialBinding((LinearLayout) rootView, imgMoreDialIcon, llMoreDialFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
