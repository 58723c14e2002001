package com.zaldenia.wxylsx.qwsp.permissions;

import android.content.Context;
import android.os.Build;

import com.zaldenia.wxylsx.qwsp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: Android 系统中的各个权限值对应的权限名
 */
public final class PermissionNameConvert {

    /**
     * Get granted or denied permissions's names
     */
    public static String getPermissionNames(Context context, List<String> permissions) {
        List<String> permissionsName = permissionsToNames(context, permissions);
        return listToString(context, permissionsName);
    }


    /**
     * Puts "、" only between items, so ["A", "B", "C"] gives "A、B、C". A null or empty list returns
     * the "unknown" string, never an empty string.
     */
    public static String listToString(Context context, List<String> list) {
        if (list == null || list.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder result = new StringBuilder();
        for (String item : list) {
            if (result.length() == 0) {
                result.append(item);
            } else {
                result.append("、").append(item);
            }
        }
        return result.toString();
    }

    /**
     * A null context or null list gives an empty list. Names keep first-seen order, and each
     * appears once because many permissions share a label. A null element would throw, since
     * switch on a String dereferences it.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> result = new ArrayList<>();

        if (context == null) {
            return result;
        }

        if (permissions == null) {
            return result;
        }

        for (String permission : permissions) {
            String value;
            switch (permission) {

                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                    // Before S, nothing is added for these, so a request holding only Bluetooth
                    // permissions ends up shown as "unknown".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        value = context.getString(R.string.common_permission_nearby_devices);
                        // The contains check keeps a single "nearby devices" entry, even if
                        // several Bluetooth permissions and NEARBY_WIFI_DEVICES are all requested.
                        if (!result.contains(value)) {
                            result.add(value);
                        }
                    }
                    break;

                case "android.permission.ACTIVITY_RECOGNITION":
                    // The label text is chosen by the running API level: one string from R onward,
                    // another below it.
                    value = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? R.string.common_permission_activity_recognition_api30 : R.string.common_permission_activity_recognition_api29);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;

                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                    // This shares the phone label with CALL_PHONE and READ_PHONE_STATE, and below
                    // API 29 with the call log group.
                    value = context.getString(R.string.common_permission_phone);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                // This checks the whole request, not the result, so order does not matter. On Q+,
                // [BACKGROUND] alone gives the background label; [BACKGROUND, FINE] gives just the
                // plain location label once.
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // 本次申请中没有前台定位权限时显示后台定位的名称
                    value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION") ?
                            context.getString(R.string.common_permission_location_background) :
                            context.getString(R.string.common_permission_location);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;

                case "android.permission.POST_NOTIFICATIONS":
                    // Notifications, nearby Wi-Fi and media entries are named only from TIRAMISU;
                    // on older versions they add nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value = context.getString(R.string.common_permission_post_notifications);
                        if (!result.contains(value)) {
                            result.add(value);
                        }
                    }

                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value = context.getString(R.string.common_permission_nearby_devices);
                        if (!result.contains(value)) {
                            result.add(value);
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value = context.getString(R.string.common_permission_music_and_audio);
                        if (!result.contains(value)) {
                            result.add(value);
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    // All three media permissions collapse into one "image and video" entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value = context.getString(R.string.common_permission_image_and_video);
                        if (!result.contains(value)) {
                            result.add(value);
                        }
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // On TIRAMISU+, BODY_SENSORS_BACKGROUND requested without BODY_SENSORS gets
                    // the background label. When both are requested, both map to the plain label,
                    // which is added once.
                    value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissions.contains("android.permission.BODY_SENSORS") ?
                            context.getString(R.string.common_permission_body_sensors_background) :
                            context.getString(R.string.common_permission_body_sensors);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    value = context.getString(R.string.common_permission_alarms_reminders);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;

                // This is named only from R; below that it contributes nothing.
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        value = context.getString(R.string.common_permission_all_file_access);
                        if (!result.contains(value)) {
                            result.add(value);
                        }
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    value = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    value = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                // 修改系统设置
                case "android.permission.WRITE_SETTINGS":
                    value = context.getString(R.string.common_permission_modify_system_settings);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    value = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    value = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    value = context.getString(R.string.common_permission_allow_notifications);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    value = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    value = context.getString(R.string.common_permission_picture_in_picture);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    value = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    value = context.getString(R.string.common_permission_vpn);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;

                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    value = context.getString(R.string.common_permission_sms);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.CALL_PHONE":
                case "android.permission.READ_PHONE_STATE":
                    value = context.getString(R.string.common_permission_phone);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    value = context.getString(R.string.common_permission_location);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    value = context.getString(R.string.common_permission_microphone);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    value = context.getString(R.string.common_permission_contacts);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From API 29 the call log permissions get their own label; below that they
                    // merge into the phone entry.
                    value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? context.getString(R.string.common_permission_call_logs) : context.getString(R.string.common_permission_phone);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                // This is named only from Q.
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        value = context.getString(R.string.common_permission_access_media_location);
                        if (!result.contains(value)) {
                            result.add(value);
                        }
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    value = context.getString(R.string.common_permission_storage);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    value = context.getString(R.string.common_permission_calendar);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "android.permission.CAMERA":
                    value = context.getString(R.string.common_permission_camera);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    value = context.getString(R.string.common_permission_get_installed_apps);
                    if (!result.contains(value)) {
                        result.add(value);
                    }
                    break;

                // Unrecognised permissions add no name.
                default:
                    break;
            }
        }
        return result;
    }
}
