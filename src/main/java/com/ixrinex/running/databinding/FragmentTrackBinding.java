/*
 * Collects the ten required views of the fragment_track layout into final fields of an object
 * whose root is a LinearLayout. Callers either inflate through one of the inflate overloads, which
 * always finish by calling bind, or call bind on a view tree they already have. bind checks the
 * views one at a time in a fixed order and throws a NullPointerException naming the first one that
 * is absent, so a returned instance never has a null field.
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

public final class FragmentTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrackMap;

  @NonNull
  public final ImageView imgTrackPause;

  @NonNull
  public final ImageView imgTrackStop;

  /**
   * Held as a LinearLayout, separate from imgTrackStop; bind fails with ClassCastException if the
   * view with id ll_track_stop is of another class.
   */
  @NonNull
  public final LinearLayout llTrackStop;

  /**
   * Six text fields follow. The binding writes none of their text, so each shows what the layout
   * declares until a caller sets it.
   */
  @NonNull
  public final TextView tvTrackCal;

  @NonNull
  public final TextView tvTrackDistance;

  @NonNull
  public final TextView tvTrackDistanceUnit;

  @NonNull
  public final TextView tvTrackPace;

  @NonNull
  public final TextView tvTrackStep;

  @NonNull
  public final TextView tvTrackTiming;

  /**
   * Private; reached only from bind, after every lookup has succeeded.
   */
  private FragmentTrackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTrackMap,
      @NonNull ImageView imgTrackPause, @NonNull ImageView imgTrackStop,
      @NonNull LinearLayout llTrackStop, @NonNull TextView tvTrackCal,
      @NonNull TextView tvTrackDistance, @NonNull TextView tvTrackDistanceUnit,
      @NonNull TextView tvTrackPace, @NonNull TextView tvTrackStep,
      @NonNull TextView tvTrackTiming) {
    this.rootView = rootView;
    this.imgTrackMap = imgTrackMap;
    this.imgTrackPause = imgTrackPause;
    this.imgTrackStop = imgTrackStop;
    this.llTrackStop = llTrackStop;
    this.tvTrackCal = tvTrackCal;
    this.tvTrackDistance = tvTrackDistance;
    this.tvTrackDistanceUnit = tvTrackDistanceUnit;
    this.tvTrackPace = tvTrackPace;
    this.tvTrackStep = tvTrackStep;
    this.tvTrackTiming = tvTrackTiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view and not the parent; a parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_track, parent, false);
    // If this is true and parent is null, addView throws NullPointerException, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflated layout that lacks one of the ten ids fails inside bind.
    return bind(root);
  }

  @NonNull
  public static FragmentTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records its id before the search, so at a break id names the view that failed.
    // Example: with img_track_map and img_track_pause present but img_track_stop absent, the block
    // exits holding R.id.img_track_stop, and the seven later lookups never run.
    missingId: {
      id = R.id.img_track_map;
      ImageView imgTrackMap = ViewBindings.findChildViewById(rootView, id);
      if (imgTrackMap == null) {
        break missingId;
      }

      id = R.id.img_track_pause;
      ImageView imgTrackPause = ViewBindings.findChildViewById(rootView, id);
      if (imgTrackPause == null) {
        break missingId;
      }

      id = R.id.img_track_stop;
      ImageView imgTrackStop = ViewBindings.findChildViewById(rootView, id);
      if (imgTrackStop == null) {
        break missingId;
      }

      id = R.id.ll_track_stop;
      LinearLayout llTrackStop = ViewBindings.findChildViewById(rootView, id);
      if (llTrackStop == null) {
        break missingId;
      }

      id = R.id.tv_track_cal;
      TextView tvTrackCal = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackCal == null) {
        break missingId;
      }

      id = R.id.tv_track_distance;
      TextView tvTrackDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackDistance == null) {
        break missingId;
      }

      id = R.id.tv_track_distance_unit;
      TextView tvTrackDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_track_pace;
      TextView tvTrackPace = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackPace == null) {
        break missingId;
      }

      id = R.id.tv_track_step;
      TextView tvTrackStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackStep == null) {
        break missingId;
      }

      id = R.id.tv_track_timing;
      TextView tvTrackTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackTiming == null) {
        break missingId;
      }

      // All ten views were found. The cast throws ClassCastException if the root given to bind is
      // not a LinearLayout.
      return new FragmentTrackBinding((LinearLayout) rootView, imgTrackMap, imgTrackPause,
          imgTrackStop, llTrackStop, tvTrackCal, tvTrackDistance, tvTrackDistanceUnit, tvTrackPace,
          tvTrackStep, tvTrackTiming);
    }
    // getResourceName gives the id's full name, in the form package:id/entry; in the example above
    // it ends in id/img_track_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
