/*
 * Binds the update notification layout: a LinearLayout root with an icon ImageView, a nested
 * LinearLayout, a ProgressBar and a TextView. The inflate overloads build the tree, and bind finds
 * the four children by id in that order. It returns a binding only when all exist, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class NotificationUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * A child LinearLayout located by its own id, distinct from rootView.
   */
  @NonNull
  public final LinearLayout layoutPrgUpdate;

  @NonNull
  public final ProgressBar prgUpdate;

  @NonNull
  public final TextView tvUpdate;

  private NotificationUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutPrgUpdate, @NonNull ProgressBar prgUpdate,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutPrgUpdate = layoutPrgUpdate;
    this.prgUpdate = prgUpdate;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_update, parent, false);
    // Adding happens only on request, after inflation with attach false; with attachToParent true,
    // parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_prg_update;
      LinearLayout layoutPrgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrgUpdate == null) {
        break missingId;
      }

      // With img_icon and layout_prg_update found but prg_update missing, the search ends here and
      // the message names prg_update; tv_update is not checked.
      id = R.id.prg_update;
      ProgressBar prgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (prgUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      return new NotificationUpdateBinding((LinearLayout) rootView, imgIcon, layoutPrgUpdate,
          prgUpdate, tvUpdate);
    }
    // Reached only after a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
