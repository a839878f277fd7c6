/*
 * Binds BODetectFragment's toggle, interval row, two labels and icon from the inflated layout, and
 * forwards clicks on the interval row to onViewClick. unbind clears all of it and may run only
 * once.
 */
package com.ixrinex.running.function.detectBo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BODetectFragment_ViewBinding implements Unbinder {
  private BODetectFragment target;

  private View tbDetectView;

  public BODetectFragment_ViewBinding(final BODetectFragment target, View source) {
    this.target = target;

    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_temp_detect_switch, "field 'tbSwitch'", ToggleButton.class);
    // The row view is found once and serves as both the typed tbDetect field and the click source,
    // so unbind can remove the listener afterwards.
    View view = Utils.findRequiredView(source, R.id.ll_temp_detect_interval, "field 'tbDetect' and method 'onViewClick'");
    target.tbDetect = Utils.castView(view, R.id.ll_temp_detect_interval, "field 'tbDetect'", LinearLayout.class);
    tbDetectView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_temp_detect_switch, "field 'tvSwitch'", TextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_temp_detect_interval, "field 'tvInterval'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_temp_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BODetectFragment target = this.target;
    // Throws on a second call, since the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSwitch = null;
    target.tbDetect = null;
    target.tvSwitch = null;
    target.tvInterval = null;
    target.imgIcon = null;

    tbDetectView.setOnClickListener(null);
    tbDetectView = null;
  }
}
