/*
 * Wraps the dialog_item_dev layout in a typed holder whose one field is the password EditText,
 * kept next to the RelativeLayout root. Both inflate overloads build the view tree and pass it to
 * bind, and bind either returns a complete holder or throws a NullPointerException that names the
 * missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class DialogItemDevBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDialogDevPassword;

  private DialogItemDevBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDialogDevPassword) {
    this.rootView = rootView;
    this.etDialogDevPassword = etDialogDevPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent is passed only so that matching layout params get
    // built. Attaching by hand below means bind gets the inflated layout root and not the parent
    // that inflate would return when it attaches.
    View root = inflater.inflate(R.layout.dialog_item_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemDevBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_dialog_dev_password;
      EditText etDialogDevPassword = ViewBindings.findChildViewById(rootView, id);
      if (etDialogDevPassword == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogItemDevBinding((RelativeLayout) rootView, etDialogDevPassword);
    }
    // Reached only through the break, because the success path returns inside the block, so id
    // holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
