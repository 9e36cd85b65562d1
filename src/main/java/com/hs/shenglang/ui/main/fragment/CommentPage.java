/*
 * A paged list of comments in which tapping reply opens the detail page of the comment's moment.
 * Pull-to-refresh clears the shared list, resets page to 1 and calls getData, while load-more
 * increments page and calls getData. Rows that arrive are appended to mCommentsListBeans, the same
 * list the CommentAdapter was built over, and the adapter is then notified. getDataSuccess and
 * getDataFail check whether a refresh is in progress to choose between updating the empty view and
 * updating the load-more footer.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.CommentAdapter;
import com.hs.shenglang.bean.CommentsListBean;
import com.hs.shenglang.databinding.FragmentNullRecycleBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.dync.DynaDetailActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class CommentPage extends BaseFragment<FragmentNullRecycleBinding, IPresenter> {
    private AppApi appApi;
    private CompositeDisposable mDisposables;
    private CommentAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<CommentsListBean> mCommentsListBeans = new ArrayList<>();
    private RecyclerAdapterWithHF mReAdapter;
    /**
     * Sent as pageSize, and page is the number of the page the next getData call requests.
     */
    private int pagesize = 10;
    private int page = 1;

    @Override
    public void setData(Object data) {
    }

    public static CommentPage newInstance() {
        return new CommentPage();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        initListener();
    }

    private void initListener() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommentAdapter(mCommentsListBeans);
        adapter.setRecyclerItemClickListener(new CommentAdapter.CommentCallback() {
            @Override
            public void onLikeClick(View view, int position) {
            }

            @Override
            public void onReplyClick(int position) {
                // position indexes mCommentsListBeans directly, which matches because the adapter
                // shows that same list.
                DynaDetailActivity.startDynaDetailActivity(getActivity(), mCommentsListBeans.get(position).getMoment_id());
            }
        });
        // The list is shown through a wrapper adapter that can also hold header and footer views.
        mReAdapter = new RecyclerAdapterWithHF(adapter);//添加头布局或尾布局的adapter
        mBinding.recyclerView.setAdapter(mReAdapter);
        mBinding.ptrRecyclerViewFrame.autoRefresh();
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing first makes the page-1 result replace the old rows, because getData
                // only ever appends.
                mCommentsListBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }
        });
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is raised before the request, so after page 1 the first load-more asks for
                // page 2.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", page);
        mParams.put("pageSize", pagesize);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getCommentsList(mParams), new OnNextOnError<com.hs.shenglang.net.Response>() {
            @Override
            public void onError(com.hs.shenglang.net.Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                getDataFail();
            }

            @Override
            public void onNext(com.hs.shenglang.net.Response resultBean) {
                // Only code 2000 can add rows, and any other code is treated as a failed load.
                if (resultBean.code == Constant.SUCCESS) {
                    // Null data, an empty string and an empty JSON object are each treated as a
                    // failed load.
                    if (resultBean != null && resultBean.data != null && !TextUtils.isEmpty(resultBean.data.toString()) && !(resultBean.data.toString()).equals("{}")) {
                        // The data is re-serialized to JSON and parsed into a list of comments,
                        // which is appended after the existing rows.
                        List<CommentsListBean> commentsListBeanList = GsonTools.getDataInList2(new Gson().toJson(resultBean.data), CommentsListBean.class);
                        mCommentsListBeans.addAll(commentsListBeanList);
                        adapter.notifyDataSetChanged();
                        getDataSuccess();
                    } else {
                        getDataFail();
                    }
                } else {
                    getDataFail();
                }
            }
        }));
    }

    /**
     * After a refresh this re-enables load-more and clears the footer text. After a load-more it
     * only completes the footer.
     */
    public void getDataSuccess() {
        mBinding.emptyview.showContent();
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    /**
     * A failed refresh shows the empty drawable and text without a button. Any failure turns
     * load-more off until a later refresh succeeds.
     */
    public void getDataFail() {
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.emptyview.empty().setEmptyDrawable(R.mipmap.default_img_empty)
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
    public void onDestroy() {
        super.onDestroy();
        // Cancels any comment request still pending when the fragment is destroyed.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_null_recycle;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }
}
