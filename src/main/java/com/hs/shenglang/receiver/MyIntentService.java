/*
 * IntentService that logs each lifecycle step and passes every delivered intent to AnalyzeManager.
 * IntentService runs onHandleIntent on its own worker thread, one intent at a time, and stops
 * itself once its queue is empty.
 */
package com.hs.shenglang.receiver;

import android.app.IntentService;
import android.content.Intent;

import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.ThreadUtil;

/**
 * 推送
 */
public class MyIntentService extends IntentService {
    private static final String TAG = "MyIntentService";

    public MyIntentService() {
        // The string is the name of the worker thread that IntentService creates.
        super("MyIntentServiceName");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        LogUtils.d(TAG, "onStart");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Logs ThreadUtil.isMainThread, which shows whether this handler is off the UI thread.
        LogUtils.d(TAG, "onHandleIntent mainThread:" + ThreadUtil.isMainThread());
        AnalyzeManager.getInstance().analyze(this, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestory");
    }
}
