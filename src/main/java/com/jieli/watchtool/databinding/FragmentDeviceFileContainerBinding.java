/*
 * Gives typed access to the root of the fragment_device_file_container layout and three of its
 * children: an ImageView, a TabLayout and a ViewPager2. Both inflate overloads build the tree and
 * pass its root to bind. bind finds the three by ID in that order and throws a
 * NullPointerException naming the first one missing; otherwise it builds the binding, so all three
 * fields are non-null.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jieli.watchtool.R;

public final class FragmentDeviceFileContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so callers get ImageView methods only, whatever the field name suggests.
   */
  @NonNull
  public final ImageView ibDeviceBack;

  @NonNull
  public final TabLayout tlDevice;

  @NonNull
  public final ViewPager2 vp2Device;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentDeviceFileContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ibDeviceBack, @NonNull TabLayout tlDevice,
      @NonNull ViewPager2 vp2Device) {
    this.rootView = rootView;
    this.ibDeviceBack = ibDeviceBack;
    this.tlDevice = tlDevice;
    this.vp2Device = vp2Device;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_file_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if tl_device is absent, vp2_device is never
      // searched, and the message names tl_device.
      id = R.id.ib_device_back;
      ImageView ibDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (ibDeviceBack == null) {
        break missingId;
      }

      id = R.id.tl_device;
      TabLayout tlDevice = ViewBindings.findChildViewById(rootView, id);
      if (tlDevice == null) {
        break missingId;
      }

      id = R.id.vp2_device;
      ViewPager2 vp2Device = ViewBindings.findChildViewById(rootView, id);
      if (vp2Device == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentDeviceFileContainerBinding((ConstraintLayout) rootView, ibDeviceBack,
          tlDevice, vp2Device);
    }
    // Reached only through a break, with id holding the missing view's ID, which getResourceName
    // expands into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
