/*
 * Binds a row from the item_shave_record layout, giving typed access to a duration TextView and a
 * start-time TextView under a LinearLayout root. Callers either inflate a fresh row or bind an
 * existing one; both paths end in bind, which stops at the first missing child and throws with its
 * resource name instead of returning a holder with a null field.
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

public final class ItemShaveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShaveDuration;

  @NonNull
  public final TextView tvStartTime;

  private ItemShaveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShaveDuration, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvShaveDuration = tvShaveDuration;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShaveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShaveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, attaching happens afterwards so the returned root is
    // the row, and a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.item_shave_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShaveRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_shave_duration;
      TextView tvShaveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShaveDuration == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemShaveRecordBinding((LinearLayout) rootView, tvShaveDuration, tvStartTime);
    }
    // If the duration view is missing the start time is never looked up, so only the first absent
    // ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
