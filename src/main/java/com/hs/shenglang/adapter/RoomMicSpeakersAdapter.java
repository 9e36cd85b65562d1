/*
 * Draws a speaking indicator around each mic seat from a per-seat speaker flag (1 speaking, 0
 * silent) stored on the MicSeatsBean objects. Volume reports arrive through updateSelectSpeakers,
 * which matches them to seats by member id, with uid 0 matched against the logged-in member, and
 * sets each flag. updateLocalSpeakers, updateRemoteSpeakers and updateNormalSpeakers clear the
 * flags on the local seat, on the other seats, or on all seats. The flags are written into the
 * list the caller passes, so that list is shared with the caller. onBindViewHolder plays the
 * seat's own sound-byte SVGA or a default circle on flagged seats and hides the indicator on the
 * rest.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.SpeakersBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.SvgaUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间麦位声波
 */
public class RoomMicSpeakersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = getClass().getName();
    private List<MicSeatsBean> list;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;

    /**
     * 构造函数，主要是为了传List参数进来
     */
    public RoomMicSpeakersAdapter(Context context, List<MicSeatsBean> list) {
        this.list = list;
        this.mContext = context;
    }

    /**
     * 创建ViewHolder，并且把Adapter中布局加载进去
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micspeakers, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 本地或远端音量回调后 更新全部
     * 客户端需要自己区分用户与远端用户
     */
    public void updateSelectSpeakers(List<SpeakersBean> speakersBeans, List<MicSeatsBean> micList) {
        // The list is installed before the empty check, so a null or empty report still switches
        // to the new list, but with no redraw and with its flags left unchanged.
        this.list = micList;

        if (speakersBeans == null || !(speakersBeans.size() > 0)) {
            return;
        }
        // Collects member ids of seats whose speaker had volume above zero; an id may be added
        // more than once, which only repeats a hit for isUserSpeaker.
        List<Integer> successFrom = new ArrayList<>();
        for (int j = 0; j < speakersBeans.size(); j++) {
            // A nonzero uid is compared with seat member ids directly, while uid 0 is compared
            // with the logged-in member id; entries with volume 0 or less add nothing. Example:
            // reports (uid 0, volume 40) and (uid 1002, volume 0), with the local member 1001 on a
            // seat, give successFrom = [1001].
            if (speakersBeans.get(j).getUid() != 0 && speakersBeans.get(j).getVolume() > 0) {
                //按uid匹配麦位上的说话用户
                for (int i = 0; i < this.list.size(); i++) {
                    if (this.list.get(i).getMember_id() == speakersBeans.get(j).getUid()) {
                        successFrom.add(this.list.get(i).getMember_id());
                    }
                }
            } else if (speakersBeans.get(j).getUid() == 0 && speakersBeans.get(j).getVolume() > 0) {
                //本地用户
                for (int i = 0; i < this.list.size(); i++) {
                    if (this.list.get(i).getMember_id() == UserInfoUtils.getInstance().getMemberId()) {
                        successFrom.add(this.list.get(i).getMember_id());
                    }
                }
            }
        }
        // Each seat's flag is set to whether its member is in successFrom, so a seat missing from
        // this report is switched off. A redraw is requested only when some flag changes.
        // Continuing the example, the seat of 1001 goes from 0 to 1, and a seat of 1002 that was 1
        // goes to 0.
        for (int k = 0; k < this.list.size(); k++) {
            if (this.list.get(k).getSpeaker() != isUserSpeaker(successFrom, this.list.get(k).getMember_id())) {
                this.list.get(k).setSpeaker(isUserSpeaker(successFrom, this.list.get(k).getMember_id()));
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 本地回调更新 仅本地
     * 客户端需要自己区分用户与远端用户
     */
    public void updateLocalSpeakers(List<MicSeatsBean> micList) {
        // Clears the flag only on seats held by the logged-in member and leaves the flags on all
        // other seats as they are.
        this.list = micList;
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).getSpeaker() != 0 && this.list.get(i).getMember_id() == UserInfoUtils.getInstance().getMemberId()) {
                this.list.get(i).setSpeaker(0);
                notifyDataSetChanged();
            }
        }

    }

    /**
     * 远端回调更新
     * 客户端需要自己区分用户与远端用户
     */
    public void updateRemoteSpeakers(List<MicSeatsBean> micList) {
        // The counterpart of updateLocalSpeakers: it clears every nonzero flag on seats whose
        // member is not the logged-in member, and that includes empty seats with member id 0.
        this.list = micList;
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).getSpeaker() != 0 && this.list.get(i).getMember_id() != UserInfoUtils.getInstance().getMemberId()) {
                this.list.get(i).setSpeaker(0);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Resets every flag to 0 and always redraws, even when no flag was set.
     */
    public void updateNormalSpeakers(List<MicSeatsBean> micList) {
        this.list = micList;
        for (int i = 0; i < this.list.size(); i++) {
            this.list.get(i).setSpeaker(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 1 when memberId is in the list and 0 otherwise, the same int form that getSpeaker
     * and setSpeaker use; a null or empty list gives 0, and each Integer is unboxed for the ==
     * comparison.
     */
    private int isUserSpeaker(List<Integer> list, int memberId) {
        if (list == null || !(list.size() > 0)) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (memberId == list.get(i)) {
                return 1;
            }
        }
        return 0;
    }


    /**
     * 在该方法中进行具体的显示
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mHolder = (ViewHolder) holder;
        // The holder is kept out of recycling so that a playing indicator SVGA stays with its own
        // seat.
        mHolder.setIsRecyclable(false);
        LogUtils.i(TAG, "onBindViewHolder :" + position + "--:" + position + "--getSpeaker :" + list.get(position).getSpeaker());
        // Only a flag of exactly 1 shows the indicator; any other value makes it INVISIBLE rather
        // than GONE, so the seat keeps its layout space.
        if (list.get(position).getSpeaker() == 1) {
                mHolder.speaker_circle_svga.setVisibility(View.VISIBLE);
                // A seat with a sound_byte animation URL plays that seat's own effect; otherwise
                // the bundled "mic_normal_circle.svga" asset is played.
                if (list != null
                    && list.get(position) != null
                    && list.get(position).getSound_byte() != null
                    && !TextUtils.isEmpty(list.get(position).getSound_byte().getAnimation_url())) {
                    SvgaUtils.playUrlSoundByteSvga(mContext, list.get(position).getSound_byte().getAnimation_url(), mHolder.speaker_circle_svga);
                } else {
                    SvgaUtils.playSpeakerCircleSvga(mContext, "mic_normal_circle.svga", mHolder.speaker_circle_svga, null);
                }
        } else {
            mHolder.speaker_circle_svga.setVisibility(View.INVISIBLE);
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

    @Override
    public int getItemCount() {
        // The row count is the size of the held list, which must be non-null once the adapter is
        // attached.
        return list.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }


    /**
     * 内部类，绑定控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private SVGAImageView speaker_circle_svga;
        private LinearLayout mic_layout;


        /**
         * Looks up the indicator view and the clickable seat layout from item_micspeakers once per
         * holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            speaker_circle_svga = (SVGAImageView) itemView.findViewById(R.id.speaker_circle_svga);
            mic_layout = (LinearLayout) itemView.findViewById(R.id.mic_layout);
        }
    }


}
