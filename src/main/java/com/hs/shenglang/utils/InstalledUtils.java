/*
 * Tells whether the package com.tencent.mm is installed by asking the PackageManager for its info;
 * a NameNotFoundException means it is absent.
 */
package com.hs.shenglang.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstalledUtils {

    /**
     * Whether WeChat is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
