/*
 * Overlays per-seat animations on the mic seats: an entrance animation when a member takes a seat,
 * and reaction animations that arrive as chat-room messages. Two lists run parallel to the seat
 * list: svgaMessageList holds the pending reaction message for each seat, and timerList holds the
 * countdown that clears it. addMicSvga stores an incoming message at the sender's seat and
 * redraws; onBindViewHolder decodes it and plays it through SvgaUtils, and startTimer later hides
 * the views and empties that slot. The entrance URL is cleared on the seat bean once its animation
 * ends or fails, so binds after that point do not replay it. Seat taps go to the registered item
 * listener, and when the room has mic counting on, a tap on the static area posts an event with
 * the seat's member id.
 */
package com.hs.shenglang.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.SvgaUtils;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.SystemUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间麦位svga
 */
public class RoomMicSvgaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = getClass().getName();
    private List<MicSeatsBean> micList;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private List<ChatRoomMessage> svgaMessageList;
    /**
     * Shared by all positions. Each "[interact:" bind copies it for its own play callbacks, so a
     * later bind on another seat does not change what an earlier one sees.
     */
    private boolean isBaodeng = false;
    private List<CountDownTimer> timerList;

    /**
     * 构造函数，主要是为了传List参数进来
     */
    public RoomMicSvgaAdapter(Context context, List<MicSeatsBean> micList) {
        this.micList = micList;
        this.mContext = context;
        this.svgaMessageList = new ArrayList<>();
        this.timerList = new ArrayList<>();
        // Fills both side lists with one null per seat so that get and set by position work;
        // positions used later must stay below this initial seat count.
        for (int i = 0; i < this.micList.size(); i++) {
            svgaMessageList.add(null);
            timerList.add(null);
        }

    }

    /**
     * Stores an entrance-animation URL on an existing seat; the next bind plays it and then clears
     * it.
     */
    public void updateMic(int position, String up_svga) {
        micList.get(position).setUp_svga_url(up_svga);
        notifyDataSetChanged();
    }

    public void updateMic(int position, MicSeatsBean micData) {
        micList.set(position, micData);
        notifyDataSetChanged();
    }

    public void updateMic(List<MicSeatsBean> micSeatList) {
        this.micList = micSeatList;
        notifyDataSetChanged();
    }

    /**
     * Decodes the attachment by serializing it with Gson and reading the JSON back as
     * CustomRoomMsgExtBean. The message is then stored at the first seat whose member_info id
     * equals the sender's member id, and only that match triggers a redraw. A message whose sender
     * holds no seat is dropped, and the new seat list is installed even when message is null.
     */
    public void addMicSvga(List<MicSeatsBean> micSeatList, ChatRoomMessage message) {
        this.micList = micSeatList;
        if (message != null) {
            CustomRoomMsgExtBean msgExtBean = GsonTools.fromJson(new Gson().toJson(message.getAttachment()), CustomRoomMsgExtBean.class);
            for (int i = 0; i < micList.size(); i++) {
                if (micList.get(i) == null) {
                    continue;
                }
                if (micList.get(i).getMember_info() == null) {
                    continue;
                }
                if (msgExtBean.getData().getMemberBean().getMemberId() == micList.get(i).getMember_info().getId()) {
                    LogUtils.e(TAG, "播放麦位互动表情");
                    svgaMessageList.set(i, message);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    /**
     * 创建ViewHolder，并且把Adapter中布局加载进去
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mic_svga, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 在该方法中进行具体的显示
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // Every bind first hides the reaction views and removes the static-area click action, so a
        // seat's current message slot and room settings alone decide whether they come back.
        mHolder.mic_svga.setVisibility(View.GONE);
        mHolder.mic_svga_png.setVisibility(View.GONE);
        mHolder.ll_static.setOnClickListener(null);
        mHolder.ll_static.setClickable(false);

        //播放上麦动画
        if (micList != null && micList.get(position) != null
            && !TextUtils.isEmpty(micList.get(position).getUp_svga_url())) {
            // The entrance view is sized to a quarter of the screen width before it is shown; for
            // example, 270 px on a 1080 px screen.
            int upMicSvgaWidth = SystemUtil.getScreenWidth(mContext) / 4;
            mHolder.up_mic_svga.getLayoutParams().width = upMicSvgaWidth;
            mHolder.up_mic_svga.setVisibility(View.VISIBLE);
            // Every outcome (end, success, error, missing file) clears the URL on the seat bean,
            // so a bind after that point does not start the entrance animation again.
            SvgaUtils.playUrlSvga(mContext, micList.get(position).getUp_svga_url(), mHolder.up_mic_svga, true, new SvgaUtils.SvgaPlayListener() {
                @Override
                public void playEnd() {
                    micList.get(position).setUp_svga_url("");
                }

                @Override
                public void playSucces() {
                    micList.get(position).setUp_svga_url("");
                }

                @Override
                public void playError() {
                    micList.get(position).setUp_svga_url("");
                }

                @Override
                public void fileNotExists() {
                    micList.get(position).setUp_svga_url("");
                }
            });
        } else {
            mHolder.up_mic_svga.setVisibility(View.GONE);
        }

        //播放麦位svga动画
        if (micList != null && micList.get(position) != null
            && micList.get(position).getMember_info() != null
            && micList.get(position).getMember_id() != 0) {
            if (svgaMessageList != null
                && svgaMessageList.get(position) != null
                && svgaMessageList.get(position).getAttachment() != null) {
                // The stored message is decoded again and played only if its sender still matches
                // the seat's current member, so a reaction does not show on a seat that has
                // changed hands while its slot is still filled.
                CustomRoomMsgExtBean msgExtBean = GsonTools.fromJson(new Gson().toJson(svgaMessageList.get(position).getAttachment()), CustomRoomMsgExtBean.class);
                if (msgExtBean.getData().getMemberBean().getMemberId() == micList.get(position).getMember_info().getId()) {
                    // The message content picks the mode: "[dynamic:" plays the animation and
                    // starts a 3 s countdown once it plays, while "[interact:" depends on whether
                    // a result is present.
                    if (msgExtBean.getData().getMsgContent().contains("[dynamic:")) {
                        SvgaUtils.playSvga(mContext, msgExtBean, mHolder.mic_svga, false, new SvgaUtils.SvgaPlayListener() {
                            @Override
                            public void playSucces() {
                                startTimer(3, position, mHolder.mic_svga, mHolder.mic_svga_png);
                            }

                            @Override
                            public void playEnd() {
                            }

                            @Override
                            public void playError() {

                            }

                            @Override
                            public void fileNotExists() {

                            }
                        });
                    } else if (msgExtBean.getData().getMsgContent().contains("[interact:")) {
                        // An empty result sets isBaodeng. In that case the player gets false and
                        // the countdown is 5 s. With a result, the player gets true and the
                        // countdown is 3 s, and when playback ends the result image is loaded into
                        // mic_svga_png.
                        isBaodeng = StringUtil.isEmpty(msgExtBean.getData().getResult());
                        final boolean baodeng = isBaodeng;
                        SvgaUtils.playSvga(mContext, msgExtBean, mHolder.mic_svga, !baodeng, new SvgaUtils.SvgaPlayListener() {
                            @Override
                            public void playSucces() {
                                startTimer(baodeng ? 5 : 3, position, mHolder.mic_svga, mHolder.mic_svga_png);
                            }

                            @Override
                            public void playEnd() {
                                LogUtils.e(TAG, "麦位互动表情svga播放结束,显示结果图片");
                                if (!baodeng) {
                                    mHolder.mic_svga_png.setVisibility(View.VISIBLE);
                                    // The context is cast to Activity, so the adapter must be
                                    // created with an Activity context; Glide is skipped once that
                                    // Activity is finishing.
                                    if (mContext != null && !((Activity) mContext).isFinishing()) {
                                        Glide.with(mContext).load(msgExtBean.getData().getResult()).into(mHolder.mic_svga_png);
                                    }
                                }
                            }

                            @Override
                            public void playError() {
                            }

                            @Override
                            public void fileNotExists() {
                            }
                        });
                    }
                }
            }

            //开启麦位计数时点击显示麦位列表
            RoomDetailBean roomInfo = SaveBeanUtils.getInstance().getRoomInfo();
            if (roomInfo != null) {
                // The panel listener is set only when mic_count_status is 1. Otherwise it stays
                // cleared from the start of the bind.
                if (roomInfo.getMic_count_status() == 1) {
                    mHolder.ll_static.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The member id is read when the tap happens, not at bind time, and is
                            // sent boxed as Integer with the "action_show_mic_list" event.
                            EventBusManager.getInstance().post(new MessageEvent("action_show_mic_list", Integer.valueOf(micList.get(position).getMember_id())));
                        }
                    });
                }
            }
        }

        // Clicks report the position captured at bind time; the item click listener must be
        // registered before the first tap.
        mHolder.mic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * Runs for time * 1000 ms with unused 1 s ticks, for example 5 gives 5000 ms. An earlier timer
     * for the seat is cancelled. When it finishes, if the seat's slot still holds the same message,
     * it hides both views and clears the slot, so later binds do not replay the reaction.
     * No redraw is requested.
     */
    private void startTimer(int time, int position, final SVGAImageView mic_svga, final View mic_svga_png) {
        LogUtils.e(TAG, "麦位互动表情开始播放，开始计时器3秒");
        // The check in onFinish compares against this captured message by reference (==), so a
        // newer message stored in the slot meanwhile is left in place.
        final ChatRoomMessage message = svgaMessageList.get(position);
        // Without the cancel, a countdown started by an earlier bind of the same message (for
        // example after a full redraw replays it) would hide the replay before its own time was
        // up.
        if (timerList.get(position) != null) {
            timerList.get(position).cancel();
        }
        /*** 开始计时 */
        CountDownTimer timer = new CountDownTimer(time * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (mic_svga != null
                    && mic_svga_png != null
                    && svgaMessageList != null
                    && svgaMessageList.get(position) == message) {
                    LogUtils.e(TAG, "麦位互动表情3秒计时结束，隐藏表情图");
                    mic_svga.setVisibility(View.GONE);
                    mic_svga_png.setVisibility(View.GONE);
                    svgaMessageList.set(position, null);
                }
            }
        };
        timerList.set(position, timer);
        timer.start();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // The row count comes from the seat list, while the two side lists keep the size they had
        // when the adapter was constructed.
        return micList.size();
    }

    /**
     * 内部类，绑定控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private SVGAImageView mic_svga;
        private ImageView mic_svga_png;
        private LinearLayout ll_static;
        private LinearLayout mic_layout;
        private SVGAImageView up_mic_svga;

        /**
         * Looks up the reaction, result-image, static, seat and entrance views from item_mic_svga
         * once per holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mic_layout = (LinearLayout) itemView.findViewById(R.id.mic_layout);
            mic_svga = (SVGAImageView) itemView.findViewById(R.id.mic_svga);
            mic_svga_png = (ImageView) itemView.findViewById(R.id.mic_svga_png);
            ll_static = (LinearLayout) itemView.findViewById(R.id.ll_static);
            up_mic_svga = (SVGAImageView) itemView.findViewById(R.id.up_mic_svga);
        }
    }


}
