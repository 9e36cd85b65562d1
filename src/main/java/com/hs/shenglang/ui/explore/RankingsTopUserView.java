/*
 * Draws one top-three ranking entry: a rank medal and background, avatar, name, level view, noble
 * badge and the ranked value with its unit. Every constructor inflates view_rank_user into the
 * view itself and binds it, so setUserInfo can be called on any instance. setUserInfo first stores
 * the page type and room id, then draws the entry; setUnitText reads those stored values. A null
 * entry is drawn as an empty seat with a placeholder name and no tap action.
 */
package com.hs.shenglang.ui.explore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.RankBean;
import com.hs.shenglang.databinding.ViewRankUserBinding;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.hs.shenglang.view.LevelGenderView;
import com.braritec.android.basic.util.image.ImageLoader;

public class RankingsTopUserView extends RelativeLayout {
    /**
     * Binding of the inflated layout, set by init in every constructor.
     */
    private ViewRankUserBinding mBinding;
    /**
     * Stored by setUserInfo and read by setUnitText to choose the unit text.
     */
    private String pageType = "rank_page_contribution";
    private int roomId;

    public RankingsTopUserView(Context context) {
        super(context);
        init(context);
    }

    public RankingsTopUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RankingsTopUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * This path inflates and binds the layout the same way as the attribute constructors.
     */
    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View v = layoutInflater.inflate(R.layout.view_rank_user, this, true);
        v.setTag("layout/view_rank_user_0");
        mBinding = (ViewRankUserBinding) DataBindingUtil.bind(v);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View v = layoutInflater.inflate(R.layout.view_rank_user, this, true);
        // DataBindingUtil.bind identifies the layout from this tag on the root view, so the tag
        // must match the layout name.
        v.setTag("layout/view_rank_user_0");
        mBinding = (ViewRankUserBinding) DataBindingUtil.bind(v);
    }

    /**
     * Ranks 1 to 3 set the medal and background; any other rank leaves the previous images in
     * place. Contribution and harvest use the same background images, and other page types set no
     * background.
     */
    public void setUserInfo(RankBean rankBean, int rank, String pageType,int roomId) {
        this.pageType = pageType;
        this.roomId = roomId;
        if (rank == 1) {
            mBinding.ivRankIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ranking1));
            if (pageType.equals("rank_page_contribution")) {
                mBinding.ivBg.setBackgroundResource(R.mipmap.rank_gx_first);
            } else if (pageType.equals("rank_page_harvest")) {
                mBinding.ivBg.setBackgroundResource(R.mipmap.rank_gx_first);
            }
        } else if (rank == 2) {
            mBinding.ivRankIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ranking2));
            if (pageType.equals("rank_page_contribution")) {
                mBinding.ivBg.setBackgroundResource(R.mipmap.rank_gx_second);
            } else if (pageType.equals("rank_page_harvest")) {
                mBinding.ivBg.setBackgroundResource(R.mipmap.rank_gx_second);
            }
        } else if (rank == 3) {
            mBinding.ivRankIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ranking3));
            if (pageType.equals("rank_page_contribution")) {
                mBinding.ivBg.setBackgroundResource(R.mipmap.rank_gx_third);
            } else if (pageType.equals("rank_page_harvest")) {
                mBinding.ivBg.setBackgroundResource(R.mipmap.rank_gx_third);
            }
        }

        // Entry fields are drawn only for a non-null bean; the else branch resets the avatar,
        // name, value, tap action and level block, and leaves the noble badge and level view as
        // they were.
        if (rankBean != null) {
            ImageLoader.getInstance().load(getContext(), ImageFormatUtils.getImageFormatSizeStr(rankBean.getMember_avatar_url()), mBinding.ivAvatar, R.mipmap.default_head);
            mBinding.tvName.setText(!TextUtils.isEmpty(rankBean.getMember_nickname()) ? rankBean.getMember_nickname() : "");

            int rewardLevel = rankBean.getMember_reward_level();
            int charmLevel = rankBean.getMember_charm_level();
            // Looked up by id rather than through the binding; it receives both levels and the
            // gender, then the gender part is hidden.
            LevelGenderView levelGenderView = (LevelGenderView) findViewById(R.id.level_gender_view);
            levelGenderView.initNotAge(rewardLevel, charmLevel, rankBean.getMember_gender());
            levelGenderView.hideGender();

            setUnitText(mBinding.tvValue,rankBean);
            int noble_rank_id = rankBean.getNoble_rank_id();
            // Ids 1 to 6 map to six badge images, 0 hides the badge, and any other id leaves it
            // unchanged.
            if (noble_rank_id == 0) {
                mBinding.tvNoble.setVisibility(View.GONE);
            } else if (noble_rank_id == 1) {
                mBinding.tvNoble.setVisibility(View.VISIBLE);
                mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_qs);
            } else if (noble_rank_id == 2) {
                mBinding.tvNoble.setVisibility(View.VISIBLE);
                mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_bj);
            } else if (noble_rank_id == 3) {
                mBinding.tvNoble.setVisibility(View.VISIBLE);
                mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_hj);
            } else if (noble_rank_id == 4) {
                mBinding.tvNoble.setVisibility(View.VISIBLE);
                mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_gj);
            } else if (noble_rank_id == 5) {
                mBinding.tvNoble.setVisibility(View.VISIBLE);
                mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_gw);
            } else if (noble_rank_id == 6) {
                mBinding.tvNoble.setVisibility(View.VISIBLE);
                mBinding.tvNoble.setBackgroundResource(R.mipmap.noble_xz_dw);
            }

            mBinding.ivAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the user page only for a visible user with a real id; a hidden user or
                    // a -1 placeholder ignores the tap.
                    if(rankBean.getIs_hide()!=1 && rankBean.getMember_id()!=-1) {
                        UserCenterActivity.start(getContext(), rankBean.getMember_id());
                    }
                }
            });
            if(rankBean.getIs_hide()==1){
                mBinding.llyVip.setVisibility(View.GONE);
            }else{
                mBinding.llyVip.setVisibility(View.VISIBLE);
            }
            levelGenderView.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivAvatar.setImageResource(R.mipmap.default_head);
            mBinding.tvName.setText("虚位以待");
            mBinding.tvValue.setText("");
            mBinding.ivAvatar.setOnClickListener(null);
            mBinding.llyVip.setVisibility(View.GONE);
        }
    }

    /**
     * Contribution and harvest append their unit and are made visible only inside a room (roomId >
     * 0); otherwise they keep their current visibility. The room list shows the bare number and is
     * always made visible, and any other page type leaves the text unchanged. For example, if
     * getNumericalValue gives 88, the harvest text reads 88魅力.
     */
    private void setUnitText(TextView textView,RankBean rankBean) {
        if (pageType.equals("rank_page_contribution")) {
            textView.setText(rankBean.getNumericalValue()+"贡献");
            if(roomId>0){
                textView.setVisibility(View.VISIBLE);
            }
        }else if(pageType.equals("rank_page_harvest")){
            textView.setText(rankBean.getNumericalValue()+"魅力");
            if(roomId>0){
                textView.setVisibility(View.VISIBLE);
            }
        }else if(pageType.equals("rank_page_room")){
            textView.setText(""+rankBean.getNumericalValue());
            textView.setVisibility(View.VISIBLE);
        }
    }
}
