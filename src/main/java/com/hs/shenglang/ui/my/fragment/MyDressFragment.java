/*
 * Fetches the ornaments of one type (a head ring type by default) the first time the page becomes
 * visible and shows them in a two-column grid. The grid always starts with a "默认" cell, followed
 * by the server's items. getOrnamentsList remembers which item the server marks as in use.
 * patchOrnaments equips the tapped item or unequips the one in use, then asks the hosting
 * MyDressActivity to refresh and reloads this list.
 */
package com.hs.shenglang.ui.my.fragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.HeadRingAdapter;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.OrnamentsBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.shop.MyDressActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.view.ScrollGridView;
import com.braritec.android.basic.base.LazyLoadFragment;
import com.braritec.android.ui.view.emptyView.EmptyView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyDressFragment extends LazyLoadFragment {
    private EmptyView emptyview;
    private AppApi appApi;
    private CompositeDisposable mDisposables;
    private ScrollGridView gview;
    /**
     * The adapter receives this value when it is constructed in initView, so setPageType must be
     * called before then; each request also reads it.
     */
    private String type = "AVATAR_RING"; //头像框AVATAR_RING
    /**
     * The same list instance is owned by the adapter, so it is cleared and refilled in place and
     * then the adapter is notified.
     */
    private List<HeadRingBean> headRingBeans = new ArrayList<>();
    private HeadRingAdapter mGridViewAdapter;
    private OrnamentsBean ornamentsBean;
    /**
     * The item whose is_use is 1 in the latest response; patchOrnaments sends this item's ids when
     * unequipping.
     */
    private HeadRingBean selectHeadRingBean;
    /**
     * Cleared by the first response, whether it succeeds or fails, so lazyLoad fetches at most
     * once; later reloads come only from patchOrnaments or a direct call.
     */
    private boolean isFirstRequestSuccess = true;//第一次请求处理

    @Override
    public int setContentView() {
        return R.layout.fragment_my_dress;
    }

    /**
     * Returns the adapter's current selection rather than the selectHeadRingBean field; it needs
     * initView to have run, or the adapter is still null.
     */
    public HeadRingBean getSelectHeadRingBean() {
        return mGridViewAdapter.getSelectHeadRingBean();
    }

    public void setSelectUI(int product_id) {
        mGridViewAdapter.setSelectUI(product_id);
    }

    public void setPageType(String type) {
        this.type = type;
    }

    @Override
    protected void lazyLoad() {//显示给用户，才开始请求数据
        LogUtils.i(LazyLoadFragment.class.getSimpleName(), getClass().getSimpleName() + (isInit ? "已经初始并已经显示给用户可以加载数据" : "没有初始化不能加载数据") + ">>>>>>>>>>>>>>>>>>>" + type);
        // isInit comes from LazyLoadFragment and guards against requesting before the views and
        // appApi exist.
        if (isInit && isFirstRequestSuccess) {
            getOrnamentsList();
        }
    }

    @Override
    protected void initView() {
        LogUtils.i(LazyLoadFragment.class.getSimpleName(), "MyDressFragment initView");
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        emptyview = view.findViewById(R.id.emptyview);
        gview = view.findViewById(R.id.gview);
        mGridViewAdapter = new HeadRingAdapter(getActivity(), headRingBeans, type);
        gview.setNumColumns(2);
        gview.setAdapter(mGridViewAdapter);

    }

    @Override
    protected void stopLoad() {//对用户不可见，可以停止加载数据
        LogUtils.i(LazyLoadFragment.class.getSimpleName(), "已经对用户不可见，可以停止加载数据");
    }

    @Override
    public void onDestroyView() {
        if (mDisposables != null) {
            // clear() rather than dispose() keeps the holder usable, so requests made after the
            // view is recreated are still accepted.
            mDisposables.clear();
        }
        super.onDestroyView();
    }

    public void getOrnamentsList() {
        // Reset so that an item from a previous response is not kept when nothing is in use now.
        selectHeadRingBean = null;
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("type", type);
        params.put("page", "1");
        params.put("page_size", "999");
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(appApi.getOrnamentsList(params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                isFirstRequestSuccess = false;
            }

            @Override
            public void onNext(Response response) {
                // Set before the code check, so a failed first load is not retried when the page
                // becomes visible again.
                isFirstRequestSuccess = false;
                if (response.code == Constant.SUCCESS) {
                    if (response != null && (!TextUtils.isEmpty(response.data.toString())) && (!response.data.toString().equals("{}"))) {
                        Gson gson = new Gson();
                        ornamentsBean = GsonTools.fromJson(gson.toJson(response.data), OrnamentsBean.class);
                        if (null != ornamentsBean && ornamentsBean.getList() != null && ornamentsBean.getList().size() > 0) {
                            for (int i = 0; i < ornamentsBean.getList().size(); i++) {
                                // If several items are flagged as in use, the last one in the list
                                // wins.
                                if (ornamentsBean.getList().get(i).getIs_use() == 1) {
                                    selectHeadRingBean = ornamentsBean.getList().get(i);
                                }
                            }
                        }
                        // Reached only with a non-empty payload; otherwise the grid keeps its
                        // previous contents.
                        setDressList();
                    }
                }
            }
        }));
    }

    /**
     * Rebuilds the grid as the "默认" cell at index 0 followed by the server's items. For example,
     * three items with the second in use give four cells, with the adapter selecting by that
     * item's product_id. With nothing in use, or with no items, position 0 ("默认") is selected.
     */
    private void setDressList() {
        if (null != ornamentsBean && ornamentsBean.getList() != null && ornamentsBean.getList().size() > 0) {

            headRingBeans.clear();
            HeadRingBean headRingBean = new HeadRingBean();
            headRingBean.setUse_head_ring(0);
            headRingBean.setName("默认");
            headRingBeans.add(headRingBean);
            headRingBeans.addAll(ornamentsBean.getList());
            if (null != selectHeadRingBean) {
                mGridViewAdapter.updateSelectIndex(selectHeadRingBean.getProduct_id());

            } else {
                mGridViewAdapter.selectPosition = 0;
            }
            mGridViewAdapter.notifyDataSetChanged();
        } else {
            headRingBeans.clear();
            HeadRingBean headRingBean = new HeadRingBean();
            headRingBean.setUse_head_ring(0);
            headRingBean.setName("默认");
            headRingBeans.add(headRingBean);
            mGridViewAdapter.selectPosition = 0;
            mGridViewAdapter.notifyDataSetChanged();
        }
    }


    /**
     * A bean with use_head_ring 1 is equipped with is_use 1. Any other bean unequips the item
     * currently in use with is_use 0. A product_id of 0, such as "默认" chosen while nothing is in
     * use, sends no request. ornament_id is added only when the id is positive.
     */
    public void patchOrnaments(HeadRingBean headRingBean) {
        SortedMap<String, Object> params = new TreeMap<>();
        int product_id = 0;
        int id = 0;

        if (headRingBean.getUse_head_ring() == 1) {
            params.put("is_use", 1);
            product_id = headRingBean.getProduct_id();
            id = headRingBean.getId();
        } else {
            params.put("is_use", 0);
            if (null != selectHeadRingBean) {
                product_id = selectHeadRingBean.getProduct_id();
                id = selectHeadRingBean.getId();

            }
        }
        if (product_id == 0) {
            return;
        }
        if (id > 0) {
            params.put("ornament_id", id);
        }
        params.put("product_id", product_id);
        HeadParamsUtils.setmParams(params);
        LogUtils.i(LazyLoadFragment.class.getSimpleName(), "patchOrnaments product_id :" + product_id);
        final MediaType type = MediaType.parse("application/json; charset=utf-8");
        // The sorted parameter map is sent as the JSON body, and product_id is also passed
        // separately to the call.
        RequestBody requestBody = RequestBody.create(type, new Gson().toJson(params));
        mDisposables.add(RxUtils.rx(appApi.patchOrnaments(requestBody, product_id), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                ToastUtils.show(response.getMsg());
                // On success the host activity is cast to MyDressActivity, so this fragment must
                // live there. The list is then reloaded, which resets the selection from the
                // server's is_use flags.
                if (response.code == Constant.SUCCESS) {
                    ((MyDressActivity) getActivity()).updateProducts();
                    getOrnamentsList();
                }
            }
        }));
    }

}
