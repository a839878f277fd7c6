/*
 * Binds the dialog_custom_view layout: a RelativeLayout root, LinearLayouts with ids
 * lin_alert_bottom and view_dialog_view_value, TextViews for the negative, positive, title and
 * unit ids, and plain Views with ids view_dialog_div and view_dialog_view_deliver. All eight
 * children are required. inflate loads the layout, optionally adds it to a parent and passes the
 * root to bind. bind resolves the children in declaration order and either returns a binding with
 * every field set or throws NullPointerException naming the first id it could not resolve.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class DialogCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linAlertBottom;

  @NonNull
  public final TextView tvDialogViewNegative;

  @NonNull
  public final TextView tvDialogViewPositive;

  @NonNull
  public final TextView tvDialogViewTitle;

  @NonNull
  public final TextView tvDialogViewUnit;

  @NonNull
  public final View viewDialogDiv;

  @NonNull
  public final View viewDialogViewDeliver;

  /**
   * Although its id starts with view_, this field is typed LinearLayout, so the element with that
   * id must be a LinearLayout or a subclass; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout viewDialogViewValue;

  private DialogCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linAlertBottom, @NonNull TextView tvDialogViewNegative,
      @NonNull TextView tvDialogViewPositive, @NonNull TextView tvDialogViewTitle,
      @NonNull TextView tvDialogViewUnit, @NonNull View viewDialogDiv,
      @NonNull View viewDialogViewDeliver, @NonNull LinearLayout viewDialogViewValue) {
    this.rootView = rootView;
    this.linAlertBottom = linAlertBottom;
    this.tvDialogViewNegative = tvDialogViewNegative;
    this.tvDialogViewPositive = tvDialogViewPositive;
    this.tvDialogViewTitle = tvDialogViewTitle;
    this.tvDialogViewUnit = tvDialogViewUnit;
    this.viewDialogDiv = viewDialogDiv;
    this.viewDialogViewDeliver = viewDialogViewDeliver;
    this.viewDialogViewValue = viewDialogViewValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_view, parent, false);
    // attachToParent true needs a non-null parent; with the one-argument inflate this branch is
    // never taken.
    if (attachToParent) {
      parent.addView (root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before its lookup so that a break leaves id pointing at the view that
      // failed; the views are searched under rootView.
      id = R.id.lin_alert_bottom;
      LinearLayout linAlertBottom = ViewBindings.findChildViewById(rootView, id);
      if (linAlertBottom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_view_negative;
      TextView tvDialogViewNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_view_positive;
      TextView tvDialogViewPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_view_title;
      TextView tvDialogViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_view_unit;
      TextView tvDialogViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewUnit == null) {
        break missingId;
      }

      id = R.id.view_dialog_div;
      View viewDialogDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogDiv == null) {
        break missingId;
      }

      id = R.id.view_dialog_view_deliver;
      View viewDialogViewDeliver = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogViewDeliver == null) {
        break missingId;
      }

      id = R.id.view_dialog_view_value;
      // This is the last of the eight lookups; control reaches the constructor only when it also
      // succeeds.
      LinearLayout viewDialogViewValue = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogViewValue == null) {
        break missingId;
      }

      return new DialogCustomViewBinding((RelativeLayout) rootView, linAlertBottom,
          tvDialogViewNegative, tvDialogViewPositive, tvDialogViewTitle, tvDialogViewUnit,
          viewDialogDiv, viewDialogViewDeliver, viewDialogViewValue);
    }
    // Converts the int id to its resource name for the message, using the Resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
