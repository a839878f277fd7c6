/*
 * Wraps the dialog_privacy layout, holding four TextViews (titleprivacy and the message, negative
 * and positive views) with their RelativeLayout root. Both inflate overloads turn the layout
 * resource into views and delegate to bind. bind looks the four views up in a fixed order and
 * builds the immutable holder only when every one is found, so callers never get a partly filled
 * binding.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleprivacy;

  @NonNull
  public final TextView tvDialogPrivacyMessage;

  @NonNull
  public final TextView tvDialogPrivacyNegative;

  @NonNull
  public final TextView tvDialogPrivacyPositive;

  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleprivacy,
      @NonNull TextView tvDialogPrivacyMessage, @NonNull TextView tvDialogPrivacyNegative,
      @NonNull TextView tvDialogPrivacyPositive) {
    this.rootView = rootView;
    this.titleprivacy = titleprivacy;
    this.tvDialogPrivacyMessage = tvDialogPrivacyMessage;
    this.tvDialogPrivacyNegative = tvDialogPrivacyNegative;
    this.tvDialogPrivacyPositive = tvDialogPrivacyPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root instead of parent; when parent is
    // non-null it still supplies matching layout params, and the addView below attaches the tree.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error message: titleprivacy is checked first and the positive view
      // last, and the search stops at the first view that is absent.
      id = R.id.titleprivacy;
      TextView titleprivacy = ViewBindings.findChildViewById(rootView, id);
      if (titleprivacy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_privacy_message;
      TextView tvDialogPrivacyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrivacyMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_privacy_negative;
      TextView tvDialogPrivacyNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrivacyNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_privacy_positive;
      TextView tvDialogPrivacyPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrivacyPositive == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new DialogPrivacyBinding((RelativeLayout) rootView, titleprivacy,
          tvDialogPrivacyMessage, tvDialogPrivacyNegative, tvDialogPrivacyPositive);
    }
    // For example, a missing negative view reports
    // "com.ixrinex.running:id/tv_dialog_privacy_negative".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here rather than returning null, so a successful call always yields a holder
    // with all four views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
