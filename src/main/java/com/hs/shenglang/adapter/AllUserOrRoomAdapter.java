/*
 * Displays search results as either rooms (mType 1) or users (any other mType), all in the
 * item_search layout. Room rows show the room picture, room ID, name and an enter button. User
 * rows show the avatar, member ID, nickname and a follow button, which is hidden on the signed-in
 * member's own row. Taps on the button are passed to OnRecyclerStatusClickListener with the row
 * position. Taps on the row open the room route screen or the user centre when the stored ID is
 * positive.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.UserRoomBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.ui.layout.SSImageView;

import java.util.List;

/**
 * 用户或房间列表适配器
 */
public class AllUserOrRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserRoomBean> userRoomBeans;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private OnRecyclerStatusClickListener onRecyclerStatusClickListener;
    /**
     * Chooses room rows (1) or user rows for the whole adapter, set only in the constructor.
     */
    private int mType;

    public AllUserOrRoomAdapter(Context context, List<UserRoomBean> beans, int type) {
        this.userRoomBeans = beans;
        this.mContext = context;
        this.mType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (mType == 1) {
            // The picture URL is passed through ImageFormatUtils.getImageFormatSizeStr before
            // loading, and default_head is shown as the placeholder.
            ImageLoader.getInstance().load(mContext, ImageFormatUtils.getImageFormatSizeStr(userRoomBeans.get(position).getPic_url()),
                    viewHolder.iv_room,
                    new int[]{R.mipmap.default_head});
            // Both image views get an explicit visibility so that each row shows exactly one of
            // them.
            viewHolder.iv_avatar.setVisibility(View.GONE);
            viewHolder.iv_room.setVisibility(View.VISIBLE);
            viewHolder.tv_id.setText("房间ID: " + String.valueOf(userRoomBeans.get(position).getRoom_uid()));
            viewHolder.tv_name.setText(userRoomBeans.get(position).getName());
            viewHolder.tv_status.setText("进入");
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tv_status.setBackgroundResource(R.drawable.gradient_ca86fe_to_845afe_corners12);
        } else {
            ImageLoader.getInstance().load(mContext, ImageFormatUtils.getImageFormatSizeStr(userRoomBeans.get(position).getAvatar_url()),
                    viewHolder.iv_avatar,
                    new int[]{R.mipmap.default_head});
            viewHolder.iv_avatar.setVisibility(View.VISIBLE);
            viewHolder.iv_room.setVisibility(View.GONE);
            viewHolder.tv_id.setText("ID: " + String.valueOf(userRoomBeans.get(position).getMember_uid()));
            viewHolder.tv_name.setText(userRoomBeans.get(position).getNickname());
            // The row's member is compared with the signed-in member. INVISIBLE hides the button
            // while keeping its space, so the row layout does not shift.
            if (userRoomBeans.get(position).getMember_id() == UserInfoUtils.getInstance().getMemberId()) {
                viewHolder.tv_status.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tv_status.setVisibility(View.VISIBLE);
            }
            updateAttentionUI(userRoomBeans.get(position).getIs_follow(), viewHolder.tv_status);
        }
        // Clicks are debounced, and the row position captured at bind time is passed on. Nothing
        // happens if no status listener is set.
        viewHolder.tv_status.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (onRecyclerStatusClickListener != null) {
                    onRecyclerStatusClickListener.onItemClick(view, position);
                }
            }
        });

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IDs of zero or less are ignored, so rows without a valid room or member do not
                // navigate.
                if (mType == 1) {
                    int roomId = userRoomBeans.get(position).getId();
                    if (roomId > 0) {
                        EmptyRoomRouteActivity.startEmptyRoomRouteActivity(mContext, roomId);
                    }
                } else {
                    if (userRoomBeans.get(position).getMember_id() > 0) {
                        UserCenterActivity.start(mContext, userRoomBeans.get(position).getMember_id());
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null.
        return userRoomBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        public TextView tv_name;
        public TextView tv_status;
        public TextView tv_id;
        public SSImageView iv_avatar;
        public SSImageView iv_room;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_status = view.findViewById(R.id.tv_status);
            tv_id = view.findViewById(R.id.tv_id);
            iv_avatar = view.findViewById(R.id.iv_avatar);
            iv_room = view.findViewById(R.id.iv_room);
            // The row container is rly_item, and it receives the row-level click.
            layout = view.findViewById(R.id.rly_item);
        }

    }

    //条目状态按钮点击接口
    public interface OnRecyclerStatusClickListener {
        /**
         * Receives the clicked status button and the position of its row.
         */
        void onItemClick(View view, int position);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Replaces any previous listener. Passing null turns status clicks into no-ops.
     */
    public void setOnRecyclerStatusClickListener(OnRecyclerStatusClickListener listener) {
        this.onRecyclerStatusClickListener = listener;
    }

    /**
     * Only an isAttention of 1 shows the followed style with a stroked background. Every other
     * value shows the follow prompt over an image background.
     */
    private void updateAttentionUI(int isAttention, TextView tvStatus) {
        if (isAttention == 1) {
            tvStatus.setText("已关注");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_9B9B9B));
            tvStatus.setBackgroundResource(R.drawable.shape_gradle_storde_b2b2b2_12);
        } else {
            tvStatus.setText("+关注");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_8E81FC));
            tvStatus.setBackgroundResource(R.mipmap.ic_btn_style_two);
        }
    }
}
