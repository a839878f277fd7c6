/*
 * Wires the eight TextViews of a TrackHistoryAdapter.TrackHistoryHolder to views in a track
 * history row and later releases them. The source view must hold every listed id, since each
 * lookup is required. unbind clears the holder's fields and the stored target, so a second call
 * throws.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TrackHistoryAdapter$TrackHistoryHolder_ViewBinding implements Unbinder {
  private TrackHistoryAdapter.TrackHistoryHolder target;

  public TrackHistoryAdapter$TrackHistoryHolder_ViewBinding(
      TrackHistoryAdapter.TrackHistoryHolder target, View source) {
    this.target = target;

    // Each call throws if its id is absent or the view is not a TextView. The string names the
    // field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_track_history_item_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_track_history_item_time, "field 'tvTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_track_history_item_duration, "field 'tvDuration'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_track_history_item_distance, "field 'tvDistance'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_track_history_item_distance_unit, "field 'tvUnit'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_track_history_item_step, "field 'tvStep'", TextView.class);
    target.tvKmTime = Utils.findRequiredViewAsType(source, R.id.tv_track_history_item_kmtime, "field 'tvKmTime'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_track_history_item_cal, "field 'tvCal'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackHistoryAdapter.TrackHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail fast instead of nulling the fields twice.
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.tvDuration = null;
    target.tvDistance = null;
    target.tvUnit = null;
    target.tvStep = null;
    target.tvKmTime = null;
    target.tvCal = null;
  }
}
