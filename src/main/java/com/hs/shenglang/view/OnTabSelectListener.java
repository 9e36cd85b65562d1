package com.hs.shenglang.view;

/**
 * Callbacks for tab selection, deselection and reselection, each given the tab position.
 */
public interface OnTabSelectListener {
    /**
     * 点击事件
     * @param position
     */
    void onTabSelect(int position);

    /**
     * 不选择事件
     * @param position
     */
    void onTabUnselected(int position);

    /**
     * 再次点击的监听
     * @param position
     */
    void onTabReselect(int position);
}
