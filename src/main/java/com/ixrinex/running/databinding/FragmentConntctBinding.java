/*
 * Binds the fragment_conntct layout, whose root is a RelativeLayout holding a FrameLayout, an
 * ImageView, a LinearLayout and a RecyclerView. inflate produces the tree and delegates to bind,
 * which requires all four ids to resolve before building the binding.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentConntctBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFl;

  @NonNull
  public final ImageView imgConnectLoad;

  @NonNull
  public final LinearLayout llConnectNotDevice;

  @NonNull
  public final RecyclerView rvConnectDevice;

  private FragmentConntctBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFl,
      @NonNull ImageView imgConnectLoad, @NonNull LinearLayout llConnectNotDevice,
      @NonNull RecyclerView rvConnectDevice) {
    this.rootView = rootView;
    this.adFl = adFl;
    this.imgConnectLoad = imgConnectLoad;
    this.llConnectNotDevice = llConnectNotDevice;
    this.rvConnectDevice = rvConnectDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; the binding holds no mutable state.
    return rootView;
  }

  @NonNull
  public static FragmentConntctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConntctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root; parent, when given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_conntct, parent, false);
    // A true flag with a null parent fails here, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConntctBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_fl;
      // The search is limited to the tree under rootView, so a view with the same id elsewhere in
      // the window is not picked up.
      FrameLayout adFl = ViewBindings.findChildViewById(rootView, id);
      if (adFl == null) {
        break missingId;
      }

      id = R.id.img_connect_load;
      ImageView imgConnectLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectLoad == null) {
        break missingId;
      }

      id = R.id.ll_connect_not_device;
      LinearLayout llConnectNotDevice = ViewBindings.findChildViewById(rootView, id);
      if (llConnectNotDevice == null) {
        break missingId;
      }

      id = R.id.rv_connect_device;
      RecyclerView rvConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectDevice == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a RelativeLayout.
      return new FragmentConntctBinding((RelativeLayout) rootView, adFl, imgConnectLoad,
          llConnectNotDevice, rvConnectDevice);
    }
    // id is the failed lookup's id; with ad_fl absent, the message names ad_fl, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
