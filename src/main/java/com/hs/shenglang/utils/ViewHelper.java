/*
 * Applies one of two fonts bundled in the app's assets to a TextView; if the font cannot be
 * loaded, the exception is swallowed and the view keeps its current typeface.
 */
package com.hs.shenglang.utils;

import android.graphics.Typeface;
import android.widget.TextView;

public class ViewHelper {

    public static void setTextViewFangZeng(TextView textView) {
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/fangzheng.TTF");
        } catch (Exception e) {
        }
        if (typeface != null)
            textView.setTypeface(typeface);
    }

    public static void setTextViewRoboto(TextView textView) {
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/Roboto-BlackItalic.ttf");
        } catch (Exception e) {
        }
        if (typeface != null)
            textView.setTypeface(typeface);
    }
}
