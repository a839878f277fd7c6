package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

/**
 * A view binding class for the layout resource R.layout.fragment_watch_vrow.
 * Once instantiated, this class contains direct references to all views that have an ID in the XML file.
 */
public final class FragmentWatchVrowBinding implements ViewBinding {
  /**
   * bind() casts the root to ConstraintLayout, so fragment_watch_vrow must keep that as its top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A direct reference to the View with the ID ll_watch_brow.
   */
  @NonNull
  public final LinearLayout llWatchBrow;

  /**
   * A direct reference to the View with the ID tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind() calls this, after both views were found.
   */
  private FragmentWatchVrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWatchBrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llWatchBrow = llWatchBrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchVrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchVrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params and addView attaches
    // afterwards, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_watch_vrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchVrowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If ll_watch_brow is missing, tv_title is never looked up and the exception names
    // ll_watch_brow.
    missingId: {
      id = R.id.ll_watch_brow;
      LinearLayout llWatchBrow = ViewBindings.findChildViewById(rootView, id);
      if (llWatchBrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWatchVrowBinding((ConstraintLayout) rootView, llWatchBrow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
