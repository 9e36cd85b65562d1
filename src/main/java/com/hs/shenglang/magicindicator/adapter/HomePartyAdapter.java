/*
 * Maps a string list onto HomeTitleView titles with no indicator. Taps forward the title's index
 * to the optional OnItemSelectListener, and the list is held by reference, so later changes to it
 * affect getCount.
 */
package com.hs.shenglang.magicindicator.adapter;

import android.content.Context;

import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.titles.HomeTitleView;

import java.util.List;

public class HomePartyAdapter extends CommonNavigatorAdapter {

    private OnItemSelectListener mOnItemSelectListener;
    private final List<String> mTitleList;

    public HomePartyAdapter(List<String> strings) {
        this.mTitleList = strings;
    }

    @Override
    public int getCount() {
        // A null list throws here, with no fallback to zero.
        return mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        HomeTitleView titleView = new HomeTitleView(context);
        titleView.setText(mTitleList.get(index));
        // A null listener makes the tap a no-op, and the index passed on is the one this view was
        // built for.
        titleView.setOnClickListener(view -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is supplied, because null is returned.
        return null;
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }


    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }
}
