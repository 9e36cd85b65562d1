/*
 * Receives messages from bound clients on the main looper. WHAT_EVENT_DOWN_LOAD requests become
 * SVGA downloads through the owning service's SvgaDownloadTask, and all other codes fall to the
 * default branch.
 */
package com.hs.shenglang.utils.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

/**
 * 工具服务 通信处理
 */
public class ServerMessenger {
    Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

                //消息
            switch (msg.what) {
                case GlobalConstant.WHAT_EVENT_DOWN_LOAD: {
                    try {
                        //下载 礼物 SVGA 动画 视频
                        String url_of = msg.getData().getString(GlobalConstant.KEY_DOWN_URL);
                        if(!TextUtils.isEmpty(url_of)&&null!=globalToolService.getSvgaDownloadTask()){
                            globalToolService.getSvgaDownloadTask().downloadSvga(url_of);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
                default:
                    break;
            }
        }
    });



    private GlobalToolService globalToolService;

    public GlobalToolService getGlobalToolService() {
        return globalToolService;
    }

    /**
     * The handler reads globalToolService only when a message arrives, which is after this
     * constructor has stored it.
     */
    public ServerMessenger(GlobalToolService globalToolService) {
        this.globalToolService = globalToolService;
    }
}
