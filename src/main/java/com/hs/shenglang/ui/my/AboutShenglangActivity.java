package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.databinding.ActivityAboutShenglangBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class AboutShenglangActivity extends BaseActivity<ActivityAboutShenglangBinding, IPresenter> implements View.OnClickListener {

    private AppApi appApi;
    private CompositeDisposable mDisposables;

    public static void startAboutShenglangActivity(Context context) {
        Intent intent = new Intent(context, AboutShenglangActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("关于我们");
        mBinding.rlyCheckVersion.setOnClickListener(this);
        mBinding.rlyLikeOus.setOnClickListener(this);

        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        // The version gets a "V" prefix, so a version name of 1.2.0 is shown as V1.2.0.
        mBinding.tvVersion.setText("V" + AppUtils.getAppVersionName(this));
        mBinding.tvAppName.setText(ApkUtil.getAppName(this));
        mBinding.ivAppLogo.setImageBitmap(ApkUtil.getBitmap(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two rows registered in initData send clicks here.
        switch (v.getId()) {
            case R.id.rly_check_version://检测更新
                getInitInfo();
                break;
            case R.id.rly_like_ous://给我们评价
                goToMarket();
                break;
        }
    }

    private void goToMarket() {
        // If no store app is found, a toast is shown and nothing is started.
        if (!isMarketInstalled(this)) {
            ToastUtils.show("您的手机没有安装应用市场");
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=com.qg.big");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The intent is started only if something resolves it, and any exception from parsing
            // or starting shows the same toast as a missing store.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            ToastUtils.show("您的手机没有安装应用市场");
        }
    }

    public static boolean isMarketInstalled(Context context) {
        boolean marketInstalled = false;
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> activityList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (activityList.size() != 0) {
            marketInstalled = true;
        }
        return marketInstalled;
    }

    /**
     * 初始化数据
     */
    private void getInitInfo() {
        // Errors are only logged, so a failed check gives the user no message beyond what RxUtils
        // shows.
        mDisposables.add(RxUtils.rx(this,LoadingConstant.FRAME, appApi.obtainSystemInitInfo(),
                new OnNextOnError<Response<JsonObject>>() {
                    @Override
                    public void onError(Response response) {
                        LogUtils.i(TAG, "init,onError :" + response.msg);
                    }

                    @Override
                    public void onNext(Response response) {
                        LogUtils.i(TAG, "init,onNext :" + response.data.toString());
                        if (response.code == Constant.SUCCESS) {
                            // Data is re-serialized to parse it as AppInitInfoBean. Both the bean
                            // and the raw JSON are saved, so each check also refreshes the stored
                            // init info.
                            AppInitInfoBean bean2 = GsonTools.fromJson(new Gson().toJson(response.data), AppInitInfoBean.class);
                            LogUtils.i(TAG, "init,bean2 :" + bean2);
                            SaveBeanUtils.getInstance().saveInitInfo(bean2, new Gson().toJson(response.data));

                            AppInitInfoBean.VersionInfoBean versionInfoBean = bean2.getVersion_info();
                            // When version_info is absent, neither a dialog nor a toast appears.
                            if (versionInfoBean != null) {
                                showVersionDialog(versionInfoBean);
                            }
                        }
                    }
                }));
    }

    /**
     * 弹出版本更新框
     */
    private void showVersionDialog(AppInitInfoBean.VersionInfoBean versionInfoBean) {
        AppInitInfoBean.VersionInfoBean.NewVersionInfoBean newVersionInfoBean = versionInfoBean.getNew_version_info();
        // An update is offered only when has_new is 1 and a download URL is present. has_new of 1
        // with an empty URL falls through to the "already latest" toast.
        if (versionInfoBean.getHas_new() == 1 && (newVersionInfoBean != null && !TextUtils.isEmpty(newVersionInfoBean.getDownload_url()))) {
            LogUtils.i(TAG, "showVersionDialog download_url:" + newVersionInfoBean.getDownload_url());
            LogUtils.i(TAG, "showVersionDialog content:" + newVersionInfoBean.getContent());
            UpdateConfiguration configuration = new UpdateConfiguration();
            // The download uses a fixed APK file name and the update type sent by the server. The
            // description falls back to a default line when the server content is empty.
            DownloadManager.getInstance(this)
                    .setApkName("appupdate.apk")
                    .setApkUrl(newVersionInfoBean.getDownload_url())
                    .setApkVersionName(newVersionInfoBean.getName())
                    .setSmallIcon(R.mipmap.app_logo)
                    .setUpdateType(newVersionInfoBean.getAndroid_update_type())
                    .setConfiguration(configuration)
                    .setApkVersionCode(versionInfoBean.getNew_version_info().getCode())
                    .setApkDescription(!TextUtils.isEmpty(newVersionInfoBean.getContent()) ? newVersionInfoBean.getContent() : "一如既往的优化～")
                    .download();
        } else {
            ToastUtils.show("已经是最新版本了~");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_shenglang;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }
}
