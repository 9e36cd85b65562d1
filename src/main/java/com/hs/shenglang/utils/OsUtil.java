/*
 * Detects the ROM family from Build, case-insensitively: Xiaomi by manufacturer name, Flyme by the
 * display build string.
 */
package com.hs.shenglang.utils;

import android.os.Build;

public class OsUtil {

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
