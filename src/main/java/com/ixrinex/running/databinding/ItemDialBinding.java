/*
 * Binds the item_dial layout, a LinearLayout root with an ImageView, a RadioButton and a TextView.
 * inflate creates the tree and hands it to bind. bind checks the three ids in that order and
 * returns a binding only if all are present, throwing a NullPointerException otherwise.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Declared as RadioButton, so its checked-state methods can be called on it directly without a
   * cast.
   */
  @NonNull
  public final RadioButton rbDialItemIndex;

  @NonNull
  public final TextView tvDialItemEdit;

  private ItemDialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull RadioButton rbDialItemIndex, @NonNull TextView tvDialItemEdit) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.rbDialItemIndex = rbDialItemIndex;
    this.tvDialItemEdit = tvDialItemEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout parameters from the XML until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does the attaching, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.item_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialBinding bind(@NonNull View rootView) {
    int id;
    // A missing iv_picture stops the chain at once, so the RadioButton and TextView are never
    // looked up and the message names iv_picture.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rb_dial_item_index;
      RadioButton rbDialItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (rbDialItemIndex == null) {
        break missingId;
      }

      id = R.id.tv_dial_item_edit;
      TextView tvDialItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialItemEdit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemDialBinding((LinearLayout) rootView, ivPicture, rbDialItemIndex,
          tvDialItemEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
