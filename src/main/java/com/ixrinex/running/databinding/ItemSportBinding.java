/*
 * Binds a row from the item_sport layout: a nested LinearLayout plus mode, pace and start
 * TextViews, all under a LinearLayout root. inflate builds the row and calls bind, which looks the
 * four children up in field order and returns the holder only when all are present. A missing
 * child is reported through a NullPointerException naming its resource, and only the first in that
 * order is named.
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

public final class ItemSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by its own ID, separate from the pace TextView and from rootView.
   */
  @NonNull
  public final LinearLayout llSportItemPace;

  @NonNull
  public final TextView tvSportItemMode;

  @NonNull
  public final TextView tvSportItemPace;

  @NonNull
  public final TextView tvSportItemStart;

  private ItemSportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSportItemPace,
      @NonNull TextView tvSportItemMode, @NonNull TextView tvSportItemPace,
      @NonNull TextView tvSportItemStart) {
    this.rootView = rootView;
    this.llSportItemPace = llSportItemPace;
    this.tvSportItemMode = tvSportItemMode;
    this.tvSportItemPace = tvSportItemPace;
    this.tvSportItemStart = tvSportItemStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent sizes the root from the parent's layout parameters while attaching is
    // deferred to addView, so the returned binding's root is the row; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_sport_item_pace;
      LinearLayout llSportItemPace = ViewBindings.findChildViewById(rootView, id);
      if (llSportItemPace == null) {
        break missingId;
      }

      id = R.id.tv_sport_item_mode;
      TextView tvSportItemMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSportItemMode == null) {
        break missingId;
      }

      id = R.id.tv_sport_item_pace;
      TextView tvSportItemPace = ViewBindings.findChildViewById(rootView, id);
      if (tvSportItemPace == null) {
        break missingId;
      }

      // Last of the four lookups; if the three before succeeded and this one fails, the exception
      // names the resource of R.id.tv_sport_item_start.
      id = R.id.tv_sport_item_start;
      TextView tvSportItemStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSportItemStart == null) {
        break missingId;
      }

      return new ItemSportBinding((LinearLayout) rootView, llSportItemPace, tvSportItemMode,
          tvSportItemPace, tvSportItemStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
