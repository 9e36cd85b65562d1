package com.braritec.android.basic.util;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;

/**
 * Logging with the log-file paths (the xlog file log); the lines go through LogUtils.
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
     * Opens the xlog file log of that name: its files go to getLogPath(logName), and every
     * com.tencent.mars.xlog.Log line is written there too.
     */
    public static void open(Context context, String logName) {
        Xlog.appenderOpen(Xlog.LEVEL_DEBUG, Xlog.AppednerModeAsync,
                context.getCacheDir().getAbsolutePath() + File.separator + logName, getLogPath(logName), logName, 0, "");
        Log.setLogImp(new Xlog());
    }

    /**
     * Writes out what is still buffered: the xlog file log, and the system streams (blankj's
     * logger writes each line as it comes).
     */
    public static void flush(boolean isSync) {
        Log.appenderFlush(isSync);
        System.out.flush();
        System.err.flush();
    }
}
