/*
 * Binds one banner card to a ranking list. The card's position selects the title, colours, border
 * and arrow icon for one of three rankings, and setUserData fills in the top nickname and up to
 * three avatars. The background from the inflated layout is cached on the view itself, so
 * positions 1 and 2 can restore it after position 0 has replaced it. A tap on the card background
 * reports the position to the OnItemClickListener given at construction.
 */
package com.hs.shenglang.ui.explore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.RankBean;
import com.hs.shenglang.databinding.ItemAllRankingCardBinding;
import com.hs.shenglang.utils.ResourceUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.zhpan.bannerview.holder.ViewHolder;

import java.util.List;

/**
 * 排行榜轮播卡片
 */
public class RankingListItem implements ViewHolder<List<RankBean>> {

    /**
     * Reassigned on every onBind and then used by setUserData, so it points at the card most
     * recently bound.
     */
    private ItemAllRankingCardBinding mBinding;

    private Context context;
    /**
     * Called with the card position on each tap without a null check, so a listener must be
     * supplied.
     */
    private OnItemClickListener onItemClickListener;

    public RankingListItem(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_all_ranking_card;
    }

    @Override
    public void onBind(View itemView, List<RankBean> data, int position, int size) {
        // DataBindingUtil.bind finds the generated binding from the root view's tag, so the tag is
        // set before binding.
        itemView.setTag("layout/item_all_ranking_card_0");
        mBinding = (ItemAllRankingCardBinding) DataBindingUtil.bind(itemView);
        // The tag slot keyed by the view's own id holds this view's background. It is saved only
        // when absent, and before any branch below changes the background. So even a first bind at
        // position 0 saves the layout's own background, and later binds never overwrite it.
        Drawable[] layoutBg = (Drawable[]) mBinding.ivRankCardBg.getTag(mBinding.ivRankCardBg.getId());
        if (layoutBg == null) {
            layoutBg = new Drawable[]{mBinding.ivRankCardBg.getBackground()};
            mBinding.ivRankCardBg.setTag(mBinding.ivRankCardBg.getId(), layoutBg);
        }
        if (position == 0) {
            // Card 0 sets its own card background; the other positions restore the one from the
            // layout.
            mBinding.ivRankCardBg.setBackground(ResourceUtils.getResources().getDrawable(R.mipmap.rank_all_bg));
            mBinding.tvCardTitle.setTextColor(ResourceUtils.getResources().getColor(R.color.orange_ff8e3e));
            mBinding.tvCardTitle.setBackground(ResourceUtils.getResources().getDrawable(R.mipmap.rank_title_bg));
            mBinding.tvCardName.setText("贡献榜");
            mBinding.tvCardName.setTextColor(ResourceUtils.getResources().getColor(R.color.orange_ff8e3e));
            mBinding.tvCardNum.setTextColor(ResourceUtils.getResources().getColor(R.color.orange_ff8e3e));
            mBinding.ivNumRight.setImageDrawable(ResourceUtils.getResources().getDrawable(R.mipmap.orange_right));
            mBinding.ivRankFirst.setBorderWidthDP(2);
            mBinding.ivRankFirst.setBorderColor(ResourceUtils.getResources().getColor(R.color.orange_ff8e3e));
            setUserData(data);
        } else if (position == 1) {
            mBinding.ivRankCardBg.setBackground(layoutBg[0]);
            mBinding.tvCardTitle.setTextColor(ResourceUtils.getResources().getColor(R.color.red_fe3f3f));
            mBinding.tvCardTitle.setBackground(ResourceUtils.getResources().getDrawable(R.mipmap.rank_title_ml_bg));
            mBinding.tvCardName.setText("魅力榜");
            mBinding.tvCardName.setTextColor(ResourceUtils.getResources().getColor(R.color.red_fe3f3f));
            mBinding.tvCardNum.setTextColor(ResourceUtils.getResources().getColor(R.color.red_fe3f3f));
            mBinding.ivNumRight.setImageDrawable(ResourceUtils.getResources().getDrawable(R.mipmap.rank_all_icon_more_pink));
            mBinding.ivRankFirst.setBorderWidthDP(2);
            mBinding.ivRankFirst.setBorderColor(ResourceUtils.getResources().getColor(R.color.red_fe3f3f));
            setUserData(data);
        } else {
            mBinding.ivRankCardBg.setBackground(layoutBg[0]);
            mBinding.tvCardTitle.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_3a89ff));
            mBinding.tvCardTitle.setBackground(ResourceUtils.getResources().getDrawable(R.mipmap.rank_title_room_bg));
            mBinding.tvCardName.setText("房间榜");
            mBinding.tvCardName.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_3a89ff));
            mBinding.tvCardNum.setTextColor(ResourceUtils.getResources().getColor(R.color.blue_3a89ff));
            mBinding.ivNumRight.setImageDrawable(ResourceUtils.getResources().getDrawable(R.mipmap.rank_all_icon_more_pink_blue));
            mBinding.ivRankFirst.setBorderWidthDP(2);
            mBinding.ivRankFirst.setBorderColor(ResourceUtils.getResources().getColor(R.color.blue_3a89ff));
            setUserData(data);
        }
        // The listener captures this bind's position. When the view is bound again for another
        // card, the new listener replaces it, so a tap reports the latest bound position.
        mBinding.ivRankCardBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Uses the first entry for the title text and the large avatar, and the second and third for
     * the smaller avatars. A null or empty list, or a null first entry, clears the title and calls
     * the loader with an empty path for all three views. A missing second or third entry does the
     * same for that view, so every avatar view gets a load call on each bind rather than keeping
     * an image from an earlier card.
     */
    private void setUserData(List<RankBean> data) {
        if (data != null && data.size() > 0 && data.get(0) != null) {
            // A null or empty nickname becomes an empty string.
            mBinding.tvCardTitle.setText(TextUtils.isEmpty(data.get(0).getMember_nickname()) ? "" : data.get(0).getMember_nickname());
            ImageLoader.getInstance().load(context, data.get(0).getMember_avatar_url(), mBinding.ivRankFirst, new int[]{R.mipmap.default_head});
            if (data.size() > 1 && data.get(1) != null) {
                ImageLoader.getInstance().load(context, data.get(1).getMember_avatar_url(), mBinding.ivUser2, new int[]{R.mipmap.default_head});
            } else {
                ImageLoader.getInstance().load(context, "", mBinding.ivUser2, new int[]{R.mipmap.default_head});
            }
            if (data.size() > 2 && data.get(2) != null) {
                ImageLoader.getInstance().load(context, data.get(2).getMember_avatar_url(), mBinding.ivUser3, new int[]{R.mipmap.default_head});
            } else {
                ImageLoader.getInstance().load(context, "", mBinding.ivUser3, new int[]{R.mipmap.default_head});
            }
        } else {
            mBinding.tvCardTitle.setText("");
            ImageLoader.getInstance().load(context, "", mBinding.ivRankFirst, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(context, "", mBinding.ivUser3, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(context, "", mBinding.ivUser2, new int[]{R.mipmap.default_head});
        }
    }

    /**
     * RankingListActivity implements this to map a card position to a ranking type.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
