/*
 * Shows a sign-in reward row built from a single SignInBean, with one cell for each entry in its
 * award list. Cells whose index is below the signed-day count are drawn as already signed, with a
 * grey background, a fixed label and the signed picture. Every other cell shows "+" and its award
 * amount with the unsigned picture.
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

import com.blankj.utilcode.util.ColorUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.SignInBean;
import com.braritec.android.basic.util.image.ImageLoader;

public class SignInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SignInBean bean;
    private Context mContext;
    private LayoutInflater mlayoutInflater;

    public SignInAdapter(Context context, SignInBean bean) {
        mlayoutInflater = LayoutInflater.from(context);
        this.bean = bean;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // The cell count comes from the award list on each call, so the bean and its award list
        // must not be null.
        return bean.getAward_list().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sign_in, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are marked as not recyclable so that a view styled as signed is never rebound as
        // an unsigned cell, whose branch does not reset the text color or the background.
        viewHolder.setIsRecyclable(false);
        SignInBean.AwardListBean awardListBean = bean.getAward_list().get(position);
        // Sign-day counts are compared with zero-based positions: with a sign day of 3, cells 0, 1
        // and 2 show as signed and cell 3 onward show their award.
        if (position < bean.getSign_day()) {
            viewHolder.tv_sign_award.setText("已签");
            viewHolder.tv_sign_award.setTextColor(ColorUtils.getColor(R.color.color_B2B2B2));
            viewHolder.rootView.setBackgroundResource(R.drawable.bg_c16_efefef);
            ImageLoader.getInstance().load(mContext, awardListBean.getSign_pic_url(), viewHolder.iv_sign_award,R.mipmap.grey_task_icon_signin_done);
        } else {
            viewHolder.tv_sign_award.setText("+" + bean.getAward_list().get(position).getAward_num());
            ImageLoader.getInstance().load(mContext, awardListBean.getUnsign_pic_url(), viewHolder.iv_sign_award,R.mipmap.mine_money_icon_gold_big);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        ImageView iv_sign_award;
        View view_line;
        TextView tv_sign_award;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.sign_in_rootView);
            iv_sign_award = itemView.findViewById(R.id.iv_sign_award);
            tv_sign_award = itemView.findViewById(R.id.tv_sign_award);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
