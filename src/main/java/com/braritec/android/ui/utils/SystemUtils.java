/*
 * Thin wrappers over QMUIDisplayHelper for dp and sp conversion and for the screen width.
 */
package com.braritec.android.ui.utils;

import android.content.Context;

import com.braritec.android.basic.qmui.QMUIDisplayHelper;

/**
 * Unit conversion and screen size; QMUIDisplayHelper does the work.
 */
public class SystemUtils {

    public static float px2sp(Context context, float pxValue) {
        return QMUIDisplayHelper.px2sp(context, pxValue);
    }

    public static int dip2px(Context context, float dpValue) {
        // Returns whole pixels as dp2px computes them, while px2sp keeps a float.
        return QMUIDisplayHelper.dp2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return QMUIDisplayHelper.getScreenWidth(context);
    }
}
