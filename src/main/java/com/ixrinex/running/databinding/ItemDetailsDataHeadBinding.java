/*
 * Binds the item_details_data_head layout, a RelativeLayout root with two TextViews. inflate
 * creates the view tree and hands it to bind. bind checks both children and builds no binding if
 * either is missing, throwing a NullPointerException with that child's resource name instead.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemDetailsDataHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetailBpItemText;

  @NonNull
  public final TextView tvSufaceTempTitle;

  private ItemDetailsDataHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDetailBpItemText, @NonNull TextView tvSufaceTempTitle) {
    this.rootView = rootView;
    this.tvDetailBpItemText = tvDetailBpItemText;
    this.tvSufaceTempTitle = tvSufaceTempTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on every call; this is the view callers attach or
    // display.
    return rootView;
  }

  @NonNull
  public static ItemDetailsDataHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsDataHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. If attachToParent is true, addView does it here, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_details_data_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsDataHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_detail_bp_item_text;
      TextView tvDetailBpItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBpItemText == null) {
        break missingId;
      }

      // This lookup runs only after tv_detail_bp_item_text was found, so a failure here reports
      // tv_suface_temp_title.
      id = R.id.tv_suface_temp_title;
      TextView tvSufaceTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSufaceTempTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new ItemDetailsDataHeadBinding((RelativeLayout) rootView, tvDetailBpItemText,
          tvSufaceTempTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
