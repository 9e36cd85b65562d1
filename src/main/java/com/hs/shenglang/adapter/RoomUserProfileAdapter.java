/*
 * Shows a member's gift wall as a list of gift icons, each with a count label. Entries come from
 * the list passed to the constructor, held as given. Each icon loads through the shared
 * ImageLoader, with default_head as the placeholder.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class RoomUserProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Must be non-null, since getItemCount calls size() on it directly.
     */
    private List<UserInfoBean.MemberBean.MemberGifWallBean> mMemberGifWallBeans;
    private OnRecyclerItemClickListener mOnItemClickListener;

    public RoomUserProfileAdapter(Context context, List<UserInfoBean.MemberBean.MemberGifWallBean> beanList) {
        this.mMemberGifWallBeans = beanList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_profile,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // The count is prefixed with "x", so a num of 5 shows "x5".
        viewHolder.tv_count.setText(
                "x" + mMemberGifWallBeans.get(position).getNum());
        // default_head is passed as the fallback image for this gift icon.
        ImageLoader.getInstance().load(mContext,
                mMemberGifWallBeans.get(position).getIcon_url(), viewHolder.iv_img, R.mipmap.default_head);
    }


    @Override
    public int getItemCount() {
        return mMemberGifWallBeans.size();
    }


    /**
     * Holds the count label and icon views looked up from item_user_profile.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_count;
        public ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_count = (TextView) itemView.findViewById(R.id.tv_count);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
