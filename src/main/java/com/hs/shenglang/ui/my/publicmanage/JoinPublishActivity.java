/*
 * Shows a paged, searchable list of guilds to join, fetched with RxJava through a Retrofit API.
 * initData wires the click handlers and creates the API and the disposable container, then
 * initListener builds the adapters and the refresh, load-more and search listeners, requests the
 * first page with no keyword and shows a skeleton placeholder. Every request goes through
 * getListData, which records the keyword in searchWord and reads the shared page field. Its
 * callbacks end in getDataSuccess or getDataFail, which hide the skeleton and decide whether
 * load-more stays enabled.
 */
package com.hs.shenglang.ui.my.publicmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.PublichListAdapter;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.PublichListBean;
import com.hs.shenglang.databinding.ActivityJoinPublichBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.utils.SSLoadingUtils;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加入公会
 */
public class JoinPublishActivity extends BaseActivity<ActivityJoinPublichBinding, IPresenter> implements View.OnClickListener{

    /**
     * Created in initData and used by getListData for every page request.
     */
    private AppApi appApi;
    /**
     * Fixed page size sent as page_size; each call asks for 10 rows.
     */
    private int pageSize = 10;
    /**
     * 1-based page shared by search, refresh and load-more: the first two reset it to 1, load-more
     * increments it before requesting.
     */
    private int page = 1;
    /**
     * Last keyword passed to getListData, kept so load-more repeats the same query; empty means
     * the keyword parameter is left out.
     */
    private String searchWord = "";
    /**
     * Backing list handed to the adapter; it is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private List<PublichListBean.ListBean> publishListBeans = new ArrayList<>();
    private PublichListAdapter mPublichListAdapter;
    /**
     * Wraps the list adapter so the pull-to-refresh frame can add header and footer views; this
     * wrapper is what the RecyclerView shows.
     */
    private RecyclerAdapterWithHF mReAdapter;
    private SkeletonScreen skeletonScreen;
    /**
     * Holds each request's subscription; disposed in onDestroy.
     */
    private CompositeDisposable mDisposables;

