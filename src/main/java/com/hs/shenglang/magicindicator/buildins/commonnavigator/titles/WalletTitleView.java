/*
 * Tab title that switches between two fixed looks on selection: one colour at 17sp in bold when
 * selected, another at 15sp in the default typeface otherwise. Scroll progress is ignored.
 */
package com.hs.shenglang.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Wallet tab title: dark, larger and bold when selected, grey otherwise.
 */
public class WalletTitleView extends AppCompatTextView implements IPagerTitleView {

    public WalletTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 12);
        setPadding(padding, 0, padding, 0);
        // Applies the deselected look at construction, so a new title starts at 15sp before the
        // navigator reports any selection.
        onDeselected(0, 0);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(Color.parseColor("#18191A"));
        // Changing the size changes the title's measured width, so a wrap-content row lays out
        // again and the indicator receives new bounds.
        setTextSize(17);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(Color.parseColor("#898A94"));
        setTextSize(15);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
