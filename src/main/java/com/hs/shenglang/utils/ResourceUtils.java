package com.hs.shenglang.utils;

import android.content.Context;
import android.content.res.Resources;

import com.braritec.android.basic.base.BaseApplication;

/**
 * ResourceUtil with the app's Resources and look-up of a mipmap by name.
 */
public class ResourceUtils extends ResourceUtil {

    public static Resources getResources() {
        return BaseApplication.getAppContext().getResources();
    }

    /**
     * @return the id of mipmap name, or 0 when there is none
     */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
