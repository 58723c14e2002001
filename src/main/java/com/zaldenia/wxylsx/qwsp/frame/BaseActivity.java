package com.zaldenia.wxylsx.qwsp.frame;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.umeng.commonsdk.UMConfigure;
import com.zaldenia.wxylsx.qwsp.bean.PermissionParams;
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils;

import java.util.HashMap;

/**
 * What every screen has besides its MVP parts: a main-thread handler whose posts end with the
 * screen, the member's permission and device facts the backend asks for, and the check of the
 * permissions the app cannot run without.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final Activity mAct = this;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set while the user is on the permission settings page the required-permission dialog
     * opened; checked again when the screen comes back.
     */
    private Runnable pendingMustPer;

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingMustPer != null) {
            Runnable operation = pendingMustPer;
            pendingMustPer = null;
            checkMustPerStatus(operation);
        }
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The member's permission grants as they are now, sent with the member requests.
     */
    public PermissionParams permissionStatus() {
        return new PermissionParams();
    }

    protected HashMap<String, Object> deviceInfoMap(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        return map;
    }

    /**
     * The Umeng device id, "" while Umeng has none yet.
     */
    protected String getUMIDString() {
        String umid = UMConfigure.getUMIDString(this);
        return umid == null ? "" : umid;
    }

    protected void checkMustPerStatus() {
        checkMustPerStatus(() -> {
        });
    }

    /**
     * Runs operation once location and the installed-apps list are granted. Until then the
     * required-permission dialog shows: confirming opens the settings page and the check runs
     * again when the user comes back; declining ends the app.
     */
    protected void checkMustPerStatus(Runnable operation) {
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.GET_INSTALLED_APPS)) {
            operation.run();
            return;
        }
        DialogUtils.INSTANCE.mustPer(this, () -> pendingMustPer = operation);
    }
}
