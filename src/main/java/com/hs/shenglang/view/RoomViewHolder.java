/*
 * Binds one room list entry into a banner page. It sizes the card to a square, loads the cover
 * image, fills category, name and hotness, and shows the lock icon only when has_pass is 1. Taps
 * on the cover pass the room id to the optional listener.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.RoomListBean;
import com.braritec.android.basic.util.SystemUtil;
import com.braritec.android.basic.util.image.ImageLoader;
import com.zhpan.bannerview.holder.ViewHolder;

public class RoomViewHolder implements ViewHolder<RoomListBean.ListBean> {
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public RoomViewHolder(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBind(View view, RoomListBean.ListBean data, int position, int pageSize) {
        // 初始化
        ImageView imageview = (ImageView) view.findViewById(R.id.image_home_img);
        // 热度值
        TextView tvHot = (TextView) view.findViewById(R.id.tv_hot);
        // 直播间名称
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        // 个性标签
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
        // 房间上锁标识
        ImageView ivRoomLock = (ImageView) view.findViewById(R.id.iv_room_lock);
        // 卡片容器
        CardView cardView = (CardView) view.findViewById(R.id.cardview);

        // Card side is a third of the screen width minus a padding; for example, 1080 px screen
        // and 90 px padding gives 1080 / 3 - 90 = 270 px.
        int width = SystemUtil.getScreenWidth(context) / 3 - context.getResources().getDimensionPixelOffset(R.dimen.layout_padding_30dp);
        cardView.getLayoutParams().height = width;
        cardView.getLayoutParams().width = width;

        // 加载图片
        ImageLoader.getInstance().load(context, data.getPic_url(), imageview, new int[]{R.mipmap.default_head_square});
        tvTag.setText(data.getCategory_name());
        tvName.setText(data.getName());
        tvHot.setText(data.getHot() + "");
        if (data.getHas_pass() == 1) {
            ivRoomLock.setVisibility(View.VISIBLE);
        } else {
            ivRoomLock.setVisibility(View.GONE);
        }

        // 点击事件
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(data.getId());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_page;
    }

    /**
     * 点击事件回调
     */
    public interface OnItemClickListener {
        void onItemClick(int id);
    }

}
