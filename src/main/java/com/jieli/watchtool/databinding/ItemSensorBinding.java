package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

/**
 * A view binding class for the layout resource R.layout.item_sensor.
 * Once instantiated, this class contains direct references to all views that have an ID in the XML file.
 */
public final class ItemSensorBinding implements ViewBinding {
  /**
   * Unlike most item layouts here, item_sensor's root is a LinearLayout. bind() casts to that
   * type, so changing the root element requires changing this field and the cast together.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A direct reference to the View with the ID tv_data.
   */
  @NonNull
  public final TextView tvData;

  /**
   * A direct reference to the View with the ID tv_mac.
   */
  @NonNull
  public final TextView tvMac;

  /**
   * A direct reference to the View with the ID tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * A direct reference to the View with the ID tv_type.
   */
  @NonNull
  public final TextView tvType;

  private ItemSensorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvMac, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is what bind() receives. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run in the order data, mac, name, type. The exception names only the first missing
    // one, even if several are absent.
    missingId: {
      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all four text views exist. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemSensorBinding((LinearLayout) rootView, tvData, tvMac, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
