package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

/**
 * A view binding class for the layout resource R.layout.item_small_file.
 * Once instantiated, this class contains direct references to all views that have an ID in the XML file.
 */
public final class ItemSmallFileBinding implements ViewBinding {
  /**
   * item_small_file's root is a LinearLayout. bind() casts to that type, so changing the root
   * element requires changing this field and the cast together.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A direct reference to the View with the ID btn_delete.
   */
  @NonNull
  public final Button btnDelete;

  /**
   * A direct reference to the View with the ID btn_read.
   */
  @NonNull
  public final Button btnRead;

  /**
   * A direct reference to the View with the ID btn_update.
   */
  @NonNull
  public final Button btnUpdate;

  /**
   * A direct reference to the View with the ID tv_id.
   */
  @NonNull
  public final TextView tvId;

  private ItemSmallFileBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnRead, @NonNull Button btnUpdate, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRead = btnRead;
    this.btnUpdate = btnUpdate;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is what bind() receives. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_small_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallFileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run in the order delete, read, update, id. The exception names only the first missing
    // one, even if several are absent.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_read;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      // Each button must be a Button, or a subclass of it, for the assignment to hold.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // Reached only when all three buttons and tv_id exist. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemSmallFileBinding((LinearLayout) rootView, btnDelete, btnRead, btnUpdate,
          tvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
