/*
 * Binds AlarmFragment's empty-state layout, list and add button from the given root view. It sends
 * add-button clicks to onViewClick and clears all of it in unbind.
 */
package com.ixrinex.running.function.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AlarmFragment_ViewBinding implements Unbinder {
  private AlarmFragment target;

  private View view7f090080;

  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    this.target = target;

    View view;
    target.llNotAlarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm_not, "field 'llNotAlarm'", LinearLayout.class);
    target.rvAlarmClock = Utils.findRequiredViewAsType(source, R.id.rv_alarm_clock, "field 'rvAlarmClock'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_alarm_add, "field 'btAddAlarm' and method 'onViewClick'");
    target.btAddAlarm = Utils.castView(view, R.id.bt_alarm_add, "field 'btAddAlarm'", TextView.class);
    // The button is kept in a field so unbind can detach its listener.
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's handler takes no view argument, so the clicked view is dropped.
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    // Calling unbind twice throws rather than clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNotAlarm = null;
    target.rvAlarmClock = null;
    target.btAddAlarm = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
