/*
 * Shows the member's bag items in a grid. initData sends one request for page 1 with a page size
 * of 100, then covers the root view with a skeleton placeholder. The response is appended to a
 * list that the grid adapter shares. The skeleton is hidden 500 ms after any reply. An empty
 * result or an error shows the empty view instead.
 */
package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.KnapsackAdapter;
import com.hs.shenglang.bean.BagsBean;
import com.hs.shenglang.databinding.ActivityKnapsackBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/*
 * activity_knapsack
 * 背包
 * */

public class KnapsackActivity extends BaseActivity<ActivityKnapsackBinding, IPresenter> implements View.OnClickListener {

    /**
     * Created in initData, so onDestroy checks it for null.
     */
    private CompositeDisposable mDisposables;
    private SkeletonScreen skeletonScreen;
    private AppApi appApi;
    private KnapsackAdapter mGridViewAdapter;
    /**
     * This same list instance is given to the adapter, so addAll plus notifyDataSetChanged is
     * enough to refresh the grid. Assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<BagsBean> bagsBeansTotals = new ArrayList<>();
    /**
     * page stays 1 and nothing advances it, so only the first 100 items are ever fetched.
     */
    private int pagesize = 100;
    private int page = 1;

    public static void startKnapsackActivity(Context context) {
        Intent intent = new Intent(context, KnapsackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_knapsack;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //设置 --> 透明状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(mBinding.rlTitle)
                .init();

        // appApi and mDisposables must exist before getMemberBags runs, because it uses both.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        getMemberBags();
        showSkeletonScreen();

        mGridViewAdapter = new KnapsackAdapter(this, bagsBeansTotals);
        mBinding.gview.setAdapter(mGridViewAdapter);

        // The back arrow finishes the activity directly. No view in this class registers the
        // activity itself as a click listener.
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null){
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * Overlays the root view with item_skeleton_knapsack, without shimmer, until
     * skeletonScreenHide runs.
     */
    private void showSkeletonScreen(){
        skeletonScreen = Skeleton.bind(mBinding.rootView)
                .load(R.layout.item_skeleton_knapsack)
                .duration(800)
                .angle(0)
                .shimmer(false)
                .show();
    }

    public void skeletonScreenHide() {
        // The 500 ms delay keeps the placeholder on screen briefly after the reply; the null check
        // covers a call made before the skeleton is bound.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (skeletonScreen != null){
                    skeletonScreen.hide();
                }
            }
        }, 500);
    }

    private void getMemberBags() {
        final SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", page);
        mParams.put("page_size", pagesize);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getMemberBags(mParams), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response db) {
                // The skeleton is hidden for every reply, including non-success codes, which
                // otherwise leave the grid and the empty view unchanged.
                skeletonScreenHide();
                if(db.code==Constant.SUCCESS){
                    LogUtils.i(TAG,"getMemberBags data :"+db.data.toString());
                    // Data counts as empty when its string form is blank or exactly "{}"; in that
                    // case the empty view shows the default image and text, with no button.
                    if (db != null && !TextUtils.isEmpty(db.data.toString()) && !db.data.toString().equals("{}")) {
                        // db.data is serialized back to JSON and parsed as an array of BagsBean.
                        List<BagsBean> bagsBeans = GsonTools.getBeanInArrayData(new Gson().toJson(db.data), BagsBean.class);
                        LogUtils.i(TAG,"getMemberBags onNext :"+new Gson().toJson(bagsBeans));
                        bagsBeansTotals.addAll(bagsBeans);
                        mGridViewAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.emptyview.empty().setEmptyDrawable(R.mipmap.default_img_empty).setEmptyText(getResources().getString(R.string.empty_str)).setButtonStatus(View.GONE).show();
                    }
                }
            }

            @Override
            public void onError(Response db) {
                skeletonScreenHide();
                LogUtils.i(TAG, "onError :" + db.msg);
                // On error the empty view shows the server message, and String.valueOf turns a
                // null msg into the text "null".
                mBinding.emptyview.empty().setEmptyDrawable(R.mipmap.default_img_empty).setEmptyText(String.valueOf(db.msg)).setButtonStatus(View.GONE).show();
            }
        }));
    }

}
