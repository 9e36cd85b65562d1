/*
 * Runs the launch screen that decides where the app goes at startup. Until the user accepts the
 * agreement dialog, nothing else happens. After that, a background task downloads a
 * comma-separated list of encrypted hosts and decrypts it. getUsefulHostUrl then probes the hosts
 * one by one until one answers "1", and sayHello asks a fixed endpoint for a host if none does.
 * With a host set, getUserInfo and goLoginOrMain fetch profile and init data, may show an update
 * prompt, and doNext routes to login, profile completion or IM auto-login. The flags isDownLoad,
 * timeNetWork and isJumpToSetting are shared across these callbacks, and appApi and mDisposables
 * must exist before any request is added.
 */
package com.hs.shenglang.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hs.shenglang.App;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogUserTwoOperateBinding;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.server.OriServer;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.net.utils.OkHttp3Utils;
import com.hs.shenglang.ui.login.LoginActivity;
import com.hs.shenglang.ui.login.PerfectInfoActivity;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.AesUtil;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.Constant;
import com.hs.shenglang.utils.DownloadUtil;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.IpUtils;
import com.hs.shenglang.utils.MD5Utils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.UserAgreeDialog;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.util.SPDeviceUtil;
import com.braritec.android.basic.util.ThreadUtil;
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
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mars.xlog.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

//欢迎页

public class WelComeActivity extends AppCompatActivity {
    private static final String TAG = "WelComeActivity";
    /**
     * Retrofit service for init info, created in the background task in onCreate or in the agree
     * handler, before getInitInfo can use it.
     */
    private AppApi appApi;
    /**
     * Collects every Rx request so onDestroy can dispose them all at once. It is created on the
     * same paths as appApi, and getUserInfo and goLoginOrMain add to it directly, so it must exist
     * before either runs.
     */
    private CompositeDisposable mDisposables;
    /**
     * Current permission explanation dialog; showPermissionDialog replaces it, onDestroy dismisses
     * it, and isNeedCheck reads its visibility.
     */
    private GeneralDialog mPermissionDialog;
    /**
     * Receives deep-link wake-up data from doNext and onNewIntent; it only logs the channel and
     * bound data, and onDestroy clears the reference.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString() + "---channelCode:" + channelCode + "---bindData:" + bindData);
        }
    };
    /**
     * Assigned only in onRestart; showPermissionDialog passes it to PermissionPageUtils when the
     * user taps the button that opens settings.
     */
    private Activity context;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set when the user may have left for the settings screen (onStop while the permission dialog
     * shows, or the settings button); onResume then resumes startup through checkPermissions.
     */
    private boolean isJumpToSetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the early finish below, so onDestroy's unregister always has
        // a matching register.
        EventBus.getDefault().register(this);
        // Server selection is applied before any Retrofit helper is created further down this
        // flow.
        setEnvironment();
        //判断是不是根目录启动，启动为根目录更改flag flags 等于 FLAG_ACTIVITY_BROUGHT_TO_FRONT
        if (!isTaskRoot() && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // A first launch shows the agreement dialog with no init data; its agree button then
        // performs the same setup as the else branch.
        if (!SPDeviceUtil.getInstance().getBool("is_first_user_agree", false)) {
            showUserAgreeDialog(null);
        } else {

            // The host download begins with blocking work, so it runs on a cached pool thread;
            // appApi and mDisposables are created here because later callbacks add requests to
            // them.
            ThreadUtil.executeByCached(new ThreadUtil.SimpleTask<Object>() {

                @Override
                public Object doInBackground() throws Throwable {
                    appApi = RetrofitHelper.getInstance().create(AppApi.class);
                    mDisposables = new CompositeDisposable();
                    doDownloadHostUrl();
                    return null;
                }

                @Override
                public void onSuccess(Object result) {

                }
            });
        }

    }

