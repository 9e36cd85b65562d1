package com.hs.shenglang.magicindicator.buildins.commonnavigator.abs;

import com.hs.shenglang.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Draws the selection mark under the titles; gets the titles' bounds after each layout and the
 * pager's scroll events.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
