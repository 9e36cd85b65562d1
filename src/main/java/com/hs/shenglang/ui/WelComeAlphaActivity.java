/*
 * Runs the launch screen: it selects the server, fires a signed app-token request whose reply is
 * only logged, and then holds startup until the user accepts the privacy agreement and the four
 * runtime permissions are settled, before routing the user onward. A first launch shows the
 * agreement dialog. Later launches refresh the saved member profile and go on to the permission
 * check whether that request succeeds or fails. checkPermissions either requests the missing
 * permissions, shows an explanation dialog or calls goLoginOrMain, and isJumpToSetting makes
 * onResume repeat that check after the user visits system settings. goLoginOrMain sends users with
 * no saved profile or token to login, users whose gender is 0 to the profile form, and everyone
 * else through a NIM login into MainActivity, and every one of these paths finishes this activity.
 */
package com.hs.shenglang.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.azhon.appupdate.utils.ApkUtil;
import com.blankj.utilcode.util.LogUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogUserTwoOperateBinding;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.server.OriServer;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.net.utils.OkHttp3Utils;
import com.hs.shenglang.ui.login.LoginActivity;
import com.hs.shenglang.ui.login.PerfectInfoActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.MD5Utils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.UserAgreeDialog;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.util.SPDeviceUtil;
import com.braritec.android.basic.widget.GeneralDialog;
import com.braritec.android.ui.ui.dialog.ConfirmDialog;
import com.braritec.permission.RequestPermissionExecutor;
import com.braritec.permission.SSPermission;
import com.braritec.permission.util.PermissionPageUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * @description: 欢迎页
 */
