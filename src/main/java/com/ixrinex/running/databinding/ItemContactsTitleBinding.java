/*
 * Wraps the item_contacts_title layout, a LinearLayout root holding a single title TextView.
 * inflate creates the views and hands them to bind, which returns a binding only when
 * tv_contacts_title is found beneath the root.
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

public final class ItemContactsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactsTitle;

  private ItemContactsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactsTitle) {
    this.rootView = rootView;
    this.tvContactsTitle = tvContactsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout
    // parameters. The view gets parameters only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contacts_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_contacts_title;
      TextView tvContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      return new ItemContactsTitleBinding((LinearLayout) rootView, tvContactsTitle);
    }
    // This line is reached only through the break, so id still holds tv_contacts_title, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
