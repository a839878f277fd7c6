package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

/**
 * A view binding class for the layout resource R.layout.item_device_file.
 * Once instantiated, this class contains direct references to all views that have an ID in the XML file.
 */
public final class ItemDeviceFileBinding implements ViewBinding {
  /**
   * bind() casts the root to ConstraintLayout, so item_device_file must keep that as its top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A direct reference to the View with the ID iv_device_type.
   */
  @NonNull
  public final ImageView ivDeviceType;

  /**
   * A direct reference to the View with the ID tv_device_file_name.
   */
  @NonNull
  public final TextView tvDeviceFileName;

  private ItemDeviceFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeviceType,
      @NonNull TextView tvDeviceFileName) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.tvDeviceFileName = tvDeviceFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, pass attachToParent false: the parent still shapes the root's layout params
    // while attachment is left to the container. True calls addView directly and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_device_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The image is checked first, so a layout lacking both views reports iv_device_type.
    missingId: {
      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_file_name;
      TextView tvDeviceFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFileName == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, not the missing-view error.
      return new ItemDeviceFileBinding((ConstraintLayout) rootView, ivDeviceType, tvDeviceFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
