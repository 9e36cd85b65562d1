package com.braritec.android.basic.util;

/**
 * The app's general key/value store (image paths, emulator flag); a store of SPDeviceUtil under
 * its own file.
 */
public class SPUtil {
    private static final String SP_NAME = "sp_util";

    public static SPDeviceUtil getInstance() {
        return SPDeviceUtil.getInstance(SP_NAME);
    }
}
