/*
 * Binds the activity_file_transmit layout. It looks up each required child view by ID and fails
 * fast with the resource name of the first one it cannot find. The root ConstraintLayout is stored
 * both as the root and as clMainContainer. The included top bar is wrapped in its own
 * ViewTopbarBinding, so its children are reached through viewMainTopbar and not through fields
 * here. Either inflate overload ends in bind.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.watchtool.R;

public final class ActivityFileTransmitBinding implements ViewBinding {
    /**
     * The same view as clMainContainer, because bind passes the cast root for both.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton btnSyncResource;
    public final ConstraintLayout clMainContainer;
    public final ConstraintLayout clMainDeviceMsg;
    public final EditText etDelay;
    public final LinearLayout llTest;
    public final LinearLayout llTestDelay;
    public final TextView tvMainDevAddress;
    public final TextView tvMainDevAddressValue;
    public final TextView tvMainDevName;
    public final TextView tvMainDevNameValue;
    public final TextView tvMainDevStatus;
    public final TextView tvMainDevStatusValue;
    /**
     * A nested binding for the included top bar, not a raw View.
     */
    public final ViewTopbarBinding viewMainTopbar;

    private ActivityFileTransmitBinding(ConstraintLayout rootView, AppCompatButton btnSyncResource, ConstraintLayout clMainContainer, ConstraintLayout clMainDeviceMsg, EditText etDelay, LinearLayout llTest, LinearLayout llTestDelay, TextView tvMainDevAddress, TextView tvMainDevAddressValue, TextView tvMainDevName, TextView tvMainDevNameValue, TextView tvMainDevStatus, TextView tvMainDevStatusValue, ViewTopbarBinding viewMainTopbar) {
        this.rootView = rootView;
        this.btnSyncResource = btnSyncResource;
        this.clMainContainer = clMainContainer;
        this.clMainDeviceMsg = clMainDeviceMsg;
        this.etDelay = etDelay;
        this.llTest = llTest;
        this.llTestDelay = llTestDelay;
        this.tvMainDevAddress = tvMainDevAddress;
        this.tvMainDevAddressValue = tvMainDevAddressValue;
        this.tvMainDevName = tvMainDevName;
        this.tvMainDevNameValue = tvMainDevNameValue;
        this.tvMainDevStatus = tvMainDevStatus;
        this.tvMainDevStatusValue = tvMainDevStatusValue;
        this.viewMainTopbar = viewMainTopbar;
    }

    public @NonNull ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFileTransmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFileTransmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so bind always gets the
        // layout root. attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_file_transmit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup overwrites id before it searches, so when a lookup returns null, id still holds
     * that view's ID. Control then leaves the nested blocks, falls through to the throw, and
     * reports the first missing view in the order checked here.
     */
    public static ActivityFileTransmitBinding bind(@NonNull View rootView) {
        int id;
        // This labeled block is never broken out of by name. Reaching its end without the return
        // inside means a lookup failed.
        missingId:
        {
            id = R.id.btn_sync_resource;
            AppCompatButton btnSyncResource = ViewBindings.findChildViewById(rootView, id);
            if (btnSyncResource != null) {
                // Taken from the root and not looked up by ID, so it cannot be the missing view.
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

                id = R.id.cl_main_device_msg;
                ConstraintLayout clMainDeviceMsg = ViewBindings.findChildViewById(rootView, id);
                if (clMainDeviceMsg != null) {
                    id = R.id.et_delay;
                    EditText etDelay = ViewBindings.findChildViewById(rootView, id);
                    if (etDelay != null) {
                        id = R.id.ll_test;
                        LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
                        if (llTest != null) {
                            id = R.id.ll_Test_delay;
                            LinearLayout llTestDelay = ViewBindings.findChildViewById(rootView, id);
                            if (llTestDelay != null) {
                                id = R.id.tv_main_dev_address;
                                TextView tvMainDevAddress = ViewBindings.findChildViewById(rootView, id);
                                if (tvMainDevAddress != null) {
                                    id = R.id.tv_main_dev_address_value;
                                    TextView tvMainDevAddressValue = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMainDevAddressValue != null) {
                                        id = R.id.tv_main_dev_name;
                                        TextView tvMainDevName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvMainDevName != null) {
                                            id = R.id.tv_main_dev_name_value;
                                            TextView tvMainDevNameValue = ViewBindings.findChildViewById(rootView, id);
                                            if (tvMainDevNameValue != null) {
                                                id = R.id.tv_main_dev_status;
                                                TextView tvMainDevStatus = ViewBindings.findChildViewById(rootView, id);
                                                if (tvMainDevStatus != null) {
                                                    id = R.id.tv_main_dev_status_value;
                                                    TextView tvMainDevStatusValue = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvMainDevStatusValue != null) {
                                                        id = R.id.view_main_topbar;
                                                        // Found as a plain View first because it is an
                                                        // included layout. ViewTopbarBinding.bind then
                                                        // resolves its children and may throw its own
                                                        // missing-view error.
                                                        View viewMainTopbar = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewMainTopbar != null) {
                                                            ViewTopbarBinding binding = ViewTopbarBinding.bind(viewMainTopbar);
                                                            return new ActivityFileTransmitBinding((ConstraintLayout) rootView, btnSyncResource, clMainContainer, clMainDeviceMsg, etDelay, llTest, llTestDelay, tvMainDevAddress, tvMainDevAddressValue, tvMainDevName, tvMainDevNameValue, tvMainDevStatus, tvMainDevStatusValue, binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        // For example, a missing et_delay reports the name of R.id.et_delay, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
