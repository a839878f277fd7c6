/*
 * Binds the alarm editor fragment's fifteen view fields from a root view. The seven weekday
 * buttons and the delete button all get a debounced click listener that calls the fragment's
 * single onViewClick, which tells them apart by id. Each of these eight clickable views is also
 * kept in its own field so unbind can detach its listener. unbind nulls every bound field and may
 * run only once.
 */
package com.ixrinex.running.function.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.NumberPickerView;
import com.ixrinex.running.R;

public class AddAlarmFragment_ViewBinding implements Unbinder {
  private AddAlarmFragment target;

  /**
   * The eight fields that follow hold the clickable views between binding and unbinding.
   */
  private View view2131298703;

  private View view2131298707;

  private View view2131298708;

  private View view2131298706;

  private View view2131298702;

  private View view2131298704;

  private View view2131298705;

  private View view2131296385;

  /**
   * Only a root-view constructor exists, so the caller must supply the fragment's inflated view.
   */
  public AddAlarmFragment_ViewBinding(final AddAlarmFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the id or the view has another
    // type.
    target.pickerHour = Utils.findRequiredViewAsType(source, R.id.picker_alarm_hour, "field 'pickerHour'", NumberPickerView.class);
    target.pickerMinute = Utils.findRequiredViewAsType(source, R.id.picker_alarm_minute, "field 'pickerMinute'", NumberPickerView.class);
    target.pickerType = Utils.findRequiredViewAsType(source, R.id.picker_alarm_type, "field 'pickerType'", NumberPickerView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_alarm_type, "field 'llType'", LinearLayout.class);
    target.llRing = Utils.findRequiredViewAsType(source, R.id.ll_alarm_ring, "field 'llRing'", LinearLayout.class);
    // The same pattern follows for each weekday: find the view once, cast it into the field, keep
    // it for unbind, attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_mon, "field 'tvMon' and method 'onViewClick'");
    target.tvMon = Utils.castView(view, R.id.tv_remind_repeat_mon, "field 'tvMon'", TextView.class);
    view2131298703 = view;
    // Filtering quick repeat taps matters here, since each weekday click flips a flag and a
    // doubled tap would cancel itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_tue, "field 'tvTue' and method 'onViewClick'");
    target.tvTue = Utils.castView(view, R.id.tv_remind_repeat_tue, "field 'tvTue'", TextView.class);
    view2131298707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_wed, "field 'tvWed' and method 'onViewClick'");
    target.tvWed = Utils.castView(view, R.id.tv_remind_repeat_wed, "field 'tvWed'", TextView.class);
    view2131298708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_thu, "field 'tvThu' and method 'onViewClick'");
    target.tvThu = Utils.castView(view, R.id.tv_remind_repeat_thu, "field 'tvThu'", TextView.class);
    view2131298706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_fri, "field 'tvFri' and method 'onViewClick'");
    target.tvFri = Utils.castView(view, R.id.tv_remind_repeat_fri, "field 'tvFri'", TextView.class);
    view2131298702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_sat, "field 'tvSat' and method 'onViewClick'");
    target.tvSat = Utils.castView(view, R.id.tv_remind_repeat_sat, "field 'tvSat'", TextView.class);
    view2131298704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_sun, "field 'tvSun' and method 'onViewClick'");
    target.tvSun = Utils.castView(view, R.id.tv_remind_repeat_sun, "field 'tvSun'", TextView.class);
    view2131298705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The delete button shares onViewClick with the weekdays; the handler's switch on the view id
    // separates them.
    view = Utils.findRequiredView(source, R.id.bt_alarm_delete, "field 'btDelete' and method 'onViewClick'");
    target.btDelete = Utils.castView(view, R.id.bt_alarm_delete, "field 'btDelete'", TextView.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The toggle and the list get no click binding here; the fragment attaches their listeners
    // itself in initView.
    target.tbRing = Utils.findRequiredViewAsType(source, R.id.tb_alarm_ring, "field 'tbRing'", ToggleButton.class);
    target.rvRing = Utils.findRequiredViewAsType(source, R.id.rv_alarm_ring, "field 'rvRing'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddAlarmFragment target = this.target;
    // Nulling target first makes any second call throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared so it no longer holds the views after unbinding.
    target.pickerHour = null;
    target.pickerMinute = null;
    target.pickerType = null;
    target.llType = null;
    target.llRing = null;
    target.tvMon = null;
    target.tvTue = null;
    target.tvWed = null;
    target.tvThu = null;
    target.tvFri = null;
    target.tvSat = null;
    target.tvSun = null;
    target.btDelete = null;
    target.tbRing = null;
    target.rvRing = null;

    // Listeners are removed because each one captures the fragment and would keep it reachable
    // through the views.
    view2131298703.setOnClickListener(null);
    view2131298703 = null;
    view2131298707.setOnClickListener(null);
    view2131298707 = null;
    view2131298708.setOnClickListener(null);
    view2131298708 = null;
    view2131298706.setOnClickListener(null);
    view2131298706 = null;
    view2131298702.setOnClickListener(null);
    view2131298702 = null;
    view2131298704.setOnClickListener(null);
    view2131298704 = null;
    view2131298705.setOnClickListener(null);
    view2131298705 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}
