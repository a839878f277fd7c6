/*
 * Binds a row from the item_sport_speed layout: an inner LinearLayout plus number and pace
 * TextViews under a LinearLayout root. inflate builds the row and passes it to bind, which
 * resolves the inner layout, then the number, then the pace, and throws naming the first child not
 * found. The result holds only view references and no data of its own.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemSportSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among the root's children, so it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSportDetailItemView;

  @NonNull
  public final TextView tvSportDetailItemNumber;

  @NonNull
  public final TextView tvSportDetailItemPace;

  private ItemSportSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSportDetailItemView,
      @NonNull TextView tvSportDetailItemNumber, @NonNull TextView tvSportDetailItemPace) {
    this.rootView = rootView;
    this.llSportDetailItemView = llSportDetailItemView;
    this.tvSportDetailItemNumber = tvSportDetailItemNumber;
    this.tvSportDetailItemPace = tvSportDetailItemPace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; the row is attached afterwards so the method returns
    // it, and a null parent requires attachToParent false.
    View root = inflater.inflate(R.layout.item_sport_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportSpeedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_sport_detail_item_view;
      LinearLayout llSportDetailItemView = ViewBindings.findChildViewById(rootView, id);
      if (llSportDetailItemView == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_item_number;
      TextView tvSportDetailItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDetailItemNumber == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_item_pace;
      TextView tvSportDetailItemPace = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDetailItemPace == null) {
        break missingId;
      }

      return new ItemSportSpeedBinding((LinearLayout) rootView, llSportDetailItemView,
          tvSportDetailItemNumber, tvSportDetailItemPace);
    }
    // For example, with the inner layout and number present but the pace view absent, id is
    // R.id.tv_sport_detail_item_pace and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
