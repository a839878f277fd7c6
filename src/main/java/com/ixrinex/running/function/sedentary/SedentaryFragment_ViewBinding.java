/*
 * Connects a SedentaryFragment's widgets to its fields and sends taps on ten of them to its single
 * onViewClick method. The constructor finds each required view in source, casts it to the field's
 * type and assigns it to target. For clickable views it also keeps its own reference and attaches
 * a debouncing listener. unbind reverses this: it clears target's fields, then removes each
 * listener it attached. It must be called at most once after construction.
 */
package com.ixrinex.running.function.sedentary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SedentaryFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null there is what marks the bindings as cleared.
     */
    private SedentaryFragment target;

    /**
     * These ten fields keep the clickable views so unbind can still reach them after target's own
     * fields are nulled. tbSwitch and the four display text views get no listener and so need no
     * field here.
     */
    private View view7f09098f;
    private View view7f090993;
    private View view7f090994;
    private View view7f090992;
    private View view7f09098e;
    private View view7f090990;
    private View view7f090991;
    private View view7f0905a0;
    private View view7f0905a2;
    private View view7f0905a1;

    public SedentaryFragment_ViewBinding(final SedentaryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the description string names
        // the field and method in that error, so a missing or renamed view fails at bind time
        // rather than on first use.
        view = Utils.findRequiredView(source, R.id.tv_remind_repeat_mon, "field 'tvMon' and method 'onViewClick'");
        // castView throws if the found view is not a TextView, so a layout change in widget type
        // is also caught when binding.
        target.tvMon = Utils.castView(view, R.id.tv_remind_repeat_mon, "field 'tvMon'", TextView.class);
        view7f09098f = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // rapid double tap reaches onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven weekday views and the three rows call the same handler, so onViewClick
                // has to tell them apart by the clicked view's id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remind_repeat_tue, "field 'tvTue' and method 'onViewClick'");
        target.tvTue = Utils.castView(view, R.id.tv_remind_repeat_tue, "field 'tvTue'", TextView.class);
        view7f090993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remind_repeat_wed, "field 'tvWed' and method 'onViewClick'");
        target.tvWed = Utils.castView(view, R.id.tv_remind_repeat_wed, "field 'tvWed'", TextView.class);
        view7f090994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remind_repeat_thu, "field 'tvThu' and method 'onViewClick'");
        target.tvThu = Utils.castView(view, R.id.tv_remind_repeat_thu, "field 'tvThu'", TextView.class);
        view7f090992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remind_repeat_fri, "field 'tvFri' and method 'onViewClick'");
        target.tvFri = Utils.castView(view, R.id.tv_remind_repeat_fri, "field 'tvFri'", TextView.class);
        view7f09098e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remind_repeat_sat, "field 'tvSat' and method 'onViewClick'");
        target.tvSat = Utils.castView(view, R.id.tv_remind_repeat_sat, "field 'tvSat'", TextView.class);
        view7f090990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remind_repeat_sun, "field 'tvSun' and method 'onViewClick'");
        target.tvSun = Utils.castView(view, R.id.tv_remind_repeat_sun, "field 'tvSun'", TextView.class);
        view7f090991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The toggle is only bound here; no click listener is attached, so unbind only has to null
        // the field.
        target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_sedentary_switch, "field 'tbSwitch'", ToggleButton.class);

        // The three rows use LinearLayout views as tap targets; their values are shown in the
        // separate text views bound below.
        view = Utils.findRequiredView(source, R.id.ll_sedentary_after, "field 'llAfter' and method 'onViewClick'");
        target.llAfter = Utils.castView(view, R.id.ll_sedentary_after, "field 'llAfter'", LinearLayout.class);
        view7f0905a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sedentary_start, "field 'llStart' and method 'onViewClick'");
        target.llStart = Utils.castView(view, R.id.ll_sedentary_start, "field 'llStart'", LinearLayout.class);
        view7f0905a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sedentary_end, "field 'llEnd' and method 'onViewClick'");
        target.llEnd = Utils.castView(view, R.id.ll_sedentary_end, "field 'llEnd'", LinearLayout.class);
        view7f0905a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // Display-only text views: they are bound without listeners and are updated by the
        // fragment.
        target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_switch, "field 'tvSwitch'", TextView.class);
        target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_after, "field 'tvAfter'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_end, "field 'tvEnd'", TextView.class);

    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so the rest of unbind can still reach the
        // fragment.
        SedentaryFragment target = this.target;
        if (target == null) {
            // A second unbind lands here because the first one nulled this.target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field leaves the fragment holding no view references once unbound.
        target.tvMon = null;
        target.tvTue = null;
        target.tvWed = null;
        target.tvThu = null;
        target.tvFri = null;
        target.tvSat = null;
        target.tvSun = null;
        target.tbSwitch = null;
        target.llAfter = null;
        target.llStart = null;
        target.llEnd = null;
        target.tvSwitch = null;
        target.tvAfter = null;
        target.tvStart = null;
        target.tvEnd = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures target, and then the stored view reference is dropped as well.
        view7f09098f.setOnClickListener(null);
        view7f09098f = null;
        view7f090993.setOnClickListener(null);
        view7f090993 = null;
        view7f090994.setOnClickListener(null);
        view7f090994 = null;
        view7f090992.setOnClickListener(null);
        view7f090992 = null;
        view7f09098e.setOnClickListener(null);
        view7f09098e = null;
        view7f090990.setOnClickListener(null);
        view7f090990 = null;
        view7f090991.setOnClickListener(null);
        view7f090991 = null;
        view7f0905a0.setOnClickListener(null);
        view7f0905a0 = null;
        view7f0905a2.setOnClickListener(null);
        view7f0905a2 = null;
        view7f0905a1.setOnClickListener(null);
        view7f0905a1 = null;
    }
}
