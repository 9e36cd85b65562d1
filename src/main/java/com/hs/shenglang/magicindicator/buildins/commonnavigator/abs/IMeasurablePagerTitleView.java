package com.hs.shenglang.magicindicator.buildins.commonnavigator.abs;

/**
 * A title that reports where its content sits, so indicators can fit the text rather than the
 * whole tab.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
