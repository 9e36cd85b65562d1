/*
 * Makes an activity's status bar translucent or switches it to light mode, handing each call to
 * QMUI's QMUIStatusBarHelper unchanged.
 */
package com.braritec.android.basic.qmui;

import android.app.Activity;

/**
 * Status-bar helpers; QMUI's QMUIStatusBarHelper does the work.
 */
public class QMUIStatusBarHelper {

    public static void translucent(Activity activity) {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(activity);
    }

    public static boolean setStatusBarLightMode(Activity activity) {
        return com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}
