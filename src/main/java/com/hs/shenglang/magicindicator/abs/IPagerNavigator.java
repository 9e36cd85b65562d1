/*
 * Contract for a navigator fed page scroll and selection events, data-change notices, and attach
 * or detach from the indicator.
 */
package com.hs.shenglang.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void notifyDataSetChanged();

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
