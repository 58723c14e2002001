// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the permission names
// the code uses.
package com.hjq.permissions;

public final class Permission {
    private Permission() {
    }

    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    /** A vendor permission to read the installed apps; systems that do not define it need no grant. */
    public static final String GET_INSTALLED_APPS = "com.android.permission.GET_INSTALLED_APPS";
}
