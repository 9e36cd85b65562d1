/*
 * Reports the screen width by handing the call to the app's QMUIDisplayHelper, which asks QMUI.
 */
package com.braritec.android.basic.util;

import android.content.Context;

import com.braritec.android.basic.qmui.QMUIDisplayHelper;

/**
 * Screen size; QMUIDisplayHelper does the work.
 */
public class SystemUtil {

    public static int getScreenWidth(Context context) {
        return QMUIDisplayHelper.getScreenWidth(context);
    }
}
