/*
 * Shows a withdrawal help screen that points the user to an external messaging app. On start it
 * fills in the configured account name and requests a percentage setting to build the fee tips.
 * The copy button puts that account name, or a name built from the app's own name, on the
 * clipboard. It then offers a dialog whose confirm button launches the external app. Network work
 * is tracked in one CompositeDisposable that onDestroy disposes.
 */
package com.hs.shenglang.ui.my.wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.azhon.appupdate.utils.ApkUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.RedbadConfigBean;
import com.hs.shenglang.databinding.ActivityWithdrawalV2Binding;
import com.hs.shenglang.databinding.DialogNeedOutMyPublichBinding;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.InstalledUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.base.BaseApplication;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.widget.GeneralDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalV2Binding, IPresenter> implements View.OnClickListener {

    /**
     * 提现
     */
    public static void startWithdrawalActivity(Context context) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        context.startActivity(intent);
    }

    private AppApi appApi;
    /**
     * Owns the subscription from getSystemConfigures; it must exist before that call adds to it.
     */
    private CompositeDisposable mDisposables;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal_v2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.tvCopyWechat.setOnClickListener(this);
        mBinding.tvOpenWechat.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);

        // The API proxy and the disposable container are built before setContent and
        // getSystemConfigures, which depend on them.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        setContent();
        getSystemConfigures();

    }

    private void setContent() {
        // Only replaces the layout's default text when a non-empty name is cached; otherwise the
        // view keeps what the layout defines.
        if ((SaveBeanUtils.getInstance().getAppInitInfoBean() != null && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null) && !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getWx_member_platform_name())) {
            String wxMemberPlatformName = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getWx_member_platform_name();
            LogUtils.d(TAG, "wxMemberPlatformName :" + wxMemberPlatformName);
            mBinding.tvContent.setText("“" + wxMemberPlatformName + "”公众号");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops a pending response, so onNext never writes to the binding of a destroyed
        // activity.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy_wechat:
                copyText();
                break;
            case R.id.tv_open_wechat:
                goWeixinApp();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void getSystemConfigures() {
        // A TreeMap keeps the parameters in key order; the map goes to HeadParamsUtils.setmParams
        // before being sent with the request.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("type", "PERCENT");
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getSystemConfigures("PERCENT", mParams), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response data) {
                if (data.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(data.data.toString())) {

                        // The response body is generic, so it is serialised back to JSON and
                        // parsed again as RedbadConfigBean.
                        RedbadConfigBean redbadConfig = GsonTools.fromJson(new Gson().toJson(data.data), RedbadConfigBean.class);

                        if (redbadConfig != null) {
                            String withdrawPercent = redbadConfig.getWithdraw_percent();
                            LogUtils.i(TAG, "withdrawPercent :" + withdrawPercent);

                            // The percent is spliced in as returned; a value of 5 reads as a 5%
                            // fee in the third tip line.
                            mBinding.tvTips.setText("1. 为了保证账号安全，提现必须实名认证；\n" +
                                    "2. 每天可提现3次；\n" +
                                    "3. 每次提现将收取" + withdrawPercent + "%手续费；\n" +
                                    "4. 提现比例为：10：1。");


                        }
                    }
                }
            }

            @Override
            public void onError(Response error) {

            }
        }));
    }

    private void copyText() {
        // Copies the bare name, without the quotes and suffix that setContent adds around it on
        // screen.
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null && !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getWx_member_platform_name())) {
            String wxMemberPlatformName = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getWx_member_platform_name();
            LogUtils.d(TAG, "wxMemberPlatformName :" + wxMemberPlatformName);
            clipTextToBoard(wxMemberPlatformName);
        } else {
            // Fallback when no name is configured: the app's own display name plus a fixed suffix.
            String txt = "" + ApkUtil.getAppName(this) + "公众号";
            clipTextToBoard(txt);
        }

        // The dialog shows after both branches, so the user is always offered the jump.
        showTipDialog();
    }

    private void showTipDialog() {

        // Dialog width is the screen width minus 72dp; on a 1080px screen at density 3 that is
        // 1080 − 216 = 864px.
        int width = ScreenUtils.getScreenWidth() - UIUtil.dip2px(this, 72);
        new GeneralDialog.Builder().layoutId(R.layout.dialog_need_out_my_publich)
                .setCanceledOnTouchOutside(true)
                .width(width).height(-2)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogNeedOutMyPublichBinding>() {
                    @Override
                    public void getView(DialogNeedOutMyPublichBinding binding) {
                        binding.tvContent.setText("复制成功，立即跳转去微信搜索吗？");
                        binding.tvContent.setTypeface(Typeface.DEFAULT_BOLD);
                        binding.tvContent.setGravity(Gravity.CENTER_HORIZONTAL);
                        binding.tvCancel.setText("取消");

                        binding.tvCancel.setHeight(getResources().getDimensionPixelOffset(R.dimen.y100));

                        binding.tvConfirm.setText("确认");
                        binding.tvConfirm.setTextColor(getResources().getColor(R.color.white));

                        binding.tvConfirm.setHeight(getResources().getDimensionPixelOffset(R.dimen.y100));
                    }
                }).addClickViews(R.id.tv_cancel, R.id.tv_confirm)
                .bindingCallbackClickOn((dialog, binding, view) -> {
                    // Both buttons end in dismiss below; only confirm launches the external app
                    // first.
                    switch (view.getId()) {
                        case R.id.tv_cancel:

                            break;
                        case R.id.tv_confirm:
                            goWeixinApp();
                            break;
                    }
                    dialog.dismiss();
                }).Build(this).show();

    }

    /**
     * 复制内容到剪切板
     *
     * @param copyStr
     */
    public void clipTextToBoard(String copyStr) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        if (cm != null) {
            ClipData mClipData = ClipData.newPlainText(null, copyStr);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
        }
    }

    private void goWeixinApp() {
        // Without the app installed, a toast is shown and nothing is launched.
        if (!InstalledUtils.isWeixinAvilible(this)) {

            ToastUtils.show("未安装微信");

        } else {
            Intent intent = new Intent();
            // Names the external app's launcher activity directly, and MAIN plus LAUNCHER opens it
            // as a tap on its icon would.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Starts the external app in its own task rather than on top of this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        }
    }

}
