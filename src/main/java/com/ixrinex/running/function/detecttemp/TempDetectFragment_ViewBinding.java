/*
 * Binds the switch, the interval row and the two labels of TempDetectFragment from the given root
 * view. Clicks on the interval row go to onViewClick through a debouncing listener that drops
 * rapid repeat taps. unbind clears those fields and the row's listener, and it throws if run a
 * second time.
 */
package com.ixrinex.running.function.detecttemp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TempDetectFragment_ViewBinding implements Unbinder {
  private TempDetectFragment target;

  /**
   * Held so that unbind can remove the interval row's click listener.
   */
  private View view7f0905ac;

  public TempDetectFragment_ViewBinding(final TempDetectFragment target, View source) {
    this.target = target;

    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_temp_detect_switch, "field 'tbSwitch'", ToggleButton.class);
    View view;
    // One lookup serves both the tbDetect field and the click handler; if the id is missing from
    // the layout, the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_temp_detect_interval, "field 'tbDetect' and method 'onViewClick'");
    target.tbDetect = Utils.castView(view, R.id.ll_temp_detect_interval, "field 'tbDetect'", LinearLayout.class);
    view7f0905ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_temp_detect_switch, "field 'tvSwitch'", TextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_temp_detect_interval, "field 'tvInterval'", TextView.class);
  }

  @Override
  public void unbind() {
    TempDetectFragment target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSwitch = null;
    target.tbDetect = null;
    target.tvSwitch = null;
    target.tvInterval = null;

    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
  }
}
