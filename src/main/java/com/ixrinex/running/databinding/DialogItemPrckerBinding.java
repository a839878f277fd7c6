/*
 * Binds the dialog_item_prcker layout, which has a single NumberPickerView, pickerDialogSingle,
 * under a RelativeLayout root. inflate builds the views and passes them to bind, and bind either
 * wraps the picker and root in a final holder or throws a NullPointerException that names the
 * missing id.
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

public final class DialogItemPrckerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPickerView pickerDialogSingle;

  private DialogItemPrckerBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPickerView pickerDialogSingle) {
    this.rootView = rootView;
    this.pickerDialogSingle = pickerDialogSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemPrckerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemPrckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so root remains the inflated layout; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_item_prcker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemPrckerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.picker_dialog_single;
      NumberPickerView pickerDialogSingle = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogSingle == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails this cast with ClassCastException.
      return new DialogItemPrckerBinding((RelativeLayout) rootView, pickerDialogSingle);
    }
    // Only the break reaches here, so id is always picker_dialog_single in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
