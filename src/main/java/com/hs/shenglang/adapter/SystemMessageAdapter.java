/*
 * Binds system notices and member messages into rows of a RecyclerView. A row with no member info
 * shows the system icon and a fixed title. A row with member info shows the sender's avatar,
 * nickname, levels and noble badge. Content is parsed as HTML, and for the types that isBooleType
 * accepts, a purple "立即查看>>" prompt is appended. Row clicks are passed with their position to the
 * listener set through setRecyclerItemClickListener, which must be set before any row is tapped.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.SystemMsgBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.view.LevelGenderView;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SystemMsgBean.ListBean> totalSystemMsgBeans;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private Context mContext;
    private String TAG = this.getClass().getName();

    /**
     * The adapter stores the caller's list as given, so the caller changes it and then notifies
     * the adapter.
     */
    public SystemMessageAdapter(Context context, List<SystemMsgBean.ListBean> totalSystemMsgBeans) {
        mContext = context;
        this.totalSystemMsgBeans = totalSystemMsgBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // "系统消息" is the default title. A member's nickname replaces it, and an empty nickname
        // clears the title further down.
        String nickname = "系统消息";

        // Rows without member info hide the level and noble views and show the system icon, so a
        // reused view does not keep a previous sender's details.
        if (totalSystemMsgBeans.get(position).getMember_info() == null) {
            viewHolder.levelGenderView.setVisibility(View.GONE);
            viewHolder.tv_noble.setVisibility(View.GONE);
            viewHolder.iv_user.setImageDrawable(mContext.getDrawable(R.mipmap.message_icon_system));
        } else {
            totalSystemMsgBeans.get(position).getMember_info().getAge();
            int userLevel = totalSystemMsgBeans.get(position).getMember_info().getReward_level();
            int charmLevel = totalSystemMsgBeans.get(position).getMember_info().getCharm_level();
            totalSystemMsgBeans.get(position).getMember_info().getGender();
            // The level view is given the reward level and the charm level, in that order.
            viewHolder.levelGenderView.initLevel(userLevel, charmLevel);
            viewHolder.levelGenderView.setVisibility(View.VISIBLE);
            int noble = totalSystemMsgBeans.get(position).getMember_info().getNoble_rank_id();
            // Noble ranks 1 to 6 each select their own badge image, for example rank 3 shows
            // noble_xz_hj, and rank 0 hides the badge.
            if (noble == 0) {
                viewHolder.tv_noble.setVisibility(View.GONE);
            } else if (noble == 1) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_qs);
            } else if (noble == 2) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_bj);
            } else if (noble == 3) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_hj);
            } else if (noble == 4) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_gj);
            } else if (noble == 5) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_gw);
            } else if (noble == 6) {
                viewHolder.tv_noble.setVisibility(View.VISIBLE);
                viewHolder.tv_noble.setBackgroundResource(R.mipmap.noble_xz_dw);
            }

            String avatar_url = totalSystemMsgBeans.get(position).getMember_info().getAvatar_url();
            nickname = totalSystemMsgBeans.get(position).getMember_info().getNickname();
            // The avatar loads from the member's URL, passing the official message image resource
            // to the loader.
            ImageLoader.getInstance().load(mContext, avatar_url, viewHolder.iv_user, R.mipmap.message_img_official);
        }

        Spanned spannedContent;
        // For example, a "WALLET" notice gets the prompt appended, while a "MSG" from the system
        // with no member info does not.
        boolean isHaveColor = isBooleType(position);
        if (isHaveColor) {
            spannedContent = Html.fromHtml(totalSystemMsgBeans.get(position).getContent() +
                    "<font face='PingFang-SC-Bold' color ='#A272F4'> 立即查看>> </font>");
        } else {
            spannedContent = Html.fromHtml(totalSystemMsgBeans.get(position).getContent());
        }

        viewHolder.tv_content.setText(spannedContent);
        if (!TextUtils.isEmpty(nickname)) {
            viewHolder.tv_msg_title.setText(nickname);
        } else {
            viewHolder.tv_msg_title.setText("");
        }
        // The add time is turned into a relative time string by TimeUtils.getTimeAgo2.
        viewHolder.tv_time.setText(TimeUtils.getTimeAgo2(totalSystemMsgBeans.get(position).getAdd_time()));
        // Recreated on each bind so that the click reports this row's position, not the position
        // the reused view was first bound to.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Returns true for nine notice types regardless of sender, and for "MSG" only when member info
     * is present. Every other type returns false, and a null type throws.
     */
    private boolean isBooleType(int position) {
        if (totalSystemMsgBeans.get(position).getType().equals("GUILD_JOIN")) {
            return true;
        } else if (totalSystemMsgBeans.get(position).getType().equals("GUILD_LEAVE")) {//退出
            return true;
        } else if (totalSystemMsgBeans.get(position).getType().equals("AVATAR_RING")) {//头饰
            return true;
        } else if (totalSystemMsgBeans.get(position).getType().equals("SOUND_BYTE")) {//声 音
            return true;
        } else if (totalSystemMsgBeans.get(position).getType().equals("CHAT_BUBBLE")) {//泡泡
            return true;
        } else if (totalSystemMsgBeans.get(position).getType().equals("MOUNT")) {//座驾
            return true;
        } else if (totalSystemMsgBeans.get(position).getType().equals("COME_BANNER")) {//banner
            return true;
        } else if (totalSystemMsgBeans.get(position).getType().equals("WALLET")) {//钱包
            return true;
        } else if (totalSystemMsgBeans.get(position).getType().equals("GUILD_INVITE")) {
            return true;
        } else if (totalSystemMsgBeans.get(position).getType().equals("MSG") && totalSystemMsgBeans.get(position).getMember_info() != null) {//聊天消息
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return totalSystemMsgBeans.size();
    }

    /**
     * Holds the row's views, looked up once when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_user;
        private TextView tv_msg_title;
        private TextView tv_time;
        private TextView tv_content;
        private View layout;
        private LevelGenderView levelGenderView;
        private TextView tv_noble;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_user = itemView.findViewById(R.id.iv_msg_user);
            tv_msg_title = itemView.findViewById(R.id.tv_msg_title);
            tv_time = itemView.findViewById(R.id.tv_msg_time);
            tv_content = itemView.findViewById(R.id.tv_msg_content);
            layout = itemView.findViewById(R.id.msg_layout);
            levelGenderView = itemView.findViewById(R.id.level_gender_view);
            tv_noble = itemView.findViewById(R.id.tv_noble);

        }


    }

    /**
     * Must be called before the first row is tapped, because the click handler calls the listener
     * without checking it.
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
