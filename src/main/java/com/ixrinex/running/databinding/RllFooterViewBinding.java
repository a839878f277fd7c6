/*
 * Gives typed access to the rll_footer_view layout, a LinearLayout root containing a content
 * LinearLayout, a ProgressBar and a title TextView. Inflate delegates to bind, which takes the
 * root itself as footerFlRoot and looks up the other three children by id, so getRoot and
 * footerFlRoot return the same object. Binding fails with a NullPointerException naming the first
 * child not found.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class RllFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerFlRoot;

  @NonNull
  public final LinearLayout footerLlContent;

  @NonNull
  public final ProgressBar footerPb;

  @NonNull
  public final TextView footerTvTitle;

  private RllFooterViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footerFlRoot,
      @NonNull LinearLayout footerLlContent, @NonNull ProgressBar footerPb,
      @NonNull TextView footerTvTitle) {
    this.rootView = rootView;
    this.footerFlRoot = footerFlRoot;
    this.footerLlContent = footerLlContent;
    this.footerPb = footerPb;
    this.footerTvTitle = footerTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RllFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RllFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only supplies layout params; addView below attaches and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rll_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RllFooterViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only inside
      // rootView's children and would not match rootView's own id; a wrong root type throws
      // ClassCastException instead of reaching the error path.
      LinearLayout footerFlRoot = (LinearLayout) rootView;

      id = R.id.footer_ll_content;
      LinearLayout footerLlContent = ViewBindings.findChildViewById(rootView, id);
      if (footerLlContent == null) {
        break missingId;
      }

      id = R.id.footer_pb;
      ProgressBar footerPb = ViewBindings.findChildViewById(rootView, id);
      if (footerPb == null) {
        break missingId;
      }

      id = R.id.footer_tv_title;
      TextView footerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTvTitle == null) {
        break missingId;
      }

      return new RllFooterViewBinding((LinearLayout) rootView, footerFlRoot, footerLlContent,
          footerPb, footerTvTitle);
    }
    // id holds the lookup that failed, for example R.id.footer_pb when only the progress bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
