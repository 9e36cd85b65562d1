/*
 * Resolves color resource ids to color values through the application context, held in a soft
 * reference taken once when the class loads.
 */
package com.hs.shenglang.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.braritec.android.basic.base.BaseApplication;

import java.lang.ref.SoftReference;

public class ResourceUtil {
    private static SoftReference<Context> context = new SoftReference<>(BaseApplication.getAppContext());

    public static int getColor(int id){
       return ContextCompat.getColor(context.get(),id);
    }
}
