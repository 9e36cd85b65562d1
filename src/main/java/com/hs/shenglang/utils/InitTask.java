/*
 * Launcher-starter task that initializes the Fresco image loader with the mApplication context
 * inherited from Task when the starter runs it.
 */
package com.hs.shenglang.utils;

import android.content.Context;

import com.awen.photo.FrescoImageLoader;
import com.smartzheng.launcherstarter.task.Task;

public class InitTask extends Task {
    private String mChannel;

    public InitTask(final String channel) {
        mChannel = channel;
    }

    @Override
    public void run() {
        initThirdSDK(mApplication, mChannel);
    }

    private void initThirdSDK(final Context context, final String mChannel) {
        FrescoImageLoader.init(context);
    }
}
