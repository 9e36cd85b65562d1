package com.braritec.android.basic.util;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Background tasks and the main thread; blankj's ThreadUtils does the work.
 */
public class ThreadUtil {

    public static <T> void executeByCached(SimpleTask<T> task) {
        ThreadUtils.executeByCached(task);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }

    public static boolean isMainThread() {
        return ThreadUtils.isMainThread();
    }

    /**
     * doInBackground runs on a pool thread, onSuccess on the main thread with its result.
     */
    public abstract static class SimpleTask<T> extends ThreadUtils.SimpleTask<T> {
    }
}
