/*
 * Checks runtime permissions against the application context taken in the constructor.
 * lacksPermissions runs checkPermissions on each name and returns true at the first one not
 * granted.
 */
package com.tool.library;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {

    private final Context mContext;

    public PermissionsChecker(Context context) {
        mContext = context.getApplicationContext();
    }

    /** True when the permission is granted. */
    public boolean checkPermissions(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when any of the permissions is not granted. */
    public boolean lacksPermissions(String... permissions) {
        // An empty argument list skips the loop and returns false, so nothing counts as lacking.
        for (String permission : permissions) {
            if (!checkPermissions(permission)) {
                return true;
            }
        }
        return false;
    }
}
