/*
 * Shows a paged list of cleaning records for one user, whose id and nickname arrive as intent
 * extras set by startOneClickCleaningRecordActivity. initData builds the list and the
 * pull-to-refresh listener, then fetches page 1. Refresh resets page to 1 and load-more increments
 * it, and both then call logImOrderGive. That request's callbacks stop both the refresh and
 * load-more animations, and a failed call steps page back so the next load-more asks for the same
 * page again. Page 1 results replace the adapter data, while later pages are appended.
 */
package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.OneClickCleaningRecordAdapter;
import com.hs.shenglang.bean.OneClickCleaningRecordBean;
import com.hs.shenglang.databinding.ActivityOneClickCleaningRecordBinding;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

public class OneClickCleaningRecordActivity extends BaseActivity<ActivityOneClickCleaningRecordBinding, IPresenter> {

    private CompositeDisposable mDisposables;
    private AppApi appApi;
    private OneClickCleaningRecordAdapter adapter;
    /**
     * Current page, starting at 1; the request sends it as "page" with a fixed page_size of 20,
     * and a failed request for any page after 1 decrements it.
     */
    private int page = 1;
    private String userId;
    private String nickName;

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_click_cleaning_record;
    }

    /**
     * The extra keys "userID" and "nickName" must match the ones read in initData; with a mismatch
     * getStringExtra returns null for both fields.
     */
    public static void startOneClickCleaningRecordActivity(Context context, String userID, String nickName) {
        Intent intent = new Intent();
        intent.putExtra("userID", userID);
        intent.putExtra("nickName", nickName);
        intent.setClass(context, OneClickCleaningRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userID");
        nickName = getIntent().getStringExtra("nickName");
        titleLayoutBinding.setTitle("清包记录");
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        adapter = new OneClickCleaningRecordAdapter(R.layout.activity_one_click_cleaning_record_item);
        adapter.setNickName(nickName);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 4 dp, converted to pixels, above and below, so adjacent rows are
                // separated by 8 dp in total.
                outRect.bottom = UIUtil.dip2px(OneClickCleaningRecordActivity.this, 4.0);
                outRect.top = UIUtil.dip2px(OneClickCleaningRecordActivity.this, 4.0);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; if that request fails, onError or the
                // non-success branch of onNext moves it back, so page 3 becomes 2 again after a
                // failed load of page 3.
                page++;
                logImOrderGive();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                logImOrderGive();
            }
        });
        // Initial load of page 1.
        logImOrderGive();
    }

    /**
     * 清包记录接口
     */
    private void logImOrderGive() {
        // A TreeMap keeps the keys in sorted order; the map goes through
        // HeadParamsUtils.setmParams before being passed to the request.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("other_uid", userId);
        mParams.put("page", String.valueOf(page));
        mParams.put("page_size", String.valueOf(20));
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.logImOrderGive(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // Both finish calls run whichever gesture started the request, so the active
                // animation stops either way.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Page 1 is never decremented, keeping page at its minimum of 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (response.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(response.data.toString())) {
                        // response.data is serialized back to JSON with Gson and parsed into
                        // OneClickCleaningRecordBean, turning the loosely typed payload into the
                        // typed bean.
                        OneClickCleaningRecordBean bean = GsonTools.fromJson(new Gson().toJson(response.data), OneClickCleaningRecordBean.class);
                        if (page == 1) {
                            // On the first page, a null bean, a null list or an empty list
                            // installs the empty_new_view layout as the adapter's empty view, with
                            // its text recolored.
                            if (bean == null || bean.getLists() == null || bean.getLists().size() == 0) {
                                View view = LayoutInflater.from(OneClickCleaningRecordActivity.this).inflate(R.layout.empty_new_view, null);
                                ((TextView) view.findViewById(R.id.empty_text)).setTextColor(getResources().getColor(R.color.color_141414));
                                adapter.setEmptyView(view);
                            }
                            if (bean != null) {
                                if (bean.getLists() != null) {
                                    // setNewInstance replaces whatever rows were shown, which is
                                    // how a refresh clears the pages loaded before it.
                                    adapter.setNewInstance(bean.getLists());
                                }
                            }
                        } else {
                            if (bean != null) {
                                // Later pages are appended after the rows already loaded.
                                adapter.addData(bean.getLists());
                            }
                        }
                    }
                } else {
                    // A non-success code is handled like an error: page steps back and the server
                    // message is shown.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

}
