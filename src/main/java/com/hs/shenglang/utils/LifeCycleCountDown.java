/*
 * Reschedules one Runnable on the main looper against an absolute stop time taken from
 * elapsedRealtime, so late ticks do not add drift. start() reads millisInFuture when it is called,
 * so a new length takes effect only from the next start.
 */
package com.hs.shenglang.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down on the main thread whose length can be changed between runs; cancel() stops it
 * for good (the owner calls it when its screen goes).
 */
public class LifeCycleCountDown {

    private long millisInFuture;
    private final long interval;
    private final OnCountDownListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                listener.onFinishCountDown();
                return;
            }
            listener.onTick(left);
            // The last delay is capped at the time left, so the final tick lands on the stop time.
            // With an interval of 1000 and 2500 ms left, it ticks at about 2500, 1500 and 500,
            // then finishes.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public LifeCycleCountDown(long millisInFuture, long interval, OnCountDownListener listener) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.listener = listener;
    }

    public long getMillisInFuture() {
        return millisInFuture;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void start() {
        // Drops a pending tick so a restart never runs two chains at once.
        handler.removeCallbacks(tick);
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        // The first tick runs synchronously, so onTick, or onFinishCountDown for a zero length,
        // fires inside start() on the calling thread.
        tick.run();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    public interface OnCountDownListener {
        void onTick(long millisUntilFinished);

        void onFinishCountDown();
    }
}