public class WelComeAlphaActivity extends AppCompatActivity {
    private static final String TAG = "WelComeAlphaActivity";
    private Activity context;
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    /**
     * Receives OpenInstall wake-up data from goLoginOrMain and onNewIntent. It only logs the
     * channel code and the bound data, and onDestroy nulls it.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            com.tencent.mars.xlog.Log.d("OpenInstall",
                    "getWakeUp : wakeupData = " + appData.toString() + "---channelCode:" + channelCode + "---bindData:" + bindData);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.action_welcome_alpha);
        // Selects OriServer as the network configuration before this method creates any API object
        // or sends any request.
        setEnvironment();
        // This instance uses the default timeout; getUserInfo builds its own API object with a
        // custom timeout.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        //非根实例且是被带到前台时直接结束
        if (!isTaskRoot() && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Sent on every launch that passes the check above, whether or not the user has agreed
        // yet. Its result does not change the flow.
        getSign();
        // The flag is written only when the user taps agree in showUserAgreeDialog, so until then
        // every launch shows the agreement dialog without init info.
        boolean isUserAgree = SPDeviceUtil.getInstance().getBool("is_first_user_agree", false);
        if (!isUserAgree) {
            showUserAgreeDialog(null);
        } else {
            getUserInfo();
        }
    }

    /**
     * @description：获取用户信息
     */
    private void getUserInfo() {
        // The TreeMap keeps the parameter keys in sorted order. The map is handed to
        // HeadParamsUtils and also sent with the request, next to the same member_id passed as its
        // own argument.
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        int member_id = UserInfoUtils.getInstance().getMemberId();
        sortedMap.put("member_id", member_id);
        HeadParamsUtils.setmParams(sortedMap);
        // Passes a timeout value of 3 for this call only. The disposable is kept in mDisposables
        // so onDestroy can cancel it.
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().setTimeOut(AppApi.class, 3).getUserInfo(member_id, sortedMap), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response hsResponse) {
                // A failed profile refresh does not block startup; the flow continues with
                // whatever profile is already stored.
                checkPermissions();
            }
            @Override
            public void onNext(Response<JsonObject> tHSResponse) {
                // The profile is saved only for a SUCCESS code with a non-empty data string. Any
                // other code still falls through to checkPermissions.
                if (tHSResponse.code == Constant.SUCCESS) {
                    if (tHSResponse != null && !TextUtils.isEmpty(tHSResponse.data.toString())) {
                        //保存用户信息
                        UserInfoUtils.getInstance().saveMemberData(tHSResponse.data.toString());
                    }
                }
                checkPermissions();
            }
        }));
    }


    /**
     * @description:获取Sign
     */
    private void getSign() {
        // When no host is configured, no token request is made.
        String host = HostUtils.getInstance().getUrl();
        if (TextUtils.isEmpty(host)) {
            return;
        }
        String realTime = TimeUtils.getDayFormatTime3(System.currentTimeMillis());
        LogUtils.e(TAG, "APP_Token time :" + realTime);
        // The sign is the MD5 digest of the current time, formatted by
        // TimeUtils.getDayFormatTime3, followed by a fixed suffix. It is sent as the sign query
        // parameter.
        String sign = MD5Utils.digest(realTime + "YOUR_APP_SECRET");
        // Both callbacks only log. The reply is neither stored nor checked, so startup goes on
        // whatever the outcome.
        OkHttp3Utils.getInstance(this).doGet(host + "app_token.ys?sign=" + sign, null, new OkHttp3Utils.NetCallback() {
            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(TAG, "APP_Token onFailure code:" + code + "--msg :" + msg);
            }

            @Override
            public void onSuccess(int code, String content) {
                LogUtils.e(TAG, "APP_Token onSuccess content:" + content);
            }
        });
    }


    /**
     * @description:配置环境
     */
    private void setEnvironment() {
        NetworkConfig.getInstance().setServer(new OriServer());
    }

    /**
     * @description : 初始化应用信息
     */
    private void getInitInfo() {
        // On success the JsonObject is serialized back to a string and parsed into
        // AppInitInfoBean, and both the bean and the raw JSON are saved. The agreement dialog is
        // shown afterwards in every case, but it gets the bean only when the code is SUCCESS.
        mDisposables.add(RxUtils.rx(appApi.obtainSystemInitInfo(), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response hsResponse) {
                LogUtils.i(TAG, "init,onError :" + hsResponse.msg);
                showUserAgreeDialog(null);
            }

            @Override
            public void onNext(Response<JsonObject> tHSResponse) {
                LogUtils.i(TAG, "init,onNext :" + tHSResponse.data.toString());
                if (tHSResponse.code == Constant.SUCCESS) {
                    Gson gson = new Gson();
                    AppInitInfoBean appInitInfoBean = GsonTools.fromJson(gson.toJson(tHSResponse.data), AppInitInfoBean.class);
                    LogUtils.i(TAG, "init,bean2 :" + appInitInfoBean);
                    SaveBeanUtils.getInstance().saveInitInfo(appInitInfoBean, new Gson().toJson(tHSResponse.data));
                    showUserAgreeDialog(appInitInfoBean);
                } else {
                    showUserAgreeDialog(null);
                }
            }
        }));
    }


    /**
     * @description：用户协议
     */
    private void showUserAgreeDialog(AppInitInfoBean appInitInfoBean) {
        // appInitInfoBean may be null, which is what onCreate and the failure paths of getInitInfo
        // pass.
        UserAgreeDialog userAgreeDialog = new UserAgreeDialog(this, appInitInfoBean);
        userAgreeDialog.setMenuClickListener(new OnRoomMenuClickListener() {
            @Override
            public void clickMenu(View v) {
                // Agreeing dismisses the dialog, starts the permission check and then stores both
                // agreement flags, so the next launch goes through getUserInfo instead. Tapping
                // any other menu view opens the refusal prompt on top of this dialog without
                // closing it.
                if (v.getId() == R.id.tv_agree) {
                    userAgreeDialog.dismiss();
                    checkPermissions();
                    SPDeviceUtil.getInstance().putBool("is_first_user_agree", true);
                    SPDeviceUtil.getInstance().saveAgreePrivacy(true);
                } else {
                    showNoAgreeDialog(userAgreeDialog);
                }

            }
        });
        userAgreeDialog.show();
    }

    //不同意
    public void showNoAgreeDialog(UserAgreeDialog userAgreeDialog) {
        // The prompt cannot be cancelled, so the user must pick a button. Exiting closes the
        // agreement dialog and ends the app through AppManager, while the other button's callback
        // is empty and leaves the agreement dialog open for another choice.
        new ConfirmDialog.Builder()
                .setCancelable(false)
                .setTitle("提示")
                .setContentVisibility(View.VISIBLE)
                .setContent("为了您正常、安全的使用" + ApkUtil.getAppName(this) + "APP，您需要阅读并同意我们的隐私政策、用户协议，如果不同意，则无法正常使用" + ApkUtil.getAppName(this) + "APP")
                .setNegativeButton("退出App", new ConfirmDialog.OnClickCallback() {
                    @Override
                    public void onClick(ConfirmDialog dialog, View contentView) {
                        userAgreeDialog.dismiss();
                        AppManager.getAppManager().appExit();
                    }
                })
                .setPositiveButton("我知道了", new ConfirmDialog.OnClickCallback() {
                    @Override
                    public void onClick(ConfirmDialog dialog, View contentView) {

                    }
                })
                .setPositiveButtonColor(getResources().getColor(R.color.colorAccent))
                .getDefault(this)
                .show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (context == null) {
            context = this;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen while the permission dialog is visible, for example to open the
        // settings page, marks that the check must run again when the activity comes back.
        if (isNeedCheck()) {
            isJumpToSetting = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks after the user returns from settings: newly granted permissions lead straight
        // on, and permissions still missing show the dialog again.
        if (isJumpToSetting) {
            checkPermissions();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity. Disposing the
        // subscriptions stops network callbacks from reaching a destroyed screen.
        if (mPermissionDialog != null) {
            mPermissionDialog.dismiss();
            mPermissionDialog = null;
        }
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        super.onDestroy();
        // Clears any pending messages and callbacks on the main-thread handler.
        handler.removeCallbacksAndMessages(null);
        wakeUpAdapter = null;
    }

    private void checkPermissions() {
        // Resets the flag first, so one return from settings triggers only one re-check.
        isJumpToSetting = false;
        List<String> permission = new ArrayList<>();
        if (needRequestPermissions()) {
            // 判断是否需要申请权限
            if (mPermissionDialog != null) {
                // Once the explanation dialog has been created it is kept until onDestroy, so
                // later checks show it again instead of asking the system a second time.
                showPermissionDialog();
            } else {
                // 判断是否已经开启，没有打开则申请权限
                if (!hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permission.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (!hasPermission("android.permission.READ_PHONE_STATE")) {
                    permission.add("android.permission.READ_PHONE_STATE");
                }
                if (!hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                    permission.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (!hasPermission("android.permission.RECORD_AUDIO")) {
                    permission.add("android.permission.RECORD_AUDIO");
                }
                // Only the missing permissions are requested, in this order. For example, if both
                // storage permissions are granted but phone and audio are not, the array holds
                // READ_PHONE_STATE and then RECORD_AUDIO.
                requestLackPermissions(permission.toArray(new String[0]));
            }
        } else {
            // Reached when all four permissions are granted, or when the user earlier chose to
            // ignore them.
            goLoginOrMain();
        }
    }


    /**
     * 是否需要申请启动权限（用户选择忽略时不再申请）
     */
    private boolean needRequestPermissions() {
        // Set by the continue-anyway button of the permission dialog. Once it is true, launches
        // skip the permission step even if permissions are still missing.
        if (SPDeviceUtil.getInstance().getBool("ignore_launch_permissions", false)) {
            return false;
        }
        return !isAllAllowedPermissions();
    }

    /**
     * 判断权限是否都已经打开
     */
    private boolean isAllAllowedPermissions() {
        // All four must be granted; a single missing one makes needRequestPermissions return true.
        return hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                && hasPermission("android.permission.READ_PHONE_STATE")
                && hasPermission("android.permission.READ_EXTERNAL_STORAGE")
                && hasPermission("android.permission.RECORD_AUDIO");
    }

    /**
     * 申请缺少的权限
     */

    public void requestLackPermissions(String... permissions) {
        // The result callbacks may arrive after the user has left, so each one returns early when
        // the activity is finishing.
        SSPermission.requstPerminssion(this,
                new RequestPermissionExecutor() {
                    @Override
                    public void onGranted(List<String> granted) {
                        if (isFinishing()) {
                            return;
                        }
                        // onGranted may report only part of the requested set, so the full set is
                        // checked again before moving on.
                        if (isAllAllowedPermissions()) {
                            // 权限全部允许，跳转到登陆显示交互
                            goLoginOrMain();
                        } else {
                            showPermissionDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied) {
                        if (isFinishing()) {
                            return;
                        }
                        showPermissionDialog();
                    }
                }, permissions);
    }


    /**
     * 判断是否已经打开该权限
     */
    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Set when the user opens the settings page, or when the activity stops while the permission
     * dialog is visible. onResume reads it to repeat checkPermissions.
     */
    private boolean isJumpToSetting = false;

    /**
     * 显示未开启权限的说明弹窗
     */

    private void showPermissionDialog() {
        if (isFinishing()) {
            return;
        }
        // Replaces any earlier dialog so that two copies never stack.
        if (mPermissionDialog != null) {
            mPermissionDialog.dismiss();
        }
        // The text is built as HTML and rendered with Html.fromHtml. Each missing permission adds
        // a bold heading and a description separated by br tags; granted ones add nothing.
        StringBuffer sbBuffer = new StringBuffer();
        sbBuffer.append("以下权限未启用，将导致APP无法正常提供服务。您可在设置应用-权限中开启：");
        if (!hasPermission("android.permission.READ_PHONE_STATE")) {
            sbBuffer.append("<br>" + "<br>" + "<b>电话权限</b>" + "<br>" + "用于读取设备信息、诊断问题、保障账号及交易安全等");
        }
        if (!hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            sbBuffer.append("<br>" + "<br>" + "<b>存储权限</b>" + "<br>" + "用于本地记录APP运行所需的必要数据等");
        }
        if (!hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            sbBuffer.append("<br>" + "<br>" + "<b>文件权限</b>" + "<br>" + "用于本地读取音乐文件");
        }
        if (!hasPermission("android.permission.RECORD_AUDIO")) {
            sbBuffer.append("<br>" + "<br>" + "<b>音频</b>" + "<br>" + "用于语音聊天的必要权限");
        }
        mPermissionDialog = new GeneralDialog.Builder<>()
                .layoutId(R.layout.dialog_user_two_operate)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .intercept((GeneralDialog.GeneralDialogEvent<DialogUserTwoOperateBinding>) contentViewHolder -> {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(Color.parseColor("#ffffff"));
                    // Gives the dialog a white background whose corner radius comes from the x23
                    // dimension.
                    drawable.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.x23));
                    contentViewHolder.getRoot().setBackground(drawable);
                    contentViewHolder.tvContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    contentViewHolder.tvContent.setTypeface(null, Typeface.NORMAL);
                    contentViewHolder.tvContent.invalidate();
                    contentViewHolder.tvContent.setText(Html.fromHtml(sbBuffer.toString()));
                    contentViewHolder.tvCancel.setText("仍然继续");
                    contentViewHolder.tvSure.setText("去开启");

                })
                .addClickViews(R.id.tv_cancel, R.id.tv_sure).
                        callbackClickOn((dialog, view) -> {
                            // Continue anyway stores the ignore flag, so future checks are
                            // skipped, and then routes onward. Go enable sets isJumpToSetting and
                            // opens the permission settings page, so onResume re-checks on return.
                            // Both buttons dismiss the dialog.
                            if (view.getId() == R.id.tv_cancel) {
                                SPDeviceUtil.getInstance().putBool("ignore_launch_permissions", true);
                                WalleChannelReader.getChannel(this);
                                goLoginOrMain();
                            } else if (view.getId() == R.id.tv_sure) {
                                isJumpToSetting = true;
                                PermissionPageUtils pageUtils = new PermissionPageUtils(WelComeAlphaActivity.this);
                                pageUtils.jumpPermissionPage();
                            }
                            dialog.dismiss();
                        }).getDefault(this);
        mPermissionDialog.show();
    }

    private GeneralDialog mPermissionDialog;

    /**
     * True only while the permission dialog exists and is on screen.
     */
    private boolean isNeedCheck() {
        return mPermissionDialog != null && mPermissionDialog.isShowing();
    }


    private Handler handler = new Handler(Looper.getMainLooper());


    private void goLoginOrMain() {
        // OpenInstall is initialized only here, after the agreement and permission steps, and the
        // launch intent is then read for wake-up data.
        OpenInstall.init(this);
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        Activity topActivity = AppManager.getAppManager().getTopActivity();
        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getUserInfoBean();
        // A missing profile or an empty token means the user is logged out. Login is started
        // unless the top activity is already LoginActivity or there is no top activity, and this
        // screen finishes either way.
        if (userInfoBean == null || TextUtils.isEmpty(UserInfoUtils.getInstance().getToken())) {
            if (topActivity != null && !(topActivity instanceof LoginActivity)) {
                LoginActivity.startLoginActivity(this);
            }
            this.finish();
        } else {
            // A null member skips the profile form and goes to the IM login.
            UserInfoBean.MemberBean member = UserInfoUtils.getInstance().getMemberInfoBean();
            //性别未设置时进入完善资料页
            if (member != null && member.getGender() == 0) {
                PerfectInfoActivity.startPerfectInfoActivity(this);
                this.finish();
            } else {
                //imAuto自动登录
                imAutoLogin(userInfoBean);
            }
        }
    }


    public void imAutoLogin(UserInfoBean userInfoBean) {
        // The NIM account and token come from the stored member record.
        String account = userInfoBean.getMember().getYunxin_account();
        String token = userInfoBean.getMember().getYunxin_token();
        com.tencent.mars.xlog.Log.i(TAG, "account:" + account);
        LoginInfo info = new LoginInfo(account, token);
        // Every callback finishes this activity. Only failure code 302, which is logged as a wrong
        // account or password, sends the user to login; other failures and exceptions still open
        // MainActivity.
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        LogUtil.e(TAG, "login success");
                        openMainActivity();
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.e(TAG, "登陆错误" + code);
                        if (code == 302) {
                            LogUtil.e(TAG, "账号密码错误");
                            LoginActivity.startLoginActivity(WelComeAlphaActivity.this);
                        } else {
                            openMainActivity();
                        }
                        finish();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.e(TAG, "登陆异常:" + exception.getMessage());
                        openMainActivity();
                        finish();
                    }
                };
        // 调用SDK登录接口，登录结果回调callback
        AuthService authService = NIMClient.getService(AuthService.class);
        authService.login(info).setCallback(callback);
    }


    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent delivered to the running instance may carry new wake-up data, so it is passed
        // to OpenInstall the same way as in goLoginOrMain.
        super.onNewIntent(intent);
        //从后台唤醒
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }


}
