/*
 * Shows a grid of shop products for the category passed as the "type" extra and links to the
 * user's dress-up screen. startHeadRingShopActivity puts the type in the Intent. initData reads
 * it, sets the title and column count for the known types, then loads the whole list in one
 * request while a skeleton placeholder covers the layout. The response either fills shopListBeans,
 * which ShopSelectAdapter shares, or switches to the empty layout. The right-hand title button
 * either finishes this screen or starts MyDressActivity with the same type.
 */
package com.hs.shenglang.ui.my.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ShopSelectAdapter;
import com.hs.shenglang.bean.ShopDetailBean;
import com.hs.shenglang.bean.ShopListBean;
import com.hs.shenglang.databinding.ActivityHeadringShopBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ShopListActivity extends BaseActivity<ActivityHeadringShopBinding, IPresenter> implements View.OnClickListener {

    /**
     * Created once in initData and reused by getProductsList.
     */
    private AppApi appApi;
    private CompositeDisposable mDisposables;

    private ShopSelectAdapter mGridViewAdapter;
    private List<ShopDetailBean> shopListBeans = new ArrayList<>();
    private SkeletonScreen skeletonScreen;
    /**
     * Read from the Intent in initData; it drives the title, the column count, the adapter and the
     * request.
     */
    private String type;

    /**
     * 头像框、坐骑、聊天气泡、麦上光圈、入场横幅
     */
    public static void startHeadRingShopActivity(Context context, String type) {
        Intent intent = new Intent(context, ShopListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_headring_shop;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBinding.tvRightText.setText("我的装扮");
        titleBinding.tvRightText.setVisibility(View.VISIBLE);
        titleBinding.tvRightText.setOnClickListener(this);
        mBinding.tvPurchase.setOnClickListener(this);
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        type = getIntent().getStringExtra("type");
        // A type not listed here keeps the layout's default title and column count; COME_BANNER
        // uses two columns and the other four types use three.
        if (type.equals("AVATAR_RING")) {  /*头像框*/
            titleBinding.tvTitle.setText("头像框");
            mBinding.gview.setNumColumns(3);
        } else if (type.equals("MOUNT")) {//坐骑
            titleBinding.tvTitle.setText("入场座驾");
            mBinding.gview.setNumColumns(3);
        } else if (type.equals("SOUND_BYTE")) {//麦上光圈
            titleBinding.tvTitle.setText("麦上光圈");
            mBinding.gview.setNumColumns(3);
        } else if (type.equals("CHAT_BUBBLE")) {//聊天气泡
            titleBinding.tvTitle.setText("聊天气泡");
            mBinding.gview.setNumColumns(3);
        } else if (type.equals("COME_BANNER")) {//入场横幅
            titleBinding.tvTitle.setText("入场横幅");
            mBinding.gview.setNumColumns(2);
        }
        // The adapter receives the same list instance plus the type, so appending to shopListBeans
        // and invalidating the adapter refreshes the grid.
        mGridViewAdapter = new ShopSelectAdapter(this, shopListBeans, type);
        mBinding.gview.setAdapter(mGridViewAdapter);
        getProductsList(type);
        showSkeletonScreen();
    }

    /**
     * 获取商城商品列表
     */
    public void getProductsList(String type) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("type", type);
        // page 1 with page_size 999 fetches the list in a single request, and no load-more
        // follows.
        map.put("page", "1");
        map.put("page_size", "999");
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getProductsList(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                skeletonScreenHide();
                showEmptyView();
            }

            @Override
            public void onNext(Response response) {
                skeletonScreenHide();
                // A success code with empty data returns early, showing neither the content nor
                // the empty layout; a null or empty list, or any other code, shows the empty
                // layout.
                if (response.code.intValue() == Constant.SUCCESS) {/*获取成功*/
                    if (TextUtils.isEmpty(response.data.toString())) {
                        return;
                    }
                    ShopListBean bean = GsonTools.fromJson(new Gson().toJson(response.data), ShopListBean.class);
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        mBinding.emptyview.showContent();
                        // Appended to the shared list; notifyDataSetInvalidated then makes the
                        // grid rebuild from it.
                        shopListBeans.addAll(bean.getList());
                        mGridViewAdapter.notifyDataSetInvalidated();
                        fullScrollUp();
                    } else {
                        showEmptyView();
                    }
                } else {
                    showEmptyView();
                }
            }
        }));
    }


    /*显示空布局*/
    public void showEmptyView() {
        mBinding.emptyview.empty()
                .setEmptyDrawable(R.mipmap.default_img_empty)
                .setEmptyText(R.string.empty_str)
                .setButtonStatus(View.GONE)
                .show();
    }

    private void fullScrollUp() {
        // A local Handler posts a scroll to the top 20 ms later; the mBinding null check guards
        // the delayed run.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding != null) {
                    mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }
        }, 20L);
    }

    private void showSkeletonScreen() {
        skeletonScreen = Skeleton.bind(mBinding.rootView)
                .load(R.layout.item_skeleton_knapsack)
                .duration(800)
                .shimmer(false)
                .angle(0)
                .show();
    }

    public void skeletonScreenHide() {
        // Keeps the placeholder up for 500 ms after the response before hiding it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        // Only requests are cancelled here; the delayed posts from fullScrollUp and
        // skeletonScreenHide are not removed and rely on their own null checks.
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rightText:
                // When AppManager reports a MyDressActivity as live, this screen finishes instead
                // of starting another one; otherwise MyDressActivity is started with this screen's
                // type.
                if (AppManager.getAppManager().activityClassIsLive(MyDressActivity.class)) {
                    finish();
                } else {
                    MyDressActivity.startMyDressActivity(this, type);
                }
                break;

        }
    }
}
