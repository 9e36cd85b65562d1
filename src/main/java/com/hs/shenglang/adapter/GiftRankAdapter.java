/*
 * Binds a ranked list of gift records. Each row shows its rank number, member avatar and nickname,
 * product name, product count and product icon. Rows at positions 0 to 2 are filled but hidden, so
 * only the fourth entry onward is visible in this list. The first visible row gets a rounded-top
 * background and the last row a rounded-bottom one, so the visible rows form one card. Tapping a
 * row passes its position and product id to the TopClickListener given at construction.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.GiftRankBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.ui.explore.GiftRankingsTopUserView;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class GiftRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<GiftRankBean> mRankBeanLists;

    private GiftRankingsTopUserView.TopClickListener callback;

    public GiftRankAdapter(Context context, List<GiftRankBean> rankBeanLists, GiftRankingsTopUserView.TopClickListener callback) {
        this.mContext = context;
        this.mRankBeanLists = rankBeanLists;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The list itself must be non-null, but a null element is allowed and produces a
        // placeholder row.
        final GiftRankBean rankBean = mRankBeanLists.get(position);

        if (rankBean != null) {
            // Rank numbers are 1-based, so position 3 shows 4.
            viewHolder.tv_num.setText(String.valueOf(position + 1));

            ImageLoader.getInstance().load(mContext, ImageFormatUtils.getImageFormatSizeStr(rankBean.getMember_avatar_url()), viewHolder.ivAvatar, new int[]{R.mipmap.task_default});
            viewHolder.tv_name.setText(rankBean.getMember_nickname());
            // Builds two-color text from HTML: the product name in white, then a fixed suffix in a
            // second color.
            viewHolder.tv_gift_name.setText(Html.fromHtml("<font color ='#FFFFFF'>" + rankBean.getProduct_name() + "</font><font color ='#FFCDA4'> 之王</font>"));
            // The count is followed by a fixed marker; a count of 12 shows as "12 x ".
            viewHolder.tv_value.setText(rankBean.getProduct_count() + " x ");
            ImageLoader.getInstance().load(mContext, ImageFormatUtils.getImageFormatSizeStr(rankBean.getProduct_icon_url()), viewHolder.iv_gift, new int[]{R.mipmap.task_default});


            // Only rows with a non-null bean get a listener. The callback receives the bound
            // position and that bean's product id.
            viewHolder.rly_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onClick(position,rankBean.getProduct_id());
                    }
                }
            });
        }


        //排行大于3
        if (position > 2) {
            // Positions after the first three are visible. For a null bean the rank is set here
            // because the block above was skipped, the name shows the empty-rank text, and the
            // gift name and icon are hidden. A real bean makes both visible again, since the
            // holder may have been a placeholder before.
            viewHolder.ll_root.setVisibility(View.VISIBLE);
            viewHolder.rly_item.setVisibility(View.VISIBLE);
            if (mRankBeanLists == null || rankBean == null) {
                viewHolder.tv_num.setText(String.valueOf(position + 1));
                viewHolder.tv_name.setText(mContext.getString(R.string.rank_empty_tip2));

                viewHolder.tv_gift_name.setVisibility(View.GONE);
                viewHolder.tv_value.setText("");
                viewHolder.iv_gift.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tv_gift_name.setVisibility(View.VISIBLE);
                viewHolder.iv_gift.setVisibility(View.VISIBLE);
            }
        } else {
            // The first three positions are hidden with GONE so they take no space, though their
            // data was still bound above.
            viewHolder.ll_root.setVisibility(View.GONE);
            viewHolder.rly_item.setVisibility(View.GONE);
        }


        // Position 3 is tested first, so in a list of exactly four rows it gets the top-rounded
        // background even though it is also the last row. With ten rows, position 3 is
        // top-rounded, 9 is bottom-rounded and 4 to 8 are flat; hidden rows 0 to 2 also get the
        // flat color.
        if (position == 3) {//列表首项
            viewHolder.ll_root.setBackground(mContext.getResources().getDrawable(R.drawable.corners_16_top_black));
        } else if (position == mRankBeanLists.size() - 1) {//最后一个
            viewHolder.ll_root.setBackground(mContext.getResources().getDrawable(R.drawable.corners_16_bottom_black));
        } else {
            viewHolder.ll_root.setBackground(mContext.getResources().getDrawable(R.color.black_27242d));
        }

    }

    @Override
    public int getItemCount() {
        // Counts every record, including the three hidden ones. The list must be non-null.
        return mRankBeanLists.size();
    }

    /**
     * Holds the row's eight views, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_root;
        public RelativeLayout rly_item;
        public TextView tv_num;
        public ImageView ivAvatar;
        public TextView tv_name;
        public TextView tv_gift_name;
        public TextView tv_value;
        public ImageView iv_gift;

        public ViewHolder(View view) {
            super(view);
            ll_root = (LinearLayout) view.findViewById(R.id.ll_root);
            rly_item = (RelativeLayout) view.findViewById(R.id.rly_item);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_gift_name = (TextView) view.findViewById(R.id.tv_gift_name);
            tv_value = (TextView) view.findViewById(R.id.tv_value);
            iv_gift = (ImageView) view.findViewById(R.id.iv_gift);
        }
    }

    private OnRecyclerItemClickListener mOnItemClickListener;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }


}
