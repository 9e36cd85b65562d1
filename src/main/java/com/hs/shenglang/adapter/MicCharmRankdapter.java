/*
 * Shows a ranked list of contributors from MicCharmRankBean, one row per entry in list order, so
 * the row position is the rank. Each row fills in the avatar, nickname, a 1-based rank number, a
 * medal image for the first three places, the formatted total, the level view and a noble badge
 * chosen by noble_rank_id. Tapping a row opens the contributor's user center by from_member_id.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.MicCharmRankBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.hs.shenglang.utils.ResourceUtils;
import com.hs.shenglang.view.LevelGenderView;
import com.braritec.android.basic.util.image.ImageLoader;
import com.netease.nim.uikit.common.CommonUtil;

import java.util.List;

public class MicCharmRankdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; getItemCount reads its size directly, so it must not be null.
     */
    private List<MicCharmRankBean.ListBean> mMicRankList;
    private OnRecyclerItemClickListener mOnItemClickListener;

    public MicCharmRankdapter(Context mContext, List<MicCharmRankBean.ListBean> mList) {
        this.mMicRankList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mic_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // A null entry skips all binding, so that row keeps whatever a recycled holder last
        // displayed.
        if (mMicRankList != null && mMicRankList.get(position) != null) {

            final MicCharmRankBean.ListBean rankBean = mMicRankList.get(position);
            viewHolder.rlyItem.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext, ImageFormatUtils.getImageFormatSizeStr(rankBean.getFrom_member_avatar_url()), viewHolder.ivAvatar, new int[]{R.mipmap.default_head});
            viewHolder.tvName.setText(rankBean.getFrom_member_nickname());
            // Position is zero-based, so position 0 shows rank 1.
            viewHolder.tvNum.setText(String.valueOf(position + 1));
            // Only the top three get a medal, and its mipmap is looked up by a name built from
            // "mic_rank" and the rank; for example, position 2 gives "mic_rank3". Other rows hide
            // the image so that a recycled top-three holder does not keep it.
            if (position < 3){
                viewHolder.iv_ranking_image.setImageResource(ResourceUtils.getMipmapId(mContext,"mic_rank"+(position + 1)));
                viewHolder.iv_ranking_image.setVisibility(View.VISIBLE);
            }else {
                viewHolder.iv_ranking_image.setVisibility(View.GONE);
            }
            viewHolder.tvValue.setText(CommonUtil.getDifference(rankBean.getAll_num()));
            // The level view is given the reward level, the charm level and 0, and then hideGender
            // is called on it.
            viewHolder.levelGenderView.initNotAge(rankBean.getFrom_member_reward_level(), rankBean.getFrom_member_charm_level(), 0);
            viewHolder.levelGenderView.hideGender();
            // A new listener is attached on every bind, replacing the previous one. It captures
            // this row's rankBean, so a tap opens that contributor's page.
            viewHolder.rlyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserCenterActivity.start(mContext, rankBean.getFrom_member_id());
                }
            });
            // Ids 1 to 6 each show the badge with their own background, and 0 hides it; for
            // example, id 3 shows noble_xz_hj. Any other value changes neither the visibility nor
            // the background, so the badge stays as a recycled holder last set it.
            int noble_rank_id = rankBean.getNoble_rank_id();
            if (noble_rank_id == 0) {
                viewHolder.tv_noble.setVisibility(View.GONE);
            } else if (noble_rank_id == 1) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_qs);
            } else if (noble_rank_id == 2) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_bj);
            } else if (noble_rank_id == 3) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_hj);
            } else if (noble_rank_id == 4) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_gj);
            } else if (noble_rank_id == 5) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_gw);
            } else if (noble_rank_id == 6) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_dw);
            }
        }
    }


    @Override
    public int getItemCount() {
        return mMicRankList.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvValue;
        public TextView tvNum;
        public TextView tvName;
        public ImageView iv_ranking_image;
        public LevelGenderView levelGenderView;
        public TextView tv_noble;
        public RelativeLayout rlyItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNum = itemView.findViewById(R.id.tv_num);
            rlyItem = itemView.findViewById(R.id.rly_item);
            iv_ranking_image = itemView.findViewById(R.id.iv_ranking_image);
            levelGenderView = itemView.findViewById(R.id.level_gender_view);
            tv_noble = itemView.findViewById(R.id.tv_noble);
        }
    }
}
