/*
 * Shows the gift ranking across all products, 15 entries per page, with the first three entries
 * repeated in a header of three GiftRankingsTopUserView cards. Each list response is appended to
 * mRankBeanLists; on the first page addDefaultData pads the list to ten entries with nulls and
 * pushes the first three into the header cards. One TopClickListener is shared by the adapter rows
 * and the header cards and opens GiftRankingDetailActivity for the tapped product. Load-more
 * advances page and fetches again, while getDataSuccess/getDataFail decide whether further paging
 * stays enabled.
 */
package com.hs.shenglang.ui.explore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.GiftRankAdapter;
import com.hs.shenglang.bean.GiftRankBean;
import com.hs.shenglang.databinding.ActivityGiftRankListBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class GiftRankingListActivity extends BaseActivity<ActivityGiftRankListBinding, IPresenter> implements View.OnClickListener {
    private RecyclerAdapterWithHF mReAdapter;

    private CompositeDisposable mDisposables;
    private AppApi appApi;

    private int page = 1;
    /**
     * Sent as page_size; the ten-entry padding in addDefaultData is a separate, fixed threshold.
     */
    private int pageSize = 15;
    private GiftRankAdapter mGiftRankAdapter;
    /**
     * The same list object is given to mGiftRankAdapter, so the null placeholders added on page 1
     * reach the adapter too.
     */
    private List<GiftRankBean> mRankBeanLists = new ArrayList<>();
    private View headView;
    /**
     * Header cards: setTopRankData puts first place on user2, second on user1 and third on user3.
     */
    private GiftRankingsTopUserView user1, user2, user3;

    public static void startGiftRankingActivity(Context context) {
        Intent intent = new Intent(context, GiftRankingListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.tvTitle.setText("礼物冠名榜");
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mBinding.ivBack.setOnClickListener(this);
        initAdapter();
        getListData();
    }

    @Override
    protected void onDestroy() {
        // mDisposables is only created in initData, so the check covers a destroy before initData
        // has run.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gift_rank_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    public void getDataSuccess() {
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        }
    }

    public void getDataFail() {
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    private void initAdapter() {
        // A zero product id is ignored, so the detail screen is never opened with the value it
        // rejects and closes on.
        GiftRankingsTopUserView.TopClickListener topClickListener = new GiftRankingsTopUserView.TopClickListener() {
            @Override
            public void onClick(int position, int product_id) {
                if (product_id != 0) {
                    GiftRankingDetailActivity.startGiftRankingActivity(GiftRankingListActivity.this, product_id);
                }
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGiftRankAdapter = new GiftRankAdapter(this, mRankBeanLists, topClickListener);
        mReAdapter = new RecyclerAdapterWithHF(mGiftRankAdapter);

        // Inflated with no parent because it is handed to RecyclerAdapterWithHF as a header view.
        headView = getLayoutInflater().inflate(R.layout.view_gift_rank_head, null, false);
        user1 = headView.findViewById(R.id.user1);
        user2 = headView.findViewById(R.id.user2);
        user3 = headView.findViewById(R.id.user3);
        user1.setClickListener(topClickListener);
        user2.setClickListener(topClickListener);
        user3.setClickListener(topClickListener);

        mReAdapter.addHeader(headView);

        mBinding.recyclerView.setAdapter(mReAdapter);

        mBinding.ptrRecyclerViewFrame.setMoveDown(false);
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is advanced first so addDefaultData and the success or fail handlers see
                // the page that was requested.
                page++;
                getListData();
            }
        });


    }

    public void getListData() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", page);
        mParams.put("page_size", pageSize);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getGiftRanksList(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // A network-level error skips addDefaultData, so on page 1 the header cards are
                // never filled and keep their inflated state.
                LogUtils.i(TAG, "getGiftRanksList,onError :" + response.msg);
                getDataFail();
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "getGiftRanksList,onNext :" + response.data);
                if (response.code == Constant.SUCCESS) {
                    List<GiftRankBean> list = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), GiftRankBean.class);
                    // An empty but non-null list still takes the success path on page 1, because
                    // addDefaultData pads page 1 before getDataSuccess runs.
                    if (list != null) {
                        mRankBeanLists.addAll(list);
                        addDefaultData();
                        mGiftRankAdapter.notifyDataSetChanged();
                        // A later page that returns nothing turns load-more off; a later page with
                        // entries keeps it on.
                        if (page > 1 && list.isEmpty()) {
                            getDataFail();
                        } else {
                            getDataSuccess();
                        }
                    } else {
                        // Both unusable-response branches still pad page 1, so the list and header
                        // show placeholders.
                        addDefaultData();
                        getDataFail();
                    }
                } else {
                    addDefaultData();
                    getDataFail();
                }
            }
        }));
    }

    /**
     * 首页显示默认样式
     */
    private void addDefaultData() {
        if (page == 1) {
            // Example: a first page of 4 entries gives needSize 6, leaving 10 items with nulls in
            // slots 4 to 9; 10 or more entries add nothing.
            int needSize = 10 - mRankBeanLists.size();
            if (mRankBeanLists.size() < 10) {
                for (int i = 0; i < needSize; i++) {
                    mRankBeanLists.add(null);
                }
            }
            // Runs after padding, so the list holds at least ten items here and each card gets an
            // entry or a null placeholder.
            setTopRankData();

            // Notifies here as well because the failure branches call this method without
            // notifying the adapter themselves.
            mGiftRankAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps list indexes 0, 1 and 2 to ranks 1, 2 and 3 on user2, user1 and user3; a short list
     * falls back to null, which each card shows as its empty state.
     */
    private void setTopRankData() {
        //第一名
        if (mRankBeanLists != null && mRankBeanLists.size() > 0) {
            user2.setUserInfo(mRankBeanLists.get(0), 1);
        } else {
            user2.setUserInfo(null, 1);
        }

        //第二名
        if (mRankBeanLists != null && mRankBeanLists.size() > 1) {
            user1.setUserInfo(mRankBeanLists.get(1), 2);
        } else {
            user1.setUserInfo(null, 2);
        }

        //第三名
        if (mRankBeanLists != null && mRankBeanLists.size() > 2) {
            user3.setUserInfo(mRankBeanLists.get(2), 3);
        } else {
            user3.setUserInfo(null, 3);
        }
    }

}
