/*
 * Shows the settings menu and routes each row tap to another screen, to the log-upload
 * confirmation dialog, or to the logout flow. onClick dispatches by view id. Logout asks for
 * confirmation in doCancleAccount, then doOutLogin sends the request. When that request returns a
 * response, doOutLogin clears stored user data, leaves the channel and chat room, closes the
 * floating window and opens the login screen. Requests are held in mDisposables, which is created
 * in initData and disposed in onDestroy.
 */
package com.hs.shenglang.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.databinding.ActivitySettingBinding;
import com.hs.shenglang.databinding.DialogUploadConfirmBinding;
import com.hs.shenglang.manager.LogUploadManager;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.ui.floatIcon.FloatUtils;
import com.hs.shenglang.ui.login.LoginActivity;
import com.hs.shenglang.ui.room.GameEntranceConfig;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.SPDeviceUtil;
import com.braritec.android.ui.ui.dialog.CommonDialog;
import com.braritec.android.ui.ui.dialog.ConfirmDialog;
import com.tencent.mars.xlog.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, IPresenter> implements View.OnClickListener {

    private int teenagerMode;
    private AppApi appApi;
    private CompositeDisposable mDisposables;

    public static void startSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle(getString(R.string.settings));
        mBinding.rlyAccountSecuity.setOnClickListener(this);
        mBinding.rlyOutLogin.setOnClickListener(this);
        mBinding.rlyAboutShenglang.setOnClickListener(this);
        mBinding.rlyMemberRefushs.setOnClickListener(this);
        mBinding.rlyUploadLog.setOnClickListener(this);
        mBinding.rlyAnimationSetting.setOnClickListener(this);

        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        // The version label is the app version name with a leading "V".
        mBinding.tvVersion.setText("V" + AppUtils.getAppVersionName(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending logout request, so its callbacks cannot run against a
        // destroyed activity.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.rly_account_secuity:
                AccountSecuityActivity.startAccountSecuityActivity(this);
                break;
            case R.id.rly_out_login:
                doCancleAccount();
                break;
            case R.id.rly_about_shenglang:
                AboutShenglangActivity.startAboutShenglangActivity(SettingActivity.this);
                break;
            case R.id.rly_member_refushs:
                MemberRefushsUserListActivity.startMemberRefushsUserListActivity(this);
                break;
            case R.id.rly_upload_log: {
                showUploadConfirmDialog(this);
                break;
            }
            case R.id.rly_animation_setting: {
                AnimationSettingActivity.startAnimationSettingActivity(SettingActivity.this);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Static, so any activity can open the same dialog; it returns at once for a null or finishing
     * activity, so no dialog is shown on a window that is going away.
     */
    public static void showUploadConfirmDialog(Activity activity) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        new CommonDialog.Builder<>()
                .layoutId(R.layout.dialog_upload_confirm)
                .setCancelable(true)
                .intercept((CommonDialog.GeneralDialogEvent<DialogUploadConfirmBinding>) binding -> {
                    binding.tvTitle.setText("如有发生功能异常或闪退问题，请上传日志帮助我们更好地定位和解决问题。");
                    binding.tvCancel.setText("取消");
                    binding.tvSure.setText("确定");
                }).addClickViews(R.id.tv_cancel, R.id.tv_sure).callbackClickOn((dialogFragment, view) -> {
            // The dialog is dismissed before the button is checked; only tv_sure starts
            // LogUploadManager's upload, with the caller's activity, and tv_cancel just closes it.
            dialogFragment.dismiss();
            switch (view.getId()) {
                case R.id.tv_cancel: {
                    break;
                }
                case R.id.tv_sure: {
                    LogUploadManager.getInstance().uploadLog(activity);
                    break;
                }
                default: {
                    break;
                }
            }
        }).getDefault(activity).show();
    }

    private void doCancleAccount() {
        // Only the positive button gets a callback here, and that callback is the only path into
        // doOutLogin.
        new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContentVisibility(View.VISIBLE)
                .setContent("确定退出登录？")
                .setPositiveButton(new ConfirmDialog.OnClickCallback() {
                    @Override
                    public void onClick(ConfirmDialog dialog, View view) {
                        doOutLogin();
                    }
                })
                .getDefault(SettingActivity.this).show();
    }

    private void doOutLogin() {
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        // The sent timestamp is the current time in seconds minus the stored appTimeStamp; for
        // example, now 1,000,100 and stored 100 gives "1000000".
        long appTimeStamp = SPDeviceUtil.getInstance().getLong("appTimeStamp");
        long diffTime = System.currentTimeMillis() / 1000 - appTimeStamp;
        params.put("timestamp", diffTime + "");
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.outLogin(params), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                // The local logout steps below run for any response delivered to onNext;
                // response.code is only written to the log.
                Log.i(TAG, "注销" + response.code + "--" + response.data);
                ToastUtils.show("退出登录成功");
                // Stored member and user info are overwritten with empty strings and the game
                // entrance info is cleared, so the next login starts from empty stored data.
                UserInfoUtils.getInstance().saveMemberData("");
                UserInfoUtils.getInstance().saveUserInfoData("");
                GameEntranceConfig.clearAppInitInfoBean();
                // The channel, the chat room and the floating window are torn down before
                // navigating away from this screen.
                SWService.getInstance().leaveChannel();
                RoomYunxinUtils.getInstance();
                RoomYunxinUtils.extChatRoom();//退出聊天室
                FloatUtils.getInstance().closeFloat();//关闭悬浮窗
                // LoginActivity is started before AppManager.popUntilActivity(LoginActivity.class)
                // is called, so the login screen already exists when that call runs.
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
                AppManager.getAppManager().popUntilActivity(LoginActivity.class);
            }

            @Override
            public void onError(Response response) {
                // On failure nothing is cleared; the user stays logged in and sees the server
                // message.
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }
        }));
    }
}
