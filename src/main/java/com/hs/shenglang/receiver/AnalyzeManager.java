/*
 * Keeps one shared instance for the receiver package. Each intent it is handed is logged, and its
 * action is read only when PreconditionsUtil deems the intent non-empty.
 */
package com.hs.shenglang.receiver;

import android.content.Context;
import android.content.Intent;

import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.PreconditionsUtil;

public class AnalyzeManager {

    private static final String TAG = "BOBOJpushReceiver";
    private static AnalyzeManager instance;

    private AnalyzeManager() {
    }

    public static AnalyzeManager getInstance() {
        // Locking on the class means concurrent first calls still create only one instance.
        synchronized (AnalyzeManager.class) {
            if (instance == null) {
                instance = new AnalyzeManager();
            }
        }
        return instance;
    }

    public void analyze(Context context, Intent intent) {
        LogUtils.d(TAG, "postIntentService analyze: " + intent);
        if (PreconditionsUtil.isNotEmpty(intent)) {
            intent.getAction();
        }
    }
}
