package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip of the ranking pages, whose adapter supplies icon tabs.
 */
public class PagerSlidingRankIconTabStrip extends PagerSlidingTabStrip {

    public PagerSlidingRankIconTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingRankIconTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
