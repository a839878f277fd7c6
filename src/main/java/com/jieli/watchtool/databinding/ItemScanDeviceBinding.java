package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

/**
 * A view binding class for the layout resource R.layout.item_scan_device.
 * Once instantiated, this class contains direct references to all views that have an ID in the XML file.
 */
public final class ItemScanDeviceBinding implements ViewBinding {
  /**
   * bind() casts the root to ConstraintLayout, so item_scan_device must keep that as its top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A direct reference to the View with the ID tv_scan_device_msg.
   */
  @NonNull
  public final TextView tvScanDeviceMsg;

  private ItemScanDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScanDeviceMsg) {
    this.rootView = rootView;
    this.tvScanDeviceMsg = tvScanDeviceMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is what bind() receives. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDeviceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The only required view. When it is absent, the exception names tv_scan_device_msg.
    missingId: {
      id = R.id.tv_scan_device_msg;
      TextView tvScanDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDeviceMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemScanDeviceBinding((ConstraintLayout) rootView, tvScanDeviceMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
