/*
 * Binds R.layout.toolbar_main, whose root must be an androidx Toolbar holding a TextView with
 * R.id.toolbar_main_title; inflate builds the tree and bind checks both before constructing.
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

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both.
   */
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView toolbarMainTitle;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarMain,
      @NonNull TextView toolbarMainTitle) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.toolbarMainTitle = toolbarMainTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // A root that is not a Toolbar fails here with ClassCastException before the title is
    // searched.
    Toolbar toolbarMain = (Toolbar) rootView;

    // Holds the ID being looked up, so after the break it names the missing view; with only one
    // lookup it is always R.id.toolbar_main_title at that point.
    int id;
    missingId: {
      id = R.id.toolbar_main_title;
      TextView toolbarMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainTitle == null) {
        break missingId;
      }

      return new ToolbarMainBinding((Toolbar) rootView, toolbarMain, toolbarMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
