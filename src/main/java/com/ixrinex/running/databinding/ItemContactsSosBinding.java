/*
 * Binds the item_contacts_sos layout to four TextView fields. Its root is a SwipeMenuLayout from
 * the swipemenulib library, and checkBoxContacts is held as a TextView rather than a CheckBox.
 * inflate builds the layout and passes its root to bind. bind resolves the children in a fixed
 * order and either returns a complete binding or throws for the first id it cannot find.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ixrinex.running.R;

public final class ItemContactsSosBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are available on it without a cast, even though
   * another binding uses the same field name for a CheckBox.
   */
  @NonNull
  public final TextView checkBoxContacts;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvContactsNumber;

  private ItemContactsSosBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView checkBoxContacts, @NonNull TextView deleteTv,
      @NonNull TextView tvContactsName, @NonNull TextView tvContactsNumber) {
    this.rootView = rootView;
    this.checkBoxContacts = checkBoxContacts;
    this.deleteTv = deleteTv;
    this.tvContactsName = tvContactsName;
    this.tvContactsNumber = tvContactsNumber;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Returns the SwipeMenuLayout itself, so callers can use its own type for the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemContactsSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // without adding it. The explicit addView below runs only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_contacts_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsSosBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order checkBox_contacts, delete_tv, tv_contacts_name,
    // tv_contacts_number. Only the first missing one is reported, because each null breaks out
    // before the later ids are tried.
    missingId: {
      id = R.id.checkBox_contacts;
      TextView checkBoxContacts = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContacts == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      TextView tvContactsName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_number;
      TextView tvContactsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsNumber == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout; otherwise the cast throws ClassCastException, and this
      // happens only after all four children were found.
      return new ItemContactsSosBinding((SwipeMenuLayout) rootView, checkBoxContacts, deleteTv,
          tvContactsName, tvContactsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
