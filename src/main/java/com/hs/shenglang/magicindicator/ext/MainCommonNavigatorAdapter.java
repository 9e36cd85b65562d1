/*
 * Supplies a navigator with one animated title per string in the list, plus a 10dp-wide rounded
 * line indicator. A tap on a title forwards its index to an optional listener. A null list becomes
 * empty, so getCount returns 0.
 */
package com.hs.shenglang.magicindicator.ext;

import android.content.Context;
import android.graphics.Color;

import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 指示器适配器
 */
public class MainCommonNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Receives the position of the tapped title.
     */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    private OnTabClickListener onTabClickListener;

    private Context context;
    private List<String> titleList;

    public MainCommonNavigatorAdapter(Context context, List<String> list) {
        this.context = context;
        // The list is kept by reference, so later changes by the caller show up in getCount and
        // getTitleView.
        titleList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        //FontChangePagerTitleView 有缩放、位移、选中字体变化效果
        FontChangePagerTitleView simplePagerTitleView = new FontChangePagerTitleView(context, true, 5, 18);
        // The "#b3" prefix adds an alpha of about 70% to the same color used when selected, so
        // unselected titles are a faded version of it.
        simplePagerTitleView.setNormalColor(Color.parseColor("#b3" + "18191a"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#18191A"));
        // Unselected titles shrink to 80%, overriding the view's default of 0.75.
        simplePagerTitleView.setMinScale(0.8f);

        // setTextSize(float) takes sp units.
        simplePagerTitleView.textView.setTextSize(18f);//设置标题字体大小
        simplePagerTitleView.textView.setText(titleList.get(index));

        // The listener is read at click time, so setting it after the titles were built still
        // takes effect.
        simplePagerTitleView.setOnClickListener(v -> {
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#1D70F0"));
        // LinePagerIndicator takes pixels, hence the dp conversions here and below.
        indicator.setLineWidth(UIUtil.dip2px(context, 10));//指示器宽度
        indicator.setLineHeight(UIUtil.dip2px(context, 3));//指示器高度
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//固定宽度模式
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));//指示器圆角
        // 3dp vertical offset applied to the line.
        indicator.setYOffset(UIUtil.dip2px(context, 3));//设置指示器位置
        return indicator;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }
}
