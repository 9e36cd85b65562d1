/*
 * Shows a timer and a mic-count statistic for each seat of a room. Whether a row's statistics
 * block appears depends on the shared RoomDetailBean's mic_count_status. There are three update
 * calls: updateMic replaces the whole list or writes one seat, and openMicStatistics writes a new
 * status into that bean. Each of the three redraws every row. Taps on a row are forwarded to the
 * registered listener with that row's position.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.List;

public class RoomCountTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = getClass().getName();
    private List<MicSeatsBean> list;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private RoomDetailBean roomInfobean;


    public RoomCountTimeAdapter(Context mContext, List<MicSeatsBean> list, RoomDetailBean roomInfobean) {
        this.list = list;
        this.mContext = mContext;
        this.roomInfobean = roomInfobean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_count_time, parent, false);
        return new ViewHolder(view);
    }


    public void updateMic(List<MicSeatsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Overwrites one seat in place, so position must be inside the current list. The full notify
     * still redraws every row, not just this one.
     */
    public void updateMic(int position, MicSeatsBean bean) {
        list.set(position, bean);
        notifyDataSetChanged();
    }


    /**
     * Writes into the same RoomDetailBean object given to the constructor, so any holder of that
     * bean sees the new status too. After the redraw, a value of 1 reveals the statistics block on
     * occupied seats.
     */
    public void openMicStatistics(int mic_count_status) {
        roomInfobean.setMic_count_status(mic_count_status);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are not recycled, so each is bound only for its own row and the visibilities set
        // below stay with it.
        viewHolder.setIsRecyclable(false);
        if (list != null && list.get(position) != null) {
            // An empty seat shows no timer and a count of 0. Its statistics block is INVISIBLE
            // rather than GONE, so it still takes up its space in the row.
            if (list.get(position).getMember_id() == 0 || list.get(position).getMember_info() == null) {
                viewHolder.tv_mic_timer.setVisibility(View.GONE);
                viewHolder.tv_static.setText("0");
                viewHolder.ll_static.setVisibility(View.INVISIBLE);
            } else {
                // A seat with 30 seconds reads "30s". The timer is hidden when the value is 0 or
                // negative.
                viewHolder.tv_mic_timer.setText(list.get(position).getTimer_second() + "s");
                viewHolder.tv_mic_timer.setVisibility(list.get(position).getTimer_second() > 0 ? View.VISIBLE : View.GONE);
                viewHolder.tv_static.setText("" + list.get(position).getMember_info().getMic_count());
                // Without a room bean the statistics block keeps whatever visibility it had from
                // inflation.
                if (roomInfobean != null) {
                    viewHolder.ll_static.setVisibility(roomInfobean.getMic_count_status() == 1 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        } else {
            viewHolder.tv_mic_timer.setVisibility(View.GONE);
            viewHolder.tv_static.setText("0");
            viewHolder.ll_static.setVisibility(View.INVISIBLE);
        }

        viewHolder.mic_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the other adapters here, the listener must be registered before any tap
                // reaches this handler.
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
        private LinearLayout ll_static;
        private TextView tv_mic_timer, tv_static;


        public ViewHolder(View view) {
            super(view);
            tv_mic_timer = view.findViewById(R.id.tv_mic_timer);
            tv_static = view.findViewById(R.id.tv_static);
            mic_layout = view.findViewById(R.id.mic_layout);
            ll_static = view.findViewById(R.id.ll_static);

        }
    }
}
