/*
 * Binds HomeFragment's view fields to the views of an inflated layout and wires one click handler,
 * following ButterKnife's Unbinder pattern. The constructor looks up each view by resource ID and
 * writes it into a field of the fragment. Utils.findRequiredViewAsType throws when a view is
 * missing or has the wrong type, and the quoted field description appears in that error. unbind
 * undoes everything: it clears the fragment's fields and detaches the listener. It may run only
 * once per binding.
 */
package com.ixrinex.running.function.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.circleprogress.CircleProgress;
import com.ixrinex.running.R;
import com.ixrinex.running.view.customview.RefreshLoadMoreLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks this binding as cleared.
   */
  private HomeFragment target;

  /**
   * Kept as a field so unbind can remove the click listener it installs.
   */
  private View viewLinHomeStep;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.IvBluetoothlink = Utils.findRequiredViewAsType(source, R.id.iv_bluetoothlink, "field 'IvBluetoothlink'", ImageView.class);
    target.cpSteps = Utils.findRequiredViewAsType(source, R.id.progress_home_step, "field 'cpSteps'", CircleProgress.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_home_dis, "field 'tvDis'", TextView.class);
    target.tvbluetoothlink = Utils.findRequiredViewAsType(source, R.id.tv_bluetoothlink, "field 'tvbluetoothlink'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_home_time, "field 'tvTime'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_home_cal, "field 'tvCal'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_home_dis_unit, "field 'tvDistanceUnit'", TextView.class);
    target.tvPlanStep = Utils.findRequiredViewAsType(source, R.id.tv_home_planstep, "field 'tvPlanStep'", TextView.class);
    target.tvRunTime = Utils.findRequiredViewAsType(source, R.id.tv_home_runtime, "field 'tvRunTime'", TextView.class);
    target.tvKcalValue = Utils.findRequiredViewAsType(source, R.id.tv_kcal_value, "field 'tvKcalValue'", TextView.class);
    target.tvDistanceValue = Utils.findRequiredViewAsType(source, R.id.tv_distance_value, "field 'tvDistanceValue'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_main_home, "field 'rvHome'", RecyclerView.class);
    target.HomeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'HomeRefresh'", RefreshLoadMoreLayout.class);
    // Looked up without a type check because only a click listener is attached, and the quoted
    // text names the handler in the error if the view is missing.
    viewLinHomeStep = Utils.findRequiredView(source, R.id.lin_home_step, "method 'onViewClick'");
    // The debouncing listener drops further clicks that arrive before the previous one has been
    // handled, so fast double taps call onViewClick once.
    viewLinHomeStep.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClick can tell which view fired.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the field can be nulled first while the fields of the
    // fragment are still reachable.
    HomeFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the fragment's references to the old view hierarchy, so
    // those views can be freed while the fragment lives on.
    target.IvBluetoothlink = null;
    target.cpSteps = null;
    target.tvDis = null;
    target.tvbluetoothlink = null;
    target.tvTime = null;
    target.tvCal = null;
    target.tvDistanceUnit = null;
    target.tvPlanStep = null;
    target.tvRunTime = null;
    target.tvKcalValue = null;
    target.tvDistanceValue = null;
    target.rvHome = null;
    target.HomeRefresh = null;

    // The anonymous listener captured target, so removing it also drops the view's path back to
    // the fragment.
    viewLinHomeStep.setOnClickListener(null);
    viewLinHomeStep = null;
  }
}
