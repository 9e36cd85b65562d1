package com.hs.shenglang.utils;

import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Holds the parameters of the next request, which HeaderInterceptor signs (param-signature), and
 * builds the sorted "key=value&" string that is signed.
 */
public class HeadParamsUtils {

    private static SortedMap<String, Object> mParams = new TreeMap<>();

    public static void setmParams(SortedMap<String, ?> params) {
        mParams = params == null ? new TreeMap<String, Object>() : (SortedMap<String, Object>) params;
    }

    public static SortedMap<String, Object> getmParams() {
        return mParams;
    }

    /**
     * Body parameters: values that are not text, numbers or booleans are signed as their JSON, as
     * the body carries them. Entries with a null or empty value are left out.
     */
    public static String getRequestParamsKey(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        Gson gson = new Gson();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            Object value = entry.getValue();
            if (value == null || "".equals(value)) {
                continue;
            }
            String text = value instanceof String || value instanceof Number || value instanceof Boolean
                    ? String.valueOf(value) : gson.toJson(value);
            sb.append(entry.getKey()).append('=').append(text).append('&');
        }
        return sb.toString();
    }

    /**
     * Query parameters, as read back from the URL. Entries with an empty value are left out.
     */
    public static String getRequestGetParamsKey(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null || "".equals(String.valueOf(entry.getValue()))) {
                continue;
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return sb.toString();
    }
}
