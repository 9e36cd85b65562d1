/*
 * Pager title built from the home_title_v2 layout, which holds a tv_title text view and an
 * iv_home_title image. Selecting makes the text white, 20sp and bold and shows the image.
 * Deselecting makes it #D0C0FF, 13sp and normal and hides the image. Scroll callbacks are empty,
 * so the change is immediate.
 */
package com.hs.shenglang.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomePartyTitleViewV2 extends RelativeLayout implements IPagerTitleView {
    private AppCompatTextView tvTitle;
    private AppCompatImageView ivHomeTitle;

    public HomePartyTitleViewV2(Context context) {
        this(context, null);
    }

    public HomePartyTitleViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePartyTitleViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation happens here, so tvTitle and ivHomeTitle are set before any callback can use
        // them.
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_title_v2, this);
        tvTitle = findViewById(R.id.tv_title);
        ivHomeTitle = findViewById(R.id.iv_home_title);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        tvTitle.setTextSize(20);
        tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        ivHomeTitle.setVisibility(VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        tvTitle.setTextColor(Color.parseColor("#D0C0FF"));
        tvTitle.setTextSize(13);
        tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        // INVISIBLE rather than GONE keeps the image's space reserved in the layout while it is
        // hidden.
        ivHomeTitle.setVisibility(INVISIBLE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    public void setText(String text) {
        // Null leaves the current text.
        if (text != null) {
            tvTitle.setText(text);
        }
    }

    /**
     * Sets the icon that onSelected reveals and onDeselected hides.
     */
    public void setImageResource(int resourceId) {
        ivHomeTitle.setImageResource(resourceId);
    }
}
