/*
 * Converts between dp, px and sp, and reads the screen and status-bar sizes. dpToPx and the size
 * getters hand the call straight to QMUI's helper. dp2px and px2sp work the value out themselves
 * from the given context's display metrics.
 */
package com.braritec.android.basic.qmui;

import android.content.Context;

/**
 * Display sizes and unit conversion; the one place the app's size helpers hand on to
 * (QMUI's QMUIDisplayHelper does the work).
 */
public class QMUIDisplayHelper {

    public static int dpToPx(int dpValue) {
        return com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 instead of the truncated 27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2sp(Context context, float pxValue) {
        // Dividing by scaledDensity takes in the user's font scale, so 42 px at a scaledDensity of
        // 3 gives 14 sp; the result is not rounded.
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return com.qmuiteam.qmui.util.QMUIDisplayHelper.getStatusBarHeight(context);
    }
}
