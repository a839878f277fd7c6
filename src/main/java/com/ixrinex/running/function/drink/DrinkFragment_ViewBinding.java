/*
 * Wires DrinkFragment's fields to views inside the fragment's root view, and sends clicks on all
 * seven weekday labels to one onViewClick, which tells them apart by view id. The switch, its
 * label and the list are bound without click handlers; the fragment attaches the switch listener
 * itself. unbind undoes all of this once, and calling it again throws IllegalStateException.
 */
package com.ixrinex.running.function.drink;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DrinkFragment_ViewBinding implements Unbinder {
  private DrinkFragment target;

  /**
   * The seven clickable labels are kept so unbind can detach their listeners after the fragment's
   * fields are nulled.
   */
  private View repeatMonView;
  private View repeatTueView;
  private View repeatWedView;
  private View repeatThuView;
  private View repeatFriView;
  private View repeatSatView;
  private View repeatSunView;

  /**
   * The root view is always passed in; unlike the activity binding, no constructor derives it.
   */
  public DrinkFragment_ViewBinding(final DrinkFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails immediately if the id is missing, and castView then checks that the view
    // really is a TextView. The message names both the field and the handler to aid diagnosis.
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_mon, "field 'tvMon' and method 'onViewClick'");
    target.tvMon = Utils.castView(view, R.id.tv_remind_repeat_mon, "field 'tvMon'", TextView.class);
    repeatMonView = view;
    // The listener captures target, and debouncing drops a second click that arrives right after
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Tuesday through Sunday repeat the same lookup, cast, store and listen steps as Monday.
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_tue, "field 'tvTue' and method 'onViewClick'");
    target.tvTue = Utils.castView(view, R.id.tv_remind_repeat_tue, "field 'tvTue'", TextView.class);
    repeatTueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_wed, "field 'tvWed' and method 'onViewClick'");
    target.tvWed = Utils.castView(view, R.id.tv_remind_repeat_wed, "field 'tvWed'", TextView.class);
    repeatWedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_thu, "field 'tvThu' and method 'onViewClick'");
    target.tvThu = Utils.castView(view, R.id.tv_remind_repeat_thu, "field 'tvThu'", TextView.class);
    repeatThuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_fri, "field 'tvFri' and method 'onViewClick'");
    target.tvFri = Utils.castView(view, R.id.tv_remind_repeat_fri, "field 'tvFri'", TextView.class);
    repeatFriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_sat, "field 'tvSat' and method 'onViewClick'");
    target.tvSat = Utils.castView(view, R.id.tv_remind_repeat_sat, "field 'tvSat'", TextView.class);
    repeatSatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_sun, "field 'tvSun' and method 'onViewClick'");
    target.tvSun = Utils.castView(view, R.id.tv_remind_repeat_sun, "field 'tvSun'", TextView.class);
    repeatSunView = view;
    // Sunday is the last clickable label; the remaining three views only fill fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No listener is set on the switch here; DrinkFragment registers its own in initEvent.
    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_drink_switch, "field 'tbSwitch'", ToggleButton.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_drink_switch, "field 'tvSwitch'", TextView.class);
    target.rvDrinkView = Utils.findRequiredViewAsType(source, R.id.rv_drink_list, "field 'rvDrinkView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call detectable.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is gone.
    target.tvMon = null;
    target.tvTue = null;
    target.tvWed = null;
    target.tvThu = null;
    target.tvFri = null;
    target.tvSat = null;
    target.tvSun = null;
    target.tbSwitch = null;
    target.tvSwitch = null;
    target.rvDrinkView = null;

    // Each listener is removed because its closure refers to the fragment, and leaving it on the
    // view would keep the fragment reachable.
    repeatMonView.setOnClickListener(null);
    repeatMonView = null;
    repeatTueView.setOnClickListener(null);
    repeatTueView = null;
    repeatWedView.setOnClickListener(null);
    repeatWedView = null;
    repeatThuView.setOnClickListener(null);
    repeatThuView = null;
    repeatFriView.setOnClickListener(null);
    repeatFriView = null;
    repeatSatView.setOnClickListener(null);
    repeatSatView = null;
    repeatSunView.setOnClickListener(null);
    repeatSunView = null;
  }
}
