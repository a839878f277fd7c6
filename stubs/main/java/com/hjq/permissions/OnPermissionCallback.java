/* Stand-in for XXPermissions (com.hjq.permissions, not served): written from the app's calls only. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** the permissions that are granted; all is true when every requested one is */
    void onGranted(List<String> permissions, boolean all);
}
