/*
 * Builds the secondary tab row: one animated title per string, white when selected and translucent
 * white otherwise. Tapped indices are forwarded to an optional listener. An indicator is
 * configured but hidden. A null list becomes empty, giving a count of 0.
 */
package com.hs.shenglang.magicindicator.ext;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级tab
 */
public class SecondCommonNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Receives the position of the tapped title.
     */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    private OnTabClickListener onTabClickListener;

    private Context context;
    private List<String> titleList;

    public SecondCommonNavigatorAdapter(Context context, List<String> list) {
        this.context = context;
        // The list is stored by reference, so the caller's later edits change getCount and
        // getTitleView results.
        titleList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        //FontChangePagerTitleView 有缩放、位移、选中字体变化效果
        FontChangePagerTitleView simplePagerTitleView = new FontChangePagerTitleView(context, true, 5, 21);
        //未选中
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.translucent_white_60));
        //选中
        simplePagerTitleView.setSelectedColor(Color.WHITE);
        // Unselected titles shrink to 80%. With 21dp side padding, onEnter and onLeave narrow the
        // padding as the text shrinks.
        simplePagerTitleView.setMinScale(0.8f);

        // 15sp, smaller than the 18sp main tabs.
        simplePagerTitleView.textView.setTextSize(15f);//设置标题字体大小
        // index comes from the navigator and is expected to be within getCount.
        simplePagerTitleView.textView.setText(titleList.get(index));

        // The listener is looked up on each click, so it can be set or replaced after the titles
        // exist.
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
        indicator.setColors(Color.parseColor("#ff46f1e5"));
        // dp values are converted to pixels through ScreenUtils.
        indicator.setLineWidth(ScreenUtils.dip2px(context, 8));//指示器宽度
        indicator.setLineHeight(ScreenUtils.dip2px(context, 5));//指示器高度
        // The navigator still receives an indicator object, but nothing is drawn because it is
        // GONE. The settings below only matter if it is made visible.
        indicator.setVisibility(View.GONE);//不显示指示器
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//固定宽度模式
        indicator.setRoundRadius(ScreenUtils.dip2px(context, 2.5f));//指示器圆角
        indicator.setYOffset(ScreenUtils.dip2px(context, 3f));//设置指示器位置
        return indicator;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }
}
