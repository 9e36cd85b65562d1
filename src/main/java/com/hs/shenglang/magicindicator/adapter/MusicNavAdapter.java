/*
 * Supplies FontChangePagerTitleView titles and a LinePagerIndicator for a navigator, one title per
 * string in the list. Title colours come from resources through ContextCompat, and the indicator
 * colour comes from a parsed hex literal. A tap on a title hands its index to the optional
 * OnItemSelectListener.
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

public class MusicNavAdapter extends CommonNavigatorAdapter {

    private OnItemSelectListener mOnItemSelectListener;
    private final List<String> nav;

    public MusicNavAdapter(List<String> nav) {
        this.nav = nav;
    }

    @Override
    public int getCount() {
        // A null list gives zero items instead of an exception.
        return nav == null ? 0 : nav.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        FontChangePagerTitleView simplePagerTitleView = new FontChangePagerTitleView(context, true, 5.0f, 20);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_6D6C6C));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_141414));
        // setMinScale gets 1.0 here, where the other adapters pass values below one.
        simplePagerTitleView.setMinScale(1.0f);
        simplePagerTitleView.textView.setTextSize(16.0f);
        simplePagerTitleView.textView.setText(nav.get(index));
        // The final index for this view is captured here, and the listener is looked up only when
        // the title is tapped.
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
        indicator.setLineWidth(UIUtil.dip2px(context, 17));
        indicator.setLineHeight(UIUtil.dip2px(context, 5));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The radius literal 2.5 is a double, unlike the int sizes above.
        indicator.setRoundRadius(UIUtil.dip2px(context, 2.5));
        // 15f is handed to setYOffset directly rather than through UIUtil.dip2px.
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
