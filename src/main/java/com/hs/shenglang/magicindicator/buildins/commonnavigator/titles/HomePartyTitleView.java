/*
 * Pager title built from the home_title_party layout, whose tv_title text view is restyled on
 * selection. Selecting gives white text on the bg_part_indicator background, and deselecting gives
 * color_7D7789 text on corners_10_solid_470083. Both states use the same 12sp size and 14dp side
 * padding. Scroll callbacks are empty, so the style switches at once instead of blending.
 */
package com.hs.shenglang.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomePartyTitleView extends RelativeLayout implements IPagerTitleView {
    private AppCompatTextView tvTitle;
    private Context context;

    private int padding;

    public HomePartyTitleView(Context context) {
        this(context, null);
        this.context = context;
    }

    public HomePartyTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public HomePartyTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // 14dp converted to pixels and applied as right padding of the whole view, spacing it from
        // the next title.
        padding = UIUtil.dip2px(context, 14);
        // Must run before any callback or setText, since tvTitle is null until the layout is
        // inflated.
        init();
        setPadding(0, 0, padding, 0);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_title_party, this);
        tvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        tvTitle.setTextSize(12);
        tvTitle.setPadding(SizeUtils.dp2px(14), 0, SizeUtils.dp2px(14), 0);
        tvTitle.setBackgroundResource(R.drawable.bg_part_indicator);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7D7789));
        tvTitle.setTextSize(12);
        tvTitle.setPadding(SizeUtils.dp2px(14), 0, SizeUtils.dp2px(14), 0);
        tvTitle.setBackgroundResource(R.drawable.corners_10_solid_470083);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    public void setText(String text) {
        // A null title is ignored and the previous text stays.
        if (text != null) {
            tvTitle.setText(text);
        }
    }
}
