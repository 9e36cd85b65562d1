/*
 * Tab title whose look switches on selection only: bold text in the checked colour with a centred
 * glow in the shadow colour, or plain text in the colour last passed to setTextColor with no
 * shadow. Scroll progress (onLeave and onEnter) is ignored. The checked and shadow colours are 0
 * until set.
 */
package com.hs.shenglang.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Bill tab title: when selected, bold in the checked colour with a glow in the shadow colour;
 * otherwise plain in the text colour.
 */
public class ShadowTitleView extends AppCompatTextView implements IPagerTitleView {
    private int mNormalColor;
    private int mShadowColor;
    private int mCheckedColor;

    public ShadowTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // 12dp of horizontal padding on each side; text size 15 is in sp, the default unit of
        // setTextSize(float).
        int padding = UIUtil.dip2px(context, 12);
        setPadding(padding, 0, padding, 0);
        setTextSize(15);
    }

    @Override
    public void setTextColor(int color) {
        // Records the colour to restore on deselect; onSelected calls super.setTextColor directly,
        // so the checked colour never overwrites this record.
        mNormalColor = color;
        super.setTextColor(color);
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
    }

    public void setCheckedColor(int checkedColor) {
        mCheckedColor = checkedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.setTextColor(mCheckedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
        // Glow radius of 4dp with zero offset, so the shadow surrounds the text evenly.
        setShadowLayer(UIUtil.dip2px(getContext(), 4), 0, 0, mShadowColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.setTextColor(mNormalColor);
        setTypeface(Typeface.DEFAULT);
        // A zero radius removes the shadow layer.
        setShadowLayer(0, 0, 0, 0);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
