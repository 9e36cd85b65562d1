/*
 * Collects a real name and ID card number, checks that neither is empty, and posts them as a JSON
 * body to postRealname. The activity is started for result with request code 1. On a success code
 * it returns RESULT_OK with the boolean extra "isProveSuccess" set to true and finishes. Any other
 * outcome shows the server message and leaves the screen open. Pending requests are disposed in
 * onDestroy.
 */
package com.hs.shenglang.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.ActivityRealProveBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RealProveActivity extends BaseActivity<ActivityRealProveBinding, IPresenter> implements View.OnClickListener {

    private CompositeDisposable mDisposables;
    private AppApi appApi;

    /**
     * The context is cast to Activity so startActivityForResult can be used, so a non-Activity
     * context throws ClassCastException; the caller's onActivityResult receives request code 1.
     */
    public static void startRealProveActivity(Context context) {

        ((Activity) context).startActivityForResult(new Intent(context, RealProveActivity.class), 1);
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_prove;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBinding.tvTitle.setText("实名认证");
        mBinding.tvCommit.setOnClickListener(RealProveActivity.this);
        //初始化网络请求接口
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        titleBinding.clTitle.setBackgroundColor(ColorUtils.getColor(R.color.white));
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
        if (id == R.id.tv_commit) {
            doCommit();
        }
    }

    /**
     * 实名认证提交
     */
    private void doCommit() {
        String name = mBinding.etName.getText().toString();
        String idCard = mBinding.etIdCard.getText().toString();
        // The checks run in order, so with both fields empty only the name prompt shows, and no
        // request is sent until both are filled; TextUtils.isEmpty counts a string of spaces as
        // non-empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show("请输入身份证");
            return;
        }
        // The params are sorted by key, passed through HeadParamsUtils.setmParams, then serialized
        // by Gson into a JSON object sent as an application/json; charset=utf-8 body.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("realname", name);
        mParams.put("idcard_number", idCard);
        HeadParamsUtils.setmParams(mParams);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(appApi.postRealname(requestBody), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    ToastUtils.show("实名认证成功");
                    Intent intent = new Intent();
                    intent.putExtra("isProveSuccess", true);
                    // setResult must come before finish so the caller receives RESULT_OK and the
                    // "isProveSuccess" extra.
                    RealProveActivity.this.setResult(RESULT_OK, intent);
                    RealProveActivity.this.finish();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }
}
