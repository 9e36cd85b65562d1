package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Tab strip of the noble page: gold on the page's dark background.
 */
public class PagerSlidingNobleTabStrip extends PagerSlidingTabStrip {

    public PagerSlidingNobleTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingNobleTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedTextColor = Color.parseColor("#F6D79A");
        normalTextColor = Color.parseColor("#99F6D79A");
        indicatorColor = Color.parseColor("#F6D79A");
    }
}
