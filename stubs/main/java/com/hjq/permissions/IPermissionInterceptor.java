/* Stand-in for XXPermissions (com.hjq.permissions, not served): written from the app's calls only. */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Hooks around a permission request that has to ask the user, e.g. to explain why the
 * permissions are needed while the system dialog is up.
 */
public interface IPermissionInterceptor {

    /** before the system dialog asks for these permissions (those not granted yet) */
    default void onRequestStart(Activity activity, List<String> permissions) {
    }

    /** after the user has answered */
    default void onRequestEnd(Activity activity, List<String> permissions) {
    }
}
