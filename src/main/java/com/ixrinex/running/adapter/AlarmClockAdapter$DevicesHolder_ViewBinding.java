/*
 * Binds the three views of an alarm list row onto its holder and clears them again. The
 * constructor looks each required view up in the source by id and casts it to its widget type.
 * Unbind nulls those fields and the stored target.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AlarmClockAdapter$DevicesHolder_ViewBinding implements Unbinder {
  private AlarmClockAdapter.DevicesHolder target;

  public AlarmClockAdapter$DevicesHolder_ViewBinding(AlarmClockAdapter.DevicesHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_time, "field 'tvTime'", TextView.class);
    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_repeat, "field 'tvRepeat'", TextView.class);
    target.tbEnable = Utils.findRequiredViewAsType(source, R.id.tb_alarm_item_enable, "field 'tbEnable'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    AlarmClockAdapter.DevicesHolder target = this.target;
    // Clearing the target first makes a second unbind call throw here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvRepeat = null;
    target.tbEnable = null;
  }
}
