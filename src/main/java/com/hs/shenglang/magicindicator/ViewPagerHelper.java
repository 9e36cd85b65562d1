/*
 * Registers a page-change listener that forwards each pager callback to the indicator, then
 * reports the pager's current page as selected.
 */
package com.hs.shenglang.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps an indicator in step with a pager.
 */
public class ViewPagerHelper {

    public static void bindV2(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The listener only hears later changes, so the starting page is pushed here to put the
        // indicator in step before any scroll.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
