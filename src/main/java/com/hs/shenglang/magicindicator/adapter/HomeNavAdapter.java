/*
 * Feeds a navigator with FontChangePagerTitleView titles built from a string list, and a
 * DrawableArcIndicator drawn from the ic_home_indicator mipmap. Colours are looked up from
 * resources for each context, and a tap on a title passes its index to the optional
 * OnItemSelectListener.
 */
package com.hs.shenglang.magicindicator.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.indicators.DrawableArcIndicator;
import com.hs.shenglang.magicindicator.ext.FontChangePagerTitleView;

import java.util.List;

public class HomeNavAdapter extends CommonNavigatorAdapter {

    private OnItemSelectListener mOnItemSelectListener;
    private final List<String> mTitleList;

    public HomeNavAdapter(List<String> strings) {
        this.mTitleList = strings;
    }

    @Override
    public int getCount() {
        // Unlike the null-checking adapters, this one needs a non-null list, because a null list
        // makes size() throw a NullPointerException.
        return mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        FontChangePagerTitleView titleView = new FontChangePagerTitleView(context);
        // ContextCompat.getColor resolves the colour resource against the given context, so that
        // context's theme and configuration decide the value.
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_7D7789));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_141414));
        titleView.setMinScale(0.76f);
        titleView.textView.setTextSize(21f);
        titleView.textView.setText(mTitleList.get(index));
        titleView.setOnClickListener(view -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        DrawableArcIndicator indicator = new DrawableArcIndicator(context);
        // ResourcesCompat.getDrawable with a null theme loads the mipmap without applying theme
        // attributes.
        indicator.setDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_home_indicator, null));
        // The offset of 20 is passed as a plain number, not through a dip conversion.
        indicator.setOffsetY(20);
        return indicator;
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }


    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }
}
