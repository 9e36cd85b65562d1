/*
 * Supplies a navigator with one ShadowTitleView per string in the list, plus a DrawableIndicator.
 * The list is kept by reference, so getCount and getTitleView read whatever it holds at call time.
 * Clicks on a title are forwarded by index to the optional OnItemSelectListener.
 */
package com.hs.shenglang.magicindicator.adapter;

import android.content.Context;
import android.graphics.Color;

import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.indicators.DrawableIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.titles.ShadowTitleView;

import java.util.List;

public class BillNavAdapter extends CommonNavigatorAdapter {

    private OnItemSelectListener mOnItemSelectListener;
    private final List<String> nav;

    public BillNavAdapter(List<String> nav) {
        this.nav = nav;
    }

    @Override
    public int getCount() {
        // A null list yields zero, but getTitleView has no such check and indexes the list
        // directly.
        return nav == null ? 0 : nav.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ShadowTitleView titleView = new ShadowTitleView(context);
        titleView.setText(nav.get(index));
        titleView.setTextColor(Color.parseColor("#AAAFE4"));
        titleView.setShadowColor(Color.parseColor("#A530FF"));
        titleView.setCheckedColor(Color.parseColor("#FFFFFF"));
        // The index is captured when the view is built, and the listener field is read at click
        // time, so a listener set later still receives clicks. With none set, the click is
        // ignored.
        titleView.setOnClickListener(view -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return new DrawableIndicator(context);
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }


    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }
}
