/*
 * Permission result callback that reports either success or the list of denied permission strings.
 */
package com.ixrinex.running.inteface;

import java.util.List;

public interface PermissionListener {
    void onGranted();
    void onDenied(List<String> deniedPermission);
}
