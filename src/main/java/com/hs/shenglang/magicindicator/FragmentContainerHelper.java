package com.hs.shenglang.magicindicator;

import com.hs.shenglang.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Position helpers for indicators.
 */
public class FragmentContainerHelper {

    /**
     * The title bounds at index; past either end, the nearest title's bounds moved by whole title
     * widths, so an indicator can slide beyond the last tab. No data gives empty bounds.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return new PositionData();
        }
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        int nearest = index < 0 ? 0 : positionDataList.size() - 1;
        PositionData base = positionDataList.get(nearest);
        int shift = (index - nearest) * base.width();
        PositionData result = new PositionData();
        result.mLeft = base.mLeft + shift;
        result.mTop = base.mTop;
        result.mRight = base.mRight + shift;
        result.mBottom = base.mBottom;
        result.mContentLeft = base.mContentLeft + shift;
        result.mContentTop = base.mContentTop;
        result.mContentRight = base.mContentRight + shift;
        result.mContentBottom = base.mContentBottom;
        return result;
    }
}
