/*
 * Gives typed access to the rll_header_view layout: a LinearLayout root holding an arrow
 * ImageView, a ProgressBar, one LinearLayout and two RelativeLayout containers, and three
 * TextViews. Inflate loads the layout and delegates to bind, which resolves eight children by id
 * in a fixed order, reuses the root itself as headerLlRoot, and passes all nine to the private
 * constructor. getRoot and headerLlRoot therefore return the same object. The first child not
 * found ends binding with a NullPointerException naming its resource.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class RllHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerIvArrow;

  @NonNull
  public final LinearLayout headerLlContent;

  /**
   * Same object as rootView, exposed under its own name alongside getRoot.
   */
  @NonNull
  public final LinearLayout headerLlRoot;

  @NonNull
  public final ProgressBar headerPbArrow;

  @NonNull
  public final RelativeLayout headerRlContent;

  @NonNull
  public final RelativeLayout headerRlLeft;

  @NonNull
  public final TextView headerTvTime;

  @NonNull
  public final TextView headerTvTipTime;

  @NonNull
  public final TextView headerTvTitle;

  private RllHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIvArrow,
      @NonNull LinearLayout headerLlContent, @NonNull LinearLayout headerLlRoot,
      @NonNull ProgressBar headerPbArrow, @NonNull RelativeLayout headerRlContent,
      @NonNull RelativeLayout headerRlLeft, @NonNull TextView headerTvTime,
      @NonNull TextView headerTvTipTime, @NonNull TextView headerTvTitle) {
    this.rootView = rootView;
    this.headerIvArrow = headerIvArrow;
    this.headerLlContent = headerLlContent;
    this.headerLlRoot = headerLlRoot;
    this.headerPbArrow = headerPbArrow;
    this.headerRlContent = headerRlContent;
    this.headerRlLeft = headerRlLeft;
    this.headerTvTime = headerTvTime;
    this.headerTvTipTime = headerTvTipTime;
    this.headerTvTitle = headerTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RllHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RllHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets parent set layout params without attaching; addView below attaches and
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.rll_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RllHeaderViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.header_iv_arrow;
      ImageView headerIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerIvArrow == null) {
        break missingId;
      }

      id = R.id.header_ll_content;
      LinearLayout headerLlContent = ViewBindings.findChildViewById(rootView, id);
      if (headerLlContent == null) {
        break missingId;
      }

      // Taken from rootView by cast because the child lookups never match the root's own id; it
      // changes no id, so a later failure still reports the later lookup.
      LinearLayout headerLlRoot = (LinearLayout) rootView;

      id = R.id.header_pb_arrow;
      ProgressBar headerPbArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerPbArrow == null) {
        break missingId;
      }

      id = R.id.header_rl_content;
      RelativeLayout headerRlContent = ViewBindings.findChildViewById(rootView, id);
      if (headerRlContent == null) {
        break missingId;
      }

      id = R.id.header_rl_left;
      RelativeLayout headerRlLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerRlLeft == null) {
        break missingId;
      }

      id = R.id.header_tv_time;
      TextView headerTvTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTvTime == null) {
        break missingId;
      }

      id = R.id.header_tv_tip_time;
      TextView headerTvTipTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTvTipTime == null) {
        break missingId;
      }

      id = R.id.header_tv_title;
      TextView headerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, here and for headerLlRoot, so a non-LinearLayout root fails at the
      // earlier cast with ClassCastException.
      return new RllHeaderViewBinding((LinearLayout) rootView, headerIvArrow, headerLlContent,
          headerLlRoot, headerPbArrow, headerRlContent, headerRlLeft, headerTvTime, headerTvTipTime,
          headerTvTitle);
    }
    // Only the break path reaches here; for example, if header_tv_time is missing, id equals
    // R.id.header_tv_time and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
