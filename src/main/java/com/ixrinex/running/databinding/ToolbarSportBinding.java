/*
 * Binds R.layout.toolbar_sport: inflate creates the tree, and bind casts its root to an androidx
 * Toolbar and finds the TextView with R.id.toolbar_sport_title below it.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ToolbarSportBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final Toolbar toolbarSport;

  @NonNull
  public final TextView toolbarSportTitle;

  private ToolbarSportBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarSport,
      @NonNull TextView toolbarSportTitle) {
    this.rootView = rootView;
    this.toolbarSport = toolbarSport;
    this.toolbarSportTitle = toolbarSportTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own Toolbar root even when a parent
    // is given; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.toolbar_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSportBinding bind(@NonNull View rootView) {
    Toolbar toolbarSport = (Toolbar) rootView;

    int id;
    missingId: {
      id = R.id.toolbar_sport_title;
      TextView toolbarSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSportTitle == null) {
        break missingId;
      }

      return new ToolbarSportBinding((Toolbar) rootView, toolbarSport, toolbarSportTitle);
    }
    // Reached only when toolbar_sport_title is absent, since that is the one lookup that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
