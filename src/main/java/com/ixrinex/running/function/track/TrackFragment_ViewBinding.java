/*
 * Wires TrackFragment's six text views and three image buttons from its root view, each looked up
 * by id and checked for type, and routes clicks on the stop, pause and map buttons to onViewClick.
 * The button views are also kept here so unbind can detach their listeners after clearing every
 * field on the fragment.
 */
package com.ixrinex.running.function.track;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TrackFragment_ViewBinding implements Unbinder {
  private TrackFragment target;

  private View viewStop;
  private View viewPause;
  private View viewMap;

  public TrackFragment_ViewBinding(final TrackFragment target, View source) {
    // Kept so unbind can tell whether it already ran.
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, naming the field in the
    // message.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_track_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_track_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.tvPace = Utils.findRequiredViewAsType(source, R.id.tv_track_pace, "field 'tvPace'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_track_step, "field 'tvStep'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_track_cal, "field 'tvCal'", TextView.class);
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_track_timing, "field 'tvTiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_track_stop, "field 'imgStop' and method 'onViewClick'");
    target.imgStop = Utils.castView(view, R.id.img_track_stop, "field 'imgStop'", ImageView.class);
    viewStop = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_track_pause, "field 'imgPause' and method 'onViewClick'");
    target.imgPause = Utils.castView(view, R.id.img_track_pause, "field 'imgPause'", ImageView.class);
    viewPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_track_map, "field 'imgMap' and method 'onViewClick'");
    target.imgMap = Utils.castView(view, R.id.img_track_map, "field 'imgMap'", ImageView.class);
    viewMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackFragment target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.tvPace = null;
    target.tvStep = null;
    target.tvCal = null;
    target.tvTiming = null;
    target.imgStop = null;
    target.imgPause = null;
    target.imgMap = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // into it.
    viewStop.setOnClickListener(null);
    viewStop = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewMap.setOnClickListener(null);
    viewMap = null;
  }
}
