/*
 * Binds the boss-seat strip of a room's mic seats, inflating item_micrboss for each MicSeatsBean.
 * Only the row at position 8 can show and play an SVGA animation, and only when its seat is
 * non-null, has a nonzero status, and has either member id 0 or no member info. The owning screen
 * passes the seat list through the constructor or updateMic, which redraws every row. It must also
 * register a click listener, which receives the tapped position.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.SvgaUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class RoomBoosMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = getClass().getName();
    private List<MicSeatsBean> list;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;


    public RoomBoosMicAdapter(Context mContext, List<MicSeatsBean> list) {
        this.list = list;
        this.mContext = mContext;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micrboss, parent, false);
        return new ViewHolder(view);
    }


    public void updateMic(List<MicSeatsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are never recycled, so any SVGA visibility set here stays with the one row it
        // was bound for and is not carried to another position.
        viewHolder.setIsRecyclable(false);
        // An empty seat (member id 0 or no member info) that still has a nonzero status enters
        // this branch. A null list entry fails the trailing null check and is skipped.
        if ((list == null || list.get(position) == null || list.get(position).getMember_id() == 0
                || list.get(position).getMember_info() == null) && list.get(position) != null
                && list.get(position).getStatus() != 0) {
            // Position 8 is the only row whose animation view is shown. Every other row reaching
            // this branch hides it; for example, an empty active seat at position 3 gets GONE.
            viewHolder.boss_svga.setVisibility(position == 8 ? View.VISIBLE : View.GONE);
            if (position == 8) {
                SvgaUtils.playSpeakerCircleSvga(mContext, "house_icon_seat_boss1.svga", viewHolder.boss_svga, null);
            }
        }

        // The tap forwards the bound position straight to the listener, so
        // setRecyclerItemClickListener must be called before the first tap.
        viewHolder.mic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mic_layout;
        private SVGAImageView boss_svga;


        public ViewHolder(View view) {
            super(view);
            mic_layout = view.findViewById(R.id.mic_layout);
            boss_svga = view.findViewById(R.id.boss_svga);

        }
    }
}
