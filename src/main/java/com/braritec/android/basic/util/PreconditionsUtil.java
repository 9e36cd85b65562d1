package com.braritec.android.basic.util;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * Emptiness checks: null, an empty string, collection, map or array count as empty
 * (blankj's ObjectUtils does the work).
 */
public class PreconditionsUtil {

    public static boolean isEmpty(Object obj) {
        return ObjectUtils.isEmpty(obj);
    }

    public static boolean isNotEmpty(Object obj) {
        return !ObjectUtils.isEmpty(obj);
    }
}
