/*
 * Gives typed access to the root of the fragment_add_device layout and seven named views,
 * including a nested top bar wrapped in a ViewTopbarBinding. Either inflate overload produces the
 * tree and hands its root to bind. bind finds each view by ID in a fixed order and throws, naming
 * the first absent one, before any instance exists. Otherwise it builds the binding through the
 * private constructor, so all public fields are non-null and getRoot returns the root that was
 * bound.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class FragmentAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddDeviceFilter;

  @NonNull
  public final ProgressBar pbAddDeviceScanStatus;

  @NonNull
  public final RecyclerView rvAddDeviceList;

  @NonNull
  public final SwipeRefreshLayout srlAddDeviceRefresh;

  @NonNull
  public final TextView tvAddDeviceFilter;

  @NonNull
  public final View viewAddDeviceLine;

  /**
   * Holds the nested binding built from the view found under view_add_device_topbar, not that view
   * itself.
   */
  @NonNull
  public final ViewTopbarBinding viewAddDeviceTopbar;

  /**
   * Private, so instances come only from bind. Arguments map to fields by position, so a
   * reordering that keeps types matching would compile yet mislink views.
   */
  private FragmentAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddDeviceFilter, @NonNull ProgressBar pbAddDeviceScanStatus,
      @NonNull RecyclerView rvAddDeviceList, @NonNull SwipeRefreshLayout srlAddDeviceRefresh,
      @NonNull TextView tvAddDeviceFilter, @NonNull View viewAddDeviceLine,
      @NonNull ViewTopbarBinding viewAddDeviceTopbar) {
    this.rootView = rootView;
    this.etAddDeviceFilter = etAddDeviceFilter;
    this.pbAddDeviceScanStatus = pbAddDeviceScanStatus;
    this.rvAddDeviceList = rvAddDeviceList;
    this.srlAddDeviceRefresh = srlAddDeviceRefresh;
    this.tvAddDeviceFilter = tvAddDeviceFilter;
    this.viewAddDeviceLine = viewAddDeviceLine;
    this.viewAddDeviceTopbar = viewAddDeviceTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching is done separately
    // below so that bind always receives the inflated root itself. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The order here decides the error reported. For example, with rv_add_device_list and
      // tv_add_device_filter both missing, the check stops at rv_add_device_list, and only that ID
      // appears in the message.
      id = R.id.et_add_device_filter;
      EditText etAddDeviceFilter = ViewBindings.findChildViewById(rootView, id);
      if (etAddDeviceFilter == null) {
        break missingId;
      }

      id = R.id.pb_add_device_scan_status;
      ProgressBar pbAddDeviceScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbAddDeviceScanStatus == null) {
        break missingId;
      }

      id = R.id.rv_add_device_list;
      RecyclerView rvAddDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddDeviceList == null) {
        break missingId;
      }

      id = R.id.srl_add_device_refresh;
      SwipeRefreshLayout srlAddDeviceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlAddDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_device_filter;
      TextView tvAddDeviceFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceFilter == null) {
        break missingId;
      }

      id = R.id.view_add_device_line;
      View viewAddDeviceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddDeviceLine == null) {
        break missingId;
      }

      id = R.id.view_add_device_topbar;
      // Looked up as a plain View; only its presence is tested before it is passed to
      // ViewTopbarBinding.bind.
      View viewAddDeviceTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAddDeviceTopbar == null) {
        break missingId;
      }
      // Called only once all seven outer IDs were found, and anything it throws propagates out of
      // bind uncaught.
      ViewTopbarBinding binding_viewAddDeviceTopbar = ViewTopbarBinding.bind(viewAddDeviceTopbar);

      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentAddDeviceBinding((ConstraintLayout) rootView, etAddDeviceFilter,
          pbAddDeviceScanStatus, rvAddDeviceList, srlAddDeviceRefresh, tvAddDeviceFilter,
          viewAddDeviceLine, binding_viewAddDeviceTopbar);
    }
    // Only reached by a break, with id set to the first missing view; getResourceName turns the
    // number into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
