/*
 * Feeds a list or grid of room category tags, showing each tag's name and highlighting one
 * selected position. The highlight uses a gradient background with white text. The selection
 * starts at 0, or at the entry whose id matches a given room type id, and moves to whichever tag
 * is tapped. A tap reports the tag's id and name through OnRoomTagSelect when one is set;
 * otherwise it reports the view and position through the generic click listener.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.RoomCategoriesBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RoomTagAdapter extends BaseAdapter {


    /**
     * The empty ArrayList is replaced by whatever list the constructor receives.
     */
    private List<RoomCategoriesBean> list = new ArrayList<>();
    private LayoutInflater mlayoutInflater;
    private Context mContext;
    private OnRoomTagSelect onRoomTagSelectListener;
    private int roomTypeId = 0;
    private int selectPosition = 0;
    private OnRecyclerItemClickListener mOnItemClickListener;

    public RoomTagAdapter(Context mContext, List<RoomCategoriesBean> list) {
        this.mlayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
    }
    /**
     * Scans every entry, so if several ids match, the last match is selected. If none match, the
     * selection stays at 0.
     */
    public RoomTagAdapter(Context mContext, List<RoomCategoriesBean> list, int roomTypeId) {
        this.mlayoutInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.mContext = mContext;
        this.roomTypeId = roomTypeId;
        if(list != null) {
            for(int i=0;i<list.size();i++){
                if(roomTypeId == list.get(i).getId()) {
                    selectPosition = i;
                }
            }
        }
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    /**
     * When this listener is set, the click handler uses it instead of the generic one.
     */
    public void setRecyclerItemClickListener( OnRoomTagSelect onRoomTagSelectListener) {
        this.onRoomTagSelectListener = onRoomTagSelectListener;
    }


    /**
     * Swaps the reference without resetting selectPosition, so the highlight keeps the same index
     * in the new list.
     */
    public void updateData(List<RoomCategoriesBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Unlike updateData, this refills the held list in place with clear and addAll. Because the
     * constructor stores the caller's list, that list is changed too.
     */
    public void selectPostionTag(List<RoomCategoriesBean> list, int  selectPosition) {
        this.list.clear();
        this.list.addAll(list);
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero items instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates and caches the holder in the view's tag only for a new row; recycled rows reuse
        // it.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_room_tag, null);
            holder = new ViewHolder();
            holder.tv_tag =  convertView.findViewById(R.id.tv_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.tv_tag.setText(list.get(position).getName());

        holder.tv_tag.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        holder.tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored and the list redrawn before the callback runs, so the
                // highlight moves even if the callback throws.
                selectPosition = position;
                notifyDataSetChanged();
                if(onRoomTagSelectListener != null) {
                    onRoomTagSelectListener.onItemClick(list.get(position).getId(),list.get(position).getName());
                } else {
                    mOnItemClickListener.onItemClick(v,position);
                }
            }
        });

        // Both background and text colour are set on every bind, because a recycled row may have
        // been the selected one.
        holder.tv_tag.setBackgroundResource(position==selectPosition ? R.drawable.corners20_solid_c985fe_to_845afe : R.drawable.corners20_e4e4e4);
        holder.tv_tag.setTextColor(mContext.getResources().getColor(position==selectPosition ? R.color.white : R.color.color_141414));


        return convertView;
    }

    class ViewHolder {
        public TextView tv_tag;
    }



    public interface OnRoomTagSelect {
        public void onItemClick(int id,String name);
    }

}
