/*
 * Binds the item_list_data_head layout to its root RelativeLayout and one TextView,
 * tvDetailItemText. inflate builds the view tree without attaching it during inflation, adds it to
 * the parent only on request, and then calls bind. bind fails with a NullPointerException naming
 * tv_detail_item_text if that child is absent.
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

public final class ItemListDataHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetailItemText;

  private ItemListDataHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDetailItemText) {
    this.rootView = rootView;
    this.tvDetailItemText = tvDetailItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDataHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDataHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_data_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when the child is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemListDataHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_detail_item_text;
      TextView tvDetailItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemText == null) {
        break missingId;
      }

      // Only reached once the lookup has succeeded; the root cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ItemListDataHeadBinding((RelativeLayout) rootView, tvDetailItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
