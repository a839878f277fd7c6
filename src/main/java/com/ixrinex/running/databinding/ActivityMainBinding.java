/*
 * Holds typed references to the main layout's three tab views, their tab indicator and a
 * CustomViewPager. Both inflate overloads create the tree and then call bind, which finds the five
 * children by ID and passes them, with the LinearLayout root, to the private constructor. The
 * lookups stop at the first absent view and throw a NullPointerException naming it, so every
 * returned instance has all five fields set.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.ixrinex.running.R;
import com.ixrinex.running.view.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaTabView tab1;

  @NonNull
  public final AlphaTabView tab2;

  @NonNull
  public final AlphaTabView tab3;

  @NonNull
  public final AlphaTabsIndicator tabIndicatorMain;

  @NonNull
  public final CustomViewPager vpMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AlphaTabView tab1,
      @NonNull AlphaTabView tab2, @NonNull AlphaTabView tab3,
      @NonNull AlphaTabsIndicator tabIndicatorMain, @NonNull CustomViewPager vpMain) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabIndicatorMain = tabIndicatorMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. A supplied parent
    // still provides layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id takes the value being looked up, so after a break it names the view
    // that was not found. The order is tab_1, tab_2, tab_3, tab_indicator_main, vp_main; if tab_2
    // and vp_main are both missing, only tab_2 is reported.
    missingId: {
      id = R.id.tab_1;
      AlphaTabView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      AlphaTabView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      AlphaTabView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_indicator_main;
      AlphaTabsIndicator tabIndicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      CustomViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout raises
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, tab1, tab2, tab3, tabIndicatorMain,
          vpMain);
    }
    // Builds the message from the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
