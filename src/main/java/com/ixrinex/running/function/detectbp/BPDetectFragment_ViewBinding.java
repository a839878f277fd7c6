/*
 * Binds the fragment's five view fields from its root view and sends clicks on the interval row to
 * onViewClick through ButterKnife's debouncing listener. unbind nulls every field, removes the
 * listener, and throws if called a second time.
 */
package com.ixrinex.running.function.detectbp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BPDetectFragment_ViewBinding implements Unbinder {
  private BPDetectFragment target;

  private View view7f0905ac;

  public BPDetectFragment_ViewBinding(final BPDetectFragment target, View source) {
    this.target = target;

    View view;
    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_temp_detect_switch, "field 'tbSwitch'", ToggleButton.class);
    // The interval row is both the tbDetect field and the click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_temp_detect_interval, "field 'tbDetect' and method 'onViewClick'");
    target.tbDetect = Utils.castView(view, R.id.ll_temp_detect_interval, "field 'tbDetect'", LinearLayout.class);
    // Kept only so unbind can detach the listener.
    view7f0905ac = view;
    // Repeated quick taps are debounced, so the picker dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These lookups throw if the layout lacks the id or the view has the wrong type.
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_temp_detect_switch, "field 'tvSwitch'", TextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_temp_detect_interval, "field 'tvInterval'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_temp_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BPDetectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSwitch = null;
    target.tbDetect = null;
    target.tvSwitch = null;
    target.tvInterval = null;
    target.imgIcon = null;

    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
  }
}
