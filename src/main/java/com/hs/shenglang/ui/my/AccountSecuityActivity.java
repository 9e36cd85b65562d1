/*
 * Shows the account-and-security screen: on creation it fetches the member profile, caches it
 * through UserInfoUtils, then shows the cached others_login flag on the tv_other_login toggle.
 * Tapping that toggle while unselected posts others_login=1 to the server and, on success, updates
 * the cached flag and redraws. Tapping it while selected sends no request and instead offers a
 * dialog that leads to CustomerServiceActivity. getUserInfo and openOthersLogin use appApi and
 * mDisposables, which initData creates, and onDestroy disposes mDisposables to release those
 * subscriptions.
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
import com.hs.shenglang.databinding.ActivityAccountSecuityBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.ui.dialog.ConfirmDialog;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号安全
 */
public class AccountSecuityActivity extends BaseActivity<ActivityAccountSecuityBinding, IPresenter> implements View.OnClickListener {
    /**
     * Written only in launchCustomServer's success callback, and only when the response data has a
     * customer_id key; otherwise it keeps its earlier value, which starts as null.
     */
    private String customer_id;

    /**
     * Plain launcher: the intent carries no extras, so the screen builds everything from cached
     * data and its own requests.
     */
    public static void startAccountSecuityActivity(Context context) {
        Intent intent = new Intent(context, AccountSecuityActivity.class);
        context.startActivity(intent);
    }

    private AppApi appApi;
    private CompositeDisposable mDisposables;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_secuity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("账号与安全");
        mBinding.rlyCancelAccount.setOnClickListener(this);
        mBinding.rlyChangePhone.setOnClickListener(this);
        mBinding.rlySetPassword.setOnClickListener(this);
        mBinding.tvOtherLogin.setOnClickListener(this);
        // Both the API and the disposable container must exist before getUserInfo below, which
        // uses them at once.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        getUserInfo();
    }

    /**
     * Treats a missing cached member bean as 0. Only others_login == 1 marks the toggle selected
     * with text "开启"; 0 or any other value leaves it unselected with "关闭". onClick later branches
     * on this selected state.
     */
    private void initTopNum() {
        int others_login = 0;
        if (UserInfoUtils.getInstance().getMemberInfoBean() != null) {
            others_login = UserInfoUtils.getInstance().getMemberInfoBean().getOthers_login();
        }
        mBinding.tvOtherLogin.setSelected(others_login==1);
        mBinding.tvOtherLogin.setText(others_login==1 ? "开启":"关闭");
    }
    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initData assigned the container.
        if (mDisposables != null)
            mDisposables.dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rly_cancel_account:
                doCancleAccount();
                break;

            case R.id.rly_set_password:
                SetPasswordActivity.startSetPasswordActivity(this);
                break;
            case R.id.tv_other_login:
                // The branch uses the selected state last set by initTopNum, not a fresh server
                // value, so it is only as current as the cache.
                if (!mBinding.tvOtherLogin.isSelected()) {
                    openOthersLogin();
                } else {
                    // Turning the feature off is not requested from the server here; the dialog
                    // only sends the user to customer service.
                    showCloseLoginTipDialog();

                }
                break;
        }
    }

    private void showCloseLoginTipDialog() {
        new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContentVisibility(View.VISIBLE)
                .setContent("是否联系客服关闭防顶号功能？")
                .setPositiveButton((dialog, view) -> {
                    // Opens the customer-service list screen; the dialog itself changes no
                    // setting.
                    CustomerServiceActivity.startSystemMsgActivity(this);
                })
                .getDefault(this)
                .show();
    }

    private void getUserInfo() {
        // A TreeMap keeps the keys in sorted order; the map is passed through
        // HeadParamsUtils.setmParams before it is sent with the request.
        SortedMap<String, Object> mParams = new TreeMap<>();
        int member_id = UserInfoUtils.getInstance().getMemberId();
        mParams.put("member_id", member_id);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(
                RxUtils.rx(appApi.getUserInfo(member_id, mParams), new OnNextOnError<Response<JsonObject>>() {

                    @Override
                    public void onNext(Response<JsonObject> response) {
                        // Only a success code touches the cache or the toggle; onError is empty,
                        // so a failed fetch leaves the toggle unchanged and shows nothing.
                        if (response.code == Constant.SUCCESS) {
                            // Non-empty response JSON is saved as member data. initTopNum runs
                            // after any success, so an empty body still redraws the toggle from
                            // the old cache.
                            if (!TextUtils.isEmpty(response.data.toString())) {
                                UserInfoUtils.getInstance().saveMemberData(response.data.toString());

                            }
                            initTopNum();

                        }
                    }

                    @Override
                    public void onError(Response o) {

                    }

                })
        );
    }

    private void openOthersLogin() {
        // The request body is the sorted map serialized by Gson, e.g. {"others_login":1} plus
        // whatever setmParams adds, sent as UTF-8 JSON.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("others_login", 1);
        HeadParamsUtils.setmParams(mParams);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        Gson gsonTel = new Gson();
        RequestBody body = RequestBody.create(gsonTel.toJson(mParams), MEDIA_TYPE_JSON);
        mDisposables.add(RxUtils.rx(appApi.othersLogin(body),
                new OnNextOnError<Response>() {
                    @Override
                    public void onNext(Response response) {
                        if (response.code == Constant.SUCCESS) {
                            // Updates the cached flag locally instead of refetching, so initTopNum
                            // can show "开启" straight away.
                            UserInfoUtils.getInstance().setMemberInfoBeanOtherLoginField(1);
                            initTopNum();
                        } else {
                            // A non-success code shows the server message and leaves both the
                            // cache and the toggle as they were.
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response o) {
                        ToastUtils.show(o.getMsg());
                    }

                }));
    }

    /**
     * 跳转客服
     */
    private void launchCustomServer() {
        // This local container shadows the field, so onDestroy's dispose does not reach this
        // request.
        CompositeDisposable mDisposables = new CompositeDisposable();
        mDisposables.add(
                RxUtils.rx(this, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).getOnlineServiceId(),
                        new OnNextOnError<Response>() {
                            @Override
                            public void onNext(Response response) {
                                LogUtils.i(TAG, "getOnlineServiceId,next" + response.code + "---:" + response.data + "---" + response.msg.toString());
                                try {
                                    // response.data is re-serialized with Gson so that org.json
                                    // can test for the customer_id key.
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.data));
                                    if (jsonObject.has("customer_id"))
                                        customer_id = jsonObject.getString("customer_id");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                LogUtils.i(TAG, "客服" + customer_id + "提示语" + (response.code == Constant.SUCCESS ? "" : response.msg.toString()));

                                // The chat opens whatever the response code is. On success the tip
                                // text is empty; otherwise the server message becomes the tip, and
                                // customer_id may be stale or null.
                                CustomP2PMessageActivity.start(AccountSecuityActivity.this, "在线客服", customer_id, (response.code == Constant.SUCCESS) ? "" : response.msg.toString(), null, new DefaultP2PSessionCustomization(), null);
                            }

                            @Override
                            public void onError(Response response) {
                                LogUtils.i(TAG, "getOnlineServiceId,onError" + response.code + "msg:" + response.msg);
                            }
                        }
                )
        );
    }


    private void doCancleAccount() {
        new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContentVisibility(View.VISIBLE)
                .setContent("是否注销账号？")
                .setPositiveButton(new ConfirmDialog.OnClickCallback() {
                    @Override
                    public void onClick(ConfirmDialog dialog, View button) {
                        ToastUtils.show("注销账号");
                    }
                })
                .getDefault(AccountSecuityActivity.this)
                .show();
    }
}
