/*
 * Decides whether a context can still start an image request; it returns false only when the
 * context resolves to a finishing or destroyed Activity.
 */
package com.hs.shenglang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context) {
        // The Activity test comes first because an Activity is itself a ContextWrapper. Only one
        // level of base context is unwrapped, so a wrapper around another wrapper of an Activity
        // returns true.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                Activity activity = (Activity) ((ContextWrapper) context).getBaseContext();
                return !isDestroy(activity);
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * A null Activity counts as destroyed.
     */
    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null) {
            return true;
        } else if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }
}
