/*
 * Shows the teenager-mode page, takes the current mode from the launch intent and, when it is on,
 * swaps in the opened-state text and locks the page so the user cannot leave it. The mode button
 * opens an InputPassDialog built with the current mode, and its forget item opens the customer
 * service page. postGuildApplies turns the mode on with a password and locks the page, while
 * deleteTeenagerPassword turns it off and then, through getUserInfo, refreshes the stored member
 * data and finishes the page. teenagerMode and isCanBack are shared by these paths, and every
 * request is held in mDisposables until onDestroy.
 */
package com.hs.shenglang.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.ActivityYoungModeBinding;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.ui.my.CustomerServiceActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.InputPassDialog;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class YoungModeActivity extends BaseActivity<ActivityYoungModeBinding, IPresenter> implements View.OnClickListener {
    private String customer_id;
    private CompositeDisposable mDisposables;
    /**
     * Read from the intent in initData and set to 1 by the success branch of postGuildApplies;
     * onClick passes it to the dialog so the dialog knows which mode it is serving.
     */
    private int teenagerMode = 0;//0 关闭 1 开启
    /**
     * Once false, onBackPressed ignores back and setNoBack hides the title back icon; nothing in
     * this class sets it back to true, so the locked page closes only through finish() in
     * getUserInfo.
     */
    private boolean isCanBack = true;

    /**
     * 启动青少年模式页面
     *
     * @param mContext
     * @param teenagerMode 当前模式，1 为已开启
     */
    public static void startYoungModeActivity(Context mContext, int teenagerMode) {
        // The extra key must match the one initData reads, or the page always starts in the closed
        // state.
        Intent in = new Intent(mContext, YoungModeActivity.class);
        in.putExtra("teenagerMode", teenagerMode);
        mContext.startActivity(in);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_young_mode;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle(getString(R.string.young_model));
        titleLayoutBinding.getRoot().setBackgroundColor(ColorUtils.getColor(R.color.white));
        //初始化请求类
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        mBinding.tvBtnMode.setOnClickListener(this);
        // A missing extra defaults to 0, the closed state.
        teenagerMode = getIntent().getIntExtra("teenagerMode", 0);
        if (teenagerMode == 1) {
            // isCanBack must be cleared before setNoBack, because setNoBack only hides the icon
            // when the flag is already false.
            isCanBack = false;
            setNoBack();
            setOpenPageStatus();
        }

    }

    /**
     * There is no reverse of this method, because closing the mode finishes the activity rather
     * than restoring the closed-state text.
     */
    private void setOpenPageStatus() {
        mBinding.tvContent1.setText("在青少年模式中，您将无法使用本平台核心功能");
        mBinding.tvContent2.setVisibility(View.GONE);
        mBinding.tvBtnMode.setText("关闭青少年模式");
        mBinding.tvModeTitle.setText("青少年模式已开启");
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before initData has created the container.
        if (mDisposables != null)
            mDisposables.dispose();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_btn_mode) {
            // Both branches build the same dialog and differ only in the mode value they pass.
            // Only the lly_forget item is acted on, and any other id the listener receives is
            // ignored.
            if (teenagerMode == 0) {
                InputPassDialog inputPassDialog = new InputPassDialog(this, teenagerMode);
                inputPassDialog.setMenuClickListener(new OnRoomMenuClickListener() {
                    @Override
                    public void clickMenu(View v) {
                        int message_id = v.getId();
                        if (message_id == R.id.lly_forget) {//忘记密码
                            //在线客服
                            CustomerServiceActivity.startSystemMsgActivity(YoungModeActivity.this);

                        }
                    }
                });
                inputPassDialog.show();
            } else {
                InputPassDialog inputPassSuccessDialog = new InputPassDialog(this, teenagerMode);
                inputPassSuccessDialog.setMenuClickListener(new OnRoomMenuClickListener() {
                    @Override
                    public void clickMenu(View v) {
                        int message_id = v.getId();
                        if (message_id == R.id.lly_forget) {//忘记密码
                            //在线客服
                            CustomerServiceActivity.startSystemMsgActivity(YoungModeActivity.this);
                        }

                    }
                });
                inputPassSuccessDialog.show();
            }
        }

    }

    /**
     * 获取在线客服ID并打开客服会话
     */
    private void getServiceId() {
        // The response data is converted back to JSON so the customer_id key can be read. If the
        // key is missing, the previous customer_id is used, which starts as null. Errors are
        // ignored.
        Disposable disposable = RxUtils.rx(this, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).getOnlineServiceId(), new OnNextOnError<com.hs.shenglang.net.Response>() {
            @Override
            public void onNext(@NonNull com.hs.shenglang.net.Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.data));
                    if (jsonObject.has("customer_id")) {
                        customer_id = jsonObject.getString("customer_id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // On a success code the message argument is an empty string; otherwise it is the
                // server's msg.
                CustomP2PMessageActivity.start(YoungModeActivity.this, "在线客服", customer_id, response.code == Constant.SUCCESS ? "" : response.msg.toString(), null, new DefaultP2PSessionCustomization(), null);

            }

            @Override
            public void onError(@NonNull com.hs.shenglang.net.Response response) {
            }
        });
        new CompositeDisposable().add(disposable);

    }

    public void setNoBack() {
        if (!isCanBack) {
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift, and
            // the icon is never made visible again.
            titleLayoutBinding.ivBack.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // While the page is locked, back presses are dropped by not calling super.
        if (isCanBack) {
            super.onBackPressed();
        }
    }

    private AppApi appApi;

    /**
     * 开启/输入密码
     */
    public void postGuildApplies(String nickname) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("password", nickname);
        HeadParamsUtils.setmParams(params);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.postTeenagerPassword(mBody), new OnNextOnError<Response>() {

            @Override
            public void onError(Response value) {
                LogUtils.i(TAG, "onError :" + value.msg);
                ToastUtils.show(value.getMsg());
            }

            @Override
            public void onNext(Response value) {
                if (value.code == Constant.SUCCESS) {
                    teenagerMode = 1;
                    isCanBack = false;
                    setNoBack();
                    setOpenPageStatus();
                } else {
                    ToastUtils.show(value.getMsg());
                }
            }
        }));
    }


    /**
     * Unlike postGuildApplies, the map is handed to the API as parameters rather than as a JSON
     * body. A success code hands off to getUserInfo, which ends the page. Failures only show a
     * message, so the page stays locked.
     */
    public void deleteTeenagerPassword(String nickname) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("password", nickname);
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.deleteTeenagerPassword(params), new OnNextOnError<Response>() {

            @Override
            public void onError(Response value) {
                LogUtils.i(TAG, "onError :" + value.msg);
                ToastUtils.show(value.getMsg());
            }

            @Override
            public void onNext(Response value) {
                if (value.code == Constant.SUCCESS) {
                    getUserInfo();
                } else {
                    ToastUtils.show(value.getMsg());
                }
            }
        }));
    }

    /**
     * The member id is used both as the path argument and inside the params map. Every outcome,
     * including an error, ends in finish(), and this is the only way the locked page closes after
     * the mode is turned off.
     */
    private void getUserInfo() {
        SortedMap<String, Object> params = new TreeMap<>();
        int memberId = UserInfoUtils.getInstance().getMemberId();
        params.put("member_id", memberId);
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.getUserInfo(memberId, params), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response value) {
                LogUtils.i(TAG, "onError :" + value.msg);
                finish();
            }

            @Override
            public void onNext(Response<JsonObject> userInfoBean) {
                // A code other than 2000 skips the stored refresh, but the page still finishes.
                if (userInfoBean.code == Constant.SUCCESS) {
                    LogUtils.i(TAG, "getUserHeadRingInfo onNext :" + userInfoBean.data.toString());
                    if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.data.toString())) {
                        // Saves the refreshed member data before the toast and finish, so later
                        // screens read the updated state.
                        UserInfoUtils.getInstance().saveMemberData(userInfoBean.data.toString());
                        ToastUtils.show("关闭青少年模式成功");
                        finish();
                    } else {
                        finish();
                    }


                } else {
                    finish();
                }
            }
        }));
    }

}
