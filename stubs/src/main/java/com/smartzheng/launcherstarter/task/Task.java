// Stand-in for com.smartzheng.launcherstarter.task.Task (launcher-starter, not served here): a
// start-up task; run() does the work with the application in mApplication.
package com.smartzheng.launcherstarter.task;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public abstract class Task implements Runnable {

    protected Application mApplication = Utils.getApp();
}