    public static void startJoinPublishActivity(Context context) {
        Intent intent = new Intent(context, JoinPublishActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_join_publich;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("加入公会");
        titleLayoutBinding.setRight("入会须知");

        titleLayoutBinding.tvRight.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);

        // Must be set up before initListener runs, because initListener fires the first request at
        // once and needs both appApi and mDisposables.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops pending subscriptions so a late response does not update the views of a
        // destroyed screen.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                String etContent = mBinding.etSearch.getText().toString();
                // Blank input only shows a toast; no request is sent.
                if (TextUtils.isEmpty(etContent)) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                doSearch(etContent);
                break;
            case R.id.tv_right:
                /**
                 * 入会须知
                 */
                AppInitInfoBean appInitInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
                // The notice page opens only when the base URL is non-empty and the article id is
                // non-zero; the URL is the base string with the id appended, e.g. base "X" and id
                // 12 give "X12".
                if (appInitInfoBean != null && appInitInfoBean.getConfigure() != null && !TextUtils.isEmpty(appInitInfoBean.getConfigure().getArticle_full_text_h5_url()))
                    if (appInitInfoBean != null && appInitInfoBean.getArticle() != null && appInitInfoBean.getArticle().getGuild_join_notice() != 0)
                        WebActivity.startWebActivity(this, appInitInfoBean.getConfigure().getArticle_full_text_h5_url()+appInitInfoBean.getArticle().getGuild_join_notice(),"入会需知");
                break;
        }
    }

    private void doSearch(String keyWord) {
        // Clears old results and resets paging before the request, and re-enables load-more, which
        // an earlier failure may have turned off.
        SSLoadingUtils.showLoading(this, 2);
        publishListBeans.clear();
        mPublichListAdapter.notifyDataSetChanged();
        page = 1;
        mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
        getListData(keyWord);
    }

    private void initListener(){
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPublichListAdapter = new PublichListAdapter(this, publishListBeans);
        mReAdapter = new RecyclerAdapterWithHF(mPublichListAdapter);
        mBinding.recyclerView.setAdapter(mReAdapter);

        //下拉刷新设置
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down refresh reloads page 1 with an empty keyword, so it also replaces
                // searchWord with "".
                page = 1;
                getListData("");
            }
        });

        //上拉加载；
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the request, so the call asks for the next page of the
                // same search.
                page++;
                getListData(searchWord);
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String etContent = mBinding.etSearch.getText().toString();
                    if (!TextUtils.isEmpty(etContent)) {
                        doSearch(etContent);
                    } else {
                        ToastUtils.show("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });


        //初次加载
        page = 1;
        // The first request is sent with no keyword, then the skeleton is shown over the root
        // layout until a callback hides it.
        getListData("");
        //骨架屏
        showSkeletonScreen();
    }

    //骨架屏-show
    public void  showSkeletonScreen(){
        // Placeholder rows use the skeleton item layout with shimmer off.
        skeletonScreen =  Skeleton.bind(mBinding.llyRoot)
                .load(R.layout.item_skeleton_recyleview)
                .duration(800).angle(0).shimmer(false)
                .show();
    }

    //骨架屏-hide
    public  void  skeletonScreenHide(){
        // The hide is posted with a 500 ms delay; the null check covers a callback that runs
        // before showSkeletonScreen has set the field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }
        },500);
    }

    //list 数据
    public void getListData(String keyWord){
        // Stored before the request so a later load-more reuses this keyword.
        searchWord = keyWord;
        // Parameters are kept sorted by key; for page 2 with no keyword the map is {page=2,
        // page_size=10}.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("page_size", pageSize);
        if (!TextUtils.isEmpty(keyWord))
            params.put("keyword", keyWord);
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(appApi.getPublichList( params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :"+response.msg);
                SSLoadingUtils.hideLoading();
                // Network errors take the same path as an empty page.
                getDataFail();
            }
            @Override
            public void onNext(Response response) {
                SSLoadingUtils.hideLoading();
                // Success needs the success code and data that is neither empty nor "{}"; the data
                // is turned back into JSON and parsed into PublichListBean.
                if(response.code == Constant.SUCCESS){
                   if (response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")){
                       Gson gson=new Gson();
                       String json = gson.toJson(response.data);
                       PublichListBean publichListBean = GsonTools.fromJson(json, PublichListBean.class);
                       if ( publichListBean != null && publichListBean.getList() != null && publichListBean.getList().size()>0){
                           // Page 1 replaces the list and later pages append, e.g. a second page
                           // of 10 grows the list from 10 to 20.
                           if(page==1)publishListBeans.clear();
                           publishListBeans.addAll(publichListBean.getList());
                           mPublichListAdapter.notifyDataSetChanged();
                           getDataSuccess();
                       }else{
                           // An empty page is treated as a failure, which turns load-more off and
                           // so ends paging for this query.
                           getDataFail();
                       }
                   }else{
                        getDataFail();
                   }
                }else{
                    getDataFail();
                }
            }
        }));
    }

    public void getDataSuccess(){
        skeletonScreenHide();
        mBinding.emptyview.showContent();
        // After a refresh, load-more is enabled again and the footer text cleared; after a
        // load-more, only that load is marked complete.
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    public void getDataFail(){
        skeletonScreenHide();
        // The empty view is shown only when a refresh fails; a failed load-more keeps the rows
        // already shown. Both paths disable load-more until doSearch or a successful refresh
        // enables it.
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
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

    @Override
    public boolean isLoadTitleLayout() {
        // Both flags ask the base class for the title layout that initData fills through
        // titleLayoutBinding.
        return true;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    /**
     * event  bus
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only the "action_public_refresh" event starts an automatic refresh; any other event name
        // is ignored.
        if(event.getEventName().equals("action_public_refresh")){
            mBinding.ptrRecyclerViewFrame.autoRefresh();
        }
    }
}
