package com.hs.shenglang.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title: told when it becomes selected or not, and how far the pager has scrolled it in or
 * out (0 to 1).
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
