/*
 * Binds a history row from the item_track_history layout, holding eight TextViews, with the
 * suffixes Cal, Date, Distance, DistanceUnit, Duration, Kmtime, Step and Time, under a
 * LinearLayout root. inflate creates the row and calls bind, which looks the eight up in that same
 * order and builds the holder only when every one is found. A failed lookup skips the rest and
 * throws NullPointerException with the resource name of that view.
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

public final class ItemTrackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and set once in the constructor; callers can change what these views show but
   * cannot swap the views themselves.
   */
  @NonNull
  public final TextView tvTrackHistoryItemCal;

  @NonNull
  public final TextView tvTrackHistoryItemDate;

  @NonNull
  public final TextView tvTrackHistoryItemDistance;

  @NonNull
  public final TextView tvTrackHistoryItemDistanceUnit;

  @NonNull
  public final TextView tvTrackHistoryItemDuration;

  @NonNull
  public final TextView tvTrackHistoryItemKmtime;

  @NonNull
  public final TextView tvTrackHistoryItemStep;

  @NonNull
  public final TextView tvTrackHistoryItemTime;

  /**
   * Private, so instances come only from bind, which checks that none of the eight arguments is
   * null. The argument order matches the field order; swapping two TextViews here would still
   * compile but wire the wrong views to the fields.
   */
  private ItemTrackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTrackHistoryItemCal, @NonNull TextView tvTrackHistoryItemDate,
      @NonNull TextView tvTrackHistoryItemDistance,
      @NonNull TextView tvTrackHistoryItemDistanceUnit,
      @NonNull TextView tvTrackHistoryItemDuration, @NonNull TextView tvTrackHistoryItemKmtime,
      @NonNull TextView tvTrackHistoryItemStep, @NonNull TextView tvTrackHistoryItemTime) {
    this.rootView = rootView;
    this.tvTrackHistoryItemCal = tvTrackHistoryItemCal;
    this.tvTrackHistoryItemDate = tvTrackHistoryItemDate;
    this.tvTrackHistoryItemDistance = tvTrackHistoryItemDistance;
    this.tvTrackHistoryItemDistanceUnit = tvTrackHistoryItemDistanceUnit;
    this.tvTrackHistoryItemDuration = tvTrackHistoryItemDuration;
    this.tvTrackHistoryItemKmtime = tvTrackHistoryItemKmtime;
    this.tvTrackHistoryItemStep = tvTrackHistoryItemStep;
    this.tvTrackHistoryItemTime = tvTrackHistoryItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters matching the container while deferring
    // attachment so the return is the row; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_track_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step overwrites id before its lookup, so at any break id names exactly the view just
    // found missing. Example: if cal, date and distance resolve but the distance unit does not,
    // control leaves at the fourth check with id equal to
    // R.id.tv_track_history_item_distance_unit.
    missingId: {
      id = R.id.tv_track_history_item_cal;
      TextView tvTrackHistoryItemCal = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackHistoryItemCal == null) {
        break missingId;
      }

      id = R.id.tv_track_history_item_date;
      TextView tvTrackHistoryItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackHistoryItemDate == null) {
        break missingId;
      }

      id = R.id.tv_track_history_item_distance;
      TextView tvTrackHistoryItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackHistoryItemDistance == null) {
        break missingId;
      }

      id = R.id.tv_track_history_item_distance_unit;
      TextView tvTrackHistoryItemDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackHistoryItemDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_track_history_item_duration;
      TextView tvTrackHistoryItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackHistoryItemDuration == null) {
        break missingId;
      }

      id = R.id.tv_track_history_item_kmtime;
      TextView tvTrackHistoryItemKmtime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackHistoryItemKmtime == null) {
        break missingId;
      }

      id = R.id.tv_track_history_item_step;
      TextView tvTrackHistoryItemStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackHistoryItemStep == null) {
        break missingId;
      }

      id = R.id.tv_track_history_item_time;
      TextView tvTrackHistoryItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackHistoryItemTime == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the layout's root to be a LinearLayout, or
      // a ClassCastException results.
      return new ItemTrackHistoryBinding((LinearLayout) rootView, tvTrackHistoryItemCal,
          tvTrackHistoryItemDate, tvTrackHistoryItemDistance, tvTrackHistoryItemDistanceUnit,
          tvTrackHistoryItemDuration, tvTrackHistoryItemKmtime, tvTrackHistoryItemStep,
          tvTrackHistoryItemTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the view's XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
