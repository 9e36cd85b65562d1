/*
 * Empty pager title: a bare View that fulfils IPagerTitleView but ignores every selection and
 * scroll callback, so it holds a place in the navigator without drawing text or changing state.
 */
package com.hs.shenglang.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;

import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class DummyPagerTitleView extends View implements IPagerTitleView {
    public DummyPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }
}
