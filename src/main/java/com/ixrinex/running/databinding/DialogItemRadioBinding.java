/*
 * Gives typed access to the dialog_item_radio layout: two RadioButtons and a RadioGroup, all in a
 * RelativeLayout. The inflate overloads build the view tree and delegate to bind, which resolves
 * rb_dialog_item0, then rb_dialog_item1, then rg_dialog_item. The holder is created only when all
 * three exist, so its final fields are never null.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class DialogItemRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbDialogItem0;

  @NonNull
  public final RadioButton rbDialogItem1;

  @NonNull
  public final RadioGroup rgDialogItem;

  private DialogItemRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbDialogItem0, @NonNull RadioButton rbDialogItem1,
      @NonNull RadioGroup rgDialogItem) {
    this.rootView = rootView;
    this.rbDialogItem0 = rbDialogItem0;
    this.rbDialogItem1 = rbDialogItem1;
    this.rgDialogItem = rgDialogItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself; parent only shapes its
    // layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null lookup ends the search: with rb_dialog_item0 missing, the error names it
      // even if the other two are absent too.
      id = R.id.rb_dialog_item0;
      RadioButton rbDialogItem0 = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogItem0 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_item1;
      RadioButton rbDialogItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogItem1 == null) {
        break missingId;
      }

      id = R.id.rg_dialog_item;
      RadioGroup rgDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogItem == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogItemRadioBinding((RelativeLayout) rootView, rbDialogItem0, rbDialogItem1,
          rgDialogItem);
    }
    // The success path returns inside the labelled block, so this runs only after a break, with id
    // set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
