/*
 * Lists guild applications, each row showing the applicant's avatar, nickname and age with gender
 * styling, plus pass and reject buttons. Tapping the avatar opens UserCenterActivity for that
 * member. Tapping pass or reject calls patchGuildApplies with the row's apply id and the status
 * "PASS" or "REJECT". That request is sent only when the adapter's Context is a
 * PublicManageActivity, whose API client, disposable container and loading frame it uses. On a
 * success code the adapter leaves its own list unchanged. It posts an
 * "action_refresh_publich_manage_list" event so that a subscriber can reload the list.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.PublichMamageBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.ui.my.publicmanage.PublicManageActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.image.ImageLoader;
import com.netease.nim.uikit.common.CommonUtil;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublichMamageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PublichMamageBean.ListBean> mPublichMamageBean;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private int mType;

    public PublichMamageAdapter(List<PublichMamageBean.ListBean> mPublichMamageBean, Context mContext, int type) {
        this.mPublichMamageBean = mPublichMamageBean;
        this.mContext = mContext;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_mamage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PublichMamageAdapter.ViewHolder viewHolder = (PublichMamageAdapter.ViewHolder) holder;
        // The bean for this position is captured by the click listeners below, so each button acts
        // on the row that the holder currently shows.
        PublichMamageBean.ListBean publichMamageBean = mPublichMamageBean.get(position);
        ImageLoader.getInstance().load(mContext,
                ImageFormatUtils.getImageFormatSizeStr(publichMamageBean.getMember_avatar_url()),
                ((PublichMamageAdapter.ViewHolder) holder).ivAvatar,
                R.mipmap.default_head);
        viewHolder.tvName.setText(publichMamageBean.getMember_nickname());
        // The empty-string prefix turns the age into text. A bare int passed to setText would be
        // read as a string resource id.
        viewHolder.tvAge.setText("" + publichMamageBean.getMember_age());
        // This runs after the age text is set, so the gender styling is applied to the same
        // TextView that already holds the age.
        CommonUtil.setGenderUi(publichMamageBean.getMember_gender(), viewHolder.tvAge);

        viewHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCenterActivity.start(mContext, publichMamageBean.getMember_id());
            }
        });
        // Both buttons send only this row's apply id. The list here is not edited, only refreshed
        // through the event after the server answers.
        viewHolder.tvPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patchGuildApplies(publichMamageBean.getApply_id(),"PASS");
            }
        });
        viewHolder.tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patchGuildApplies(publichMamageBean.getApply_id(),"REJECT");
            }
        });
    }


    @Override
    public int getItemCount() {
        return mPublichMamageBean.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName, tvAge, tvPass, tvReject;
        public ImageView ivAvatar;

        public ViewHolder(View view) {
            super(view);
            ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvAge = (TextView) view.findViewById(R.id.tv_age);
            tvPass = (TextView) view.findViewById(R.id.tv_pass);
            tvReject = (TextView) view.findViewById(R.id.tv_reject);
        }
    }

    /**
     * Does nothing when mContext is not a PublicManageActivity, because the API client, the
     * disposable container and the loading frame all come from that activity.
     */
    public void patchGuildApplies(int guild_apply_id, String status) {
        if (mContext instanceof PublicManageActivity) {
            PublicManageActivity mPublicManageActivity = (PublicManageActivity) mContext;
            // A TreeMap keeps the parameters sorted by key, so the JSON body lists them in key
            // order. HeadParamsUtils.setmParams receives the same map before Gson serialises it.
            SortedMap<String, Object> mParams = new TreeMap<String, Object>();
            mParams.put("apply_id", guild_apply_id);
            mParams.put("status", status);
            HeadParamsUtils.setmParams(mParams);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
            // The apply id goes both into the API call's argument and into the JSON body. The
            // subscription is handed to the activity's disposable container rather than kept here.
            mPublicManageActivity.getmDisposables().add(RxUtils.rx(mPublicManageActivity, LoadingConstant.FRAME,
                    mPublicManageActivity.getAppApi()
                            .patchGuildApplies(guild_apply_id, body)
                    , new OnNextOnError<Response>() {

                        @Override
                        public void onError(Response response) {
                            // A failed request shows the response message as a toast.
                            ToastUtils.show(response.getMsg());
                        }

                        @Override
                        public void onNext(Response response) {
                            // Any code other than Constant.SUCCESS is reported in a toast and
                            // triggers no refresh.
                            if (response.code.intValue() == Constant.SUCCESS) {
                                EventBusManager.getInstance().post(
                                        new MessageEvent("action_refresh_publich_manage_list"));
                            } else {
                                ToastUtils.show(response.getMsg());
                            }
                        }
                    }));


        }

    }

}
