/*
 * Lists songs from MusicListBean and tracks one selected row in selectPosition. Tapping a row's
 * start icon selects that row, rebinds every row so the old selection loses its highlight, then
 * notifies the click listener; updateSelectPosition sets the selection from outside. The
 * isMyMusicPage flag, fixed at construction, picks the icons and decides whether the selected row
 * gets a background. Long presses on unselected rows go to a separate listener.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.MusicListBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.SaveBeanUtils;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MusicListBean.ListBean> musicList;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private OnRecyclerItemClickListener mLongClickListener;
    private boolean isMyMusicPage=false;
    /**
     * Index of the highlighted row. The start value of -1 matches no position, so nothing is
     * highlighted at first.
     */
    private int selectPosition=-1;

    /**
     * Same as the three-argument form with isMyMusicPage false.
     */
    public MusicAdapter(Context mContext, List list) {
        this.mContext = mContext;
        this.musicList = list;
        this.isMyMusicPage=false;
    }
    public MusicAdapter(Context mContext, List list,boolean isMyMusicPage) {
        this.mContext = mContext;
        this.musicList = list;
        this.isMyMusicPage=isMyMusicPage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        SaveBeanUtils.getInstance().getMusicList();
        if (musicList != null && musicList.size() > 0) {
            viewHolder.tv_name.setText(musicList.get(position).getName());
            viewHolder.tv_singer.setText(" - " + musicList.get(position).getAuthor());
            viewHolder.iv_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is stored before notifyDataSetChanged, so the rebind paints
                    // the new row highlighted and the old one plain. The listener is then called
                    // with no null check, so it must be set before any tap.
                    selectPosition=position;
                    viewHolder.isAdd=true;
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
            //音乐列表点击变色
            if (position == selectPosition) {
                viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_855BFE));
                viewHolder.tv_singer.setTextColor(mContext.getResources().getColor(R.color.color_855BFE));
                // The selected icon depends on the page: house_btn_playing on the my-music page,
                // login_icon_checkbox_yes otherwise.
                viewHolder.iv_start.setImageResource(isMyMusicPage?R.mipmap.house_btn_playing:R.mipmap.login_icon_checkbox_yes);
                //音乐切换选中时，显示背景色
                if (isMyMusicPage){
                    viewHolder.rvMusicItem.setBackgroundResource(R.drawable.shape_music_bg);
                }else {
                    viewHolder.rvMusicItem.setBackgroundResource(0);
                }
            } else {
                // Unselected rows reset both text colours and the icon (house_btn_play_n or
                // house_btn_add_n, by page) and clear the background, undoing any highlight a
                // recycled holder carried.
                viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_141414));
                viewHolder.tv_singer.setTextColor(mContext.getResources().getColor(R.color.color_5E5E5E));
                viewHolder.iv_start.setImageResource(isMyMusicPage?R.mipmap.house_btn_play_n:R.mipmap.house_btn_add_n);
                viewHolder.rvMusicItem.setBackgroundResource(0);
            }
        }
        // The selected row ignores long presses; other rows call mLongClickListener if one is set.
        // Returning false leaves the long press unconsumed.
        viewHolder.ll_root_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (position!=selectPosition) {
                    if (mLongClickListener != null) {
                        mLongClickListener.onItemClick(view, position);
                    }
                }
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return musicList == null ? 0 : musicList.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setLongClickListener(OnRecyclerItemClickListener mLongClickListener){
        this.mLongClickListener=mLongClickListener;
    }
    /**
     * Sets the highlight from outside, and passing -1 clears it. All rows are rebound, so an
     * out-of-range value simply matches no row.
     */
    public void updateSelectPosition(int position){
        this.selectPosition=position;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public TextView tv_singer;
        public ImageView iv_start;
        private LinearLayout ll_root_layout;
        private RelativeLayout rvMusicItem;

        public boolean isAdd = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_music_item_name);
            tv_singer = itemView.findViewById(R.id.tv_music_item_singer);
            iv_start = itemView.findViewById(R.id.iv_music_item_start);
            ll_root_layout = itemView.findViewById(R.id.ll_root_layout);
            rvMusicItem=itemView.findViewById(R.id.rv_music_item);
        }
    }

    /**
     * Swaps the list reference without touching selectPosition, so the same index stays
     * highlighted in the new list.
     */
    public void updateData(List<MusicListBean.ListBean> musicList) {
        this.musicList = musicList;
        notifyDataSetChanged();
    }
}
