/*
 * Gives typed access to the dialog_item_prcker1 layout: two NumberPickerView widgets,
 * pickerDialogHour and pickerDialogMinute, inside a RelativeLayout. Each inflate overload builds
 * the tree from the layout resource and delegates to bind. bind resolves the hour picker before
 * the minute picker and builds the immutable holder only if both are found; otherwise it throws.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.NumberPickerView;
import com.ixrinex.running.R;

public final class DialogItemPrcker1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPickerView pickerDialogHour;

  @NonNull
  public final NumberPickerView pickerDialogMinute;

  private DialogItemPrcker1Binding(@NonNull RelativeLayout rootView,
      @NonNull NumberPickerView pickerDialogHour, @NonNull NumberPickerView pickerDialogMinute) {
    this.rootView = rootView;
    this.pickerDialogHour = pickerDialogHour;
    this.pickerDialogMinute = pickerDialogMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemPrcker1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params, for callers that add getRoot() to a
    // dialog themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemPrcker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; parent, when given, only
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_item_prcker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemPrcker1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If picker_dialog_hour is absent, the minute picker is never looked up and the error names
      // picker_dialog_hour.
      id = R.id.picker_dialog_hour;
      NumberPickerView pickerDialogHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogHour == null) {
        break missingId;
      }

      id = R.id.picker_dialog_minute;
      NumberPickerView pickerDialogMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogMinute == null) {
        break missingId;
      }

      // Reached only with both pickers non-null; the cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogItemPrcker1Binding((RelativeLayout) rootView, pickerDialogHour,
          pickerDialogMinute);
    }
    // Runs only after a break; id holds whichever picker lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
