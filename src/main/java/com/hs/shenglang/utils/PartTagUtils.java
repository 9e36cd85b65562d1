/*
 * Each call builds a new rounded GradientDrawable and sets it as the view's background.
 */
package com.hs.shenglang.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

/**
 * The room-category tag: a rounded badge whose colour tells the category apart.
 */
public class PartTagUtils {

    private static final int[] COLORS = {
            Color.parseColor("#855BFE"), Color.parseColor("#FF6B8B"), Color.parseColor("#3FB4FF"),
            Color.parseColor("#FFA43B"), Color.parseColor("#2FC98B")};

    public static void setPartTagBag(int categoryId, View view) {
        GradientDrawable drawable = new GradientDrawable();
        // Category ids map onto the five colours in a cycle: ids 1 and 6 share the second colour,
        // and -2 becomes 2 and picks the third.
        drawable.setColor(COLORS[Math.abs(categoryId) % COLORS.length]);
        // The 8 dp radius is converted to pixels with the view's display density.
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                view.getResources().getDisplayMetrics()));
        view.setBackground(drawable);
    }
}
