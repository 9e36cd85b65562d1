// Stand-in for com.tencent.mars.xlog.Log (Tencent Mars xlog, not served here): each line goes to
// android.util.Log and, once a file log is set (setLogImp, e.g. an opened Xlog), to that log too.
package com.tencent.mars.xlog;

public final class Log {

    /** Where the lines go besides android.util.Log (Xlog here). */
    public interface LogImp {
        void log(int level, String tag, String msg);

        void appenderFlush(boolean isSync);

        void appenderClose();
    }

    private static volatile LogImp imp;

    private Log() {
    }

    public static void setLogImp(LogImp logImp) {
        imp = logImp;
    }

    public static LogImp getImpl() {
        return imp;
    }

    public static void appenderFlush(boolean isSync) {
        LogImp i = imp;
        if (i != null) {
            i.appenderFlush(isSync);
        }
    }

    public static void appenderClose() {
        LogImp i = imp;
        if (i != null) {
            i.appenderClose();
        }
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
        write(Xlog.LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
        write(Xlog.LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
        write(Xlog.LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
        write(Xlog.LEVEL_ERROR, tag, msg);
    }

    private static void write(int level, String tag, String msg) {
        LogImp i = imp;
        if (i != null) {
            i.log(level, tag, msg);
        }
    }
}
