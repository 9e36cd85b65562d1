/*
 * Background service that answers every bind with the ServerMessenger's binder. Two seconds after
 * it is created, it asks its SvgaDownloadTask to fetch the gift animation list and cache the
 * files. The same task instance also serves download requests that arrive through the messenger.
 */
package com.hs.shenglang.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * 全局工具 服务
 */
public class GlobalToolService extends Service {


    ServerMessenger serverMessenger = new ServerMessenger(this);

    SvgaDownloadTask svgaDownloadTask = new SvgaDownloadTask();
    Handler mDelayHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        mDelayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                svgaDownloadTask.queryTotalSVGARes();
            }
        }, 2000);

    }

    public static void ServerMessenger(GlobalToolService globalToolService) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same binder, so all clients share one message handler.
        return serverMessenger.messenger.getBinder();
    }

    public SvgaDownloadTask getSvgaDownloadTask() {
        return svgaDownloadTask;
    }
}
