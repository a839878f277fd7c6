/*
 * Inflates the item_alarm_ring layout and binds its LinearLayout root to one ImageView and one
 * TextView. Both inflate overloads delegate to bind, the only code that calls the private
 * constructor, so every binding holds two non-null children from the same tree.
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

public final class ItemAlarmRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAlarmRing;

  @NonNull
  public final TextView tvItemAlarmRingName;

  private ItemAlarmRingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAlarmRing, @NonNull TextView tvItemAlarmRingName) {
    this.rootView = rootView;
    this.imgItemAlarmRing = imgItemAlarmRing;
    this.tvItemAlarmRingName = tvItemAlarmRingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmRingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the check below adds the view only when
    // asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmRingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from either lookup breaks here with id holding that lookup's id. Because
    // img_item_alarm_ring is searched first, it is the one reported when both views are absent.
    missingId: {
      id = R.id.img_item_alarm_ring;
      ImageView imgItemAlarmRing = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAlarmRing == null) {
        break missingId;
      }

      id = R.id.tv_item_alarm_ring_name;
      TextView tvItemAlarmRingName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAlarmRingName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemAlarmRingBinding((LinearLayout) rootView, imgItemAlarmRing,
          tvItemAlarmRingName);
    }
    // The resource name, not the raw integer, is put into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
