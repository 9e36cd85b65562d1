/*
 * Shows a pull-to-refresh list of activities loaded ten at a time. The first load and each pull
 * refresh go through updateActionListData, which resets page to 1, while load-more advances page,
 * and both paths call getActionListData. That method merges each page into totalActionListBeans,
 * clearing it on page 1, then calls getDataSuccess or getDataFail, which branch on page to decide
 * between full-screen and footer-only UI changes. A skeleton overlay covers the list until the
 * first page has loaded.
 */
package com.hs.shenglang.ui.explore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ActionListAdapter;
import com.hs.shenglang.bean.ActionListBean;
import com.hs.shenglang.databinding.ActivityActionListBinding;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ActionListActivity extends BaseActivity<ActivityActionListBinding, IPresenter> implements View.OnClickListener {

    private ImageView emptyView;
    private CompositeDisposable mDisposables;
    /**
     * This list is passed to the adapter's constructor and to updateData, so the adapter and this
     * class work on the same list.
     */
    private List<ActionListBean> totalActionListBeans = new ArrayList<>();
    /**
     * This is the page currently being requested. updateActionListData resets it to 1, and
     * load-more advances it before the request is made.
     */
    private int page = 1;
    private ActionListAdapter actionListAdapter;
    private RecyclerAdapterWithHF mReAdapter;

    public static void startActionListActivity(Context mContext) {
        Intent in = new Intent(mContext, ActionListActivity.class);
        mContext.startActivity(in);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_action_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("精彩活动");
        mDisposables = new CompositeDisposable();
        actionListAdapter = new ActionListAdapter(this, totalActionListBeans);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header/footer wrapper, not actionListAdapter, is what gets set on the RecyclerView.
        mReAdapter = new RecyclerAdapterWithHF(actionListAdapter);
        //添加自定义分割线
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap below every item.
                outRect.bottom = UIUtil.dip2px(getApplicationContext(), 10);
            }
        });
        mBinding.recyclerView.setAdapter(mReAdapter);
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateActionListData();
            }
        });
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the request. If that page comes back empty or fails,
                // getDataFail turns load-more off instead of undoing the increment.
                page += 1;
                getActionListData();
            }
        });
        emptyView = (ImageView) findViewById(R.id.empty_view);
        // The skeleton must be shown before the first request so that skeletonScreenHide finds
        // isShowSkeleton true and schedules the hide.
        showSkeletonScreen();
        updateActionListData();
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null)
            mDisposables.dispose();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    public void updateActionListData() {
        page = 1;
        // clear() disposes any in-flight request, including a pending load-more, so an old page
        // cannot be appended after the reset. Unlike dispose(), it keeps the container usable for
        // the new request.
        mDisposables.clear();
        getActionListData();
    }

    private void getActionListData() {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("page", page);
        // Each request asks for the page number held in page, with a page_size of 10.
        params.put("page_size", 10);
        HeadParamsUtils.setmParams(params);
        Disposable subscribe = RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getActionList(params), new OnNextOnError<com.hs.shenglang.net.Response>() {
            @Override
            public void onNext(@NonNull com.hs.shenglang.net.Response response) {
                if (response.code == Constant.SUCCESS) {
                    // response.data is serialized back to JSON so GsonTools can parse it as a list
                    // of ActionListBean.
                    String data = new Gson().toJson(response.data);
                    List<ActionListBean> actionListBeans = GsonTools.getBeanInArrayData(data, ActionListBean.class);
                    // On page 1 the list is emptied before new items are added. For example,
                    // refreshing after three loads of 10 items drops all 30 and refills the list
                    // with the first 10.
                    if (page == 1) {
                        if (totalActionListBeans != null && totalActionListBeans.size() > 0) {
                            totalActionListBeans.clear();
                        }
                    }
                    // An empty page counts as a failure. On page 1 this shows the empty view, and
                    // on later pages it turns load-more off, which is how the end of the list
                    // stops further loading.
                    if (actionListBeans != null && actionListBeans.size() > 0) {
                        totalActionListBeans.addAll(actionListBeans);
                        actionListAdapter.updateData(totalActionListBeans);
                        getDataSuccess();
                    } else {
                        getDataFail();
                    }

                } else {
                    getDataFail();
                }

            }

            @Override
            public void onError(@NonNull com.hs.shenglang.net.Response response) {
                getDataFail();
            }
        });
        mDisposables.add(subscribe);
    }

    /**
     * On page 1 this ends the refresh and turns load-more back on, since an earlier failure may
     * have disabled it. The footer text is cleared. Later pages only complete the load-more.
     */
    public void getDataSuccess() {
        mBinding.emptyview.showContent();
        emptyView.setVisibility(View.GONE);
        mBinding.ptrRecyclerViewFrame.setVisibility(View.VISIBLE);
        if (page == 1) {
            skeletonScreenHide();
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    /**
     * On page 1 the list area is hidden and the empty image is shown. On later pages only
     * load-more is disabled, so the items already loaded stay visible.
     */
    public void getDataFail() {
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
            mBinding.ptrRecyclerViewFrame.setVisibility(View.GONE);
            skeletonScreenHide();
            showEmptyView();
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    private SkeletonScreen skeletonScreen;

    public void showSkeletonScreen() {
        isShowSkeleton = true;
        // The skeleton is bound over the refresh frame with the item_skeleton_recyleview layout,
        // an 800 duration and shimmer off.
        skeletonScreen = Skeleton.bind(mBinding.ptrRecyclerViewFrame)
                .load(R.layout.item_skeleton_recyleview)
                .duration(800)
                .angle(0)
                .shimmer(false)
                .show();
    }

    /**
     * This flag makes sure the hide is scheduled only once, for the first result after
     * showSkeletonScreen.
     */
    private boolean isShowSkeleton;

    public void skeletonScreenHide() {
        if (isShowSkeleton) {
            isShowSkeleton = false;
            Handler handler = new Handler();
            // The hide runs 500 ms later. The null check covers the case where the skeleton was
            // never bound.
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }
            }, 500);
        }
    }

    public void showEmptyView() {

    }


}
