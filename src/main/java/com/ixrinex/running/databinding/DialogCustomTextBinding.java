/*
 * Binds the dialog_custom_text layout: a RelativeLayout root, TextViews with ids
 * tv_dialog_message, tv_dialog_negative, tv_dialog_positive and tv_dialog_title, and plain Views
 * with ids view_dialog_bt_divider and view_dialog_title_divider. bind finds all six children in
 * declaration order and constructs the binding only when every one exists; otherwise it throws
 * NullPointerException naming the first absent id. inflate wraps this by loading the layout and
 * optionally attaching it to a parent.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class DialogCustomTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View viewDialogBtDivider;

  @NonNull
  public final View viewDialogTitleDivider;

  private DialogCustomTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogNegative,
      @NonNull TextView tvDialogPositive, @NonNull TextView tvDialogTitle,
      @NonNull View viewDialogBtDivider, @NonNull View viewDialogTitleDivider) {
    this.rootView = rootView;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
    this.viewDialogBtDivider = viewDialogBtDivider;
    this.viewDialogTitleDivider = viewDialogTitleDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attach is false, so the root receives layout params matching
    // parent. Attaching is done by addView below, so the method still returns the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.dialog_custom_text, parent, false);
    if (attachToParent) {
      parent.addView (root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTextBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one exit. For example, if tv_dialog_title is missing, the three earlier
    // TextViews are found, id becomes tv_dialog_title and its lookup returns null. The break then
    // skips the remaining two View lookups and the constructor call, and the message below names
    // tv_dialog_title.
    missingId: {
      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_negative;
      TextView tvDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_bt_divider;
      View viewDialogBtDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBtDivider == null) {
        break missingId;
      }

      id = R.id.view_dialog_title_divider;
      View viewDialogTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTitleDivider == null) {
        break missingId;
      }

      // Reached only with all six children non-null; the root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new DialogCustomTextBinding((RelativeLayout) rootView, tvDialogMessage, tvDialogNegative,
          tvDialogPositive, tvDialogTitle, viewDialogBtDivider, viewDialogTitleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
