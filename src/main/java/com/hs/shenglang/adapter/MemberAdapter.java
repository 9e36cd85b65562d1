/*
 * Lays out room members as a row of avatars whose side is computed at bind time from the measured
 * width of the RecyclerView passed in, so that view must be measured before rows bind. Each row
 * loads the member's avatar and nickname and marks the member whose id equals the owner id with a
 * label and a ring. Tapping an avatar opens that member's user center.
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
import com.hs.shenglang.bean.MemberBean;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MemberBean> mMemberBeans = new ArrayList<>();
    private int mOwnerMemberId;
    private Context mContext;
    private RecyclerView parentView;

    /**
     * The list is kept by reference and must not be null, because getItemCount reads its size
     * directly.
     */
    public MemberAdapter(Context mContext, List<MemberBean> mMemberBeans, int mOwnerMemberId, RecyclerView parentView) {
        this.mMemberBeans = mMemberBeans;
        this.mContext = mContext;
        this.mOwnerMemberId = mOwnerMemberId;
        this.parentView = parentView;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return mMemberBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Avatar side = (parent width - dip2px(100) - dip2px(24)) / 4. For example, with a 1080 px
        // parent and dip2px giving 300, 72 and 18 for 100, 24 and 6, the side is (1080 - 300 - 72)
        // / 4 = 177 px, and the ring is 177 + 18 = 195 px.
        int leftMargin = UIUtil.dip2px(mContext, 24);
        int adapterMargin = UIUtil.dip2px(mContext, 6);
        int size = parentView.getMeasuredWidth() - UIUtil.dip2px(mContext, 100) - leftMargin;
        size = size / 4;
        ViewHolder memberHolder = (ViewHolder) holder;
        MemberBean mb = mMemberBeans.get(position);
        ImageLoader.getInstance().load(mContext, ImageFormatUtils.getImageFormatSizeStr(mb.getAvatar_url()), memberHolder.ivImg, new int[]{R.mipmap.default_head});
        memberHolder.tvContent.setText(mb.getNickname());
        // Both branches set both views because holders are recycled. The ring goes INVISIBLE
        // rather than GONE, so it keeps its space in the row, while the label is removed from the
        // layout.
        if (mOwnerMemberId == mb.getMember_id()) {
            memberHolder.tvPublichManage.setVisibility(View.VISIBLE);
            memberHolder.vRing.setVisibility(View.VISIBLE);
        } else {
            memberHolder.tvPublichManage.setVisibility(View.GONE);
            memberHolder.vRing.setVisibility(View.INVISIBLE);
        }
        // Sizes are written into the existing layout params on every bind, so a recycled row takes
        // the current width.
        memberHolder.ivImg.getLayoutParams().width = size;
        memberHolder.ivImg.getLayoutParams().height = size;
        memberHolder.vRing.getLayoutParams().width = size + adapterMargin;
        memberHolder.vRing.getLayoutParams().height = size + adapterMargin;
        memberHolder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCenterActivity.start(mContext, mb.getMember_id());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvContent;
        public TextView tvPublichManage;
        private View vRing;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvPublichManage = itemView.findViewById(R.id.tv_publich_manage);
            vRing = itemView.findViewById(R.id.v_ring);
        }
    }
}
