// Stand-in for com.tencent.mars.xlog.Log (Tencent Mars xlog, not served here): writes to
// android.util.Log instead of xlog's file log.
package com.tencent.mars.xlog;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
