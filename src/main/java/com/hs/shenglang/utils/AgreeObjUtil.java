package com.hs.shenglang.utils;

public class AgreeObjUtil {

    /**
     * False for null and for an empty or blank text.
     */
    public static boolean isNotEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        return !(obj instanceof CharSequence) || obj.toString().trim().length() > 0;
    }
}
