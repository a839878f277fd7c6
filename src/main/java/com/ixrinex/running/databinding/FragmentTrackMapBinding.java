/*
 * Binds the eight required child views of the fragment_track_map layout, under a RelativeLayout
 * root, to final public fields. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to the parent, then hands the root to bind. bind searches for each view in a
 * fixed order, builds the instance only when all eight are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentTrackMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only non-text field; bind fails with ClassCastException if the view with id ll_track_date
   * is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout llTrackDate;

  /**
   * Seven text fields follow; the binding sets none of their text.
   */
  @NonNull
  public final TextView tvTrackMapCal;

  @NonNull
  public final TextView tvTrackMapDate;

  @NonNull
  public final TextView tvTrackMapDistance;

  @NonNull
  public final TextView tvTrackMapDistanceUnit;

  @NonNull
  public final TextView tvTrackMapDuration;

  @NonNull
  public final TextView tvTrackMapKmtime;

  @NonNull
  public final TextView tvTrackMapTime;

  /**
   * Private; called only by bind once every lookup has returned a view.
   */
  private FragmentTrackMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTrackDate, @NonNull TextView tvTrackMapCal,
      @NonNull TextView tvTrackMapDate, @NonNull TextView tvTrackMapDistance,
      @NonNull TextView tvTrackMapDistanceUnit, @NonNull TextView tvTrackMapDuration,
      @NonNull TextView tvTrackMapKmtime, @NonNull TextView tvTrackMapTime) {
    this.rootView = rootView;
    this.llTrackDate = llTrackDate;
    this.tvTrackMapCal = tvTrackMapCal;
    this.tvTrackMapDate = tvTrackMapDate;
    this.tvTrackMapDistance = tvTrackMapDistance;
    this.tvTrackMapDistanceUnit = tvTrackMapDistanceUnit;
    this.tvTrackMapDuration = tvTrackMapDuration;
    this.tvTrackMapKmtime = tvTrackMapKmtime;
    this.tvTrackMapTime = tvTrackMapTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; attaching
    // through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_track_map, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent together with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order until one fails. Example: if only tv_track_map_time is
    // missing, all seven earlier lookups succeed and id ends as R.id.tv_track_map_time.
    missingId: {
      id = R.id.ll_track_date;
      LinearLayout llTrackDate = ViewBindings.findChildViewById(rootView, id);
      if (llTrackDate == null) {
        break missingId;
      }

      id = R.id.tv_track_map_cal;
      TextView tvTrackMapCal = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackMapCal == null) {
        break missingId;
      }

      id = R.id.tv_track_map_date;
      TextView tvTrackMapDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackMapDate == null) {
        break missingId;
      }

      id = R.id.tv_track_map_distance;
      TextView tvTrackMapDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackMapDistance == null) {
        break missingId;
      }

      id = R.id.tv_track_map_distance_unit;
      TextView tvTrackMapDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackMapDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_track_map_duration;
      TextView tvTrackMapDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackMapDuration == null) {
        break missingId;
      }

      id = R.id.tv_track_map_kmtime;
      TextView tvTrackMapKmtime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackMapKmtime == null) {
        break missingId;
      }

      id = R.id.tv_track_map_time;
      TextView tvTrackMapTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackMapTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new FragmentTrackMapBinding((RelativeLayout) rootView, llTrackDate, tvTrackMapCal,
          tvTrackMapDate, tvTrackMapDistance, tvTrackMapDistanceUnit, tvTrackMapDuration,
          tvTrackMapKmtime, tvTrackMapTime);
    }
    // Names the id that caused the break, in the form package:id/entry, so the message points at
    // the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
