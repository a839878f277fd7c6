/*
 * Gives typed access to the root of the fragment_add_device1 layout and the seven views it names;
 * one of them is a nested layout kept as its own ViewTopbarBinding. Both inflate overloads create
 * the tree and pass its root to bind. bind looks the views up by ID in a fixed order and throws a
 * NullPointerException naming the first one absent; otherwise it calls the private constructor.
 * Every instance therefore holds non-null references, and getRoot returns the ConstraintLayout
 * that bind received.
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

public final class FragmentAddDevice1Binding implements ViewBinding {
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
   * Holds the nested binding built from the view found under view_add_device_topbar, not the raw
   * view itself.
   */
  @NonNull
  public final ViewTopbarBinding viewAddDeviceTopbar;

  /**
   * Arguments are assigned by position. Swapping two of the same type, such as the two plain
   * Views, would still compile but link each field to the wrong view.
   */
  private FragmentAddDevice1Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAddDevice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDevice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only supplies layout params for the root. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_device1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDevice1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if et_add_device_filter
      // is found but pb_add_device_scan_status is not, id still holds the progress bar's ID, the
      // message names it, and the five later lookups never run.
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
      // Fetched as a plain View because only its presence is checked here; the nested binding is
      // built from it on the next step.
      View viewAddDeviceTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAddDeviceTopbar == null) {
        break missingId;
      }
      // Runs only after all seven IDs were found. Any exception thrown by ViewTopbarBinding.bind
      // is not caught here and leaves this method unchanged.
      ViewTopbarBinding binding_viewAddDeviceTopbar = ViewTopbarBinding.bind(viewAddDeviceTopbar);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentAddDevice1Binding((ConstraintLayout) rootView, etAddDeviceFilter,
          pbAddDeviceScanStatus, rvAddDeviceList, srlAddDeviceRefresh, tvAddDeviceFilter,
          viewAddDeviceLine, binding_viewAddDeviceTopbar);
    }
    // Reached only through a break, while id still holds the missing view's ID; getResourceName
    // turns that number into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
