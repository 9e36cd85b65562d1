/*
 * Lists the quantity choices for sending a gift, showing each GiftCountBean as a number plus a
 * description, and tracks which choice is selected. The selection starts at the last item, and
 * updateInfo resets it there again. A tap notifies the listener, moves the selection and redraws
 * every row. getNum then returns the count of whichever choice is selected.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.GiftCountBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.List;

public class RoomGiveCountdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GiftCountBean> list;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;
    /**
     * The initial 8 is always replaced in the constructor by the last index. An empty list
     * therefore gives -1, and no row matches it.
     */
    private int selectPosition = 8;

    public RoomGiveCountdapter(Context mContext, List<GiftCountBean> list) {
        this.list = list;
        this.mContext = mContext;
        selectPosition = list.size() - 1;
    }

    public void updateInfo(List<GiftCountBean> list) {
        this.list = list;
        selectPosition = list.size() - 1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_give_count, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // One particular description replaces the number with a fixed label. Every other row shows
        // its count, so a count of 99 shows "99".
        viewHolder.tv_count_number.setText(list.get(position).getCountDescribe().equals("给你所有") ? "全部" : list.get(position).getCountNum() + "");

        // The two special descriptions get fixed colours whatever the selection. Only the other
        // rows change colour when selected.
        if (list.get(position).getCountDescribe().equals("给你所有")) {
            viewHolder.tv_count_number.setTextColor(Color.parseColor("#855BFE"));
            viewHolder.tv_count_describe.setTextColor(Color.parseColor("#F5A953"));
        } else if (list.get(position).getCountDescribe().equals("一生一世")) {
            viewHolder.tv_count_number.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.tv_count_describe.setTextColor(Color.parseColor("#82C7F5"));
        } else {
            // Both branches set the number to the same colour; only the description colour differs
            // between the selected and unselected rows.
            if (position == selectPosition) {
                viewHolder.tv_count_number.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.tv_count_describe.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                viewHolder.tv_count_number.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.tv_count_describe.setTextColor(Color.parseColor("#6D6C6C"));
            }
        }


        viewHolder.tv_count_describe.setText(list.get(position).getCountDescribe());
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before selectPosition changes, so calling getNum inside the
                // callback still returns the previous choice. The listener must be registered
                // before any tap.
                mOnItemClickListener.onItemClick(view, position);
                selectPosition = position;
                notifyDataSetChanged();
            }
        });


        // The selected state is derived from selectPosition on every bind, which is how the redraw
        // after a tap moves the highlight.
        if (position == selectPosition) {
            viewHolder.layout.setSelected(true);
        } else {
            viewHolder.layout.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Returns the count at the current selection. The list must be non-empty for this index to be
     * valid.
     */
    public int getNum() {
        return list.get(selectPosition).getCountNum();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        public TextView tv_count_number, tv_count_describe;

        public ViewHolder(View view) {
            super(view);
            tv_count_number = view.findViewById(R.id.tv_count_number);
            tv_count_describe = view.findViewById(R.id.tv_count_describe);
            layout = view.findViewById(R.id.layout);
        }
    }
}
