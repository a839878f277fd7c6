/*
 * Binds the views of the date cutover layout: a RelativeLayout root holding previous and next
 * ImageViews and a LinearLayout with a TextView. Either inflate overload builds the tree from the
 * layout resource and hands it to bind. bind finds each required child by id and returns a binding
 * only when all four exist. The final fields are set once, so a binding always points at one
 * inflated tree.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class LayoutDateCutoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDateNext;

  @NonNull
  public final ImageView imgDatePrevious;

  @NonNull
  public final LinearLayout llDateContent;

  @NonNull
  public final TextView tvDateContent;

  private LayoutDateCutoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDateNext,
      @NonNull ImageView imgDatePrevious, @NonNull LinearLayout llDateContent,
      @NonNull TextView tvDateContent) {
    this.rootView = rootView;
    this.imgDateNext = imgDateNext;
    this.imgDatePrevious = imgDatePrevious;
    this.llDateContent = llDateContent;
    this.tvDateContent = tvDateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateCutoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateCutoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so parent, when given, only supplies layout params
    // for the root. Adding happens below, and that step needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_date_cutover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateCutoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Children are checked in this order, and the first one not found ends the search: with
      // img_date_next present but img_date_previous absent, the error names img_date_previous.
      id = R.id.img_date_next;
      ImageView imgDateNext = ViewBindings.findChildViewById(rootView, id);
      if (imgDateNext == null) {
        break missingId;
      }

      id = R.id.img_date_previous;
      ImageView imgDatePrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgDatePrevious == null) {
        break missingId;
      }

      id = R.id.ll_date_content;
      LinearLayout llDateContent = ViewBindings.findChildViewById(rootView, id);
      if (llDateContent == null) {
        break missingId;
      }

      id = R.id.tv_date_content;
      TextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContent == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new LayoutDateCutoverBinding((RelativeLayout) rootView, imgDateNext, imgDatePrevious,
          llDateContent, tvDateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
