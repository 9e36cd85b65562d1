/*
 * Draws the decorative ring over each mic seat's avatar, one row per MicSeatsBean in the held
 * list. Callers replace the whole list or a single seat through updateMic, and both forms redraw
 * every row. onBindViewHolder picks a WebP loader or an SVGA player from the ring's animation URL
 * and shows or hides a mute marker from the seat's member info. Taps on the seat layout go to the
 * listener registered with setRecyclerItemClickListener.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.ImageLoad;
import com.hs.shenglang.utils.SvgaUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

/**
 * 房间头像框
 */
public class RoomMicHeadRingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = getClass().getName();
    private List<MicSeatsBean> micList;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private RoomDetailBean roomInfobean;

    /**
     * 构造函数，主要是为了传List参数进来
     */
    public RoomMicHeadRingAdapter(Context context, List<MicSeatsBean> micList, RoomDetailBean roomInfobean) {
        this.micList = micList;
        this.mContext = context;
        this.roomInfobean = roomInfobean;
    }

    /**
     * Installs the caller's list itself, not a copy, so later edits the caller makes to it show up
     * on the next redraw; the whole adapter is refreshed, not single items.
     */
    public void updateMic(List<MicSeatsBean> micSeatList) {
        this.micList = micSeatList;
        notifyDataSetChanged();
    }

    /**
     * Replaces one seat inside the held list, so position must be within 0..size-1 and the list
     * must support set.
     */
    public void updateMic(int position, MicSeatsBean micData) {
        micList.set(position, micData);
        notifyDataSetChanged();
    }


    /**
     * 创建ViewHolder，并且把Adapter中布局加载进去
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mic_headring, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 在该方法中进行具体的显示
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // Marking the holder non-recyclable keeps RecyclerView from handing this holder, with its
        // running ring animation, to another position.
        mHolder.setIsRecyclable(false);

        // A ring is shown only when the seat has an avatar ring with a non-empty animation URL;
        // every other case takes the else branch, which hides both players.
        if (micList != null && micList.get(position).getAvatar_ring() != null
                && !TextUtils.isEmpty(micList.get(position).getAvatar_ring().getAnimation_url())) {
            // The format is chosen by URL suffix alone: a URL ending in "webp" goes to the WebP
            // loader, and anything else goes to the SVGA player; the other view is set GONE so the
            // two never overlap.
            if (micList.get(position).getAvatar_ring().getAnimation_url().endsWith("webp")) {
                mHolder.headring_webp.setVisibility(View.VISIBLE);
                mHolder.headring_svga.setVisibility(View.GONE);
                ImageLoad.loadWebpImage(mHolder.headring_webp, micList.get(position).getAvatar_ring().getAnimation_url());
            } else {
                mHolder.headring_webp.setVisibility(View.GONE);
                mHolder.headring_svga.setVisibility(View.VISIBLE);
                SvgaUtils.playUrlSvga(mContext, micList.get(position).getAvatar_ring().getAnimation_url(), mHolder.headring_svga, false, null);
            }
        } else {
            mHolder.headring_svga.setVisibility(View.GONE);
            mHolder.headring_webp.setVisibility(View.GONE);
            // Clearing the animation and setting resource 0 drops the earlier WebP drawable, so a
            // seat without a ring does not keep showing a previous ring when it is shown again.
            mHolder.headring_webp.clearAnimation();
            mHolder.headring_webp.setImageResource(0);
        }

        //禁麦
        if (micList != null && micList.get(position) != null
            && micList.get(position).getMember_id() != 0
            && micList.get(position).getMember_info() != null) {
            mHolder.iv_mic_style.setVisibility(micList.get(position).getMember_info().getMute_mic() == 0 ? View.GONE : View.VISIBLE);
        }

        // A new listener is made on each bind and captures the bound position; the item click
        // listener must be registered before the first tap.
        mHolder.mic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });

    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // The row count is the size of the held list, so the list must be non-null once the
        // adapter is attached.
        return micList.size();
    }

    /**
     * 内部类，绑定控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mic_layout;
        private SVGAImageView headring_svga;
        private ImageView iv_mic_style;
        private ImageView headring_webp;

        /**
         * Looks up the four views of item_mic_headring once, so binds do not search the view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mic_layout = (LinearLayout) itemView.findViewById(R.id.mic_layout);
            headring_svga = (SVGAImageView) itemView.findViewById(R.id.headring_svga);
            iv_mic_style = itemView.findViewById(R.id.iv_mic_style);
            headring_webp = itemView.findViewById(R.id.headring_webp);
        }
    }


}
