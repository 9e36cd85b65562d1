package com.hs.shenglang.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import com.hs.shenglang.App;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * App-wide state and constants (server codes are in net.constant.Constant).
 */
public class Constant {

    /** Suffix of animations played as WebP rather than SVGA. */
    public static final String WEBP = ".webp";

    /** The candidate hosts of the current line list, each ending with "/". */
    public static List<String> urlList = new ArrayList<>();

    /** Whether the recommended-room popup was shown in this run. */
    public static boolean isShowRoom = false;

    /** How many times the posts list was opened in this run. */
    public static int openTime = 0;

    private static String uniqueDeviceId;

    /**
     * ANDROID_ID, or a random id kept for this run when the device has none.
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        if (TextUtils.isEmpty(uniqueDeviceId)) {
            String id = Settings.Secure.getString(App.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            uniqueDeviceId = TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
        }
        return uniqueDeviceId;
    }
}
