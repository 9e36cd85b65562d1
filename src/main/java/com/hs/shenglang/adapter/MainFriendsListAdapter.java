/*
 * Feeds a RecyclerView from a list of RoomListBean.ListBean rows, inflating item_main_friends_list
 * for each and caching its child views in the inner ViewHolder. Binding hooks the row's root
 * layout, so a tap goes to the OnRecyclerItemClickListener set through
 * setRecyclerItemClickListener, together with the row position. updateData swaps the whole list,
 * and a null list counts as empty.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.List;

public class MainFriendsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private int personalCanUse = 0;

    /**
     * Stores the long-click callback in mOnItemLongClickListener; passing null clears it.
     */
    public void setRecyclerItemLongClickListener(OnRecyclerItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    /**
     * Callback type for a long press on a row, given the pressed view and its adapter position.
     */
    public interface OnRecyclerItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    private List<RoomListBean.ListBean> list;


    private OnRecyclerItemClickListener mOnItemClickListener;
    private OnRecyclerItemLongClickListener mOnItemLongClickListener;

    public MainFriendsListAdapter(Context context, List<RoomListBean.ListBean> mUsers, int personalCanUse) {
        mContext = context;
        this.list = mUsers;
        this.personalCanUse = personalCanUse;
    }

    /**
     * Keeps the passed list by reference rather than copying it, so later edits to that list show
     * up after the next notify; notifyDataSetChanged then rebinds every visible row.
     */
    public void updateData(List<RoomListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_friends_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's own ViewHolder,
        // whatever the view type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not at bind time, so one set after
                // binding still receives taps; with none set, the tap is dropped. The position
                // passed is the one this holder was bound with.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, as after updateData(null), shows zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_avatar;
        private TextView tv_age;
        private TextView tv_city;
        private TextView tv_user_name;
        private FlexboxLayout flt_tag;
        private LinearLayout layout;
        private TextView tv_sing;
        private ImageView iv_hi;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_city = itemView.findViewById(R.id.tv_city);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            flt_tag = itemView.findViewById(R.id.flt_tag);
            layout = itemView.findViewById(R.id.layout);
            tv_sing = itemView.findViewById(R.id.tv_sing);
            iv_hi = itemView.findViewById(R.id.iv_hi);
        }
    }
}
