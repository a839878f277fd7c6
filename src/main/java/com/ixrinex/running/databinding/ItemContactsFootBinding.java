/*
 * Inflates the item_contacts_foot layout and binds its LinearLayout root to two TextViews found by
 * id. inflate hands the new tree to bind, which checks both children and builds the binding
 * through the private constructor. A tree lacking either view makes bind throw, so a binding never
 * holds a null TextView.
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

public final class ItemContactsFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactsCount;

  @NonNull
  public final TextView tvContactsCountChecked;

  private ItemContactsFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactsCount, @NonNull TextView tvContactsCountChecked) {
    this.rootView = rootView;
    this.tvContactsCount = tvContactsCount;
    this.tvContactsCountChecked = tvContactsCountChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container supplies layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach; if attachment is wanted, the code below adds the view, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_contacts_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsFootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tv_contacts_count is searched first, so if both views are absent, the error names it. A
    // failure leaves id set to the id that was not found and jumps past the constructor.
    missingId: {
      id = R.id.tv_contacts_count;
      TextView tvContactsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsCount == null) {
        break missingId;
      }

      id = R.id.tv_contacts_count_checked;
      TextView tvContactsCountChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsCountChecked == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ItemContactsFootBinding((LinearLayout) rootView, tvContactsCount,
          tvContactsCountChecked);
    }
    // The message uses the resource name of the absent view, resolved through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
