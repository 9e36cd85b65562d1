/*
 * Binds a list of article beans into RecyclerView rows inflated from item_article. Each row shows
 * the title, the description, a time derived from the add time and an optional cover image. Taps
 * on a row go to the listener set through setRecyclerItemClickListener, which receives the tapped
 * view and the position from binding. The list is kept by reference, so callers that change it
 * must notify the adapter themselves.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.ArticeListBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.TimeUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as given, not copied; a null list yields zero rows through getItemCount.
     */
    private List<ArticeListBean> list;
    private Context mContext;
    /**
     * Set only through setRecyclerItemClickListener and read when a row is tapped.
     */
    private OnRecyclerItemClickListener mOnItemClickListener;

    public ArticleAdapter(Context mContext, List<ArticeListBean> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int mI) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(mViewGroup.getContext()).inflate(
                R.layout.item_article, mViewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The raw add time goes through TimeUtils.getTimeAgo2 before display; the text format is
        // decided there.
        viewHolder.tv_time.setText(TimeUtils.getTimeAgo2(list.get(position).getAdd_time()));
        viewHolder.tv_title.setText(list.get(position).getTitle());
        viewHolder.tv_content.setText(list.get(position).getDescription());
        String cover_url = list.get(position).getCover_url();
        // A null or empty cover URL hides the image with GONE so the text takes its space.
        // Visibility is set in both branches because recycled holders would otherwise keep the
        // previous row's state.
        if (!TextUtils.isEmpty(cover_url)) {
            viewHolder.iv_cover_url.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext, cover_url, viewHolder.iv_cover_url, R.color.lineColor);
        } else {
            viewHolder.iv_cover_url.setVisibility(View.GONE);
        }

        // A new listener replaces the holder's old one on every bind and reports the position
        // captured at this bind.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the row's child views once per inflation, so binds reuse them without repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_time;
        private LinearLayout layout;
        private ImageView iv_cover_url;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout ids carry a msg prefix that the field names drop.
            tv_title = (TextView) itemView.findViewById(R.id.tv_msg_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_msg_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_msg_time);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            iv_cover_url = (ImageView) itemView.findViewById(R.id.iv_cover_url);

        }
    }
}
