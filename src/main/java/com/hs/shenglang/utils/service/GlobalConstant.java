/*
 * Message codes and Bundle keys shared by the client and the tool service: the int values go in
 * Message.what, and the strings name the Bundle entries.
 */
package com.hs.shenglang.utils.service;

/**
 * 管理进程间的通讯频道
 */
public class GlobalConstant {

    public static final int WHAT_SYNC_HTTP_KEY = 1;
    /**
     * 登出事件
     */
    public static final int WHAT_LOG_OUT = 2;
    /**
     * 下载url，在工具进程执行
     */
    public static final int WHAT_EVENT_DOWN_LOAD = 3;

   public static  String KEY_SYNC_HTTP="KEY_SYNC_HTTP";
    public static  String KEY_DOWN_URL="KEY_DOWN_URL";
}
