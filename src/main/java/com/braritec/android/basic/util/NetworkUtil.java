package com.braritec.android.basic.util;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Network state from the system's connectivity service (blankj's NetworkUtils does the work).
 */
public class NetworkUtil {

    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    /**
     * Whether a network is connected (asks the system, sends nothing).
     */
    public static boolean isAvailable() {
        return NetworkUtils.isConnected();
    }

    public static NetworkType getNetworkType() {
        return NetworkType.valueOf(NetworkUtils.getNetworkType().name());
    }

    public static boolean isMobileData() {
        return NetworkUtils.isMobileData();
    }

    public static boolean isWifi() {
        return NetworkUtils.isWifiConnected();
    }
}
