// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: checks runtime
// permissions with ContextCompat.checkSelfPermission and asks for the missing ones through a headless
// fragment on the caller's FragmentActivity, then reports to the OnPermissionCallback.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    /** Starts a request from an activity or a context that wraps one. */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Adds a permission to the request. */
    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Asks for the permissions not yet granted, then calls onGranted with the granted ones (if any)
     * and onDenied with the refused ones (if any). When all are granted already, onGranted runs at once.
     * Without an activity to ask from, the missing ones are reported refused.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            List<String> granted = new ArrayList<>(permissions);
            granted.removeAll(missing);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
            callback.onDenied(missing, false);
            return;
        }
        PermissionFragment.request(activity, new ArrayList<>(permissions), missing, callback);
    }

    /** True when every permission given is granted to this app. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        // From Android 10 on, apps save to the shared albums through MediaStore with no storage grant.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        // A vendor permission that this system does not define cannot be granted or asked for.
        if (!permission.startsWith("android.permission.")) {
            try {
                context.getPackageManager().getPermissionInfo(permission, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return true;
            }
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the system settings page of this app, where the user grants permissions by hand. */
    public static void startPermissionActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
