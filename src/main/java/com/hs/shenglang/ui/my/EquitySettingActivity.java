/*
 * Shows four privilege switches (visit, follow, rank and room invisibility) and keeps them in step
 * with the member flags cached in UserInfoUtils. Tapping a row or its switch sends that
 * privilege's type key to postNobleEquitySet. On success a fresh getUserInfo call saves the
 * returned member JSON and setSettingView redraws every switch from it. The room switch is sent
 * only while FloatUtils.isHide is true. Both requests go into one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.ActivityEquitySettingBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.ui.floatIcon.FloatUtils;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * 权益设置    activity_equity_setting
 * */
public class EquitySettingActivity extends BaseActivity<ActivityEquitySettingBinding, IPresenter> implements View.OnClickListener {

    /**
     * Holds the toggle and user-info requests, so one dispose in onDestroy cancels any still
     * pending and their callbacks no longer touch mBinding.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static void startEquitySettingActivity(Context context) {
        Intent intent = new Intent(context, EquitySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_equity_setting;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // titleBinding is usable here because needSuperTitle returns true.
        titleBinding.tvTitle.setText("权益设置");

        // Each row and its switch share this listener, so tapping either sends the same request. A
        // tapped switch flips its own checked state first, and a later redraw from user info sets
        // it to the server value.
        mBinding.rlyAccessStealth.setOnClickListener(this);
        mBinding.rlyAntiFollow.setOnClickListener(this);
        mBinding.rlyLeaderboardStealth.setOnClickListener(this);
        mBinding.rlyRoomHide.setOnClickListener(this);
        mBinding.switchAccessStealth.setOnClickListener(this);
        mBinding.switchAntiFollow.setOnClickListener(this);
        mBinding.switchLeaderboardStealth.setOnClickListener(this);
        mBinding.switchRoomHide.setOnClickListener(this);

        // The first fetch fills all four switches; until it returns they keep their layout
        // defaults.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Maps each row/switch pair to the type key the server expects, e.g. both rly_anti_follow
        // and switch_anti_follow send follow_invisible.
        switch (v.getId()) {
            case R.id.rly_access_stealth:
            case R.id.switch_access_stealth:
                postNobleEquitySet("visit_invisible");
                break;
            case R.id.rly_anti_follow:
            case R.id.switch_anti_follow:
                postNobleEquitySet("follow_invisible");
                break;
            case R.id.rly_leaderboard_stealth:
            case R.id.switch_leaderboard_stealth:
                postNobleEquitySet("rank_invisible");
                break;
            case R.id.rly_room_hide:
            case R.id.switch_room_hide:

                // While FloatUtils.isHide is false no request is sent, and the room switch is put
                // back to the cached flag. Example: cached room_invisible 0, the user taps the
                // switch so it shows on, and this sets it back off.
                if (!FloatUtils.isHide){
                    ToastUtils.show("请先关闭掉房间");

                    if (UserInfoUtils.getInstance().getRoomInvisible() == 1){
                        mBinding.switchRoomHide.setChecked(true);
                    }else {
                        mBinding.switchRoomHide.setChecked(false);
                    }
                }else {
                    postNobleEquitySet("room_invisible");
                }

                break;
        }
    }

    /**
     * The body carries only the type key plus whatever HeadParamsUtils adds; the new switch state
     * is not sent. On code 2000 all switches are redrawn from a fresh user info fetch. On any
     * other code or an error, the switches are redrawn from the cached user info, or this type's
     * switch is forced off if none is cached.
     */
    private void postNobleEquitySet(final String type) {
        // A TreeMap keeps the keys in sorted order before HeadParamsUtils.setmParams adds to the
        // same map.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("type", type);
        HeadParamsUtils.setmParams(mParams);
        // The map is sent as a JSON body rather than as form fields.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postNobleEquitySet(requestBody), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(Response<JsonObject> db) {
                if (db.code == Constant.SUCCESS) {
                    getUserInfo();
                } else {
                    ToastUtils.show(db.getMsg());
                    // Restore the switches from the cached state; off when nothing is cached.
                    setTypesNormal(type);
                    setSettingView();
                }
            }

            @Override
            public void onError(Response db) {
                ToastUtils.show(db.getMsg());
                setTypesNormal(type);
                setSettingView();
            }
        }));
    }

    /**
     * Turns off only the switch matching type; an unknown type changes nothing. Callers run
     * setSettingView right after, which overwrites this whenever a member bean is cached.
     */
    private void setTypesNormal(String type){
        if(type.equals("visit_invisible")){
            mBinding.switchAccessStealth.setChecked(false);
        }else if(type.equals("follow_invisible")){
            mBinding.switchAntiFollow.setChecked(false);
        }else if(type.equals("rank_invisible")){
            mBinding.switchLeaderboardStealth.setChecked(false);
        }else if(type.equals("room_invisible")){
            mBinding.switchRoomHide.setChecked(false);
        }
    }

    /**
     * The member id comes from the cache (0 when none) and is passed both as an argument and
     * inside the params map. On error only a toast shows, and the switches stay as they are.
     */
    private void getUserInfo() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("member_id", getMemberId());
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getUserInfo(getMemberId(), mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(Response<JsonObject> db) {
                if (db.code == Constant.SUCCESS) {
                    // The data must serialize to a non-empty string before it replaces the cached
                    // member data; otherwise the switches are not redrawn.
                    if (db != null && !TextUtils.isEmpty(db.data.toString())) {
                        UserInfoUtils.getInstance().saveMemberData(db.data.toString());
                        setSettingView();
                    }
                }
            }

            @Override
            public void onError(Response db) {
                LogUtils.i(TAG, "onError :" + db.msg);
                ToastUtils.show(db.getMsg());
            }
        }));
    }

    /**
     * Returns 0 when no user info or no member is cached.
     */
    public int getMemberId() {
        if (UserInfoUtils.getInstance().getUserInfoBean() != null && UserInfoUtils.getInstance().getUserInfoBean().getMember() != null) {
            return UserInfoUtils.getInstance().getUserInfoBean().getMember().getId();
        } else
            return 0;
    }

    /**
     * Only a flag equal to 1 checks its switch; 0 or any other value unchecks it. With no cached
     * member bean, every switch is left as it is.
     */
    private void setSettingView() {
        UserInfoBean.MemberBean memberBean = UserInfoUtils.getInstance().getMemberInfoBean();
        if (memberBean != null){
            int followInvisible= memberBean.getFollow_invisible();
            int rankInvisible= memberBean.getRank_invisible();
            int roomInvisible= memberBean.getRoom_invisible();
            int visitInvisible= memberBean.getVisit_invisible();

            if (followInvisible == 1){
                mBinding.switchAntiFollow.setChecked(true);
            }else {
                mBinding.switchAntiFollow.setChecked(false);
            }

            if (rankInvisible == 1){
                mBinding.switchLeaderboardStealth.setChecked(true);
            }else {
                mBinding.switchLeaderboardStealth.setChecked(false);
            }

            if (roomInvisible == 1){
                mBinding.switchRoomHide.setChecked(true);
            }else {
                mBinding.switchRoomHide.setChecked(false);
            }

            if (visitInvisible == 1){
                mBinding.switchAccessStealth.setChecked(true);
            }else {
                mBinding.switchAccessStealth.setChecked(false);
            }

        }
    }

}
