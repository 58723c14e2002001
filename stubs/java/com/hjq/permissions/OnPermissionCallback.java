// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the result of
// XXPermissions.request. A Java functional interface, so Kotlin can pass `{ permissions, all -> }`.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions that are granted; allGranted is true when they are all that was asked for. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions that were refused; doNotAskAgain is true when one of them can no longer be asked. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
