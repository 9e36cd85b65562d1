/*
 * Binds a list of microphone seat records to the seat grid of a room screen. Each seat shows one
 * of three things: the occupant's avatar and nickname, a closed-seat image, or a numbered
 * empty-seat label. A "joining" or "leaving" badge is added on top, driven by each record's
 * is_mic_ing flag. Callers replace the whole list or one entry, or change the flag through the
 * status methods; each change calls notifyDataSetChanged, so every seat is rebound. Avatar URLs
 * are resolved on an IO thread and loaded with Glide on the main thread, and taps are forwarded to
 * the registered listener with the seat index.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.utils.ImageUrlProcessor;
import com.opensource.svgaplayer.SVGAImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RoomMicrophoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = getClass().getName();

    /**
     * Held by reference, not copied, so the status methods below change the caller's seat records
     * in place.
     */
    private List<MicSeatsBean> list;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;


    public RoomMicrophoneAdapter(Context mContext, List<MicSeatsBean> list) {
        this.list = list;
        this.mContext = mContext;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_microphone, parent, false);
        return new ViewHolder(view);
    }

    public void updateMic(List<MicSeatsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index; List.set throws IndexOutOfBoundsException otherwise.
     */
    public void updateMic(int pos, MicSeatsBean micSeatsBean) {
        list.set(pos, micSeatsBean);
        notifyDataSetChanged();
    }

    /**
     * Flag 1 marks a pending join; onBindViewHolder shows the "上麦中" badge for it.
     */
    public void updateMicIngStatus(int micPosition) {

        list.get(micPosition).setIs_mic_ing(1);

        notifyDataSetChanged();
    }

    /**
     * Flag 2 marks a pending leave; onBindViewHolder shows the "下麦中" badge for it.
     */
    public void updateMicOutgStatus(int micPosition) {

        list.get(micPosition).setIs_mic_ing(2);

        notifyDataSetChanged();
    }

    /**
     * Returns true only when neither a join (1) nor a leave (2) is pending. For example, flag 0
     * gives true and flag 2 gives false.
     */
    public boolean isChlick(int position) {
        if (list.get(position).getIs_mic_ing() == 1) {
            return false;
        } else if (list.get(position).getIs_mic_ing() == 2) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Resets every seat's flag to 0, which hides all badges. A null or empty list skips the loop
     * but still triggers a rebind.
     */
    public void updateMicIngStatus() {

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIs_mic_ing(0);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always creates this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.setIsRecyclable(false);


        // A seat counts as occupied only when its entry exists, member_id is nonzero and
        // member_info is present. Anything else falls to the closed or empty branch.
        if (list != null
                && list.get(position) != null
                && list.get(position).getMember_id() != 0
                && list.get(position).getMember_info() != null) {
            // 显示麦上人的信息
            viewHolder.micIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(list.get(position).getMember_info().getAvatar_url())) {
                viewHolder.user_image.setImageResource(R.mipmap.default_head);
            } else {
                // The lookup is subscribed on the IO scheduler and observed on the main thread, so
                // Glide runs on the UI thread. AutoDispose ends the subscription at the activity's
                // ON_DESTROY, so mContext must be a RoomActivity.
                ImageUrlProcessor.INSTANCE.
                        getImageUrl(list.get(position).getMember_info().getAvatar_url())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose
                                .autoDisposable(
                                        AndroidLifecycleScopeProvider.from(((RoomActivity) mContext),
                                                Lifecycle.Event.ON_DESTROY)))
                        .subscribe(
                                s -> Glide.with(mContext).load(s).dontAnimate()
                                        .placeholder(R.mipmap.default_head)
                                        .error(R.mipmap.default_head)
                                        .into(viewHolder.user_image));
            }

            viewHolder.number_tv.setText(list.get(position).getMember_info().getNickname());
            viewHolder.number_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            // The offline tip appears only on seat 0, and only when that occupant's online_status
            // is 0.
            viewHolder.tv_offline_tip.setVisibility(position == 0 && list.get(position).getOnline_status() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Status 0 marks a closed seat. A null entry skips this and is drawn as an empty seat.
            if (list.get(position) != null && list.get(position).getStatus()==0) {
                // 处于封麦状态
                viewHolder.number_tv.setText("麦位封闭");
                viewHolder.number_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.user_image.setImageResource(R.mipmap.house_icon_noseat);
                viewHolder.user_image.setVisibility(View.VISIBLE);
                viewHolder.micIcon.setVisibility(View.INVISIBLE);
            } else {
                // Index 8 is labelled as the boss seat; other seats are labelled by index, so
                // position 3 shows "3号麦".
                viewHolder.number_tv.setText(position == 8 ? "老板位" : position + "号麦");

                if (position == 8) {
                    viewHolder.number_tv.setTextColor(Color.parseColor("#F9DF81"));
                } else {
                    viewHolder.number_tv.setTextColor(mContext.getResources().getColor(R.color.color_A389C5));
                }

                viewHolder.user_image.setImageResource(R.drawable.shape_house_mic_seat_bag);
                if (position == 8) {
                    viewHolder.micIcon.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.micIcon.setVisibility(View.VISIBLE);
                }
                // The boss seat hides both the placeholder image and the mic icon, leaving only
                // its gold label.
                viewHolder.user_image.setVisibility(position == 8 ? View.INVISIBLE : View.VISIBLE);
            }
            // The offline tip is hidden for every seat without an occupant, because holders may be
            // reused.
            viewHolder.tv_offline_tip.setVisibility(View.GONE);
        }

        // Null-checked again because the else branch above can be reached with a null entry.
        if (list.get(position) != null && list.get(position).getIs_mic_ing() == 1) {
            viewHolder.tv_mic_ing.setVisibility(View.VISIBLE);
            viewHolder.tv_mic_ing.setText("上麦中");
        } else if (list.get(position) != null && list.get(position).getIs_mic_ing() == 2) {
            viewHolder.tv_mic_ing.setVisibility(View.VISIBLE);
            viewHolder.tv_mic_ing.setText("下麦中");
        } else {
            viewHolder.tv_mic_ing.setVisibility(View.GONE);
        }

        // The listener is called without a null check, so setRecyclerItemClickListener must run
        // before a seat can be tapped.
        viewHolder.mic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, because size() is called directly.
        return list.size();
    }


    /**
     * Caches the view lookups from item_microphone once per inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView number_tv;
        private TextView tv_offline_tip;
        private LinearLayout mic_layout;
        private ShapeableImageView user_image;
        private ImageView micIcon;
        private SVGAImageView boss_svga;
        private TextView tv_mic_ing;

        public ViewHolder(View itemView) {
            super(itemView);

            number_tv = (TextView) itemView.findViewById(R.id.mic_tv);
            tv_offline_tip = (TextView) itemView.findViewById(R.id.tv_offline_tip);
            mic_layout = (LinearLayout) itemView.findViewById(R.id.mic_layout);
            micIcon = (ImageView) itemView.findViewById(R.id.mic_icon);
            user_image = (ShapeableImageView) itemView.findViewById(R.id.mic_image);
            boss_svga = (SVGAImageView) itemView.findViewById(R.id.boss_svga);
            tv_mic_ing = (TextView) itemView.findViewById(R.id.tv_mic_ing);
        }
    }


    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
