/*
 * Pager title that blends its text color during scrolling instead of switching it on selection;
 * onSelected and onDeselected do nothing, so the color comes only from onLeave and onEnter.
 */
package com.hs.shenglang.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import com.hs.shenglang.magicindicator.ArgbEvaluatorHolder;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving blends from mSelectedColor toward mNormalColor by leavePercent; onEnter passes
        // the same pair in reverse order.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }
}
