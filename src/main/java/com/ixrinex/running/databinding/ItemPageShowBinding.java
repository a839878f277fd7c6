/*
 * Binds a row from the item_page_show layout pairing a ToggleButton with a TextView under a
 * LinearLayout root. inflate creates the row, optionally attaches it, and hands it to bind, which
 * resolves the toggle and then the label, and either returns the holder or throws naming the first
 * absent child.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemPageShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tbItemPageShow;

  @NonNull
  public final TextView tvItemPageShow;

  private ItemPageShowBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton tbItemPageShow, @NonNull TextView tvItemPageShow) {
    this.rootView = rootView;
    this.tbItemPageShow = tbItemPageShow;
    this.tvItemPageShow = tvItemPageShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters on the
    // root and returns the row; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_page_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageShowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tb_item_page_show;
      // findChildViewById is generic, so its result is assigned as a ToggleButton directly; a view
      // with this ID of another type would fail here with ClassCastException.
      ToggleButton tbItemPageShow = ViewBindings.findChildViewById(rootView, id);
      if (tbItemPageShow == null) {
        break missingId;
      }

      id = R.id.tv_item_page_show;
      TextView tvItemPageShow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPageShow == null) {
        break missingId;
      }

      return new ItemPageShowBinding((LinearLayout) rootView, tbItemPageShow, tvItemPageShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
