/*
 * Gives typed access to the seven required child views of the fragment_track_detail layout: a
 * list, a tab indicator, three tab views and two text labels. Inflation through either inflate
 * overload ends in bind, and a caller with an existing view tree can call bind directly. bind
 * looks each view up in a fixed order and builds the instance only when all seven are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.ixrinex.running.R;

public final class FragmentTrackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTrackDetailList;

  /**
   * The indicator and the three tabs are bound as independent fields; bind checks only that each
   * id exists under the root, not that the tabs sit inside the indicator.
   */
  @NonNull
  public final AlphaTabsIndicator tabIndicatorTrack;

  @NonNull
  public final AlphaTabView tabTrackDetailDay;

  @NonNull
  public final AlphaTabView tabTrackDetailMonth;

  @NonNull
  public final AlphaTabView tabTrackDetailWeek;

  @NonNull
  public final TextView tvTrackDetailDistance;

  @NonNull
  public final TextView tvTrackDetailDistanceUnit;

  /**
   * Private, so every instance comes from bind with all seven views non-null.
   */
  private FragmentTrackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTrackDetailList,
      @NonNull AlphaTabsIndicator tabIndicatorTrack, @NonNull AlphaTabView tabTrackDetailDay,
      @NonNull AlphaTabView tabTrackDetailMonth, @NonNull AlphaTabView tabTrackDetailWeek,
      @NonNull TextView tvTrackDetailDistance, @NonNull TextView tvTrackDetailDistanceUnit) {
    this.rootView = rootView;
    this.rvTrackDetailList = rvTrackDetailList;
    this.tabIndicatorTrack = tabIndicatorTrack;
    this.tabTrackDetailDay = tabTrackDetailDay;
    this.tabTrackDetailMonth = tabTrackDetailMonth;
    this.tabTrackDetailWeek = tabTrackDetailWeek;
    this.tvTrackDetailDistance = tvTrackDetailDistance;
    this.tvTrackDetailDistanceUnit = tvTrackDetailDistanceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, when given,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.fragment_track_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null result ends the block with id set to the failing view. Example: if
    // rv_track_detail_list and tab_indicator_track are found but tab_track_detail_day is not, id
    // is R.id.tab_track_detail_day and the month and week tabs are never searched.
    missingId: {
      id = R.id.rv_track_detail_list;
      RecyclerView rvTrackDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackDetailList == null) {
        break missingId;
      }

      id = R.id.tab_indicator_track;
      AlphaTabsIndicator tabIndicatorTrack = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorTrack == null) {
        break missingId;
      }

      id = R.id.tab_track_detail_day;
      AlphaTabView tabTrackDetailDay = ViewBindings.findChildViewById(rootView, id);
      if (tabTrackDetailDay == null) {
        break missingId;
      }

      id = R.id.tab_track_detail_month;
      AlphaTabView tabTrackDetailMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabTrackDetailMonth == null) {
        break missingId;
      }

      id = R.id.tab_track_detail_week;
      AlphaTabView tabTrackDetailWeek = ViewBindings.findChildViewById(rootView, id);
      if (tabTrackDetailWeek == null) {
        break missingId;
      }

      id = R.id.tv_track_detail_distance;
      TextView tvTrackDetailDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackDetailDistance == null) {
        break missingId;
      }

      id = R.id.tv_track_detail_distance_unit;
      TextView tvTrackDetailDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackDetailDistanceUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentTrackDetailBinding((LinearLayout) rootView, rvTrackDetailList,
          tabIndicatorTrack, tabTrackDetailDay, tabTrackDetailMonth, tabTrackDetailWeek,
          tvTrackDetailDistance, tvTrackDetailDistanceUnit);
    }
    // Converts the failing numeric id to its package:id/entry name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
