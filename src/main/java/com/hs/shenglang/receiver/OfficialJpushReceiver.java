/*
 * JPush message receiver that logs the outcome of alias operations. Every other callback,
 * including registration, is left to the library's base class.
 */
package com.hs.shenglang.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.braritec.android.basic.util.LogUtils;

/**
 * 极光推送官方接收广播
 */
public class OfficialJpushReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Sequences 1, 2 and 3 are treated as set, delete and query of the alias, going by the log
        // texts. Any other sequence is not logged.
        switch (jPushMessage.getSequence()) {
            case 1:
                // An error code of 0 counts as success; any other value is logged as a failure.
                if (jPushMessage.getErrorCode() == 0) {
                    LogUtils.d("jpush", "设置Alias成功");
                } else {
                    LogUtils.d("jpush", "设置Alias失败");
                }
                break;
            case 2:
                if (jPushMessage.getErrorCode() == 0) {
                    LogUtils.d("jpush", "删除Alias成功");
                } else {
                    LogUtils.d("jpush", "删除Alias失败");
                }
                break;
            case 3:
                if (jPushMessage.getErrorCode() == 0) {
                    LogUtils.d("jpush", "Alias为：" + jPushMessage.getAlias());
                } else {
                    LogUtils.d("jpush", "获取Alias失败");
                }
                break;
        }
        // The base implementation still runs after logging, whatever the sequence.
        super.onAliasOperatorResult(context, jPushMessage);
    }
}
