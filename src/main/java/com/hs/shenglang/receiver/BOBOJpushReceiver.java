/*
 * Broadcast receiver for JPush intents. It reads the action and extras, stops when there are no
 * extras, and otherwise hands both to printBundle. postIntentService logs an intent and forwards
 * it to AnalyzeManager.
 */
package com.hs.shenglang.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braritec.android.basic.util.LogUtils;

/**
 * 极光推送
 */
public class BOBOJpushReceiver extends BroadcastReceiver {

    private static final String TAG = "BOBOJpushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception raised while handling is logged rather than thrown out of onReceive.
        try {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if(bundle==null){
                return;
            }

            printBundle(action,bundle);
        } catch (Exception e) {
            LogUtils.e(TAG, "Exception :" + e);
        }
    }

    private void postIntentService(String jpushType, Context context, Intent intent) {
        LogUtils.d(TAG, "postIntentService jpushType: " + jpushType + "--intent :" + intent);
        AnalyzeManager.getInstance().analyze(context, intent);
    }


    private static void printBundle(String action,Bundle bundle) {
    }
}
