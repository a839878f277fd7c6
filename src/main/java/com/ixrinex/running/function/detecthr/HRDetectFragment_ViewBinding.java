/*
 * Binds HRDetectFragment's toggle, three setting rows and four value labels inside the given root
 * view. Clicks on the interval, low and high rows go to onViewClick through debouncing listeners
 * that ignore rapid repeat taps. The toggle and labels are only looked up; the fragment sets the
 * toggle's listener itself. Every view is required, so a missing id or a mismatched type throws
 * while binding, and the low and high rows must exist in the layout even while hidden. unbind
 * clears every field and detaches the three row listeners; a second call throws.
 */
package com.ixrinex.running.function.detecthr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class HRDetectFragment_ViewBinding implements Unbinder {
  private HRDetectFragment target;

  private View view2131297640;

  private View view2131297641;

  private View view2131297639;

  /**
   * Only this two-argument form exists, so the caller supplies the root view to search.
   */
  public HRDetectFragment_ViewBinding(final HRDetectFragment target, View source) {
    this.target = target;

    View view;
    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_hr_detect_switch, "field 'tbSwitch'", ToggleButton.class);
    // The message names both the field and the click method, so a failure points at whichever
    // binding broke.
    view = Utils.findRequiredView(source, R.id.ll_hr_detect_interval, "field 'llDetect' and method 'onViewClick'");
    target.llDetect = Utils.castView(view, R.id.ll_hr_detect_interval, "field 'llDetect'", LinearLayout.class);
    // Kept so unbind can later remove the listener from this exact view.
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hr_detect_low, "field 'llLow' and method 'onViewClick'");
    target.llLow = Utils.castView(view, R.id.ll_hr_detect_low, "field 'llLow'", LinearLayout.class);
    view2131297641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hr_detect_high, "field 'llHigh' and method 'onViewClick'");
    target.llHigh = Utils.castView(view, R.id.ll_hr_detect_high, "field 'llHigh'", LinearLayout.class);
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_hr_detect_switch, "field 'tvSwitch'", TextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_hr_detect_interval, "field 'tvInterval'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_hr_detect_low, "field 'tvLow'", TextView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_hr_detect_high, "field 'tvHigh'", TextView.class);
  }

  @Override
  public void unbind() {
    HRDetectFragment target = this.target;
    // Nulling target first makes any later unbind fail fast rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSwitch = null;
    target.llDetect = null;
    target.llLow = null;
    target.llHigh = null;
    target.tvSwitch = null;
    target.tvInterval = null;
    target.tvLow = null;
    target.tvHigh = null;

    // Detaching the listeners releases the rows' references to the fragment.
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131297641.setOnClickListener(null);
    view2131297641 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
  }
}
