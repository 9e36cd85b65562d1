/*
 * Builds the title views and indicator for a navigator from a list of category strings. Each title
 * is a FontChangePagerTitleView with fixed colours and text size, and the indicator is a
 * DrawableArcIndicator with its defaults. Taps on a title report their index through the optional
 * OnItemSelectListener.
 */
package com.hs.shenglang.magicindicator.adapter;

import android.content.Context;
import android.graphics.Color;

import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.indicators.DrawableArcIndicator;
import com.hs.shenglang.magicindicator.ext.FontChangePagerTitleView;

import java.util.List;

public class FansNavAdapter extends CommonNavigatorAdapter {

    private OnItemSelectListener mOnItemSelectListener;
    private List<String> categories;

    public FansNavAdapter(List<String> categories) {
        this.categories = categories;
    }

    @Override
    public int getCount() {
        // Null categories give a count of zero rather than throwing.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The colours come from Color.parseColor, which throws IllegalArgumentException for a
        // malformed string, so each literal must stay in #RRGGBB form.
        FontChangePagerTitleView titleView = new FontChangePagerTitleView(context, true, 5.0f, 18);
        titleView.setNormalColor(Color.parseColor("#707070"));
        titleView.setSelectedColor(Color.parseColor("#000000"));
        titleView.setMinScale(0.65f);
        titleView.textView.setTextSize(20.0f);
        titleView.textView.setText(categories.get(index));
        // The click handler checks the listener only when tapped, so setOnItemSelectListener may
        // be called after the titles exist.
        titleView.setOnClickListener(view -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return new DrawableArcIndicator(context);
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }


    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }
}
