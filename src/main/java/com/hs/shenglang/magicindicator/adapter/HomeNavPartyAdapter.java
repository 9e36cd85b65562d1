/*
 * Adapts a list of RoomCategoriesBean entries to HomePartyTitleView titles, using each entry's
 * getName() as the label, and supplies no indicator. A tap on a title reports its index to the
 * optional OnItemSelectListener.
 */
package com.hs.shenglang.magicindicator.adapter;

import android.content.Context;

import com.hs.shenglang.bean.RoomCategoriesBean;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.titles.HomePartyTitleView;

import java.util.List;

public class HomeNavPartyAdapter extends CommonNavigatorAdapter {

    private OnItemSelectListener mOnItemSelectListener;
    private final List<RoomCategoriesBean> mTitleList;

    public HomeNavPartyAdapter(List<RoomCategoriesBean> list) {
        this.mTitleList = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because calling size() on null throws.
        return mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        HomePartyTitleView titleView = new HomePartyTitleView(context);
        // Each element must be non-null, since getName() is called on it directly.
        titleView.setText(mTitleList.get(index).getName());
        // The listener is read at tap time, so it can be set after the views are built.
        titleView.setOnClickListener(view -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns null, so this adapter supplies no indicator object.
        return null;
    }


    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }


    public interface OnItemSelectListener {

        void onItemSelect(int position);
    }
}
