/*
 * Pager title using the same home_title_v2 layout as HomePartyTitleViewV2, with darker text
 * colors. Selecting makes tv_title black, 20sp and bold and shows iv_home_title. Deselecting makes
 * it #707070, 13sp and normal and hides the image. Scroll callbacks are empty, so styles swap at
 * once when selection changes.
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
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeTitleView extends RelativeLayout implements IPagerTitleView {
    private AppCompatTextView tvTitle;
    private AppCompatImageView ivHomeTitle;

    private int padding;

    public HomeTitleView(Context context) {
        this(context, null);
    }

    public HomeTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        padding = UIUtil.dip2px(context, 13);
        // Inflates the layout and looks up both children; every later method depends on these
        // references.
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_title_v2, this);
        tvTitle = findViewById(R.id.tv_title);
        ivHomeTitle = findViewById(R.id.iv_home_title);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        tvTitle.setTextColor(Color.parseColor("#000000"));
        tvTitle.setTextSize(20);
        // The BOLD style is applied on the default family, and the NORMAL call in onDeselected
        // undoes it.
        tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        ivHomeTitle.setVisibility(VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        tvTitle.setTextColor(Color.parseColor("#707070"));
        tvTitle.setTextSize(13);
        tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        // INVISIBLE keeps the image's layout space while it is hidden.
        ivHomeTitle.setVisibility(INVISIBLE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    public void setText(String text) {
        // Null is ignored and the previous text stays.
        if (text != null) {
            tvTitle.setText(text);
        }
    }

    /**
     * Icon revealed by onSelected and hidden by onDeselected.
     */
    public void setImageResource(int resourceId) {
        ivHomeTitle.setImageResource(resourceId);
    }
}
