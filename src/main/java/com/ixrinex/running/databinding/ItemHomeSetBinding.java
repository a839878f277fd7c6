/*
 * Binds the item_home_set layout, whose root must be a RelativeLayout, to a single child
 * reference, imgHomeItemSet. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up that child by id and either returns a new binding or throws a NullPointerException
 * naming the absent id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemHomeSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHomeItemSet;

  private ItemHomeSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHomeItemSet) {
    this.rootView = rootView;
    this.imgHomeItemSet = imgHomeItemSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null, because the view is then added with parent.addView.
    View root = inflater.inflate(R.layout.item_home_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_home_item_set;
      ImageView imgHomeItemSet = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeItemSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemHomeSetBinding((RelativeLayout) rootView, imgHomeItemSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
