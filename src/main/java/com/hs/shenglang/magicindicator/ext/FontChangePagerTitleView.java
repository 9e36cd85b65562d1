/*
 * A tab title that wraps one TextView in a centered LinearLayout and animates it as the pager
 * scrolls. The navigator feeds onEnter and onLeave a 0–1 fraction while scrolling; those calls
 * interpolate the text scale, vertical shift and side padding. The onSelected and onDeselected
 * calls then switch the color and the fake-bold flag. Both colors stay 0 until their setters run,
 * so set them before the first selection callback. The getContent methods report where the text
 * itself is drawn, so an indicator can be sized to the text rather than to the whole view.
 */
package com.hs.shenglang.magicindicator.ext;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 标签页标题
 */
public class FontChangePagerTitleView extends LinearLayout implements IMeasurablePagerTitleView {
    /**
     * Scale of an unselected title. onEnter and onLeave interpolate between this value and 1.0.
     */
    private float mMinScale = 0.75f;//字体大小百分比
    /**
     * Side padding in pixels, converted from dp in the constructor. It is the base from which the
     * shrunk padding is derived during scrolling.
     */
    private int padding;//标题左右内边距

    public TextView textView;

    protected int mSelectedColor;
    protected int mNormalColor;

    private boolean selectedBold = true;//选中字体是否加粗
    /**
     * Raw pixel value, not converted from dp. The text's translationY moves between 1 + this value
     * (unselected) and 1 (selected).
     */
    private float mTranslationY = 0;//字体移动的偏移量

    public FontChangePagerTitleView(Context context) {
        // Defaults are bold when selected, no vertical shift and 8dp side padding.
        this(context, true, 0, 8);
    }

    public FontChangePagerTitleView(Context context, boolean selectedBold, float translationY, int padding) {
        super(context);
        this.selectedBold = selectedBold;
        mTranslationY = translationY;
        setGravity(Gravity.CENTER);

        this.padding = UIUtil.dip2px(context, padding);
        textView = new TextView(context);
        setPadding(this.padding, 0, this.padding, 0);
        addView(this.textView);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (textView == null) {
            return;
        }
        try {
            // Grows from mMinScale at enterPercent 0 to 1.0 at 1; with mMinScale 0.8 and
            // enterPercent 0.5 the scale is 0.9.
            float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
            textView.setScaleX(scale);//字体大小
            textView.setScaleY(scale);
            textView.setTranslationY(1.0f + (1 - enterPercent) * mTranslationY);//设置移动距离
            // Scaling does not change the TextView's layout width, so each side of shrunk text
            // holds width*(1-scale)/2 of empty space. Subtracting that keeps the visible gap equal
            // to padding; with padding 40, width 100 and scale 0.8 the result is 40 - 10 = 30.
            int offsetWidth = Math.round(padding - (textView.getWidth() * (1.0f - scale) / 2f));//内边距处理
            setPadding(offsetWidth, 0, offsetWidth, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (textView == null) {
            return;
        }
        try {
            // Mirror of onEnter: leavePercent 0 gives 1.0 and leavePercent 1 gives mMinScale.
            float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
            textView.setScaleX(scale);
            textView.setScaleY(scale);
            // Shift grows from 1 toward 1 + mTranslationY as the title leaves.
            textView.setTranslationY(1.0f + leavePercent * mTranslationY);
            int offsetWidth = Math.round(padding - (textView.getWidth() * (1.0f - scale) / 2f));
            setPadding(offsetWidth, 0, offsetWidth, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(mSelectedColor);
        // Fake bold is a paint flag, so the view is invalidated to redraw with it.
        textView.getPaint().setFakeBoldText(selectedBold);
        textView.invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(mNormalColor);
        // Bold is cleared on every deselect, whatever selectedBold holds.
        textView.getPaint().setFakeBoldText(false);
        textView.invalidate();
    }

    public void setSelectedBold(boolean selectedBold) {
        this.selectedBold = selectedBold;
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public int getContentLeft() {
        if (textView == null) {
            return getLeft();
        }
        // Width comes from the glyph bounds at the paint's text size and ignores the current
        // scale. The text is assumed centered in this view: with left 0, width 200 and text 60
        // wide, the result is 70.
        Rect bound = new Rect();
        textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        if (textView == null) {
            return 0;
        }
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        // Height comes from the font's top-to-bottom metrics, not from the actual glyphs, so it is
        // the same for any text at this size.
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        if (textView == null) {
            return getRight();
        }
        Rect bound = new Rect();
        textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.getText().length(), bound);
        int contentWidth = bound.width();
        // Same centered-text reasoning as getContentLeft, on the right side.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        if (textView == null) {
            return getHeight();
        }
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
