package com.hs.shenglang.utils;

import android.content.Context;

/**
 * The app's service keys: the request salt (signatures of requests and answers), the protocol
 * cipher key, the Agora app id and the Aliyun key pair. No key of the real service is built in:
 * each is a setting, read from the system property named below, so a build or a test points the
 * app at its own server with the same values.
 */
public class OfficialData {

    public static final String KEY_REQUEST_SALT = "shenglang.request_salt";
    public static final String KEY_AES_KEY = "shenglang.aes_key";
    public static final String KEY_SW_APP_ID = "shenglang.sw_app_id";
    public static final String KEY_ACCESS_ID = "shenglang.access_id";
    public static final String KEY_DEFAULT_AK = "shenglang.default_ak";

    public static String RequestSalt() {
        return System.getProperty(KEY_REQUEST_SALT, "");
    }

    /**
     * Key of AesUtil: 16, 24 or 32 characters.
     */
    public static String AesKey() {
        return System.getProperty(KEY_AES_KEY, "");
    }

    public static String getSWAppID(Context context) {
        return System.getProperty(KEY_SW_APP_ID, "");
    }

    public static String AccessId() {
        return System.getProperty(KEY_ACCESS_ID, "");
    }

    public static String DefaultAk() {
        return System.getProperty(KEY_DEFAULT_AK, "");
    }
}
