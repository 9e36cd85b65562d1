/*
 * Shows a charm value as outlined text next to a level icon inflated from item_charm_icon.
 * setCharmvalue writes the number, asks StringUtils.getRrade for a grade, and then picks the
 * matching icon and border colour for grades 1 to 5.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.R;
import com.hs.shenglang.utils.StringUtils;
import com.valvoza.component.wheelfortune.StrokeText;

public class CharmLevelView extends FrameLayout {

    private StrokeText tvCharmvalue;
    private ImageView memeImage;

    public CharmLevelView(@NonNull Context context) {
        super(context);
    }

    public CharmLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CharmLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {

        initView(context);
    }

    private void initView(@NonNull Context context) {
        // The layout is inflated without a parent and then added, so its root takes this
        // FrameLayout's default layout parameters rather than its own.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_charm_icon, null, false);
        tvCharmvalue = view.findViewById(R.id.tv_charm_value);
        memeImage = view.findViewById(R.id.meme_image);
        addView(view);
    }

    public void setCharmvalue(int rankValue) {
        // The child views exist only after init, and the one-argument constructor does not run
        // init. On such an instance this call does nothing.
        if (tvCharmvalue!=null){
            tvCharmvalue.setText(String.valueOf(rankValue));
            int rrade = StringUtils.getRrade(rankValue);
            // A grade outside 1 to 5 still updates the number, but it leaves the icon and border
            // colour from the previous call, or the layout's defaults if there was none.
            if (rrade == 1) {
                memeImage.setImageResource(R.mipmap.grade_ml_icon_level1);
                tvCharmvalue.setBorderTextColor(R.color.grey_787ea0);
            } else if (rrade == 2) {
                memeImage.setImageResource(R.mipmap.grade_ml_icon_level2);
                tvCharmvalue.setBorderTextColor(R.color.green_33b3c0);
            } else if (rrade == 3) {
                memeImage.setImageResource(R.mipmap.grade_ml_icon_level3);
                tvCharmvalue.setBorderTextColor(R.color.blue_3992ff);
            } else if (rrade == 4) {
                memeImage.setImageResource(R.mipmap.grade_ml_icon_level4);
                tvCharmvalue.setBorderTextColor(R.color.purple_bb77ff);
            } else if (rrade == 5) {
                memeImage.setImageResource(R.mipmap.grade_ml_icon_level5);
                tvCharmvalue.setBorderTextColor(R.color.red_dc5de4);
            }
        }
    }
}
