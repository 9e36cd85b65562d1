/*
 * Shows one kind of account record as a paged list, picked by type 0 to 4, with each kind read
 * from its own AppApi endpoint. The first request runs from lazyLoad and a skeleton placeholder
 * covers the list until the answer comes. Pull-to-refresh clears the list and reloads page 1, and
 * load-more asks for the next page. getListData picks the endpoint, doRequest appends each
 * returned page to the list the adapter shares, and getDataSuccess or getDataFail then settles the
 * refresh frame, the empty view and the skeleton.
 */
package com.hs.shenglang.ui.my.wallet.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.AccountDetailAdapter;
import com.hs.shenglang.bean.AccountDetailBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.LazyLoadFragment;
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class AccountDetailFragment extends LazyLoadFragment {

    private RecyclerView recyclerView;
    private SSPtrClassicFrameLayout ptrRecyclerViewFrame;
    private EmptyView emptyview;
    private AccountDetailAdapter mAccountDetailAdapter;
    private RecyclerAdapterWithHF mReAdapter;
    /**
     * The adapter holds this same list, so pages are added in place and the adapter is told with
     * notifyDataSetChanged.
     */
    private List<AccountDetailBean> mAccountDetailBean = new ArrayList<>();

    private int pagesize = 10;
    /**
     * One-based page index; it is set back to 1 before the first load and before each refresh.
     */
    private int page = 1;
    /**
     * Values outside 0 to 4 make getListData send no request at all.
     */
    private int type;
    private AppApi appApi;
    private CompositeDisposable mDisposables;
    private SkeletonScreen skeletonScreen;
    /**
     * Guards skeletonScreenHide so that each shown skeleton posts only one delayed hide.
     */
    private boolean isShowSkeleton;
    /**
     * Set when a request answers, whether it succeeded or failed, so lazyLoad fetches only until
     * the first answer.
     */
    private boolean isRequestSuccess;

    public AccountDetailFragment() {

    }

    /**
     * Must be called before initView, because initListener passes the current type to the adapter
     * once, when it creates it.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_account_detail;
    }

    @Override
    protected void lazyLoad() {
        LogUtils.i("LazyLoadFragment", "AccountDetailFragment" + (isInit ? "已经初始并已经显示给用户可以加载数据" : "没有初始化不能加载数据") + ">>>>>>>>>>>>>>>>>>>" + type);
        if (isInit) {
            // After any answer, showing the fragment again keeps the loaded list and does not load
            // it again.
            if (!isRequestSuccess) {
                page = 1;
                getListData();
                // The skeleton is hidden from getDataSuccess or getDataFail once the request
                // answers.
                showSkeletonScreen();
            }
        }
    }

    @Override
    protected void stopLoad() {

    }

    @Override
    protected void initView() {
        // appApi and mDisposables must exist before any getListData call, because doRequest uses
        // both.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        recyclerView = view.findViewById(R.id.recyclerView);
        ptrRecyclerViewFrame = view.findViewById(R.id.ptr_recycler_view_frame);
        emptyview = view.findViewById(R.id.emptyview);
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // Disposes every request subscription that doRequest added.
            mDisposables.dispose();
        }
    }

    private void initListener() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps mAccountDetailBean itself, so later addAll calls appear after
        // notifyDataSetChanged.
        mAccountDetailAdapter = new AccountDetailAdapter(mAccountDetailBean, getActivity(), type);
        mReAdapter = new RecyclerAdapterWithHF(mAccountDetailAdapter);
        recyclerView.setAdapter(mReAdapter);

        ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                // The list is cleared before the fetch, so page 1 replaces the old rows instead of
                // being appended after them.
                mAccountDetailBean.clear();
                mAccountDetailAdapter.notifyDataSetChanged();
                getListData();
            }
        });
        ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // After page 2 has loaded this asks for page 3; a failed or empty page disables
                // load-more through getDataFail.
                page = page + 1;
                getListData();
            }
        });

    }

    /**
     * 获取列表数据
     */

    public void getListData() {

        LogUtils.i("LazyLoadFragment", "getListData type:" + type);

        // The branches differ only in the endpoint; each builds a TreeMap with keys in sorted
        // order, holding page and page_size.
        if (type == 0) {
            SortedMap<String, Object> map = new TreeMap<>();
            map.put("page", page);
            map.put("page_size", pagesize);
            HeadParamsUtils.setmParams(map);
            //钻石
            doRequest(appApi.getDiamondRrecord(map));
        } else if (type == 1) {
            //豆子
            SortedMap<String, Object> map = new TreeMap<>();
            map.put("page", page);
            map.put("page_size", pagesize);
            HeadParamsUtils.setmParams(map);
            doRequest(appApi.getBeans(map));
        } else if (type == 2) {
            //提现
            SortedMap<String, Object> map = new TreeMap<>();
            map.put("page", page);
            map.put("page_size", pagesize);
            HeadParamsUtils.setmParams(map);
            doRequest(appApi.getWithdraw(map));
        } else if (type == 3) {
            //金币
            SortedMap<String, Object> map = new TreeMap<>();
            map.put("page", page);
            map.put("page_size", pagesize);
            HeadParamsUtils.setmParams(map);
            doRequest(appApi.getGolds(map));
        } else if (type == 4) {
            //宝石
            SortedMap<String, Object> map = new TreeMap<>();
            map.put("page", page);
            map.put("page_size", pagesize);
            HeadParamsUtils.setmParams(map);
            doRequest(appApi.getGem(map));
        }
    }

    public void doRequest(Flowable<Response> params) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("page_size", pagesize);
        HeadParamsUtils.setmParams(map);
        // The subscription is kept in mDisposables so onDestroy can dispose it.
        mDisposables.add(RxUtils.rx(params, new OnNextOnError<Response>() {

            @Override
            public void onNext(Response response) {

                // Set before the response code is checked, so an error answer also stops lazyLoad
                // from fetching again.
                isRequestSuccess = true;

                if (response.code == Constant.SUCCESS) {
                    // A data value that prints as an empty string or as "{}" counts as no records.
                    if (response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                        // data is written back to JSON with Gson and parsed again as a list of
                        // AccountDetailBean.
                        List<AccountDetailBean> search_List = GsonTools.getDataInList2(new Gson().toJson(response.data), AccountDetailBean.class);
                        if (search_List != null && search_List.size() > 0) {
                            mAccountDetailBean.addAll(search_List);
                            mAccountDetailAdapter.notifyDataSetChanged();
                            getDataSuccess();
                        } else {
                            // An empty page goes to getDataFail: on a refresh this shows the empty
                            // view, and on load-more it turns load-more off, ending the list.
                            getDataFail();
                        }
                    } else {
                        getDataFail();
                    }

                } else {
                    getDataFail();
                }

            }

            @Override
            public void onError(Response response) {
                isRequestSuccess = true;
                getDataFail();
            }
        }));
    }

    /**
     * 骨架屏
     */
    public void showSkeletonScreen() {
        isShowSkeleton = true;
        // The skeleton is bound to emptyview and shows the placeholder layout in its place until
        // hide is called.
        skeletonScreen = Skeleton.bind(emptyview)
                .load(R.layout.item_skeleton_account_detail) //加载骨架屏布局文件
                .duration(800)   //动画速率
                .angle(0)        //设置动画倾斜角度
                .shimmer(false)   //动画暂停
                .show();
    }

    public void skeletonScreenHide() {
        if (isShowSkeleton) {
            isShowSkeleton = false;
            // The hide runs 500 ms later on the looper of the thread that calls this method.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }

                }
            }, 500); //延迟0.5秒执行
        }
    }

    public void getDataSuccess() {
        emptyview.showContent();
        skeletonScreenHide();
        // On a refresh, load-more is turned on again, because an earlier failure may have turned
        // it off.
        if (ptrRecyclerViewFrame.isRefresh()) {
            ptrRecyclerViewFrame.refreshComplete();
            ptrRecyclerViewFrame.setLoadMoreEnable(true);
            ptrRecyclerViewFrame.loadMoreComplete(true);

            ptrRecyclerViewFrame.setFootText("");
        } else {
            ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    public void getDataFail() {
        skeletonScreenHide();
        if (ptrRecyclerViewFrame.isRefresh()) {
            // Only a failed refresh shows the empty placeholder; a failed load-more keeps the rows
            // already shown.
            emptyview.empty().setEmptyDrawable(R.mipmap.default_img_empty).setEmptyText(getResources().getString(R.string.empty_str)).setButtonStatus(View.GONE).show();
            ptrRecyclerViewFrame.refreshComplete();
            ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {

            ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }
}
