/*
 * Produces tab titles and a line indicator for a navigator from a list of strings. Each
 * FontChangePagerTitleView gets resource colours, setSelectedBold(false), a fixed text size and
 * its label. The LinePagerIndicator gets one colour, with its sizes run through UIUtil.dip2px. A
 * tap on a title forwards its index to the optional OnItemSelectListener.
 */
package com.hs.shenglang.magicindicator.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.hs.shenglang.magicindicator.ext.FontChangePagerTitleView;

import java.util.List;

public class LaborNavAdapter extends CommonNavigatorAdapter {

    private OnItemSelectListener mOnItemSelectListener;
    private final List<String> nav;

    public LaborNavAdapter(List<String> nav) {
        this.nav = nav;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return nav == null ? 0 : nav.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        FontChangePagerTitleView simplePagerTitleView = new FontChangePagerTitleView(context, true, 5.0f, 20);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_141414));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_845AFE));
        // Passes false to setSelectedBold, which the other title setups here leave at the view's
        // own default.
        simplePagerTitleView.setSelectedBold(false);
        simplePagerTitleView.setMinScale(0.88f);
        simplePagerTitleView.textView.setTextSize(17.0f);
        simplePagerTitleView.textView.setText(nav.get(index));
        // The listener field is read on each tap, so it may be set or replaced at any time, and
        // null means no callback.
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
        indicator.setColors(Color.parseColor("#855BFE"));
        // Width 18, height 3 and radius 2 go through UIUtil.dip2px with the context, while the y
        // offset of 15 below is passed unconverted.
        indicator.setLineWidth(UIUtil.dip2px(context, 18));
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setYOffset(15f);
        return indicator;
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }


    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }
}
