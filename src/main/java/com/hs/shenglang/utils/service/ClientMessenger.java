/*
 * Receives replies from the tool service: the Messenger wraps a main-looper Handler that logs each
 * incoming message, and GlobalToolServiceManager sets it as replyTo on every message it sends.
 */
package com.hs.shenglang.utils.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.blankj.utilcode.util.LogUtils;

/**
 * 主进程用来跟服务端进行通信,如果服务端有消息发过来,这里可以接收
 */
public class ClientMessenger {

    Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            LogUtils.d(" 收到了来自远端进场的消息 接收进程是主进程");
            super.handleMessage(msg);
        }
    });
}
