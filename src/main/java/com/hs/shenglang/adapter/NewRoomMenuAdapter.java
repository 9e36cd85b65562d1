/*
 * Turns a list of menu labels into buttons, choosing one of three layouts per row by comparing the
 * label's toString() with fixed strings. Only the chosen layout is made visible and given the
 * text, plus an icon for the first two groups. A tap anywhere on the row root goes to the click
 * listener with the row position.
 */
package com.hs.shenglang.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.List;

public class NewRoomMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnRecyclerItemClickListener mOnItemClickListener;
    /**
     * Raw list whose elements are used only through toString(); it must not be null, because
     * getItemCount reads its size.
     */
    private List list;
    private int isFollow;

    /**
     * The list is kept by reference, so changes to it show once the caller notifies the adapter.
     */
    public NewRoomMenuAdapter(List list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        //type: 1:关注按钮  2:打赏按钮  3:其他按钮
        String name = list.get(position).toString();
        // An empty label skips all visibility and text changes, so a recycled holder keeps its
        // previous look.
        if (!TextUtils.isEmpty(name)) {
            // These are exact string matches, and any label matching neither group falls through
            // to lly3 with no icon. For example, "打赏" shows lly2 with the stroke background and
            // house_icon_gift.
            if (name.equals("关注") || name.equals("已关注") || name.equals("打招呼")) {
                viewHolder.lly1.setVisibility(View.VISIBLE);
                viewHolder.lly2.setVisibility(View.GONE);
                viewHolder.lly3.setVisibility(View.GONE);
                viewHolder.tv_tag1.setText(name);
                // Within the first group, "打招呼" gets house_icon_chat and the other two labels get
                // house_icon_follow.
                if (name.equals("打招呼")) {
                    viewHolder.iv_icon1.setImageResource(R.mipmap.house_icon_chat);
                } else {
                    viewHolder.iv_icon1.setImageResource(R.mipmap.house_icon_follow);
                }
            } else if (name.equals("打赏")) {
                viewHolder.lly1.setVisibility(View.GONE);
                viewHolder.lly2.setVisibility(View.VISIBLE);
                viewHolder.lly2.setBackgroundResource(R.drawable.shape_stroke_cfb5ec_7);
                viewHolder.lly3.setVisibility(View.GONE);
                viewHolder.tv_tag2.setText(name);
                viewHolder.iv_icon2.setImageResource(R.mipmap.house_icon_gift);//礼物图标
            } else {
                viewHolder.lly1.setVisibility(View.GONE);
                viewHolder.lly2.setVisibility(View.GONE);
                viewHolder.lly3.setVisibility(View.VISIBLE);
                viewHolder.tv_tag3.setText(name);
            }
        }

        viewHolder.lly_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setRecyclerItemClickListener must run before the
                // first tap.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Holds the three alternative layouts and their labels; only lly1 and lly2 carry an icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_icon1, iv_icon2;
        public LinearLayout lly1;
        public LinearLayout lly2;
        public LinearLayout lly3;
        public TextView tv_tag1, tv_tag2, tv_tag3;
        public LinearLayout lly_root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lly1 = itemView.findViewById(R.id.lly1);
            lly2 = itemView.findViewById(R.id.lly2);
            lly3 = itemView.findViewById(R.id.lly3);
            iv_icon1 = itemView.findViewById(R.id.iv_icon1);
            tv_tag1 = itemView.findViewById(R.id.tv_tag1);
            iv_icon2 = itemView.findViewById(R.id.iv_icon2);
            tv_tag2 = itemView.findViewById(R.id.tv_tag2);
            tv_tag3 = itemView.findViewById(R.id.tv_tag3);
            lly_root = itemView.findViewById(R.id.lly_root);
        }
    }
}
