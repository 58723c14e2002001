// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the headless fragment
// that asks the system for the missing permissions and hands the answer to the OnPermissionCallback.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private List<String> permissions;
    private List<String> missing;
    private OnPermissionCallback callback;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult());

    static void request(FragmentActivity activity, List<String> permissions, List<String> missing,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.missing = missing;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Rebuilt by the system after the request that made it was lost: nothing to report to.
            remove();
            return;
        }
        launcher.launch(missing.toArray(new String[0]));
    }

    private void onResult() {
        OnPermissionCallback target = callback;
        callback = null;
        if (target == null || getContext() == null) {
            remove();
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (XXPermissions.isGranted(requireContext(), permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Refused and no rationale is offered any more: the system will not ask again.
                doNotAskAgain |= !shouldShowRequestPermissionRationale(permission);
            }
        }
        remove();
        if (!granted.isEmpty()) {
            target.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            target.onDenied(denied, doNotAskAgain);
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
