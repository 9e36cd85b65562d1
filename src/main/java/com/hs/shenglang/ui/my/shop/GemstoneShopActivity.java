/*
 * Shows a grid of redeemable products for the type "SHARD" and lets the user exchange one.
 * initData sets up the grid, shows a skeleton placeholder and requests the full list in one call;
 * the response either fills headRingBeans, which the grid adapter shares, or shows the empty
 * layout. showGemstonePayDialog opens a payment dialog whose exchange button calls
 * doExchangeGemstone. A successful order closes that dialog and shows a tips dialog, which the
 * field handler dismisses after three seconds. onDestroy disposes pending requests and clears the
 * field handler's queue.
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
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.GemstoneSelectAdapter;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.ProductsBean;
import com.hs.shenglang.databinding.ActivityGemstoneShopBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.view.ExchangeGemstoneTipsDialog;
import com.hs.shenglang.view.GemstonePayDialog;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GemstoneShopActivity extends BaseActivity<ActivityGemstoneShopBinding, IPresenter> implements View.OnClickListener {

    /**
     * Holds each request's Disposable; it is disposed in onDestroy so that responses stop being
     * delivered to a destroyed activity.
     */
    private CompositeDisposable mDisposables;

    private GemstoneSelectAdapter mGridViewAdapter;
    private List<HeadRingBean> headRingBeans = new ArrayList<>();
    private SkeletonScreen skeletonScreen;
    /**
     * Created in initData and set to null in onDestroy; only the success dialog's auto-dismiss
     * uses it, while fullScrollUp and skeletonScreenHide post on Handler instances of their own.
     */
    private Handler handler;

    /**
     * 兑换商城
     */
    public static void startGemstoneShopActivity(Context context) {
        Intent intent = new Intent(context, GemstoneShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gemstone_shop;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.tvPurchase.setOnClickListener(this);
        mDisposables = new CompositeDisposable();
        handler = new Handler();
        titleBinding.tvTitle.setText("兑换商城");
        mBinding.gview.setNumColumns(3);
        mGridViewAdapter = new GemstoneSelectAdapter(this, headRingBeans);
        mBinding.gview.setAdapter(mGridViewAdapter);
        // The skeleton is shown before the request starts and is hidden from both the success and
        // the error callback.
        showSkeletonScreen();
        getProductsList("SHARD");
    }


    /**
     * 获取兑换商城商品列表
     */
    public void getProductsList(String type) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("type", type);
        // A single request for page 1 with page_size 999; no further pages are requested.
        map.put("page", "1");
        map.put("page_size", "999");
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getProductsList(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                skeletonScreenHide();
                showEmptyView();
            }

            @Override
            public void onNext(Response response) {
                skeletonScreenHide();
                // Success is checked against the literal code 2000; any other code, or a null or
                // empty list, shows the empty layout.
                if (response.code.intValue() == 2000) {/*获取成功*/
                    // When data is empty the method returns with the skeleton being hidden but
                    // with neither the content nor the empty layout set.
                    if (TextUtils.isEmpty(response.data.toString())) {
                        return;
                    }
                    ProductsBean bean = GsonTools.fromJson(new Gson().toJson(response.data), ProductsBean.class);
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        mBinding.emptyview.showContent();
                        // Items are appended to the list the adapter shares, and
                        // notifyDataSetInvalidated makes the grid redraw from it.
                        headRingBeans.addAll(bean.getList());
                        mGridViewAdapter.notifyDataSetInvalidated();
                        // Scrolls the enclosing ScrollView to the top 20 ms later.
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

    /**
     * 兑换宝石付款
     */
    public void showGemstonePayDialog(HeadRingBean headRingBean) {
        // The listener captures the dialog so doExchangeGemstone can dismiss it once the order
        // succeeds; on failure the dialog stays open.
        GemstonePayDialog startRenewDialog = new GemstonePayDialog(this, headRingBean);
        startRenewDialog.setOnDoExchangeClickListener(new GemstonePayDialog.onDoExchangeClickListener() {
            @Override
            public void onDoExchangeClick() {
                doExchangeGemstone(startRenewDialog, headRingBean);
            }
        });
        startRenewDialog.show();
    }

    /**
     * 宝石兑换提交
     */
    public void doExchangeGemstone(GemstonePayDialog startRenewDialog, HeadRingBean productBean) {
        SortedMap<String, Object> map = new TreeMap<>();
        // The order is for exactly one unit of the product. The map then goes through
        // HeadParamsUtils.setmParams and is sent as a JSON body, while the id is also passed
        // separately to postOrderProducts.
        map.put("product_id", productBean.getId());
        map.put("number", 1);
        HeadParamsUtils.setmParams(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postOrderProducts(productBean.getId(), body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // Errors only show the server message as a toast, as non-2000 codes do below, and
                // leave the pay dialog open.
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code.intValue() == 2000) {//兑换成功
                    startRenewDialog.dismiss();
                    showExchangeGemstoneTipsDialog(productBean.getName());
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    /*显示兑换成功dialog*/
    public void showExchangeGemstoneTipsDialog(String name) {
        ExchangeGemstoneTipsDialog exchangeGemstoneTipsDialog = new ExchangeGemstoneTipsDialog(this, name);
        exchangeGemstoneTipsDialog.show();
        // handler is null once onDestroy has run; in that case the dialog is shown without an
        // auto-dismiss.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The isFinishing check keeps the delayed run from dismissing a dialog of a
                    // finishing activity.
                    if (!isFinishing()) {
                        exchangeGemstoneTipsDialog.dismiss();
                    }
                }
            }, 3000);
        }
    }

    private void fullScrollUp() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This Handler is local, so onDestroy does not remove the post; the mBinding null
                // check guards the delayed run.
                if (mBinding != null) {
                    mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }
        }, 20L);
    }


    private void showSkeletonScreen() {
        // Overlays rootView with the item_skeleton_knapsack placeholder, without shimmer, until
        // skeletonScreenHide runs.
        skeletonScreen = Skeleton.bind(mBinding.rootView)
                .load(R.layout.item_skeleton_knapsack)
                .duration(800)
                .angle(0)
                .shimmer(false)
                .show();
    }

    public void skeletonScreenHide() {
        // Hides the placeholder 500 ms after a response, so it stays visible at least that long
        // even when the reply is fast.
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
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        if (handler != null) {
            // Removes every pending callback, including a queued dialog dismiss. It then nulls the
            // field, so showExchangeGemstoneTipsDialog no longer schedules anything.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
