/*
 * Binds the dialog_date_picker_layout layout: a LinearLayout root, TextViews with ids back and
 * ensure, a DatePicker with id datePickerView and a plain View with id splitLineV. bind looks
 * these up in that order and throws NullPointerException with the first missing id's resource
 * name. The inflate overloads load the layout and pass its root to bind.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class DialogDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Typed as DatePicker, so the element with id datePickerView must be a DatePicker or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DatePicker datePickerView;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final View splitLineV;

  private DialogDatePickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull DatePicker datePickerView, @NonNull TextView ensure, @NonNull View splitLineV) {
    this.rootView = rootView;
    this.back = back;
    this.datePickerView = datePickerView;
    this.ensure = ensure;
    this.splitLineV = splitLineV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView (root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If back is missing, the three later lookups never run and the message names back, even if
      // the others are missing too.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.datePickerView;
      DatePicker datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.splitLineV;
      View splitLineV = ViewBindings.findChildViewById(rootView, id);
      if (splitLineV == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every field of the result is non-null;
      // the root must be a LinearLayout for this cast to succeed.
      return new DialogDatePickerLayoutBinding((LinearLayout) rootView, back, datePickerView,
          ensure, splitLineV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
