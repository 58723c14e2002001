package com.zaldenia.wxylsx.qwsp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;

/**
 * 用途: 检测网络状态
 */
public class CheckNetworkUtils {

    /**
     * Codes are 1 cellular, 2 Wi-Fi, 3 ethernet, 4 VPN, 5 Bluetooth, 6 LoWPAN, and 9 for no active
     * network, no capabilities or anything else. Cellular is tested first, so a network with both
     * cellular and VPN transports reports 1.
     */
    private static int getActiveNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return 9;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) return 9;

        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 1; // 蜂窝
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 2; // wifi
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return 3; // 以太网
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return 4; // vpn
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return 5; // 蓝牙
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
            return 6; // LoWPAN
        } else {
            return 9; // 其他
        }
    }

    /**
     * "ssid" and "bssid" are filled only when fine location is granted and Wi-Fi is connected,
     * otherwise "". "ip" uses the Wi-Fi address when on Wi-Fi, otherwise an IPv4 address.
     */
    public static HashMap<String, Object> uploadActiveNetworkType(Activity activity) {
        int userNetworkType = CheckNetworkUtils.getActiveNetworkType(activity);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", userNetworkType);
        //根据授权获取相关网络信息
        map.put("ssid", XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) && NetworkUtils.isWifiConnected() ? getWifiSSID(activity) : "");
        map.put("bssid", XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION) && NetworkUtils.isWifiConnected() ? getWifiBSSID(activity) : "");
        String ipAddress = NetworkUtils.isWifiConnected() ? NetworkUtils.getIpAddressByWifi() : NetworkUtils.getIPAddress(true);
        map.put("ip", ipAddress);
        // The operator name must match exactly; any other name leaves "networkOperator" out of the
        // map.
        String networkOperatorName = NetworkUtils.getNetworkOperatorName();
        if (networkOperatorName.equals("中国移动")){
            map.put("networkOperator", 1 );
        }else if (networkOperatorName.equals("中国联通")){
            map.put("networkOperator", 2 );
        }else if (networkOperatorName.equals("中国电信")){
            map.put("networkOperator", 3 );
        }else if (networkOperatorName.equals("中国广电")){
            map.put("networkOperator", 4 );
        }

        return map;

    }

    private static String getWifiSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                String ssid = wifiInfo.getSSID();
                if (ssid != null) {
                    // 去掉引号
                    if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                        // The system SSID may be wrapped in quotes: "\"home\"" becomes "home".
                        ssid = ssid.substring(1, ssid.length() - 1);
                    }
                    return ssid;
                }
            }
        }
        // This placeholder is returned when there is no Wi-Fi service, no connection info or no
        // SSID.
        return "Unknown SSID";
    }

    private static String getWifiBSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                return wifiInfo.getBSSID(); // 返回 BSSID（Wi-Fi 路由器的 MAC 地址）
            }
        }
        return "Unknown BSSID";
    }
}
