package com.braritec.android.basic.util;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Logging with the log-file paths; the lines go through LogUtils.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        LogUtils.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        LogUtils.d(tag, msg);
    }

    /**
     * The folder of the log files of that name, in the app's external files folder (falls back
     * to the internal one when there is no external storage).
     */
    public static String getLogPath(String logName) {
        File dir = Utils.getApp().getExternalFilesDir(null);
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator + logName;
    }

    public static String getCachePath(Activity activity, String logName) {
        return activity.getCacheDir().getAbsolutePath() + File.separator + logName;
    }

    /**
     * Writes out what is still buffered: blankj's logger writes each line as it comes, so only
     * the system streams are left to flush.
     */
    public static void flush(boolean isSync) {
        System.out.flush();
        System.err.flush();
    }
}
