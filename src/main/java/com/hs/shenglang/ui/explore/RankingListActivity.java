/*
 * Loads the top three entries of three day rankings, one request at a time, and shows them as
 * cards in a banner. initData starts the chain with getListData(0). Each response, success or
 * failure, appends one element to arr and calls httpResult, which requests the next ranking or,
 * after the third, builds the banner from arr. Because requests never overlap, arr index i always
 * holds ranking i, with null for a failed or unsuccessful request. Tapping a card opens
 * RankingActivity with a type string chosen by the card's position.
 */
package com.hs.shenglang.ui.explore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.RankBean;
import com.hs.shenglang.databinding.ActivityRankingListBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.RankingActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 排行榜页面
 */
public class RankingListActivity extends BaseActivity<ActivityRankingListBinding, IPresenter> implements View.OnClickListener {


    private AppApi appApi;
    /**
     * Collects every request subscription from getListData so onDestroy can dispose them together.
     * This stops callbacks that would otherwise keep appending to arr and chaining requests after
     * the screen is gone.
     */
    private CompositeDisposable mDisposables;

    public static void startRankingListActivity(Context context) {
        Intent intent = new Intent(context, RankingListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ranking_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.ivTitleBack.setOnClickListener(this);

        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        // Only ranking 0 is requested here; rankings 1 and 2 follow from httpResult.
        getListData(0);
    }

    private void setCardView() {
        // Hides the included default layout once all three results are in. The card contents come
        // from arr, where any of the three entries may be null.
        mBinding.includeDefault.setVisibility(View.GONE);
        mBinding.bannerView.setIndicatorSlideMode(0)
                .setHolderCreator(() -> {
                    // Maps the clicked card position to the type passed to RankingActivity.
                    // Position 0 gives "rank_page_contribution" and 1 gives "rank_page_harvest";
                    // any other position, such as 2, gives "rank_page_room".
                    return new RankingListItem(this, index -> {
                        String type = "rank_page_contribution";
                        if (index == 0) {
                            type = "rank_page_contribution";
                        } else if (index == 1) {
                            type = "rank_page_harvest";
                        } else {
                            type = "rank_page_room";
                        }
                        RankingActivity.startRankingActivity(RankingListActivity.this, 0, type);
                    });
                }).setInterval(3000)
                .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                })
                .setPageMargin(this.getResources().getDimensionPixelOffset(R.dimen.dp_size_10))
                .setRevealWidth(this.getResources().getDimensionPixelOffset(R.dimen.dp_size_25))
                .setPageStyle(2)
                .create(arr);
    }

    /**
     * getListData fills this in request order and setCardView reads it. It is never cleared, so
     * running the chain from getListData(0) a second time would add three more entries after the
     * first three.
     */
    private List<List<RankBean>> arr = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * 榜单类型:0 贡献榜  1 魅力榜  2 房间榜
     */
    public void getListData(final int tabType) {
        // The TreeMap keeps parameters in key order. Each ranking asks for page 1 with three
        // entries for the DAY period, and HeadParamsUtils.setmParams receives the same map before
        // it is sent.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", 1);
        mParams.put("page_size", 3);
        mParams.put("type", "DAY");
        HeadParamsUtils.setmParams(mParams);
        Flowable<Response> flowable = appApi.getRanksGive(mParams);
        // Chooses the request by ranking: 0 uses getRanksGive, 1 getRanksReceive and 2
        // getRoomRanks; any other value keeps getRanksGive.
        if (tabType == 0) {
            flowable = appApi.getRanksGive(mParams);
        } else if (tabType == 1) {
            flowable = appApi.getRanksReceive(mParams);
        } else if (tabType == 2) {
            flowable = appApi.getRoomRanks(mParams);
        }
        mDisposables.add(RxUtils.rx(flowable, new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                // A null entry is still added so the next ranking's result lands at the next index
                // and the chain carries on.
                arr.add(null);
                httpResult(tabType);
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    LogUtils.i(TAG, "onNext :" + response.data);
                    // Gson writes response.data back to JSON, which GsonTools then parses as a
                    // RankBean list.
                    List<RankBean> tempData = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), RankBean.class);
                    arr.add(tempData);
                } else {
                    arr.add(null);
                }
                httpResult(tabType);
            }
        }));
    }

    // 依次请求三个榜单，全部完成后再显示卡片
    private void httpResult(int tabType) {
        // Example: after ranking 1 completes, tabType becomes 2 and ranking 2 is requested. After
        // ranking 2 it becomes 3, which exceeds 2, so setCardView builds the banner from the three
        // collected entries.
        tabType++;
        if (tabType <= 2) {
            getListData(tabType);
        } else {
            setCardView();
        }
    }
}
