/*
 * Tells users who need to reset their youth-mode password to appeal through an official account,
 * whose name comes from the app's cached init configuration. setContent fills the labels from that
 * configuration when it is present. The copy button puts the account name, or a fallback built
 * from the app name, on the clipboard. The open button launches the external messaging app if it
 * is installed.
 */
package com.hs.shenglang.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.azhon.appupdate.utils.ApkUtil;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.ActivityResetYoungModePassBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.utils.InstalledUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.base.BaseApplication;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 重置青少年模式密码页
 */
public class ResetYoungModePassActivity extends BaseActivity<ActivityResetYoungModePassBinding, IPresenter> implements View.OnClickListener {
    /**
     * Created in initData from the shared Retrofit helper; the disposable container is likewise
     * created there and disposed in onDestroy.
     */
    private AppApi appApi;
    private CompositeDisposable mDisposables;


    public static void startResetYoungModePassActivity(Context context) {
        Intent intent = new Intent(context, ResetYoungModePassActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_young_mode_pass;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        mBinding.tvCopyWechat.setOnClickListener(this);
        mBinding.tvOpenWechat.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);

        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        setContent();
    }


    private void setContent() {
        // Each link of the configuration chain is checked before use; if any link is missing or
        // the name is empty, the texts keep the layout's defaults.
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() == null
                || SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() == null
                || TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getWx_member_platform_name())) {
            return;
        }
        String wxMemberPlatformName = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getWx_member_platform_name();
        LogUtils.d(TAG, "wxMemberPlatformName :" + wxMemberPlatformName);
        // For a configured name N, the content reads “N”公众号 and the tip embeds N in the full-width
        // brackets of the appeal sentence.
        mBinding.tvContent.setText("“" + wxMemberPlatformName + "”公众号");
        mBinding.tvTips.setText("关注【" + wxMemberPlatformName + "】公众号，联系客服进行申诉哦。");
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
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy_wechat:
                copyText();
                break;
            case R.id.tv_open_wechat:
                goWeixinApp();
                break;
        }
    }

    private void copyText() {
        String str;
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null
                && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null
                && !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getWx_member_platform_name())) {
            String wxMemberPlatformName = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getWx_member_platform_name();
            LogUtils.d(TAG, "wxMemberPlatformName :" + wxMemberPlatformName);
            // Here the bare name is copied, without the suffix that the labels add around it.
            str = wxMemberPlatformName;
        } else {
            // Fallback when no name is configured: the installed app's display name plus the
            // official-account suffix, so the copy button always has some text to copy.
            str = ApkUtil.getAppName(this) + "公众号";
        }
        clipTextToBoard(str);
        ToastUtils.show("已复制到剪贴板");
    }

    public void clipTextToBoard(String text) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(null, text);
            // 设置剪贴板的内容
            cm.setPrimaryClip(mClipData);
        }
    }

    private void goWeixinApp() {
        // The installation check runs first, so an explicit launch of a missing app is never
        // attempted and the user gets a toast instead.
        if (!InstalledUtils.isWeixinAvilible(this)) {
            ToastUtils.show("未安装微信");
        } else {
            Intent intent = new Intent();
            // The explicit component together with the MAIN action and LAUNCHER category opens the
            // target app as if from the home screen. NEW_TASK starts it in its own task rather
            // than on top of this one.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        }
    }
}
