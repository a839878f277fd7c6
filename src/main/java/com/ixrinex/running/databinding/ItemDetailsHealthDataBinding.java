/*
 * Binds the item_details_health_data layout, a RelativeLayout root holding one ImageView and six
 * TextViews. The TextViews form a date, time, unit and value group plus a second unit and value
 * pair. inflate builds the tree and passes it to bind, which resolves all seven children in a
 * fixed order before calling the private constructor. Either every field is set to a non-null
 * view, or no binding is returned and a NullPointerException names the first absent id.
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

public final class ItemDetailsHealthDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDetailsHealthIcon;

  @NonNull
  public final TextView tvDetailBpItemDate;

  @NonNull
  public final TextView tvDetailBpItemTime;

  @NonNull
  public final TextView tvDetailBpItemUnit;

  @NonNull
  public final TextView tvDetailBpItemValue;

  @NonNull
  public final TextView tvDetailSufaceBpItemUnit;

  @NonNull
  public final TextView tvDetailSufaceBpItemValue;

  /**
   * Arguments arrive in the same order bind looks them up. Swapping two TextView arguments would
   * still compile but would bind fields to the wrong views, since all six share the TextView type.
   */
  private ItemDetailsHealthDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDetailsHealthIcon, @NonNull TextView tvDetailBpItemDate,
      @NonNull TextView tvDetailBpItemTime, @NonNull TextView tvDetailBpItemUnit,
      @NonNull TextView tvDetailBpItemValue, @NonNull TextView tvDetailSufaceBpItemUnit,
      @NonNull TextView tvDetailSufaceBpItemValue) {
    this.rootView = rootView;
    this.imgDetailsHealthIcon = imgDetailsHealthIcon;
    this.tvDetailBpItemDate = tvDetailBpItemDate;
    this.tvDetailBpItemTime = tvDetailBpItemTime;
    this.tvDetailBpItemUnit = tvDetailBpItemUnit;
    this.tvDetailBpItemValue = tvDetailBpItemValue;
    this.tvDetailSufaceBpItemUnit = tvDetailSufaceBpItemUnit;
    this.tvDetailSufaceBpItemValue = tvDetailSufaceBpItemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout attributes are not
    // applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without adding it.
    // The explicit addView runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsHealthDataBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup and never after a failure, so its final value
    // identifies the child that broke the chain. For example, a layout missing only
    // tv_detail_suface_bp_item_value passes six lookups and reports that last id.
    missingId: {
      id = R.id.img_details_health_icon;
      ImageView imgDetailsHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailsHealthIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_item_date;
      TextView tvDetailBpItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBpItemDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_item_time;
      TextView tvDetailBpItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBpItemTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_item_unit;
      TextView tvDetailBpItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBpItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_item_value;
      TextView tvDetailBpItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBpItemValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_suface_bp_item_unit;
      TextView tvDetailSufaceBpItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSufaceBpItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_suface_bp_item_value;
      TextView tvDetailSufaceBpItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSufaceBpItemValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast throws ClassCastException otherwise, and it
      // runs only after all seven children were found.
      return new ItemDetailsHealthDataBinding((RelativeLayout) rootView, imgDetailsHealthIcon,
          tvDetailBpItemDate, tvDetailBpItemTime, tvDetailBpItemUnit, tvDetailBpItemValue,
          tvDetailSufaceBpItemUnit, tvDetailSufaceBpItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
