/*
 * Binds the dialog_about layout: a RelativeLayout root and four required TextViews with ids
 * tv_dialog_about_message, tv_dialog_about_positive, tv_dialog_about_privacy and
 * tv_dialog_about_title. The inflate overloads load the layout and call bind. bind checks the ids
 * in that order and either builds the binding from all four views or throws NullPointerException
 * naming the first missing one.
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

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogAboutMessage;

  @NonNull
  public final TextView tvDialogAboutPositive;

  @NonNull
  public final TextView tvDialogAboutPrivacy;

  @NonNull
  public final TextView tvDialogAboutTitle;

  private DialogAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogAboutMessage, @NonNull TextView tvDialogAboutPositive,
      @NonNull TextView tvDialogAboutPrivacy, @NonNull TextView tvDialogAboutTitle) {
    this.rootView = rootView;
    this.tvDialogAboutMessage = tvDialogAboutMessage;
    this.tvDialogAboutPositive = tvDialogAboutPositive;
    this.tvDialogAboutPrivacy = tvDialogAboutPrivacy;
    this.tvDialogAboutTitle = tvDialogAboutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates the root detached and without parent layout params; the
    // caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView (root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the views below rootView; the order of these four blocks decides
      // which id appears in the message when several are missing.
      id = R.id.tv_dialog_about_message;
      TextView tvDialogAboutMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAboutMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_about_positive;
      TextView tvDialogAboutPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAboutPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_about_privacy;
      TextView tvDialogAboutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAboutPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_about_title;
      TextView tvDialogAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAboutTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the final fields are assigned
      // from these arguments and never change afterwards.
      return new DialogAboutBinding((RelativeLayout) rootView, tvDialogAboutMessage,
          tvDialogAboutPositive, tvDialogAboutPrivacy, tvDialogAboutTitle);
    }
    // Reached only by a break, with id left at the first identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
