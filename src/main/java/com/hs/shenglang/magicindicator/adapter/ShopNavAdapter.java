/*
 * Builds small-text FontChangePagerTitleView tabs from a string list and pairs them with a default
 * DrawableIndicator. The list is kept by reference and read at call time, and a tap on a title
 * reports its index through the optional OnItemSelectListener.
 */
package com.hs.shenglang.magicindicator.adapter;

import android.content.Context;
import android.graphics.Color;

import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.indicators.DrawableIndicator;
import com.hs.shenglang.magicindicator.ext.FontChangePagerTitleView;

import java.util.List;

public class ShopNavAdapter extends CommonNavigatorAdapter {

    private OnItemSelectListener mOnItemSelectListener;
    private final List<String> nav;

    public ShopNavAdapter(List<String> nav) {
        this.nav = nav;
    }

    @Override
    public int getCount() {
        // A null list gives zero. getTitleView indexes the list without a bounds check, so it
        // relies on indices below this count.
        return nav == null ? 0 : nav.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The hex colour literals below go through Color.parseColor, which throws
        // IllegalArgumentException if one is malformed.
        FontChangePagerTitleView titleView = new FontChangePagerTitleView(context, true, 0.0f, 15);
        titleView.setNormalColor(Color.parseColor("#E1E1E1"));
        titleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        titleView.setMinScale(1.0f);
        titleView.textView.setTextSize(11f);
        titleView.textView.setText(nav.get(index));
        // With no listener set, tapping does nothing.
        titleView.setOnClickListener(view -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The indicator is created with its defaults, and nothing is configured here.
        return new DrawableIndicator(context);
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }


    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }
}
