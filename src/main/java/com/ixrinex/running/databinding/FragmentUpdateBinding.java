/*
 * Inflates the fragment_update layout and binds a RelativeLayout root to six required descendants:
 * five TextViews and one RoundCornerProgressBar. Both inflate overloads end in bind, which looks
 * up each child by id, stops at the first absent one and otherwise builds the binding through the
 * private constructor. The final fields are assigned once, so they always refer to the tree that
 * was passed to bind.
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

public final class FragmentUpdateBinding implements ViewBinding {
  /**
   * Returned through getRoot as a RelativeLayout; callers place this view, not any of the child
   * fields, into their container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btUpdateCheck;

  @NonNull
  public final TextView btUpdateJl;

  @NonNull
  public final RoundCornerProgressBar progressUpdateData;

  @NonNull
  public final TextView tvUpdateAddress;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView tvUpdateVersion;

  private FragmentUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btUpdateCheck,
      @NonNull TextView btUpdateJl, @NonNull RoundCornerProgressBar progressUpdateData,
      @NonNull TextView tvUpdateAddress, @NonNull TextView tvUpdateProgress,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.btUpdateCheck = btUpdateCheck;
    this.btUpdateJl = btUpdateJl;
    this.progressUpdateData = progressUpdateData;
    this.tvUpdateAddress = tvUpdateAddress;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root receives no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; if attachToParent is true, the parent must be non-null for
    // the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view whose lookup
    // returned null. Views later in the order are not searched once one is absent.
    missingId: {
      id = R.id.bt_update_check;
      TextView btUpdateCheck = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateCheck == null) {
        break missingId;
      }

      id = R.id.bt_update_jl;
      TextView btUpdateJl = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateJl == null) {
        break missingId;
      }

      id = R.id.progress_update_data;
      RoundCornerProgressBar progressUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdateData == null) {
        break missingId;
      }

      id = R.id.tv_update_address;
      TextView tvUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAddress == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUpdateBinding((RelativeLayout) rootView, btUpdateCheck, btUpdateJl,
          progressUpdateData, tvUpdateAddress, tvUpdateProgress, tvUpdateVersion);
    }
    // The error is a NullPointerException carrying the resource name, such as package:id/entry, of
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
