/*
 * Wraps NetworkUtil's checks; the context argument is accepted but never used, so results come
 * from NetworkUtil alone.
 */
package com.braritec.android.ui.utils;

import android.content.Context;

import com.braritec.android.basic.util.NetworkUtil;

/**
 * Network state; NetworkUtil does the work.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isAvailable();
    }

    public static boolean isWifi(Context context) {
        return NetworkUtil.isWifi();
    }
}
