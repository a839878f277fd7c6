package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

/**
 * A view binding class for the layout resource R.layout.item_file_selector.
 * Once instantiated, this class contains direct references to all views that have an ID in the XML file.
 */
public final class ItemFileSelectorBinding implements ViewBinding {
  /**
   * bind() casts the root to ConstraintLayout, so item_file_selector must keep that as its top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A direct reference to the View with the ID tv_file_msg.
   */
  @NonNull
  public final TextView tvFileMsg;

  /**
   * A direct reference to the View with the ID view_file_line.
   */
  @NonNull
  public final View viewFileLine;

  private ItemFileSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFileMsg,
      @NonNull View viewFileLine) {
    this.rootView = rootView;
    this.tvFileMsg = tvFileMsg;
    this.viewFileLine = viewFileLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is what bind() receives. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSelectorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // tv_file_msg is checked first, so when both views are absent the error names it.
    missingId: {
      id = R.id.tv_file_msg;
      TextView tvFileMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMsg == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id satisfies the lookup.
      id = R.id.view_file_line;
      View viewFileLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFileLine == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException.
      return new ItemFileSelectorBinding((ConstraintLayout) rootView, tvFileMsg, viewFileLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
