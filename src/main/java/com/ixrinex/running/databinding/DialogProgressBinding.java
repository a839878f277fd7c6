/*
 * Binds the dialog_progress layout, which has a RoundCornerProgressBar plus title and value
 * TextViews, all under a RelativeLayout root. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves the progress bar first, then the title and value views, and
 * constructs the final-field holder only when all three are found.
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

import com.control.progressbar.RoundCornerProgressBar;
import com.ixrinex.running.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerProgressBar pbDialogProgress;

  @NonNull
  public final TextView tvDialogProgressTitle;

  @NonNull
  public final TextView tvDialogProgressValue;

  private DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerProgressBar pbDialogProgress, @NonNull TextView tvDialogProgressTitle,
      @NonNull TextView tvDialogProgressValue) {
    this.rootView = rootView;
    this.pbDialogProgress = pbDialogProgress;
    this.tvDialogProgressTitle = tvDialogProgressTitle;
    this.tvDialogProgressValue = tvDialogProgressValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root. A non-null
    // parent only contributes layout params, and attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup is generic, so the result is typed as RoundCornerProgressBar; if
      // pb_dialog_progress is absent, neither text view is searched.
      id = R.id.pb_dialog_progress;
      RoundCornerProgressBar pbDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDialogProgress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_progress_title;
      TextView tvDialogProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_progress_value;
      TextView tvDialogProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProgressValue == null) {
        break missingId;
      }

      // Reached only with all three views non-null; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new DialogProgressBinding((RelativeLayout) rootView, pbDialogProgress,
          tvDialogProgressTitle, tvDialogProgressValue);
    }
    // Only a break leads here, leaving id equal to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
