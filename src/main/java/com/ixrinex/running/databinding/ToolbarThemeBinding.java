/*
 * Binds R.layout.toolbar_theme: inflate creates the tree and bind finds four children under a
 * Toolbar root, then passes them with the root to the private constructor. The root cast sits
 * between the first and second lookups, so which exception a malformed layout raises depends on
 * which check it fails first.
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

public final class ToolbarThemeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Looked up first of all; toolbarTheme below refers to the root itself, the same object getRoot
   * returns.
   */
  @NonNull
  public final TextView toolbarMainTitleName;

  @NonNull
  public final Toolbar toolbarTheme;

  @NonNull
  public final ImageView toolbarThemeDo;

  @NonNull
  public final TextView toolbarThemeMenu;

  @NonNull
  public final TextView toolbarThemeTitle;

  private ToolbarThemeBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarMainTitleName,
      @NonNull Toolbar toolbarTheme, @NonNull ImageView toolbarThemeDo,
      @NonNull TextView toolbarThemeMenu, @NonNull TextView toolbarThemeTitle) {
    this.rootView = rootView;
    this.toolbarMainTitleName = toolbarMainTitleName;
    this.toolbarTheme = toolbarTheme;
    this.toolbarThemeDo = toolbarThemeDo;
    this.toolbarThemeMenu = toolbarThemeMenu;
    this.toolbarThemeTitle = toolbarThemeTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.toolbar_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar_main_title_name;
      TextView toolbarMainTitleName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainTitleName == null) {
        break missingId;
      }

      // Cast after the first lookup: a layout missing toolbar_main_title_name throws the
      // missing-view NullPointerException even if its root is not a Toolbar, while one with that
      // child but a wrong root throws ClassCastException here.
      Toolbar toolbarTheme = (Toolbar) rootView;

      id = R.id.toolbar_theme_do;
      ImageView toolbarThemeDo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarThemeDo == null) {
        break missingId;
      }

      id = R.id.toolbar_theme_menu;
      TextView toolbarThemeMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarThemeMenu == null) {
        break missingId;
      }

      // If toolbar_theme_menu and toolbar_theme_title are both absent, id is
      // R.id.toolbar_theme_menu at the break, and the message names only that one.
      id = R.id.toolbar_theme_title;
      TextView toolbarThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarThemeTitle == null) {
        break missingId;
      }

      return new ToolbarThemeBinding((Toolbar) rootView, toolbarMainTitleName, toolbarTheme,
          toolbarThemeDo, toolbarThemeMenu, toolbarThemeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
