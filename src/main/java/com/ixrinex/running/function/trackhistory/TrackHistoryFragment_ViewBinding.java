/*
 * Connects the fragment's annotated fields to views found under source, and sends clicks on five
 * views to onViewClick through DebouncingOnClickListener. The five are the three tab labels and
 * the two date arrows. Each clickable view is also kept in a private field so that unbind can
 * detach its listener. unbind nulls every bound field, and after that the fragment must not touch
 * those views. A binding can be unbound only once.
 */
package com.ixrinex.running.function.trackhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.ixrinex.running.R;

public class TrackHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private TrackHistoryFragment target;

  /**
   * These fields keep the clickable views reachable after unbind has nulled the fragment's own
   * fields, so their listeners can still be removed.
   */
  private View viewTvTabDay;
  private View viewTvTabWeek;
  private View viewTvTabMonth;
  private View viewImgDatePrevious;
  private View viewImgDateNext;

  public TrackHistoryFragment_ViewBinding(final TrackHistoryFragment target, View source) {
    this.target = target;

    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator_track, "field 'tabsIndicator'", AlphaTabsIndicator.class);
    target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_track_detail_day, "field 'tabDay'", AlphaTabView.class);
    target.tabWeek = Utils.findRequiredViewAsType(source, R.id.tab_track_detail_week, "field 'tabWeek'", AlphaTabView.class);
    target.tabMonth = Utils.findRequiredViewAsType(source, R.id.tab_track_detail_month, "field 'tabMonth'", AlphaTabView.class);
    View view;
    // One lookup serves both the field and the click listener: findRequiredView finds the view,
    // then castView checks its type. The description names both uses, so a missing view's error
    // points to each of them.
    view = Utils.findRequiredView(source, R.id.tv_tab_day, "field 'tvTabDay' and method 'onViewClick'");
    target.tvTabDay = Utils.castView(view, R.id.tv_tab_day, "field 'tvTabDay'", TextView.class);
    viewTvTabDay = view;
    // The debouncing listener ignores a click that comes in while an earlier one is still being
    // handled. For example, a fast double tap on the next arrow gives one setDateNext call, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_week, "field 'tvTabWeek' and method 'onViewClick'");
    target.tvTabWeek = Utils.castView(view, R.id.tv_tab_week, "field 'tvTabWeek'", TextView.class);
    viewTvTabWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_month, "field 'tvTabMonth' and method 'onViewClick'");
    target.tvTabMonth = Utils.castView(view, R.id.tv_tab_month, "field 'tvTabMonth'", TextView.class);
    viewTvTabMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The date label only displays text, so it gets a typed lookup and no listener.
    target.tvDateStr = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDateStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    viewImgDatePrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    viewImgDateNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The distance views and the list are display-only and bind like the date label.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_track_detail_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_track_detail_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.rvTrack = Utils.findRequiredViewAsType(source, R.id.rv_track_detail_list, "field 'rvTrack'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrackHistoryFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsIndicator = null;
    target.tabDay = null;
    target.tabWeek = null;
    target.tabMonth = null;
    target.tvTabDay = null;
    target.tvTabWeek = null;
    target.tvTabMonth = null;
    target.tvDateStr = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.rvTrack = null;

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // the fragment through target.
    viewTvTabDay.setOnClickListener(null);
    viewTvTabDay = null;
    viewTvTabWeek.setOnClickListener(null);
    viewTvTabWeek = null;
    viewTvTabMonth.setOnClickListener(null);
    viewTvTabMonth = null;
    viewImgDatePrevious.setOnClickListener(null);
    viewImgDatePrevious = null;
    viewImgDateNext.setOnClickListener(null);
    viewImgDateNext = null;
  }
}
