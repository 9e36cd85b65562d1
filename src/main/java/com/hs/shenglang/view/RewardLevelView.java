/*
 * Shows a contribution number over a level icon. The icon and the number's border colour are
 * picked from a grade derived from that number. Construction inflates a layout and keeps three of
 * its views, and the setters then update those views.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hs.shenglang.R;
import com.hs.shenglang.utils.StringUtils;
import com.valvoza.component.wheelfortune.StrokeText;

//按贡献值显示的等级头像
public class RewardLevelView extends FrameLayout {
    private StrokeText tvContributionValue;
    private RelativeLayout rlyBg;
    private ImageView memeImage;



    /**
     * This constructor does not call init, so the view fields stay null and every setter below
     * does nothing on such an instance.
     */
    public RewardLevelView(Context context) {
        super(context);

    }

    public RewardLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public RewardLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }


    private void init(Context context, AttributeSet attrs){
        initView(context);
    }

    private void initView(Context context){
        // The layout is inflated without a parent, so its root's layout_ attributes are not
        // applied. addView then attaches it with the frame's default layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_contribution_icon, null, false);
        tvContributionValue= view.findViewById(R.id.tv_contribution_value);
        rlyBg= view.findViewById(R.id.rly_bg);
        memeImage= view.findViewById(R.id.meme_image);
        addView(view);
    }

    public  void setContributionValue(int ContributionValue){
        if(tvContributionValue!=null){
            tvContributionValue.setText(String.valueOf(ContributionValue));
            // Grades 1 to 5 each map to one icon and one border colour. Any other grade updates
            // only the number and keeps the previous icon and colour.
            int grade= StringUtils.getRrade(ContributionValue);
            if(grade==1){
                memeImage.setImageResource(R.mipmap.grade_gx_icon_level1);
                tvContributionValue.setBorderTextColor(R.color.yellow_d2886a);
            }else if(grade==2){
                memeImage.setImageResource(R.mipmap.grade_gx_icon_level2);
                tvContributionValue.setBorderTextColor(R.color.pink_ff6190);

            }else if(grade==3){
                memeImage.setImageResource(R.mipmap.grade_gx_icon_level3);
                tvContributionValue.setBorderTextColor(R.color.red_ff6356);
            }else if(grade==4){
                memeImage.setImageResource(R.mipmap.grade_gx_icon_level4);
                tvContributionValue.setBorderTextColor(R.color.yellow_ff8540);
            }else if(grade==5){
                memeImage.setImageResource(R.mipmap.grade_gx_icon_level5);
                tvContributionValue.setBorderTextColor(R.color.yellow_ef5c09);
            }
        }


    }

    public void setRlyBg(int ResourceId){
        if(rlyBg!=null){
            rlyBg.setBackgroundResource(ResourceId);
        }
    }

    /**
     * A later setContributionValue with a grade from 1 to 5 replaces this icon.
     */
    public void setIcon(int ResourceId){
        if(memeImage!=null){
            memeImage.setImageResource(ResourceId);
        }
    }
}
