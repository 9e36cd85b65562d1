// Stand-in for com.tencent.mars.xlog.Xlog (Tencent Mars xlog, not served here): appenderOpen opens
// the file log in the folder it is given, one file a day named as xlog names them
// (prefix_yyyyMMdd.xlog); this stand-in writes plain text lines as they come (no compression, no
// cipher, no cache file), so a flush has nothing left to write.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    public static final int LEVEL_ALL = 0;
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static final String LEVELS = "VDIWEFN";

    private static String logDir;
    private static String prefix;
    private static int minLevel;

    /** Opens the file log in logDir (made if missing); cacheDir, cacheDays and pubkey are not used here. */
    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix,
                                                 int cacheDays, String pubkey) {
        new File(logDir).mkdirs();
        Xlog.logDir = logDir;
        Xlog.prefix = nameprefix;
        Xlog.minLevel = level;
        append(LEVEL_INFO, "xlog", "log opened in " + logDir);
    }

    @Override
    public void log(int level, String tag, String msg) {
        append(level, tag, msg);
    }

    @Override
    public void appenderFlush(boolean isSync) {
    }

    @Override
    public void appenderClose() {
        synchronized (Xlog.class) {
            logDir = null;
        }
    }

    private static synchronized void append(int level, String tag, String msg) {
        if (logDir == null || level < minLevel) {
            return;
        }
        Date now = new Date();
        File file = new File(logDir, prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog");
        String line = "[" + LEVELS.charAt(Math.min(Math.max(level, 0), LEVELS.length() - 1)) + "]["
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + "][" + tag + "] " + msg + "\n";
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            android.util.Log.e("Xlog", "cannot write " + file, e);
        }
    }
}
