/*
 * Keeps a static flag map keyed by URL. addParams stores a key only while the map is empty, so at
 * most one URL is flagged at a time until removeParams clears it.
 */
package com.hs.shenglang.net.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class DialogUtils {
    private static HashMap<String, Boolean> params = new HashMap<>();

    public static boolean getParams(String url){
        // An empty or null URL counts as flagged.
        if(TextUtils.isEmpty(url)){
            return true;
        }
        if(params.get(url) != null){
            return params.get(url);
        }
        return false;
    }

    public static void addParams(String url){
        if(params.size() == 0){
            params.put(url,true);
        }
    }

    public static void removeParams(String url){
        params.remove(url);
    }
}
