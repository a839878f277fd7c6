/*
 * Connects DisturbFragment's annotated fields and its onViewClick handler to views under the given
 * source view, and undoes that in unbind. The start and end rows get debouncing listeners that
 * forward to onViewClick. Those two views are kept so unbind can remove the listeners again.
 */
package com.ixrinex.running.function.disturb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DisturbFragment_ViewBinding implements Unbinder {
  private DisturbFragment target;

  private View llStartClickView;
  private View llEndClickView;

  public DisturbFragment_ViewBinding(final DisturbFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type. The fragment's layout must therefore keep all seven ids with these view
    // types.
    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_disturb_switch, "field 'tbSwitch'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.ll_disturb_start, "field 'llStart' and method 'onViewClick'");
    target.llStart = Utils.castView(view, R.id.ll_disturb_start, "field 'llStart'", LinearLayout.class);
    llStartClickView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap on a row opens one picker dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_disturb_end, "field 'llEnd' and method 'onViewClick'");
    target.llEnd = Utils.castView(view, R.id.ll_disturb_end, "field 'llEnd'", LinearLayout.class);
    llEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_disturb_switch, "field 'tvSwitch'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_disturb_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_disturb_end, "field 'tvEnd'", TextView.class);
    target.ivDisturb = Utils.findRequiredViewAsType(source, R.id.iv_disturb, "field 'ivDisturb'", ImageView.class);
  }

  @Override
  public void unbind() {
    DisturbFragment target = this.target;
    // Calling unbind twice throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSwitch = null;
    target.llStart = null;
    target.llEnd = null;
    target.tvSwitch = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.ivDisturb = null;

    llStartClickView.setOnClickListener(null);
    llStartClickView = null;
    llEndClickView.setOnClickListener(null);
    llEndClickView = null;
  }
}
