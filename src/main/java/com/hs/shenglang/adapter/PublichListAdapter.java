/*
 * Binds PublichListBean.ListBean entries to RecyclerView rows that show a cover image, name, ID,
 * hot value, member count and notice. onCreateViewHolder inflates item_publich_list, and the inner
 * ViewHolder looks up the child views once. onBindViewHolder then fills those views from the entry
 * at the bound position. Tapping a row opens MyPublichManageActivity for that entry's guild id,
 * with 0 as the last argument.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.PublichListBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.ui.my.publicmanage.MyPublichManageActivity;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class PublichListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PublichListBean.ListBean> publichListBeans;
    private OnRecyclerItemClickListener mOnItemClickListener;

    public PublichListAdapter(Context context, List<PublichListBean.ListBean> publichListBeans) {
        // The list is stored as given. getItemCount calls size on it, so it must not be null.
        this.publichListBeans = publichListBeans;
        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publich_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only this adapter's own ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        PublichListBean.ListBean publichListBean = publichListBeans.get(position);
        ImageLoader.getInstance().load(mContext,
                publichListBeans.get(position).getCover_url(),
                ((ViewHolder) holder).xcrimage,
                R.mipmap.default_head);
        viewHolder.tvName.setText(publichListBean.getGuild_name());
        // The ID line is "房间ID:" followed by getGuild_uid. The member line is current/max, so 3 of
        // 20 members reads 成员：3/20.
        viewHolder.tvId.setText("房间ID:" + publichListBean.getGuild_uid());
        viewHolder.tvValue.setText(publichListBean.getHotvalue());
        viewHolder.tvMember.setText("成员：" + publichListBean.getMember_now_num() + "/" + publichListBean.getMember_max_num());
        viewHolder.tvContent.setText(publichListBean.getNotice());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the bean from this bind, so a recycled holder opens the
                // guild it currently shows.
                MyPublichManageActivity.startMyPublichManageActivity(mContext, publichListBean.getGuild_id(), 0);
            }
        });


    }


    @Override
    public int getItemCount() {
        return publichListBeans.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Looks up the row's child views once when the holder is created, so each bind only sets their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView xcrimage;
        public TextView tvName;
        public TextView tvId;
        public TextView tvContent;
        public TextView tvValue;
        public TextView tvMember;

        public ViewHolder(View view) {
            super(view);
            xcrimage = (ImageView) view.findViewById(R.id.xcr_image);
            tvName = view.findViewById(R.id.tv_name);
            tvId = view.findViewById(R.id.tv_id);
            tvContent = view.findViewById(R.id.tv_content);
            tvValue = view.findViewById(R.id.tv_value);
            tvMember = view.findViewById(R.id.tv_member);
        }
    }


}
