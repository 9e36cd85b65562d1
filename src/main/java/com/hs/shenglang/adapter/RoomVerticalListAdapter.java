/*
 * Fills a two-column room list, where each card shows the hot value, room id, name, category tag
 * and cover image. A lock icon appears for rooms with a password. Margins alternate by position
 * parity, so left cards get a 16dp outer and 7dp inner gap, mirrored for the right. Taps and long
 * presses on the cover go to optional listeners with the adapter position.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.utils.PartTagUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class RoomVerticalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RoomListBean.ListBean> list;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;

    /**
     * Optional; long presses are ignored while it is null.
     */
    private OnRecyclerItemLongClickListener mOnItemLongClickListener;

    public void setRecyclerItemLongClickListener(OnRecyclerItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    /**
     * Pixel sizes converted once from dp using the context's display density, then reused on every
     * bind.
     */
    private int dp16;
    private int dp7;

    public RoomVerticalListAdapter(Context mContext,List<RoomListBean.ListBean> list,int width) {
        this.mContext = mContext;
        this.list = list;
        dp16 = UIUtil.dip2px(mContext, 16);
        dp7 = UIUtil.dip2px(mContext, 7);
    }

    /**
     * Swaps the reference; a null list is tolerated because getItemCount checks for it.
     */
    public void updateData(List<RoomListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_more,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;


        // Concatenating with "" turns the numeric hot value into text.
        viewHolder.tv_hot.setText(list.get(position).getHotvalue() + "");
        viewHolder.tv_home_id.setText("房间ID: "+list.get(position).getRoom_uid());
        viewHolder.tv_home_name.setText(list.get(position).getName());
        viewHolder.tv_home_tag.setText(list.get(position).getCategory_name());

        // PartTagUtils styles the tag view from the category id.
        PartTagUtils.setPartTagBag(list.get(position).getCategory_id(),viewHolder.tv_home_tag);

        // Even positions are treated as the left column and odd ones as the right. Position 0 gets
        // 16dp left and 7dp right; position 1 gets 7dp left and 16dp right.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        if(position%2 == 0) {
            layoutParams.leftMargin = dp16;
            layoutParams.rightMargin = dp7;
        } else {
            layoutParams.leftMargin = dp7;
            layoutParams.rightMargin = dp16;
        }

        ImageLoader.getInstance().load(mContext, list.get(position).getPic_url(), viewHolder.iv_image, R.mipmap.default_head);

        // Only has_pass 1 shows the lock; any other value hides it. Both cases are set because
        // holders are reused.
        if(list.get(position).getHas_pass()==1){
            viewHolder.ivRoomLock.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ivRoomLock.setVisibility(View.GONE);
        }

        viewHolder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, position);
            }
        });

        viewHolder.iv_image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null)
                    mOnItemLongClickListener.onItemLongClick(v, position);
                // Returning false leaves the long press unconsumed, so Android can still deliver
                // the click when the finger lifts.
                return false;
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return list == null ? 0 : list.size();
    }


    /**
     * Holds the card views looked up from item_party_more.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image,ivRoomLock;
        private TextView tv_hot;
        private TextView tv_home_id;
        private TextView tv_home_name;
        private TextView tv_home_tag;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_image = (ImageView) itemView.findViewById(R.id.iv_party_more_image);
            tv_hot = (TextView) itemView.findViewById(R.id.tv_party_more_room_hot);
            tv_home_id = (TextView) itemView.findViewById(R.id.tv_party_room_id);
            tv_home_name = (TextView) itemView.findViewById(R.id.tv_party_more_room_name);
            tv_home_tag = (TextView) itemView.findViewById(R.id.tv_party_more_room_tag);
            ivRoomLock = (ImageView) itemView.findViewById(R.id.iv_room_lock);
        }
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the pressed view and its adapter position.
     */
    public interface OnRecyclerItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
