/*
 * Turns a list of tab names into FontChangePagerTitleView titles and a LinePagerIndicator for a
 * navigator. The adapter holds the caller's list rather than a copy, so edits to it show up in
 * getCount and in titles built later. A tap on any title hands its index to the
 * OnItemSelectListener, if one is set.
 */
package com.hs.shenglang.magicindicator.adapter;

import android.content.Context;
import android.graphics.Color;

import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.hs.shenglang.magicindicator.ext.FontChangePagerTitleView;

import java.util.List;

public class GiftNavAdapter extends CommonNavigatorAdapter {

    private OnItemSelectListener mOnItemSelectListener;
    private final List<String> nav;

    public GiftNavAdapter(List<String> nav) {
        this.nav = nav;
    }

    @Override
    public int getCount() {
        // A null list reports no items. A non-null list must hold an entry for every index below
        // the count, since getTitleView reads it directly.
        return nav == null ? 0 : nav.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        FontChangePagerTitleView simplePagerTitleView = new FontChangePagerTitleView(context, true, 5.0f, 20);
        simplePagerTitleView.setNormalColor(Color.parseColor("#898A94"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#855BFE"));
        simplePagerTitleView.setMinScale(0.93f);
        simplePagerTitleView.textView.setTextSize(15.0f);
        simplePagerTitleView.textView.setText(nav.get(index));
        // The index is fixed per view by the final parameter, and with no listener set the tap
        // does nothing.
        simplePagerTitleView.setOnClickListener(view -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#845AFE"));
        // Width, height and corner radius (13, 3 and 2) are passed through UIUtil.dip2px with this
        // context rather than used as raw numbers.
        indicator.setLineWidth(UIUtil.dip2px(context, 13));
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        return indicator;
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }


    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }
}
