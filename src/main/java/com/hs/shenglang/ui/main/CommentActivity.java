/*
 * Shows a paged list of comment messages loaded from the server, with pull-to-refresh and
 * load-more. initData creates the API client and the CompositeDisposable before initListener wires
 * the adapter and the refresh callbacks, then requests page 1 and shows a skeleton placeholder.
 * Each response appends rows to mCommentsListBeans, the list the adapter reads, and getDataSuccess
 * or getDataFail then sets the refresh, load-more and empty-view states from the current page.
 * Tapping reply opens the detail screen for that row's moment id, and onDestroy disposes pending
 * requests.
 */
package com.hs.shenglang.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.CommentAdapter;
import com.hs.shenglang.bean.CommentsListBean;
import com.hs.shenglang.databinding.FragmentNullRecycleBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.dync.DynaDetailActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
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
 * ================================================
 * 类说明：评论列表ACTIVITY
 * ================================================
 */
public class CommentActivity extends BaseActivity<FragmentNullRecycleBinding, IPresenter> implements View.OnClickListener {
    private AppApi appApi;
    /**
     * Backing list passed to CommentAdapter; it is only changed in place with clear and addAll, so
     * the adapter keeps the same reference, and each change is followed by notifyDataSetChanged.
     */
    private List<CommentsListBean> mCommentsListBeans = new ArrayList<>();
    private RecyclerAdapterWithHF mReAdapter;
    private CommentAdapter adapter;
    /**
     * Page size is sent as pageSize and is also used to judge whether a full page came back.
     */
    private int pagesize = 10;
    /**
     * One-based page index: reset to 1 on refresh and incremented before each load-more request.
     */
    private int page = 1;

    /**
     * Starts the screen with no extras, so it needs no arguments from the caller.
     */
    public static void startCommentActivity(Context context) {
        Intent intent = new Intent(context, CommentActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fragment_null_recycle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("互动消息");
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        // Must be created before initListener runs, because initListener calls updateCommentData,
        // which reaches getData and adds to this container.
        mDisposables = new CompositeDisposable();
        initListener();
    }

    private CompositeDisposable mDisposables;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData has created the container.
        if (mDisposables != null) {
            // Disposing cancels any request still running, so its callbacks do not touch the
            // binding after the screen is gone.
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void initListener() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list instance that getData appends to.
        adapter = new CommentAdapter(mCommentsListBeans);
        adapter.setRecyclerItemClickListener(new CommentAdapter.CommentCallback() {
            @Override
            public void onReplyClick(int position) {//回复
                DynaDetailActivity.startDynaDetailActivity(CommentActivity.this, mCommentsListBeans.get(position).getMoment_id());
            }

            @Override
            public void onLikeClick(View view, int position) {

            }
        });
        mReAdapter = new RecyclerAdapterWithHF(adapter);
        mBinding.recyclerView.setAdapter(mReAdapter);

        // Pulling down restarts from page 1 through updateCommentData.
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateCommentData();
            }
        });
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page advances before the request, so after a first page of 10 rows this asks
                // for page 2 and appends its rows.
                page++;
                getData();
            }
        });
        // The first load starts before the skeleton is shown; it is hidden by skeletonScreenHide
        // once the first response succeeds or fails.
        updateCommentData();
        showSkeletonScreen();
    }

    /**
     * Clears rows and notifies at once so stale items are not shown while page 1 reloads.
     */
    public void updateCommentData() {
        mCommentsListBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getData();
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    private void getData() {
        // The TreeMap keeps the parameter keys in sorted order; it is passed to
        // HeadParamsUtils.setmParams before being sent.
        SortedMap<String, Object> sort = new TreeMap<>();
        sort.put("page", page);
        sort.put("pageSize", pagesize);
        HeadParamsUtils.setmParams(sort);
        mDisposables.add(RxUtils.rx(appApi.getCommentsList(sort), new OnNextOnError<Response>() {
            @Override
            public void onError(Response o) {
                LogUtils.i(TAG, "onError :" + o.msg);
                getDataFail();
            }

            @Override
            public void onNext(Response o) {
                // Only a success code reaches parsing; a success whose data is empty or "{}" is
                // treated as a failure.
                if (o.code == Constant.SUCCESS) {
                    if (o == null || TextUtils.isEmpty(o.data.toString()) || o.data.toString().equals("{}")) {
                        getDataFail();
                        return;
                    }

                    // The data object is turned back into JSON and parsed as a list of
                    // CommentsListBean, then appended, since a refresh has already cleared the
                    // list.
                    List<CommentsListBean> mList = GsonTools.getDataInList2(new Gson().toJson(o.data), CommentsListBean.class);
                    mCommentsListBeans.addAll(mList);
                    adapter.notifyDataSetChanged();
                    getDataSuccess();
                } else {
                    getDataFail();
                }
            }
        }));
    }

    private SkeletonScreen skeletonScreen;

    public void getDataSuccess() {
        mBinding.emptyview.showContent();
        // First page or refresh: hide the skeleton, end the refresh and re-enable load-more. The
        // flag is true only when the list holds full pages, e.g. 10 rows on page 1 gives 10 >= 10,
        // true, but 17 rows on page 2 gives 17 >= 20, false.
        if (mBinding.ptrRecyclerViewFrame.isRefresh() || page == 1) {
            skeletonScreenHide();
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(mCommentsListBeans.size() >= page * pagesize);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(mCommentsListBeans.size() >= page * pagesize);
        }
    }

    /**
     * On the first page the empty view replaces the list; on a later page the loaded rows stay and
     * only load-more is turned off.
     */
    public void getDataFail() {
        if (mBinding.ptrRecyclerViewFrame.isRefresh() || page == 1) {
            skeletonScreenHide();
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

    /**
     * Makes sure the skeleton hide is scheduled once per show.
     */
    private boolean isShowSkeleton;

    public void showSkeletonScreen() {
        isShowSkeleton = true;
        // Overlays the root view with the placeholder layout until skeletonScreenHide runs.
        skeletonScreen = Skeleton.bind(mBinding.llyRootView)
                .load(R.layout.item_skeleton_recyleview)
                .duration(800)
                .shimmer(false)
                .angle(0)
                .show();
    }

    public void skeletonScreenHide() {
        // Only the first call after showSkeletonScreen schedules the hide, which runs after a 500
        // ms delay.
        if (isShowSkeleton) {
            isShowSkeleton = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }
            }, 500);
        }
    }
}
