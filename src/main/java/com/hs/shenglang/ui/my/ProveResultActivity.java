/*
 * Shows the real-name verification result, filling the name and ID number from the member info
 * cached in UserInfoUtils when that info exists. The debounced return button selects tab 0 of
 * MainActivity and pops the activities above it through AppManager. The disposable container is
 * disposed in onDestroy.
 */
package com.hs.shenglang.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.ActivityProveResultBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.ClickUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ProveResultActivity extends BaseActivity<ActivityProveResultBinding, IPresenter> implements View.OnClickListener {

    private CompositeDisposable mDisposables;
    private AppApi appApi;

    public static void startProveResultActivity(Context context) {

        context.startActivity(new Intent(context, ProveResultActivity.class));
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_prove_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBinding.tvTitle.setText("实名认证");
        //初始化网络请求接口
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        // When no member info is cached, the two text views keep whatever text their layout
        // supplies.
        if (UserInfoUtils.getInstance().getMemberInfoBean() != null) {
            String realName = UserInfoUtils.getInstance().getMemberInfoBean().getRealname();
            String idCard = UserInfoUtils.getInstance().getMemberInfoBean().getIdcard_number();
            mBinding.tvName.setText(realName);
            mBinding.tvIdCard.setText(idCard);
        }
        //点击返回首页
        mBinding.tvReturnMain.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                setMainFragmentTab(ProveResultActivity.this, 0);
            }
        });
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
        v.getId();
    }

    /**
     * Looks up a live MainActivity through AppManager, and does nothing if none is found.
     * Otherwise it selects the given tab. Because the activity passed here is not MainActivity, it
     * then calls popUntilActivity for MainActivity.
     */
    private void setMainFragmentTab(Activity activity, int currentTab) {

        Activity activityMain = AppManager.getAppManager().findActivity(MainActivity.class);

        if (activityMain instanceof MainActivity) {
            ((MainActivity) activityMain).setCheckedFragment(currentTab);
            LogUtils.i(TAG, "activity :" + activity);
            // Only the log differs in this branch; when the caller is MainActivity itself no
            // activity is popped.
            if (activity instanceof MainActivity) {
                LogUtils.i(TAG, "activity instanceof MainActivity :");
            } else {
                LogUtils.i(TAG, "activity not instanceof MainActivity :");
                AppManager.getAppManager().popUntilActivity(MainActivity.class);
            }
        }
    }


}