    /**
     * Counts offline and no-host failures; only the zero check matters, so the retry layout is
     * inflated once and later offline retries just toast.
     */
    private int timeNetWork = 0;
    /**
     * Guard so only one host-list download runs at a time; each terminal outcome (failure, empty
     * list, chosen host or exhausted list) sets it back to true so a retry can start.
     */
    private boolean isDownLoad=true;
    /**
     * Entry point of host resolution, called from a pool thread at startup and from the retry
     * button on the UI thread, so view work is posted with runOnUiThread.
     */
    private void doDownloadHostUrl() {
        if (!NetworkUtils.isAvailable()) {
            // No layout is set on the normal path, so the retry screen is inflated here only the
            // first time the device is offline; its again button re-enters this method.
            if (timeNetWork == 0) {
                timeNetWork++;
                runOnUiThread(() -> {
                setContentView(R.layout.activity_welcome);
                findViewById(R.id.again).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        doDownloadHostUrl();
                    }
                });
                });
            }
            ToastUtils.showShort("无网络,请检查网络");

            return;
        }

        if(isDownLoad) {
            isDownLoad=false;
            // findViewById can return null because activity_welcome may never have been inflated
            // on this path, hence the null check before showing the loading text.
            runOnUiThread(() -> {
            TextView teTitle = findViewById(R.id.title);
            if (teTitle != null) teTitle.setText("加载中...");
            });
            DownloadUtil.get().download(new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        // The body is split on commas and each piece is decrypted; pieces that
                        // decrypt to empty are skipped. For example, "A,B" decrypting to h1 and h2
                        // gives a local list [h1, h2], and the global Constant.urlList gets [h1/,
                        // h2/] with a trailing slash added.
                        String[] lines = result.split(",");
                        Constant.urlList.clear();
                        List<String> urlList = new ArrayList<>();
                        for (int i = 0; i < lines.length; i++) {
                            if (!TextUtils.isEmpty(AesUtil.slDecrypt(lines[i]))) {
                                urlList.add(AesUtil.slDecrypt(lines[i]));
                                Constant.urlList.add(AesUtil.slDecrypt(lines[i]) + "/");
                            }

                        }
                        // Only the local list without slashes is probed; an empty result is logged
                        // remotely and isDownLoad is reset so a later call can download again.
                        if (urlList.size() > 0) {
                            getUsefulHostUrl(urlList);
                        } else {
                            isDownLoad = true;
                            LogBean logBean = new LogBean();
                            logBean.setDesc("域名为空域名为空");
                            logBean.setType(IpUtils.getIP(App.getAppContext()));
                            ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "welcomeNet");
                        }
                    } else {
                        isDownLoad = true;
                    }

                }

                @Override
                public void onDownloading(int progress) {
                    LogUtils.i(TAG, progress + "%");
                }

                @Override
                public void onDownloadFailed() {
                    LogUtils.e(TAG, "下载失败");
                    isDownLoad = true;
                }
            });
        }
    }

    /**
     * Probes hosts recursively: it requests the first entry plus the host_txt suffix, and any
     * failure removes index 0 and recurses on the same list, which is mutated in place. For
     * example, with [h1, h2], if h1 fails the list becomes [h2], and if h2 returns "1" the host is
     * set to h2 followed by "/". Once the list is empty, control passes to sayHello.
     */
    public void getUsefulHostUrl(List<String> urlList) {
        if (urlList != null && urlList.size() > 0) {
            String urlS = urlList.get(0);
            final String urlFirst = urlS + HostUtils.getInstance().host_txt;
            LogUtils.e(TAG, "urlFirst :" + urlFirst);
            OkHttp3Utils.getInstance(this).doGet(urlFirst, null, new OkHttp3Utils.NetCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.e(TAG, "onFailure code:" + code + "--msg :" + msg);
                    LogBean logBean = new LogBean();
                    logBean.setDesc(urlFirst + ":code:" + code + "onFailure");
                    if (!TextUtils.isEmpty(msg))
                        logBean.setCode(msg);
                    logBean.setType(IpUtils.getIP(App.getAppContext()));
                    ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "welcomeNet");
                    // Removing the failed head before recursing guarantees progress, so the
                    // recursion ends after at most one request per host.
                    urlList.remove(0);
                    getUsefulHostUrl(urlList);

                }

                @Override
                public void onSuccess(int code, String content) {
                    LogUtils.e(TAG, "onSuccess content:" + content);
                    if (!TextUtils.isEmpty(content)) {
                        // Only the exact body "1" accepts a host; any other non-empty body counts
                        // as a failure and moves on to the next entry.
                        if (content.equals("1")) {
                            String usefulHostUrl = urlList.get(0) + "/";
                            LogUtils.e(TAG, "usefulHostUrl:" + usefulHostUrl);
                            HostUtils.getInstance().setUrl(usefulHostUrl);
                            isDownLoad=true;
                            // Both startup paths set the agreement flag before downloading, so
                            // getUserInfo is the normal branch; getInitInfo shows the agreement
                            // dialog again with fresh init data.
                            if (!SPDeviceUtil.getInstance().getBool("is_first_user_agree", false)) {
                                getInitInfo();
                            } else {
                                getUserInfo();
                            }
                        } else {
                            urlList.remove(0);
                            LogBean logBean = new LogBean();
                            logBean.setDesc("onSuccess content不等于1 ");
                            logBean.setType(IpUtils.getIP(App.getAppContext()));
                            ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "welcomeNet");
                            getUsefulHostUrl(urlList);
                        }
                    } else {
                        LogBean logBean = new LogBean();
                        logBean.setDesc("host_txt content为空");
                        logBean.setType(IpUtils.getIP(App.getAppContext()));
                        ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "welcomeNet");
                        urlList.remove(0);
                        getUsefulHostUrl(urlList);
                    }
                }
            });
        } else {
            // All listed hosts failed or the list was empty; the attempt is logged and the fixed
            // fallback endpoint is asked for a host instead.
            isDownLoad = true;
            LogBean logBean = new LogBean();
            logBean.setDesc("开始请求sayhello");
            logBean.setType(IpUtils.getIP(this));
            ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "welcomeNet");
            sayHello();
        }
    }

    /**
     * Last-resort host lookup. The response must be JSON with code equal to SUCCESS and a data
     * object holding a path, and that path is stored as the host unchanged, without the slash
     * getUsefulHostUrl appends. A failed request, a wrong code or a parse error inflates the retry
     * layout showing no suitable route, with the again button restarting doDownloadHostUrl.
     */
    private void sayHello() {
        OkHttp3Utils.getInstance(WelComeActivity.this).doGet("https://api.example/api.php/v1/index?path=https://api.example/", null, new OkHttp3Utils.NetCallback() {
            @Override
            public void onFailure(int code, String msg) {
                LogBean logBean = new LogBean();
                logBean.setDesc("没有合适线路onFailure");
                logBean.setType(IpUtils.getIP(App.getAppContext()));
                ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "welcomeNet");
                timeNetWork++;
                setContentView(R.layout.activity_welcome);
                TextView tView = findViewById(R.id.title);
                tView.setText("没有合适线路");
                findViewById(R.id.again).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        doDownloadHostUrl();
                    }
                });
            }

            @Override
            public void onSuccess(int code, String content) {
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // The compound test already requires data and data.path, so the nested has
                        // checks below always pass when reached.
                        if (jsonObject.has("code") && jsonObject.getInt("code") == com.hs.shenglang.net.constant.Constant.SUCCESS && jsonObject.has("data") && ((JSONObject) jsonObject.get("data")).has("path")) {
                            if (jsonObject.has("data")) {
                                JSONObject contentObject = (JSONObject) jsonObject.get("data");
                                if (contentObject.has("path")) {
                                    HostUtils.getInstance().setUrl(contentObject.getString("path"));
                                    isDownLoad = true;
                                    if (!SPDeviceUtil.getInstance().getBool("is_first_user_agree", false)) {
                                        getInitInfo();
                                    } else {
                                        getUserInfo();
                                    }
                                }
                            }
                        } else {
                            LogBean logBean = new LogBean();
                            logBean.setDesc("onSuccess" + "code错误");
                            logBean.setType(IpUtils.getIP(App.getAppContext()));
                            ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "welcomeNet");
                            timeNetWork++;
                            setContentView(R.layout.activity_welcome);
                            TextView tView = findViewById(R.id.title);
                            tView.setText("没有合适线路");
                            findViewById(R.id.again).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                                @Override
                                public void onDebouncingClick(View v) {
                                    doDownloadHostUrl();
                                }
                            });
                        }
                    } catch (Exception e) {
                        LogBean logBean = new LogBean();
                        logBean.setDesc("onSuccess" + "code解析异常");
                        logBean.setType(IpUtils.getIP(App.getAppContext()));
                        ALiUploadManager.getInstance().uploadLogPath(App.getAppContext(), GsonUtils.toJson(logBean), "welcomeNet");
                        timeNetWork++;
                        setContentView(R.layout.activity_welcome);
                        TextView tView = findViewById(R.id.title);
                        tView.setText("没有合适线路");
                        findViewById(R.id.again).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                            @Override
                            public void onDebouncingClick(View v) {
                                doDownloadHostUrl();
                            }
                        });
                    }


                } else {
                    // An empty body is handled like a failed request, reusing the retry screen in
                    // onFailure.
                    onFailure(code, content);
                }
            }
        });
    }

    /**
     * Refreshes the stored member profile for the saved member id using a Retrofit instance built
     * with setTimeOut(..., 3). Both outcomes continue to checkPermissions, so a failed refresh
     * never blocks startup; data is saved only when code is SUCCESS and data has text.
     */
    private void getUserInfo() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        int memberId = UserInfoUtils.getInstance().getMemberId();
        mParams.put("member_id", memberId);
        HeadParamsUtils.setmParams(mParams);

        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().setTimeOut(AppApi.class, 3).getUserInfo(memberId, mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                checkPermissions();
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    if (response != null && !TextUtils.isEmpty(response.data.toString())) {
                        UserInfoUtils.getInstance().saveMemberData(response.data.toString());
                    }
                }
                checkPermissions();
            }
        }));
    }

    /**
     * Sends a sign built as the MD5 digest of the formatted current time plus a fixed salt to
     * app_token.ys on the chosen host; it is skipped when no host is set, and both outcomes are
     * only logged.
     */
    private void getSign() {
        if (!TextUtils.isEmpty(HostUtils.getInstance().getUrl())) {
            String time = TimeUtils.getDayFormatTime3(System.currentTimeMillis());
            LogUtils.e(TAG, "APP_Token time :" + time);
            String sign = MD5Utils.digest(time + "YOUR_APP_TOKEN_SALT");
            OkHttp3Utils.getInstance(WelComeActivity.this).doGet(HostUtils.getInstance().getUrl() + "app_token.ys?sign=" + sign, null, new OkHttp3Utils.NetCallback() {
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
    }

    private void setEnvironment() {
        NetworkConfig.getInstance().setServer(new OriServer());
    }


    /**
     * Fetches system init info before the agreement is recorded. On success it stores both the
     * parsed bean and its raw JSON through SaveBeanUtils and passes the bean to the agreement
     * dialog; on error or a non-SUCCESS code the dialog opens without data.
     */
    private void getInitInfo() {
        mDisposables.add(RxUtils.rx(appApi.obtainSystemInitInfo(), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "init,onError :" + response.msg);
                showUserAgreeDialog(null);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "init,onNext :" + response.data);
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    AppInitInfoBean bean = GsonTools.fromJson(new Gson().toJson(response.data), AppInitInfoBean.class);
                    LogUtils.i(TAG, "init,bean2 :" + bean);
                    SaveBeanUtils.getInstance().saveInitInfo(bean, new Gson().toJson(response.data));
                    showUserAgreeDialog(bean);
                } else {
                    showUserAgreeDialog(null);
                }
            }
        }));
    }

    /**
     * Shows the agreement dialog. Tapping tv_agree persists the flag, builds appApi and
     * mDisposables (the first-launch branch of onCreate skipped this), initialises AppUtils and
     * starts the host download on a pool thread. Any other menu view opens showNoAgreeDialog and
     * leaves this dialog showing.
     */
    private void showUserAgreeDialog(AppInitInfoBean appInitInfoBean) {
        UserAgreeDialog userAgreeDialog = new UserAgreeDialog(WelComeActivity.this, appInitInfoBean);
        userAgreeDialog.setMenuClickListener(new OnRoomMenuClickListener() {
            @Override
            public void clickMenu(View view) {
                if (view.getId() == R.id.tv_agree) {
                    SPDeviceUtil.getInstance().putBool("is_first_user_agree", true);
                    appApi = RetrofitHelper.getInstance().create(AppApi.class);
                    mDisposables = new CompositeDisposable();
                    userAgreeDialog.dismiss();
                    AppUtils.init(App.getAppContext());
                    ThreadUtil.executeByCached(new ThreadUtil.SimpleTask<Object>() {

                        @Override
                        public Object doInBackground() throws Throwable {
                            doDownloadHostUrl();
                            return null;
                        }

                        @Override
                        public void onSuccess(Object result) {

                        }
                    });


                } else {
                    showNoAgreeDialog(userAgreeDialog);
                }
            }
        });
        userAgreeDialog.show();
    }

    /**
     * Non-cancelable confirmation shown on refusal. Exit dismisses the agreement dialog and closes
     * the app through AppManager, while the positive button only closes this confirmation so the
     * user returns to the agreement dialog.
     */
    public void showNoAgreeDialog(UserAgreeDialog dialog) {
        new ConfirmDialog.Builder()
                .setCancelable(false)
                .setTitle("提示")
                .setContentVisibility(View.VISIBLE)
                .setContent("为了您正常、安全的使用" + ApkUtil.getAppName(WelComeActivity.this) + "APP，您需要阅读并同意我们的隐私政策、用户协议，如果不同意，则无法正常使用" + ApkUtil.getAppName(WelComeActivity.this) + "APP")
                .setNegativeButton("退出App", new ConfirmDialog.OnClickCallback() {
                    @Override
                    public void onClick(ConfirmDialog d, View v) {
                        dialog.dismiss();
                        AppManager.getAppManager().appExit();
                    }
                })
                .setPositiveButton("我知道了", new ConfirmDialog.OnClickCallback() {
                    @Override
                    public void onClick(ConfirmDialog d, View v) {
                    }
                })
                .setPositiveButtonColor(getResources().getColor(R.color.color_ff3622))
                .getDefault(WelComeActivity.this)
                .show();

    }

    @Override
    protected void onRestart() {
        super.onRestart();


        // The first restart is the only place the context field gets a value.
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
        // Stopping while the permission dialog is visible usually means the user left for system
        // settings, so onResume should re-enter the flow.
        if (isNeedCheck()) {
            isJumpToSetting = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isJumpToSetting) {
            // checkPermissions clears the flag first, so this re-entry happens only once per trip
            // away from the screen.
            checkPermissions();
        }
    }


    @Override
    protected void onDestroy() {
        // Pending dialogs and requests are torn down before super, so Rx callbacks cannot reach a
        // destroyed activity.
        if (mPermissionDialog != null) {
            mPermissionDialog.dismiss();
            mPermissionDialog = null;
        }
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        wakeUpAdapter = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does not inspect permissions: it clears isJumpToSetting and continues straight to
     * goLoginOrMain.
     */
    private void checkPermissions() {
        isJumpToSetting = false;
        goLoginOrMain();
    }

    /**
     * Returns false once the user has chosen to continue without permissions; otherwise it returns
     * true when any of the four permissions in isAllAllowedPermissions is missing.
     */
    private boolean needRequestPermissions() {
        if (SPDeviceUtil.getInstance().getBool("ignore_launch_permissions",
                false)) {
            return false;
        }
        boolean allAllowed = isAllAllowedPermissions();

        return !allAllowed;
    }

    private boolean isAllAllowedPermissions() {
        return hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                && hasPermission("android.permission.READ_PHONE_STATE")
                && hasPermission("android.permission.READ_EXTERNAL_STORAGE")
                && hasPermission("android.permission.RECORD_AUDIO");
    }

    /**
     * Requests the given permissions through SSPermission. After a grant it re-checks all four,
     * because granting only some still leaves gaps, and either proceeds or explains what is
     * missing; a denial shows the explanation. Each callback is ignored when the activity is
     * finishing.
     */
    public void requestLackPermissions(String... requestCodes) {
        SSPermission.requstPerminssion(this, new RequestPermissionExecutor() {
            @Override
            public void onGranted(List<String> grantedPermissions) {
                if (!isFinishing()) {
                    if (isAllAllowedPermissions()) {
                        goLoginOrMain();
                    } else {
                        showPermissionDialog();
                    }
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                if (!isFinishing()) {
                    showPermissionDialog();
                }
            }
        }, requestCodes);
    }

    private boolean hasPermission(String permission) {
        int result = ContextCompat.checkSelfPermission(this, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds HTML text with one bold section for each missing permission, so the dialog lists only
     * what is still off; an earlier dialog is dismissed first so only one is shown at a time.
     */
    private void showPermissionDialog() {
        if (isFinishing()) {
            return;
        }
        if (mPermissionDialog != null) {
            mPermissionDialog.dismiss();
        }
        StringBuffer permission = new StringBuffer();
        permission.append("以下权限未启用，将导致APP无法正常提供服务。您可在设置应用-权限中开启：");
        if (!hasPermission("android.permission.READ_PHONE_STATE")) {
            permission.append("<br><br><b>电话权限</b>");
            permission.append("<br>用于读取设备信息、诊断问题、保障账号及交易安全等");
        }
        if (!hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            permission.append("<br><br><b>存储权限</b>");
            permission.append("<br>用于本地记录APP运行所需的必要数据等");
        }
        if (!hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            permission.append("<br><br><b>文件权限</b>");
            permission.append("<br>用于本地读取音乐文件");
        }
        if (!hasPermission("android.permission.RECORD_AUDIO")) {
            permission.append("<br><br><b>音频</b>");
            permission.append("<br>用于语音聊天的必要权限");
        }
        String permissionForDialog = permission.toString();
        mPermissionDialog = new GeneralDialog.Builder<>()
                .layoutId(R.layout.dialog_user_two_operate)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .intercept((GeneralDialog.GeneralDialogEvent<DialogUserTwoOperateBinding>) binding -> {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(getResources().getColor(R.color.black_282038));
                    gradientDrawable.setCornerRadius(getResources()
                            .getDimensionPixelOffset(R.dimen.x23));
                    binding.getRoot().setBackground(gradientDrawable);
                    binding.tvContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    binding.tvContent.setTypeface(null, 0);
                    binding.tvContent.invalidate();
                    binding.tvContent.setText(Html.fromHtml(permissionForDialog));
                    binding.tvCancel.setText("仍然继续");
                    binding.tvSure.setText("去开启");
                })
                .addClickViews(R.id.tv_cancel, R.id.tv_sure)
                .callbackClickOn((dialog, v) -> {
                    // Continuing anyway persists ignore_launch_permissions, which makes
                    // needRequestPermissions return false on later launches, and then proceeds
                    // with startup.
                    if (v.getId() == R.id.tv_cancel) {
                        SPDeviceUtil.getInstance().putBool("ignore_launch_permissions", true);
                        WalleChannelReader.getChannel(this);
                        goLoginOrMain();
                    } else if (v.getId() == R.id.tv_sure) {
                        // The flag is set before leaving for settings so onResume resumes startup
                        // when the user comes back.
                        isJumpToSetting = true;
                        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(context);
                        permissionPageUtils.jumpPermissionPage();
                    }
                    dialog.dismiss();
                })
                .getDefault(WelComeActivity.this);
        mPermissionDialog.show();
    }


    /**
     * True only while the permission dialog exists and is on screen; onStop uses this to detect a
     * trip to system settings.
     */
    private boolean isNeedCheck() {
        return mPermissionDialog != null && mPermissionDialog.isShowing();
    }

    /**
     * Final check before routing. It fetches init info through createSortTime, stores the bean and
     * its raw JSON, and opens the update flow only when has_new is 1 and a non-empty download URL
     * exists. Every other outcome, errors included, goes straight to doNext; with an update
     * showing, doNext waits for the dismiss event.
     */
    private void goLoginOrMain() {

        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().createSortTime(AppApi.class).obtainSystemInitInfo(), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "getInitInfo ,onError :" + response.msg);
                doNext();
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "getInitInfo,onNext :" + response.data);
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    AppInitInfoBean bean = GsonTools.fromJson(new Gson().toJson(response.data), AppInitInfoBean.class);
                    SaveBeanUtils.getInstance().saveInitInfo(bean, new Gson().toJson(response.data));
                    if (bean != null) {
                        //检测版本更新
                        AppInitInfoBean.VersionInfoBean versionInfoBean = bean.getVersion_info();
                        if (versionInfoBean != null && versionInfoBean.getHas_new() == 1 && versionInfoBean.getNew_version_info() != null && !TextUtils.isEmpty(versionInfoBean.getNew_version_info().getDownload_url())) {
                            showVersionDialog(versionInfoBean);
                        } else {
                            doNext();
                        }
                    } else {
                        doNext();
                    }
                } else {
                    doNext();
                }
            }
        }));


    }

    /**
     * Delivered on the main thread; only the exact string app_update_dismiss resumes startup after
     * the update prompt closes, and other strings are logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        LogUtils.i(TAG, "event str name :" + event);
        if (event.equals("app_update_dismiss")) {
            doNext();
        }
    }

    /**
     * Starts the install-attribution SDK, crash reporting and the wake-up check, then routes the
     * user. A missing user bean or empty token leads to login, which is skipped if the top
     * activity already is LoginActivity. Gender 0 leads to profile completion. Otherwise IM
     * auto-login decides, and this activity finishes on every path.
     */
    public void doNext() {
        OpenInstall.init(this);
        // bugly 上报
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);

        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getUserInfoBean();
        if (userInfoBean == null || TextUtils.isEmpty(UserInfoUtils.getInstance().getToken())) {
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            if (topActivity != null && !(topActivity instanceof LoginActivity)) {
                LoginActivity.startLoginActivity(WelComeActivity.this);
            }
            finish();
        } else {
            UserInfoBean.MemberBean memberBean = UserInfoUtils.getInstance().getMemberInfoBean();
            if (memberBean != null && memberBean.getGender() == 0) {
                PerfectInfoActivity.startPerfectInfoActivity(this);
                finish();
            } else {
                imAutoLogin(userInfoBean);
            }

        }
    }

    /**
     * Hands the server's version data to the update DownloadManager. Forced upgrade applies only
     * when is_forced is 1, the description falls back to a default text when content is empty, and
     * App.isAppUpdateShow is set so other code can tell a prompt is active.
     */
    private void showVersionDialog(AppInitInfoBean.VersionInfoBean versionInfoBean) {
        AppInitInfoBean.VersionInfoBean.NewVersionInfoBean newVersionInfoBean = versionInfoBean.getNew_version_info();

            int serverVersion = versionInfoBean.getNew_version_info().getCode();
            LogUtils.i(TAG, "showVersionDialog download_url:" + newVersionInfoBean.getDownload_url());
            LogUtils.i(TAG, "showVersionDialog content:" + newVersionInfoBean.getContent());
            LogUtils.i(TAG, "showVersionDialog code:" + serverVersion);
            App.isAppUpdateShow=true;
            UpdateConfiguration configuration = new UpdateConfiguration();
            configuration.setForcedUpgrade(versionInfoBean.getIs_forced() == 1);
            DownloadManager.getInstance(this)
                    .setApkName("appupdate.apk")
                    .setApkUrl(newVersionInfoBean.getDownload_url())
                    .setApkVersionName(newVersionInfoBean.getName())
                    .setSmallIcon(R.mipmap.app_logo)
                    .setConfiguration(configuration)
                    .setUpdateType(newVersionInfoBean.getAndroid_update_type())
                    .setApkVersionCode(serverVersion)
                    .setApkDescription(!TextUtils.isEmpty(newVersionInfoBean.getContent()) ? newVersionInfoBean.getContent() : "一如既往的优化～")
                    .download();


    }

    /**
     * Logs in to the IM service with the stored account and token. Success opens the main screen.
     * A failure opens login only for error code 302 and the main screen for any other code, and an
     * exception also opens main. This activity finishes after every outcome.
     */
    public void imAutoLogin(UserInfoBean userInfoBean) {
        String account = userInfoBean.getMember().getYunxin_account();
        String token = userInfoBean.getMember().getYunxin_token();
        Log.i(TAG, "account:" + account);
        //通过account 和 token 自动登录
        LoginInfo info = new LoginInfo(account, token);
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                LogUtil.e(TAG, "login success");
                openMainActivity();
                finish();
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtil.e(TAG, "登陆错误" + errorCode);
                //账号密码错误
                if (errorCode == 302) {
                    LogUtil.e(TAG, "账号密码错误");
                    LoginActivity.startLoginActivity(WelComeActivity.this);
                } else {
                    //其他原因。比如网络连接不通。
                    openMainActivity();
                }
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "登陆异常" + ":" + exception.getMessage());
                openMainActivity();
                finish();
            }
        });


    }

    /**
     * Starts MainActivity with a plain intent; callers finish this activity themselves.
     */
    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A wake-up link may arrive on an activity that is already running, so the new intent is
        // checked as well.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }


}
