/*
 * Binds a list of GiftRankBean entries into ranking rows of a RecyclerView, where the row index is
 * the rank. Index 0 gets a highlighted style, indices 0 to 2 show a rank image instead of a
 * number, and every row after the first shows how far its count is from the row above. Each row
 * loads an avatar and a product icon through ImageLoader and opens UserCenterActivity for that
 * member when tapped. The constructor stores the caller's list itself, so after changing it the
 * caller must call the RecyclerView notify methods.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.GiftRankBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class GiftRankDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed in; getItemCount and the gap to the previous row both
     * read it directly.
     */
    private List<GiftRankBean> mRankBeanLists;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;

    public GiftRankDetailAdapter(Context context, List<GiftRankBean> rankBeanLists) {
        mContext = context;
        mRankBeanLists = rankBeanLists;
    }

    @Override
    public GiftRankDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_rank, parent, false);
        return new GiftRankDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates this adapter's own
        // ViewHolder.
        final GiftRankDetailAdapter.ViewHolder viewHolder = (GiftRankDetailAdapter.ViewHolder) holder;
        final GiftRankBean rankBean = mRankBeanLists.get(position);
        // A null entry is skipped entirely, so a recycled row keeps whatever it showed for its
        // previous position.
        if (rankBean != null) {

            // Rows are recycled, so the first-place extras are reset here; without this a row
            // reused from index 0 would keep the avatar frame and the yellow value text.
            viewHolder.iv_avatar_rank.setVisibility(View.GONE);
            viewHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.white));

            if (position == 0) {
                viewHolder.iv_avatar_rank.setVisibility(View.VISIBLE);
                viewHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.yellow_ffdb06));
                viewHolder.iv_rankings_top3.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.gift_rank_num1));
                viewHolder.iv_rankings_top3.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                viewHolder.iv_rankings_top3.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.gift_rank_num2));
                viewHolder.iv_rankings_top3.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                viewHolder.iv_rankings_top3.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.gift_rank_num3));
                viewHolder.iv_rankings_top3.setVisibility(View.VISIBLE);
            } else {
                // From the fourth row on, the rank is plain text, e.g. index 3 shows "4".
                viewHolder.iv_rankings_top3.setVisibility(View.INVISIBLE);
                viewHolder.tv_num.setText(String.valueOf(position + 1));
            }

            // task_default is the placeholder while loading and when the image cannot be loaded.
            ImageLoader.getInstance().load(mContext, ImageFormatUtils.getImageFormatSizeStr(rankBean.getMember_avatar_url()),
                    viewHolder.ivAvatar, new int[]{R.mipmap.task_default});
            viewHolder.tvName.setText(rankBean.getMember_nickname());
            // The first row shows the product name followed by a fixed suffix in its own colour,
            // on a rounded background; every other row shows the gap to the row above instead.
            if (position == 0) {
                viewHolder.tv_gift_name.setText(Html.fromHtml("<font color ='#FFFFFF'>" + rankBean.getProduct_name() + "</font>"
                        + "<font color ='#FFCDA4'> 之王</font>"));
                viewHolder.tv_gift_name.setBackground(mContext.getResources().getDrawable(R.drawable.corners_8_solid_856546));
            } else {
                viewHolder.tv_gift_name.setBackground(mContext.getResources().getDrawable(R.drawable.transparent));
                viewHolder.tv_gift_name.setPadding(0,0,0,0);
                // The gap is the previous row's count minus this row's: with 10 at index 0 and 7
                // at index 1, row 1 shows 3. position - 1 is always valid here because index 0
                // takes the other branch.
                viewHolder.tv_gift_name.setText("距离上一名 " +  (mRankBeanLists.get(position-1).getProduct_count() - rankBean.getProduct_count()));
            }
            viewHolder.tv_value.setText(rankBean.getProduct_count() + " x ");
            ImageLoader.getInstance().load(mContext, ImageFormatUtils.getImageFormatSizeStr(rankBean.getProduct_icon_url()),
                    viewHolder.iv_gift, new int[]{R.mipmap.task_default});

            // The listener is replaced on each bind, so a tap opens the member bound now and not
            // the one a recycled row showed before.
            viewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserCenterActivity.start(mContext, rankBean.getMember_id());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mRankBeanLists.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mOnItemClickListener = onRecyclerItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout ll_root;
        public TextView tv_num;
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tv_gift_name;
        public TextView tv_value;
        public ImageView iv_gift;
        public ImageView iv_rankings_top3;
        public ImageView iv_avatar_rank;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_root = itemView.findViewById(R.id.ll_root);
            tv_num = itemView.findViewById(R.id.tv_num);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tv_gift_name = itemView.findViewById(R.id.tv_gift_name);
            tv_value = itemView.findViewById(R.id.tv_value);
            iv_gift = itemView.findViewById(R.id.iv_gift);
            iv_rankings_top3 = itemView.findViewById(R.id.iv_rankings_top3);
            iv_avatar_rank = itemView.findViewById(R.id.iv_avatar_rank);
        }
    }

}
