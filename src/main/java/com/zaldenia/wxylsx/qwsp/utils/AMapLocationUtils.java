package com.zaldenia.wxylsx.qwsp.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.zaldenia.wxylsx.qwsp.R;
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils;
import com.zaldenia.wxylsx.qwsp.helper.ToasterHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * One static client is shared by all callers. Callbacks queue up, and the next location result is
 * delivered to every queued one.
 */
public class AMapLocationUtils {
    private static AMapLocationClient mLocationClient = null;
    private static AMapLocationClientOption mLocationOption = null;
    private static final List<LocationCallback> callbackList = new ArrayList<>();

    /**
     * Every call queues the callback and restarts locating. The list is cleared after each result,
     * success or failure, so a callback fires at most once.
     */
    public synchronized static void getLocationInfo(Context context, LocationCallback callback) {
        callbackList.add(callback);
        ensureLocationInitialized(context);
        mLocationClient.startLocation();
    }

    /**
     * The application context keeps the static client from holding an Activity. Construction
     * failures reach the caller as RuntimeException.
     */
    private static void ensureLocationInitialized(Context context) {
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(context.getApplicationContext());
                mLocationClient.setLocationListener(createLocationListener());
            } catch (Exception e) {
                throw new RuntimeException("Failed to initialize AMapLocationClient", e);
            }
        }

        // The option is built and applied only once; destroy() resets it so it is applied again to
        // a new client.
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix per startLocation, using the latest result, with no cache and mock locations
            // disabled.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setMockEnable(false);
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    private static AMapLocationListener createLocationListener() {
        return amapLocation -> {
            // The queue is taken and emptied under the lock, so a callback that asks again is
            // queued for the next result.
            List<LocationCallback> callbacks;
            synchronized (AMapLocationUtils.class) {
                callbacks = new ArrayList<>(callbackList);
                callbackList.clear();
            }
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    String addressDetails = amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet();
                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();

                    // 创建DecimalFormat对象，指定格式
                    DecimalFormat df = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US));
                    // 使用format()方法将double类型格式化为字符串
                    String latitude = df.format(amapLocation.getLatitude());
                    String longitude = df.format(amapLocation.getLongitude());
                    // Latitude and longitude are strings with up to six decimals and no trailing
                    // zeros: 39.9087654 gives "39.908765" and 116.4 gives "116.4". The key
                    // "provice" is spelled as written, and readers must use that exact string.
                    HashMap<String, Object> locationInfo = new HashMap<>();
                    locationInfo.put("addressDetails", addressDetails);
                    locationInfo.put("provice", province);
                    locationInfo.put("city", city);
                    locationInfo.put("latitude", latitude);
                    locationInfo.put("longitude", longitude);
                    for (LocationCallback callback : callbacks) {
                        callback.locationListener(locationInfo);
                    }
                } else {
                    // On error no callback is invoked; the queued ones were dropped above. After
                    // 1000 ms the permission settings page opens for the top activity.
                    DialogUtils.INSTANCE.dismissLoad();
                    Toaster.show(ToasterHelper.INSTANCE.switchToastToWhite(StringUtils.getString(R.string.location_no_open)));
                    // 定位失败，ErrCode 为错误码，ErrInfo 为错误信息
                    LogUtils.e("LocationInfoUtils", "定位失败，ErrCode:"
                            + amapLocation.getErrorCode() + ", ErrInfo:"
                            + amapLocation.getErrorInfo());
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity());
                    }, 1000);
                }
            }
            // A null result also empties the queue, so its callbacks are discarded without a call.
        };
    }

    public static void stop() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * After this, the next getLocationInfo builds a fresh client and option.
     */
    public static void destroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mLocationOption = null;
        callbackList.clear();
    }

    /**
     * 返回地点信息
     */
    public interface LocationCallback {
        void locationListener(HashMap<String, Object> locationInfo);
    }
}
