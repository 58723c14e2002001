/*
 * Shows a centered popup about two permissions and marks with an image each permission not yet
 * granted. Its cancel and confirm taps are forwarded to a DialogCallback. Grant state is read only
 * once in onCreate, so it is not refreshed while the popup stays open.
 */
package com.zaldenia.wxylsx.qwsp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.zaldenia.wxylsx.qwsp.R;

public class MustPermissionV2Dialog extends CenterPopupView {

    private DialogCallback callback;

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public MustPermissionV2Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_must_permission_v2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView locationIv = findViewById(R.id.locationIv);
        ImageView appIv = findViewById(R.id.appIv);

        // Each icon is visible when its permission is missing and gone when it is granted. For
        // example, location granted but app list not granted leaves appIv visible and locationIv
        // gone.
        boolean appGranted = XXPermissions.isGranted(getContext(), "com.android.permission.GET_INSTALLED_APPS");
        boolean locationGranted = XXPermissions.isGranted(getContext(), "android.permission.ACCESS_FINE_LOCATION");
        if (!appGranted) {
            appIv.setVisibility(View.VISIBLE);
        } else {
            appIv.setVisibility(View.GONE);
        }

        if (!locationGranted) {
            locationIv.setVisibility(View.VISIBLE);
        } else {
            locationIv.setVisibility(View.GONE);
        }

        // These listeners call the callback with no null check, so setCallback has to run before
        // the user can tap either button.
        findViewById(R.id.cancel).setOnClickListener(v -> {
            callback.cancel();
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            callback.confirm();
        });
    }
}
