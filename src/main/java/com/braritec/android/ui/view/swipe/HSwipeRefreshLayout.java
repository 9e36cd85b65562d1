package com.braritec.android.ui.view.swipe;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Pull-to-refresh layout; QMUI's QMUIPullRefreshLayout does the work, and its IRefreshView and
 * RefreshOffsetCalculator are the ones RefreshView and the calculators here implement.
 */
public class HSwipeRefreshLayout extends QMUIPullRefreshLayout {

    public HSwipeRefreshLayout(Context context) {
        super(context);
    }

    public HSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
