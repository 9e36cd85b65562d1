package com.hs.shenglang.net.utils;

import org.json.JSONObject;

public class JSONUtil {

    /**
     * The value of key as text, or null when the key is missing or its value is null.
     */
    public static String getString(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.opt(key).toString();
    }
}
