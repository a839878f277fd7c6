/*
 * Binds the fragment_sensor layout: a LinearLayout root, a RecyclerView, three TextViews and an
 * included header held as its own ItemSensorBinding. inflate builds the view tree and defers to
 * bind. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first absent id. On success every field is set once and never changes.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class FragmentSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a view but a nested binding over the included header, so the header's children are
   * reached through that binding rather than looked up in this class.
   */
  @NonNull
  public final ItemSensorBinding headerSensor;

  @NonNull
  public final RecyclerView rvSensor;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvReset;

  private FragmentSensorBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSensorBinding headerSensor, @NonNull RecyclerView rvSensor,
      @NonNull TextView tvClean, @NonNull TextView tvExport, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.headerSensor = headerSensor;
    this.rvSensor = rvSensor;
    this.tvClean = tvClean;
    this.tvExport = tvExport;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_sensor;
      // The header is found as a plain View and then handed to ItemSensorBinding.bind, which
      // resolves the header's own children. If that inner bind throws, its exception leaves this
      // method before rv_sensor is checked.
      View headerSensor = ViewBindings.findChildViewById(rootView, id);
      if (headerSensor == null) {
        break missingId;
      }
      ItemSensorBinding binding_headerSensor = ItemSensorBinding.bind(headerSensor);

      id = R.id.rv_sensor;
      RecyclerView rvSensor = ViewBindings.findChildViewById(rootView, id);
      if (rvSensor == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast assumes fragment_sensor's root is a LinearLayout. Binding some other view fails
      // here with ClassCastException even when all five children exist.
      return new FragmentSensorBinding((LinearLayout) rootView, binding_headerSensor, rvSensor,
          tvClean, tvExport, tvReset);
    }
    // This is reached only through a break, with id still holding the failing lookup, for example
    // R.id.tv_export when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
