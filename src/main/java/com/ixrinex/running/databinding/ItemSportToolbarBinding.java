/*
 * Binds a row from the item_sport_toolbar layout, exposing a name TextView and
 * viewPickerSportmoudle, typed only as View, under a LinearLayout root. Both inflate paths end in
 * bind, which finds the name and then the picker view and throws on the first missing one.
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

public final class ItemSportToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSportToolbarItemName;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewPickerSportmoudle;

  private ItemSportToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSportToolbarItemName, @NonNull View viewPickerSportmoudle) {
    this.rootView = rootView;
    this.tvSportToolbarItemName = tvSportToolbarItemName;
    this.viewPickerSportmoudle = viewPickerSportmoudle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching by addView afterwards keeps the
    // return value the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_sport_toolbar_item_name;
      TextView tvSportToolbarItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSportToolbarItemName == null) {
        break missingId;
      }

      id = R.id.view_picker_sportmoudle;
      // Assigned as View, so any view type carrying this ID satisfies the lookup; only its absence
      // triggers the error path.
      View viewPickerSportmoudle = ViewBindings.findChildViewById(rootView, id);
      if (viewPickerSportmoudle == null) {
        break missingId;
      }

      return new ItemSportToolbarBinding((LinearLayout) rootView, tvSportToolbarItemName,
          viewPickerSportmoudle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
