package com.braritec.android.basic.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.braritec.android.basic.qmui.QMUIDisplayHelper;

/**
 * Unit conversion; QMUIDisplayHelper does the work.
 */
public class DisplayUtil {

    public static float px2sp(Context context, float pxValue) {
        return QMUIDisplayHelper.px2sp(context, pxValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return QMUIDisplayHelper.dp2px(context, dpValue);
    }

    /**
     * Whether attrs give android:textSize in a unit other than sp, so that the platform has not
     * scaled it by the system font scale; sp sizes and sizes from the theme (sp) already are.
     */
    public static boolean hasUnscaledTextSize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        TypedValue value = typedArray.peekValue(0);
        boolean unscaled = value != null && ((value.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK) != TypedValue.COMPLEX_UNIT_SP;
        typedArray.recycle();
        return unscaled;
    }
}
