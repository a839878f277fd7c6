/*
 * Binds R.layout.toolbar_main_home: the root must be an androidx Toolbar, and bind finds an
 * ImageView and two TextViews under it, in the order toolbar_main_home_map,
 * toolbar_main_home_tvgps, toolbar_main_title. inflate builds the tree and hands it to bind; the
 * constructor is private, so every instance has passed these checks.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ToolbarMainHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same Toolbar as rootView, so the root is reachable both by its ID-based field name and through
   * getRoot.
   */
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final ImageView toolbarMainHomeMap;

  @NonNull
  public final TextView toolbarMainHomeTvgps;

  @NonNull
  public final TextView toolbarMainTitle;

  private ToolbarMainHomeBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarMain,
      @NonNull ImageView toolbarMainHomeMap, @NonNull TextView toolbarMainHomeTvgps,
      @NonNull TextView toolbarMainTitle) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.toolbarMainHomeMap = toolbarMainHomeMap;
    this.toolbarMainHomeTvgps = toolbarMainHomeTvgps;
    this.toolbarMainTitle = toolbarMainTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; the view is added by addView below and
    // only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainHomeBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a Toolbar throws ClassCastException rather
    // than the missing-view exception.
    Toolbar toolbarMain = (Toolbar) rootView;

    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If the map image is missing, the break leaves id at R.id.toolbar_main_home_map and the two
      // TextViews are never looked up.
      id = R.id.toolbar_main_home_map;
      ImageView toolbarMainHomeMap = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainHomeMap == null) {
        break missingId;
      }

      id = R.id.toolbar_main_home_tvgps;
      TextView toolbarMainHomeTvgps = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainHomeTvgps == null) {
        break missingId;
      }

      id = R.id.toolbar_main_title;
      TextView toolbarMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainTitle == null) {
        break missingId;
      }

      return new ToolbarMainHomeBinding((Toolbar) rootView, toolbarMain, toolbarMainHomeMap,
          toolbarMainHomeTvgps, toolbarMainTitle);
    }
    // getResourceName gives the full name, for example "com.ixrinex.running:id/toolbar_main_home_map",
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
