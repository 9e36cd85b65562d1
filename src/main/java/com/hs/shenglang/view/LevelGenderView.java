/*
 * Tag row that shows a contribution badge, a charm badge and a gender badge with optional age
 * inside a RelativeLayout. The layout is inflated and then bound with data binding. The init
 * methods apply the arrangement first, then the two level values, then the gender, so one call
 * sets up the whole row. The arrangement works by adding RelativeLayout rules and margins, using a
 * spacing read from XML.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.ViewLevelGenderBinding;

/**
 * 等级与性别标签
 */
public class LevelGenderView extends RelativeLayout {
    private ViewLevelGenderBinding mBinding;
    //是否性别在前
    private boolean orientation=isLevelFirst;
    /**
     * Gap in pixels around the badges. XML views read it from item_margin (3dp if unset);
     * code-built views keep 0.
     */
    private int item_margin=0;

    //等级在前性别在后
    public static boolean isLevelFirst =false;
    //性别在前等级在后
    public static boolean isGenderFirst =true;

    public LevelGenderView(Context context) {
        super(context);
        init(context);
    }

    public LevelGenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public LevelGenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }



    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_level_gender, this, true);
        // DataBindingUtil.bind finds the generated binding class from this root tag, so the tag
        // must match the layout's generated name.
        view.setTag("layout/view_level_gender_0");
        mBinding = DataBindingUtil.bind(view);
    }
    private void init(Context context,AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_level_gender, this, true);
        view.setTag("layout/view_level_gender_0");
        mBinding = DataBindingUtil.bind(view);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.LevelGenderView);
         // getDimension returns pixels, so the 3dp fallback is converted to pixels as well.
         item_margin = (int) typedArray.getDimension(R.styleable.LevelGenderView_item_margin, SizeUtils.dp2px(3));
         typedArray.recycle();

    }
    /**
     * Uses the stored arrangement, which is the static isLevelFirst value read at construction
     * unless setOrientation changed it.
     */
    public void initNotAge(int contributionValue,int charmValue,int gender){
        setOrientation(orientation);
        setLevel(contributionValue,charmValue);
        setGender(gender,false,0);
    }
    public void initNeedAge(int contributionValue,int charmValue,int gender,int age){
        setOrientation(orientation);
        setLevel(contributionValue,charmValue);
        setGender(gender,true,age);
    }
    /**
     * Hides the gender badge but leaves the arrangement rules as they are.
     */
    public void initLevel(int contributionValue,int charmValue){
        mBinding.genderView. setVisibility(GONE);
        setLevel(contributionValue,charmValue);
    }

    /**
     * Same as the other initNeedAge, but the arrangement comes from the caller instead of the
     * stored field.
     */
    public void initNeedAge(boolean isLevelFirst,int contributionValue,int charmValue,int gender,int age){
        setOrientation(isLevelFirst);
        setLevel(contributionValue,charmValue);
        setGender(gender,true,age);
    }

    /**
     * 设置排序，true，为性别在前，等级在后
     * @param isLevelFirst
     */
    public void setOrientation(boolean isLevelFirst) {

        this.orientation=isLevelFirst;
        // True puts the reward badge to the right of the gender badge. False puts the gender badge
        // to the right of the charm badge and gives the charm badge a fixed 6dp right gap. Rules
        // added here are never removed, so a later call with the other value keeps the earlier
        // rule.
        if (orientation){
            //性别为前
            LayoutParams layoutParams = (LayoutParams) mBinding.ivVipRewardView.getLayoutParams();
            layoutParams.leftMargin= item_margin;
            layoutParams.rightMargin= item_margin;
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.gender_view);
            mBinding.ivVipRewardView.setLayoutParams(layoutParams);

        }else{
            //等级为前
            LayoutParams layoutParams = (LayoutParams) mBinding.ivVipCharmView.getLayoutParams();
            layoutParams.leftMargin=item_margin;
            layoutParams.rightMargin= SizeUtils.dp2px(6);
            mBinding.ivVipCharmView.setLayoutParams(layoutParams);

            LayoutParams layoutParamsGender = (LayoutParams) mBinding.genderView.getLayoutParams();
            layoutParamsGender.addRule(RelativeLayout.RIGHT_OF, R.id.iv_vip_charm_view);
            mBinding.genderView.setLayoutParams(layoutParamsGender);
        }
        refreshDrawableState();
    }

    public void setGender(int gnedar,boolean isShowAge,int age){
        // Only 1 selects the boy icon and colours; any other value, including 0, gets the girl
        // styling.
        if (gnedar==1){
            //设置男生
            mBinding.ivGender.setImageDrawable(getResources().getDrawable(R.mipmap.sex_icon_boy));
            mBinding.genderView.setBackgroundResource(R.drawable.corners_8_solid_262fe9fd_stroke_2fe9fd);
        }else {
            //设置女生
            mBinding.ivGender.setImageDrawable(getResources().getDrawable(R.mipmap.sex_icon_girl));
            mBinding.genderView.setBackgroundResource(R.drawable.corners_8_solid_26fb7bd3_stroke_ff7ed3);
        }
        if (isShowAge){
            mBinding.tvAge.setVisibility(VISIBLE);
            // The age is shown even when it is 0.
            mBinding.tvAge.setText(age+"");
            // The badge gets side padding only while the age text is visible, and the padding is
            // cleared again when the age is hidden.
            mBinding.genderView.setPadding(getResources().getDimensionPixelOffset(R.dimen.x14),0,getResources().getDimensionPixelOffset(R.dimen.x14),0);

        }else {
            mBinding.genderView.setPadding(0,0,0,0);
            mBinding.tvAge.setVisibility(GONE);
        }


    }
    public void setLevel(int contributionValue,int charmValue){
        mBinding.ivVipRewardView.setContributionValue(contributionValue);
        mBinding.ivVipCharmView.setCharmvalue(charmValue);

    }

    /**
     * 隐藏性别
     */
    public void hideGender(){
        mBinding.genderView.setVisibility(GONE);
        LayoutParams layoutParams = (LayoutParams)mBinding. ivVipRewardView.getLayoutParams();
        // Clearing the left margin keeps a gap from being left where the hidden gender badge
        // stood.
        layoutParams.leftMargin=0;
        layoutParams.rightMargin= item_margin;
        mBinding.ivVipRewardView.setLayoutParams(layoutParams);
    }
}
