/*
 * Shows guild members with avatar, nickname and age styled by gender, and offers removal of
 * members who are not owners. A row shows its remove view only when getOwner() is 0. Tapping that
 * view opens a confirm dialog, and confirming calls deleteGuildMembers on the hosting
 * PublicMemberActivity with the member id. Tapping elsewhere on a row opens UserCenterActivity for
 * that member. Removal runs only when the adapter's Context is a PublicMemberActivity, and the
 * adapter never edits its own list.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.MemberBean;
import com.hs.shenglang.databinding.DialogOutPublichBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.ui.my.publicmanage.PublicMemberActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.basic.widget.GeneralDialog;
import com.netease.nim.uikit.common.CommonUtil;

import java.util.List;

public class PublichMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MemberBean> mPublishMemberBean;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private boolean mIsOwnerMember;

    public PublichMemberAdapter(List<MemberBean> mPublishMemberBean, Context mContext, boolean ownerMember) {
        this.mPublishMemberBean = mPublishMemberBean;
        this.mContext = mContext;
        mIsOwnerMember = ownerMember;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        MemberBean memberBean = mPublishMemberBean.get(position);
        ImageLoader.getInstance().load(mContext,
                ImageFormatUtils.getImageFormatSizeStr(memberBean.getAvatar_url()),
                ((ViewHolder) holder).ivAvatar,
                R.mipmap.default_head);
        viewHolder.tvName.setText(memberBean.getNickname());
        // Concatenating with "" gives setText a string. A bare int would be taken as a string
        // resource id.
        viewHolder.tvAge.setText("" + memberBean.getAge());
        CommonUtil.setGenderUi(memberBean.getGender(), viewHolder.tvAge);
        // An owner value of 0 marks a removable member. Any other value hides the remove view.
        if (memberBean.getOwner() == 0) {
            viewHolder.tvOutPublish.setVisibility(View.VISIBLE);
            // The listener is set only in this branch. Owner rows make the view invisible instead,
            // and an invisible view receives no taps, so a listener left over from recycling
            // cannot fire.
            viewHolder.tvOutPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOutPublicDialog(memberBean.getMember_id());
                }
            });
        } else {
            // INVISIBLE keeps the view's space in the layout, whereas GONE would drop it.
            viewHolder.tvOutPublish.setVisibility(View.INVISIBLE);

        }
        // The whole row opens the member's user center, using the member id captured in this bind.
        holder.itemView.setOnClickListener(v -> UserCenterActivity.start(mContext, memberBean.getMember_id()));


    }

    private void showOutPublicDialog(int member_id) {
        // The dialog width is the screen width minus 78dp. For example, a 1080px-wide screen at
        // density 3 gives 1080 - 234 = 846 px.
        int moodDialogWidth = ScreenUtils.getScreenWidth() - UIUtil.dip2px(mContext, 78.0);
        new GeneralDialog.Builder<DialogOutPublichBinding>()
                .layoutId(R.layout.dialog_out_publich)
                .setCanceledOnTouchOutside(true)
                .width(moodDialogWidth)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogOutPublichBinding>() {
                    @Override
                    public void getView(DialogOutPublichBinding viewBinding) {

                    }
                })
                .addClickViews(R.id.tv_cancel, R.id.tv_confirm)
                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogOutPublichBinding>() {
                    @Override
                    public void onClick(GeneralDialog dialog, DialogOutPublichBinding viewBinding, View view) {
                        int id = view.getId();
                        // Cancel takes no action of its own. Both buttons reach the dismiss call
                        // at the end.
                        if (id == R.id.tv_cancel) {
                        } else if (id == R.id.tv_confirm) {
                           // In any Context other than PublicMemberActivity, confirming only
                           // closes the dialog.
                           if(mContext instanceof PublicMemberActivity){
                              //移除
                               PublicMemberActivity mPublicMemberActivity=(PublicMemberActivity)mContext;
                               mPublicMemberActivity.deleteGuildMembers(member_id);
                           }
                        }
                        dialog.dismiss();
                    }
                }).Build(mContext).show();
    }

    @Override
    public int getItemCount() {
        return mPublishMemberBean.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName, tvAge, tvOutPublish;
        public ImageView ivAvatar;

        /**
         * Looks up the row's child views once per holder, so each bind only sets their content and
         * visibility.
         */
        public ViewHolder(View view) {
            super(view);
            ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvAge = (TextView) view.findViewById(R.id.tv_age);
            tvOutPublish = (TextView) view.findViewById(R.id.tv_out_publish);

        }
    }


}
