/*
 * Static helpers that ask the platform about the running app: screen size in pixels, whether a
 * given service or the app's main process is active, and the name of a process. A process name is
 * looked up either through ActivityManager or from /proc. The class also holds a reflection change
 * to a runtime field and a relaunch of the app's own entry activity. Nothing is cached, so each
 * call queries the system again.
 */
package com.hs.shenglang.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.braritec.android.basic.util.LogUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

public class SystemUtils {

    public static int getWindowWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills a new DisplayMetrics from the default display; the height method below repeats
        // this and returns heightPixels instead.
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getWindowHeigh(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    //判断service是否在运行
    public static boolean isServiceRunning(Context context, String service) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most 100 running services, so a service beyond the first 100 reported is not
        // found. service must be a fully qualified class name, since it is compared with
        // ComponentName.getClassName().
        List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(100);

        // An empty list returns false here; a null list skips the loop below and also yields
        // false.
        if (list != null && list.size() <= 0) {
            return false;
        }

        boolean flag = false;
        if (list != null && list.size() > 0) {
            for (int a = 0; a < list.size(); a++) {
                if (list.get(a).service != null && list.get(a).service.getClassName().equals(service)) {
                    flag = true;
                    break;
                }
            }
        }

        return flag;
    }

    //判断app是否位于前端
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) (context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
        if (activityManager == null) return false;
        // get running application processes
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                // Only the process whose name equals the package name counts. A foreground process
                // whose name has a ":suffix" after the package does not make this return true.
                if (processInfo.processName.equals(packageName) && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getProcessName(Context cxt) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) cxt.getSystemService(cxt.ACTIVITY_SERVICE);
            // Finds the caller's own pid among running processes. Returns null when none matches
            // or when the lookup throws, for example if getRunningAppProcesses returns null.
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            LogUtils.e("SystemUtils", e);
        }
        return null;
    }

    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the arguments separated by NUL characters with no newline, so readLine
            // returns the whole content. trim() strips the trailing NULs because they fall below
            // the space character; for example "app\0" becomes "app". The result is null for an
            // empty file or any read failure.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static void fixOppoAssetManager() {
        try {
            final Class<?> _daemonsClass = Class.forName("java.lang.Daemons");
            // MAX_FINALIZE_NANOS is a private static field of the runtime's Daemons class. Setting
            // it to Long.MAX_VALUE means the finalizer timeout it governs is effectively never
            // reached. A missing class or field, or refused access, is only printed.
            final Field maxField = _daemonsClass.getDeclaredField("MAX_FINALIZE_NANOS");
            maxField.setAccessible(true);
            maxField.set(null, Long.MAX_VALUE);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    public static void launchApp(Activity activity) {
        // Starts, from the given activity, the launch intent that the package manager reports for
        // this app's own package.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        activity.startActivity(intent);
    }
}
