/*
 * Shows the general settings screen. Tapping the notification row opens ViewNotifyMenuDialog, and
 * the chosen menu item sets the status text to one of three labels. The choice only changes the
 * displayed text; nothing is sent or stored here. The disposable container is created in initData
 * and disposed in onDestroy.
 */
package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.ActivityPublicSettingBinding;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.view.ViewNotifyMenuDialog;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

public class PublicSettingActivity extends BaseActivity<ActivityPublicSettingBinding, IPresenter> implements View.OnClickListener {

    private CompositeDisposable mDisposables;
    private AppApi appApi;

    public static void startPublicSettingActivity(Context context) {
        context.startActivity(new Intent(context, PublicSettingActivity.class));
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBinding.tvTitle.setText("通用设置");
        // The activity is its own click listener, so onClick dispatches on the view id.
        mBinding.rlyViewNotify.setOnClickListener(PublicSettingActivity.this);
        //初始化网络请求接口
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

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
        int id = v.getId();
        if (id == R.id.rly_view_notify) {
            // A new dialog is created on each tap of the row.
            ViewNotifyMenuDialog viewNotifyMenuDialog = new ViewNotifyMenuDialog(PublicSettingActivity.this);
            viewNotifyMenuDialog.setMenuClickListener(new OnRoomMenuClickListener() {
                @Override
                public void clickMenu(View view) {
                    if (view.getId() == R.id.tv_app_inside) {
                        mBinding.tvStatusMsg.setText("仅应用内");
                    } else if (view.getId() == R.id.tv_voice_inside) {
                        mBinding.tvStatusMsg.setText("仅语音厅内");
                    } else if (view.getId() == R.id.tv_close) {
                        mBinding.tvStatusMsg.setText("关闭");
                    }
                }
            });
            viewNotifyMenuDialog.show();
        }
    }

}
