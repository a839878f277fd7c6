/*
 * Wraps the item_dial_data_foot layout, a LinearLayout root with one TextView. The inflate
 * overloads build the tree and hand it to bind, which returns a binding only when
 * tv_dial_item_more is found.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemDialDataFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialItemMore;

  private ItemDialDataFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialItemMore) {
    this.rootView = rootView;
    this.tvDialItemMore = tvDialItemMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialDataFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialDataFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent.addView does it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dial_data_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialDataFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dial_item_more;
      TextView tvDialItemMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDialItemMore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ItemDialDataFootBinding((LinearLayout) rootView, tvDialItemMore);
    }
    // This line is reachable only through the break, so id is tv_dial_item_more, converted to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
