package com.braritec.android.basic.util;

import android.content.Context;

import com.braritec.android.basic.qmui.QMUIDisplayHelper;

/**
 * Unit conversion; QMUIDisplayHelper does the work.
 */
public class DisplayUtil {

    public static float px2sp(Context context, float pxValue) {
        return QMUIDisplayHelper.px2sp(context, pxValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return QMUIDisplayHelper.dp2px(context, dpValue);
    }
}
