package com.braritec.android.basic.util;

/**
 * Tagged logging; blankj's LogUtils does the work (and writes the log file when its config
 * asks for it).
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        com.blankj.utilcode.util.LogUtils.iTag(tag, msg);
    }

    public static void d(String tag, String msg) {
        com.blankj.utilcode.util.LogUtils.dTag(tag, msg);
    }

    public static void d(String msg) {
        com.blankj.utilcode.util.LogUtils.d(msg);
    }

    public static void e(String tag, String msg) {
        com.blankj.utilcode.util.LogUtils.eTag(tag, msg);
    }

    public static void e(String tag, Throwable tr) {
        com.blankj.utilcode.util.LogUtils.eTag(tag, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        com.blankj.utilcode.util.LogUtils.eTag(tag, msg, tr);
    }
}
