/*
 * Bottom dialog that lets the current user act on another room member: put them on a mic seat,
 * appoint them as room manager, or ban them. The manager and ban actions each build a sorted JSON
 * body, send it through AppApi and close the dialog once the response code equals
 * Constant.SUCCESS. The mic action needs no HTTP call: it sends a custom room message through
 * RoomYunxinUtils, then closes both the dialog and the host activity. When the target is the
 * current user, the manager, ban and divider views are hidden, so only the mic and cancel actions
 * remain.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.GuessLikeBean;
import com.hs.shenglang.databinding.DialogVoiceAnchorBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VoiceAnchorDialog extends BaseBottomDialog implements View.OnClickListener {

    private String TAG = "VoiceAnchorDialog";
    private DialogVoiceAnchorBinding mBinding;
    /**
     * Seat number as handed in by the caller; putUpMic sends it plus one, so a micNum of 0 goes
     * out as 1.
     */
    private int mMicNum;
    private Activity mActivity;
    private int mRoomId;
    private int mMemberId; //被操作人id
    /**
     * Holds the subscriptions of both network requests made from this dialog.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;

    public VoiceAnchorDialog(Activity activity, int roomId, GuessLikeBean guessLikeBean, int micNum) {
        super(activity);
        this.setContentView(R.layout.dialog_voice_anchor);
        this.mBinding = (DialogVoiceAnchorBinding) this.viewDataBinding;
        this.mRoomId = roomId;
        this.mMemberId = guessLikeBean.getMember_id();
        this.mMicNum = micNum;
        this.mActivity = activity;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);

        mBinding.tvTitle.setText("你要对" + guessLikeBean.getMember_nickname() + "做什么");
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvVoiceAnahor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guessLikeBean.getMember_type();
                //上麦
                putUpMic();
            }
        });
        mBinding.tvSetManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //任命管理员
                setRoomManager(mMemberId, 2);
            }
        });
        mBinding.tvOutRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "BAN" is sent as operate_type together with the target member and the current
                // room.
                postBan(mMemberId, "BAN");
            }
        });
        // Compares the target with the logged-in member, so a user cannot appoint or ban themself
        // from this dialog.
        if (mMemberId == UserInfoUtils.getInstance().getMemberId()) {
            mBinding.tvOutRoom.setVisibility(View.GONE);
            mBinding.tvSetManager.setVisibility(View.GONE);
            mBinding.tvVoiceLine.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }

    }

    /**
     * 授权/取消管理员
     */
    private void setRoomManager(int memberId, int memberType) {
        // A TreeMap keeps the keys sorted, so Gson writes them in alphabetical order; the map is
        // also handed to HeadParamsUtils.setmParams before it is serialized.
        SortedMap<String, Object> jsonParams = new TreeMap<String, Object>();
        jsonParams.put("voice_room_id", mRoomId);
        jsonParams.put("member_id", memberId);
        jsonParams.put("member_type", memberType);
        HeadParamsUtils.setmParams(jsonParams);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(jsonParams));

        // onNext shows the server message for every code, but only a SUCCESS code dismisses the
        // dialog, so a refused appointment leaves it open.
        mDisposables.add(RxUtils.rx(appApi.changeRoomInfo(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "任命操作,onError :" + response.msg);
                ToastUtils.show(response.getMsg());

            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "任命操作,onNext :" + response.code + response.data);
                ToastUtils.show(response.getMsg());
                if (response.code == Constant.SUCCESS) {
                    dismiss();
                }

            }
        }));
    }


    /**
     * 禁麦非授权踢出
     */
    private void postBan(int memberId, String operateType) {
        SortedMap<String, Object> jsonParams = new TreeMap<String, Object>();
        jsonParams.put("voice_room_id", mRoomId);
        jsonParams.put("member_id", memberId);
        jsonParams.put("operate_type", operateType);
        HeadParamsUtils.setmParams(jsonParams);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(jsonParams));

        mDisposables.add(RxUtils.rx(appApi.postBan(body), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "禁麦踢人,onError :" + response.msg);
                ToastUtils.show(response.getMsg());

            }

            // Unlike the manager request, the toast here appears only on SUCCESS; any other code
            // is only logged and the dialog stays open.
            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "禁麦踢人,onNext :" + response.code + response.data);
                if (response.code == Constant.SUCCESS) {
                    ToastUtils.show(response.getMsg());
                    dismiss();
                }

            }
        }));
    }


    /**
     * 用户上麦，下麦接口
     */
    private void putUpMic() {
        // The message carries the UPMICDOWNMIC type, the target member, a true flag, the sender's
        // own member info and the one-based seat, for example seat 3 when mMicNum is 2.
        CustomRoomMsgExtBean bean = new CustomRoomMsgExtBean(RoomYunxinUtils.UPMICDOWNMIC, mMemberId, true, UserInfoUtils.getInstance().getMemberInfoBean(), mMicNum + 1);
        RoomYunxinUtils.getInstance();
        RoomYunxinUtils.sendMessage(bean);
        // The message is sent before the dialog is dismissed and the hosting activity finished, so
        // nothing here waits for a reply.
        dismiss();
        mActivity.finish();
    }

}
