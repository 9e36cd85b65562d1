/*
 * Shows a paged list of guild applications for one type value in a pull-to-refresh RecyclerView.
 * newInstance stores the type in the fragment arguments, and initData reads it, creates the API
 * and the disposable container, then calls initListener. initListener wires the adapter and the
 * refresh and load-more handlers and starts a refresh. Each refresh clears the shared list and
 * resets page to 1, each load-more increments page, and both call getListData, whose result ends
 * in getDataSuccess or getDataFail to update the refresh frame and the empty view. Pending
 * requests are disposed in onDestroy.
 */
package com.hs.shenglang.ui.my.publicmanage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.PublichMamageAdapter;
import com.hs.shenglang.bean.PublichMamageBean;
import com.hs.shenglang.databinding.FragmentPublichMamageBindingImpl;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 类描述：公会管理
 **/
public class PublichManageragment extends BaseFragment<FragmentPublichMamageBindingImpl, IPresenter> {

    /**
     * Both this and mDisposables are created in initData, and getListData dereferences them, so it
     * must not run before initData.
     */
    private AppApi appApi;
    private CompositeDisposable mDisposables;

    private PublichMamageAdapter publichMamageAdapter;
    private RecyclerAdapterWithHF mReAdapter;
    /**
     * Backing list shared with the adapter: a refresh clears it and each successful page is
     * appended to it.
     */
    private List<PublichMamageBean.ListBean> publichMamageBeans = new ArrayList<>();
    private int type;
    /**
     * pagesize is sent as page_size; page is 1-based, reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private int pagesize = 10;
    private int page = 1;

    public static PublichManageragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        PublichManageragment fragment = new PublichManageragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_publich_mamage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        // getArguments() is only filled when the fragment comes from newInstance; the same type is
        // sent with every list request and is also given to the adapter.
        type = getArguments().getInt("type");
        LogUtils.i(TAG, "type :" + type);
        initListener();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    private void initListener() {
        /*设置行布局管理器*/
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds this same list instance, so clear/addAll on publichMamageBeans
        // followed by notifyDataSetChanged is what updates the screen.
        publichMamageAdapter = new PublichMamageAdapter(publichMamageBeans, getActivity(), type);
        mReAdapter = new RecyclerAdapterWithHF(publichMamageAdapter);
        mBinding.recyclerView.setAdapter(mReAdapter);
        mBinding.ptrRecyclerViewFrame.autoRefresh();
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list is cleared before the request, so it is empty on screen while the first
                // page loads; page must be reset before getListData reads it.
                publichMamageBeans.clear();
                publichMamageAdapter.notifyDataSetChanged();
                page = 1;
                getListData();
            }
        });
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page keeps the new value even when that page fails or comes back empty;
                // getDataFail then switches load-more off, and only a refresh sets page back to 1.
                page = page + 1;
                getListData();
            }
        });
    }

    public void autoRefresh() {
        mBinding.ptrRecyclerViewFrame.autoRefresh();
    }

    /*获取行会申请列表*/
    public void getListData() {
        // Example: after the second load-more with type 1, the map holds page=3, page_size=10,
        // type=1, ordered by key because it is a TreeMap.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("page_size", pagesize);
        map.put("type", type);
        HeadParamsUtils.setmParams(map);
        // The returned Disposable is kept in mDisposables so onDestroy can cancel a request still
        // in flight.
        mDisposables.add(RxUtils.rx(appApi.getGuildAppliesList(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                getDataFail();
            }

            @Override
            public void onNext(Response response) {
                if (response.code.intValue() == Constant.SUCCESS) {
                    // A success code whose data is empty or "{}" counts as an empty result and
                    // goes to getDataFail.
                    if (response == null || TextUtils.isEmpty(response.data.toString())
                            || response.data.toString().equals("{}")) {
                        getDataFail();
                        return;
                    }
                    /*获取成功*/
                    PublichMamageBean bean = GsonTools.fromJson(new Gson().toJson(response.data), PublichMamageBean.class);
                    if (bean != null) {
                        if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
                            getDataFail();
                        } else {
                            // Appends rather than replaces, so the list grows page by page; only
                            // the refresh handler clears it.
                            publichMamageBeans.addAll(bean.getList());
                            publichMamageAdapter.notifyDataSetChanged();
                            getDataSuccess();
                        }
                    } else {
                        getDataFail();
                    }
                } else {
                    getDataFail();
                }
            }
        }));
    }

    /*获取数据成功*/
    public void getDataSuccess() {
        /*显示列表内容*/
        mBinding.emptyview.showContent();
        // isRefresh separates a refresh from a load-more; after a refresh, load-more is switched
        // back on because an earlier empty page may have turned it off.
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    /*获取失败或列表为空*/
    public void getDataFail() {
        // On refresh the empty layout replaces the list; on load-more the items already shown
        // stay. In both cases load-more is switched off.
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            /*显示空布局*/
            mBinding.emptyview.empty()
                    .setEmptyDrawable(R.mipmap.default_img_empty)
                    .setEmptyText(getResources().getString(R.string.empty_str))
                    .setButtonStatus(View.GONE)
                    .show();
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }
}
