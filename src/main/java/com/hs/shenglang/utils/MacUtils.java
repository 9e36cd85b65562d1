/*
 * Reads the IMEI, MEID and wlan0 MAC address through TelephonyManager and the network interfaces.
 * Each public method turns a null result or any exception into "", so callers get a string in
 * every case.
 */
package com.hs.shenglang.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Hardware ids for the request headers; "" where the system does not give them to the app.
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class MacUtils {

    public static String getImei(Context context) {
        try {
            return nonNull(telephony(context).getImei());
        } catch (Exception e) {
            return "";
        }
    }

    // slot is the SIM slot index passed on to TelephonyManager.getImei(int).
    public static String getImei(Context context, int slot) {
        try {
            return nonNull(telephony(context).getImei(slot));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMeid(Context context) {
        try {
            return nonNull(telephony(context).getMeid());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMobileMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0, in any letter case, is read. The first match
                // returns, and with no match the loop falls through to "".
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits and a colon; the trailing colon
                    // is cut off below, giving the form AA:BB:CC:DD:EE:FF for six bytes.
                    sb.append(String.format("%02X:", b));
                }
                // An empty address array leaves the builder empty, and "" is returned instead of
                // cutting before index 0.
                return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
