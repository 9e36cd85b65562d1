/*
 * Builds the explore tab: a RecyclerView of paged activity entries whose header holds an
 * auto-advancing nine-page ranking banner, a gift-ranking card and links to the full lists. The
 * first load and pull-to-refresh both go through updateActionListData, which resets paging and
 * refetches the activity list and the gift top three. Load-more advances page and fetches the next
 * page. Each banner page fetches its top three when selected and caches the result in
 * partRankListBeans, and a refresh clears that cache. All requests are held in mDisposables, which
 * initView creates and onDestroy disposes, so callbacks stop after destruction.
 */
package com.hs.shenglang.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ActionListAdapter;
import com.hs.shenglang.bean.ActionListBean;
import com.hs.shenglang.bean.PartRankListBean;
import com.hs.shenglang.bean.RankBean;
import com.hs.shenglang.databinding.FragmentExploreBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.explore.ActionListActivity;
import com.hs.shenglang.ui.explore.GiftRankingListActivity;
import com.hs.shenglang.ui.explore.PartRankFragment;
import com.hs.shenglang.ui.explore.RankingListActivity;
import com.hs.shenglang.ui.explore.RankingsCardView;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;
import com.jingewenku.abrahamcaijin.loopviewpagers.LoopViewPager;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 首页-发现
 */

public class ExploreFragment extends BaseFragment<FragmentExploreBinding, IPresenter> implements View.OnClickListener {

    /**
     * Built over totalActionListBeans; updateData is called with that same list after each change.
     */
    private ActionListAdapter actionListAdapter;
    /**
     * Header-and-footer wrapper around actionListAdapter; the banner header is added to this
     * wrapper, not to actionListAdapter.
     */
    private RecyclerAdapterWithHF mReAdapter;
    private LoopViewPager exViewPager;
    /**
     * Holds every request subscription; it is created in initView, so the fetch methods must not
     * run before initView.
     */
    private CompositeDisposable mDisposables;
    /**
     * The current activity-list request, kept separately so a newer list request can remove it
     * from mDisposables, which in RxJava 2 also disposes it.
     */
    private Disposable mListDisposable;
    private AppApi appApi;
    private RankingsCardView cardViewRight;
    /**
     * Accumulates every page loaded since the last reset; it is the same list instance the adapter
     * was built with.
     */
    private List<ActionListBean> totalActionListBeans = new ArrayList<>();
    /**
     * 1-based page of the activity list; updateActionListData resets it to 1 and load-more
     * increments it before each request.
     */
    private int page = 1;
    // 轮播图的数据
    private List<Fragment> fragments = new ArrayList<>();

    //轮播图对应的排行版数据
    private List<PartRankListBean> partRankListBeans = new ArrayList<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Created first because the load calls at the end of this method add their subscriptions
        // to it.
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        actionListAdapter = new ActionListAdapter(getActivity(), totalActionListBeans);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mReAdapter = new RecyclerAdapterWithHF(actionListAdapter);
        // Inflated without a parent; the header becomes the first row of mReAdapter and supplies
        // the banner, cards and "more" link.
        View header = getLayoutInflater().inflate(R.layout.head_explore, null, false);
        exViewPager = header.findViewById(R.id.ex_viewPager);
        cardViewRight = header.findViewById(R.id.rank_card_right);
        header.findViewById(R.id.tv_more).setOnClickListener(this);
        header.findViewById(R.id.rank_card_Left).setOnClickListener(this);
        cardViewRight.setOnClickListener(this);
        mReAdapter.addHeader(header);
        mBinding.recyclerView.setAdapter(mReAdapter);
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //每次从新加载数据的时候，需要清楚viewpager对应的数据集合，避免数据重复叠加问题
                clearRankFragmentData();
                // Resets page to 1 and refetches the list and the gift card; banner pages refetch
                // only when next selected, because their cache is now empty.
                updateActionListData();
            }
        });

        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page advances before the request, so getDataSuccess and getDataFail see the
                // number of the page being loaded.
                page++;
                getActionListData();
            }
        });
        // First load of page 1 plus the gift card.
        updateActionListData();
        // Builds the nine banner pages and starts auto-advance; each page loads its rankings
        // through onPageSelected.
        setUserBannerData();


    }

    /**
     * Emptying the per-position cache makes isExitPostion return false, so each banner page
     * refetches when next selected; until then the pages keep their last icons.
     */
    private void clearRankFragmentData() {
        if (partRankListBeans != null) {
            partRankListBeans.clear();
        }
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_explore;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any list, gift or ranking request still in flight, so their callbacks
        // no longer run.
        if (null != mDisposables) mDisposables.dispose();

    }

    @Override
    public void onClick(View v) {
        // All three ids are header views wired in initView: the "more" link, the left rank card
        // and the right gift card.
        switch (v.getId()) {
            case R.id.tv_more:
                ActionListActivity.startActionListActivity(getContext());
                break;
            case R.id.rank_card_Left:
                RankingListActivity.startRankingListActivity(getContext());
                break;
            case R.id.rank_card_right:
                GiftRankingListActivity.startGiftRankingActivity(getContext());
                break;
        }
    }

    public void updateActionListData() {
        page = 1;
        // Clearing the rows and pushing the empty list first drops the old rows; without it page 1
        // would be appended after the previous results.
        if (totalActionListBeans != null && totalActionListBeans.size() > 0) {
            totalActionListBeans.clear();
            actionListAdapter.updateData(totalActionListBeans);
        }
        getActionListData();
        getGiftData();
    }


    /**
     * 分页获取活动列表数据
     */
    private void getActionListData() {
        // TreeMap keeps the request parameters in sorted key order before they pass through
        // HeadParamsUtils.setmParams.
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.put("page", page);
        maps.put("page_size", 10);
        maps.put("open_status", 1);
        HeadParamsUtils.setmParams(maps);
        // Removing the previous list subscription also disposes it, so an older request still in
        // flight cannot append its rows after a refresh.
        if (mListDisposable != null) {
            mDisposables.remove(mListDisposable);
        }
        mListDisposable = RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getActionList(maps), new OnNextOnError<Response>() {
            @Override
            public void onError(Response dataObjectResponse) {
                getDataFail();
            }

            @Override
            public void onNext(Response dataObjectResponse) {
                // Only a success code with a non-empty array appends rows. An empty array counts
                // as failure and turns load-more off, which is how the end of the list is
                // detected: page 3 returning [] calls getDataFail with page 3.
                if (dataObjectResponse.code == Constant.SUCCESS) {
                    // data is serialized back to JSON and parsed as an ActionListBean array.
                    List<ActionListBean> mList = GsonTools.getBeanInArrayData(new Gson().toJson(dataObjectResponse.data), ActionListBean.class);
                    if (mList != null && mList.size() > 0) {
                        totalActionListBeans.addAll(mList);
                        actionListAdapter.updateData(totalActionListBeans);
                        getDataSuccess();
                    } else {
                        getDataFail();
                    }
                } else {
                    getDataFail();
                }
            }
        });
        mDisposables.add(mListDisposable);
    }

    /**
     * On page 1 this ends the pull-to-refresh indicator and turns load-more back on, since an
     * earlier empty result may have turned it off; on later pages it only ends the load-more
     * state.
     */
    public void getDataSuccess(){
        //加载更多数据
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }

    }

    /**
     * Called for network errors, non-success codes and empty pages alike; each case turns
     * load-more off, and on page 1 the refresh indicator is also ended.
     */
    public void getDataFail(){
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            //数据加载完成，且没有下一页
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    /**
     * @description 获取收到礼物前3排行榜头像
     */
    public void getGiftData() {
        // Always the first page of three entries, so the card shows the top three of the gift
        // ranking.
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.put("page", 1);
        maps.put("page_size", 3);
        HeadParamsUtils.setmParams(maps);
        mDisposables.add(RxUtils.rx(appApi.getGiftRanksList(maps), new OnNextOnError<Response>() {
            @Override
            public void onError(Response dataObjectResponse) {
                LogUtils.i(TAG, "getGiftData,onError :" + dataObjectResponse.msg);
            }

            @Override
            public void onNext(Response dataObjectResponse) {
                if (dataObjectResponse.code == Constant.SUCCESS) {
                    LogUtils.i(TAG, "getGiftData,onNext :" + dataObjectResponse.data);
                    List<RankBean> rankBeans = GsonTools.getBeanInArrayData(new Gson().toJson(dataObjectResponse.data), RankBean.class);
                    // Success hands the parsed list to the right card; a non-success code passes
                    // null, and a network error only logs and leaves the card unchanged.
                    cardViewRight.setUserIcon(rankBeans);

                } else {
                    cardViewRight.setUserIcon(null);
                }
            }
        }));
    }

    public void setUserBannerData() {
        //这边暂时定值9个 因为暂时只有9种
        for (int i = 0; i < 9; i++) {
            // One fragment per banner position 0–8; getListData maps these positions to three
            // ranking kinds times three periods, so the count and that mapping must change
            // together.
            PartRankFragment fragment = new PartRankFragment();
            fragments.add(fragment);
        }
        // Uses the activity's fragment manager, not this fragment's child manager.
        exViewPager.setData(getActivity().getSupportFragmentManager(), fragments);
        //设置是否支持滑动
        exViewPager.setNoScroll(true);
        //设置ViewPager预加载的个数
        exViewPager.setOffscreenPageLimit(fragments.size());
        exViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 使用 position % fragments.size() 得到原本的角标
                position = position % fragments.size();
                // After the modulo, position is a fragment index from 0 to 8; for example, a loop
                // position of 11 gives 11 % 9 = 2.
                LogUtils.i(TAG, "setUserBannerData onPageSelected position:" + position);
                // A cached entry for this index is reused with no request; otherwise getListData
                // fetches it and caches it.
                boolean exitPostion = isExitPostion(position);
                if (exitPostion) {
                    for (PartRankListBean bean : partRankListBeans) {
                        if (bean.getPostion() == position) {
                            PartRankFragment fragment = (PartRankFragment) fragments.get(position);
                            if (fragment != null) {
                                // The cached list is null when the earlier fetch returned no
                                // entries, and setUserIcon then receives null.
                                fragment.setUserIcon(bean.getRankBean(), position);
                            }
                            break;
                        }
                    }
                } else {
                    getListData(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //开始轮播
        exViewPager.startBanner(3000L);
        exViewPager.showIndicator(false);
    }

    /**
     * @description 判断是否存在与集合中
     */
    public boolean isExitPostion(int position) {
        // Linear scan of the cache by position; a null or empty cache means nothing has been
        // fetched since the last refresh.
        if (partRankListBeans != null && partRankListBeans.size() > 0) {
            for (int i = 0; i < partRankListBeans.size(); i++) {
                if (position == partRankListBeans.get(i).getPostion()) {
                    return true;
                }
            }
            return false;
        }
        return false;

    }

    public void getListData(int position) {
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.put("page", 1);
        maps.put("page_size", 3);
        // The period comes from position % 3: 0 is DAY, 1 is WEEK, 2 is MONTH; for indexes 0–8 the
        // switch always matches one case.
        String type = "DAY";
        switch (position % 3) {
            case 0:
                type = "DAY";
                break;
            case 1:
                type = "WEEK";
                break;
            case 2:
                type = "MONTH";
                break;
        }

        //0 1 2 日 周 月
        //3 4 5
        //6 7 8
        //获取 前3个 （  Position % 3 Get type ）
        //获取 中间3个 （  Position % 3 Get type ）
        //获取 后3个 （  Position % 3 Get type ）
        maps.put("type", type);
        HeadParamsUtils.setmParams(maps);
        Flowable<Response> request;
        Flowable<Response> rooms = appApi.getRanksGive(maps);
        // The ranking kind comes from the range: 0–2 use getRanksGive, 3–5 getRanksReceive, 6–8
        // getRoomRanks. For example, position 7 gives 7 % 3 = 1, a WEEK room ranking.
        if (position < 3) {
            request = appApi.getRanksGive(maps);
        } else if (position < 6) {
            request = appApi.getRanksReceive(maps);
        } else if (position < 9) {
            request = appApi.getRoomRanks(maps);
        } else {
            request = rooms;
        }

        mDisposables.add(RxUtils.rx(request, new OnNextOnError<Response>() {
            @Override
            public void onError(Response dataObjectResponse) {
                LogUtils.i(TAG, "setUserBannerData getRanksGive,onError :" + dataObjectResponse.msg);
                // A network error clears the page but caches nothing, so selecting the page again
                // retries.
                PartRankFragment fragment = (PartRankFragment) fragments.get(position);
                fragment.setUserIcon(null, position);
            }

            @Override
            public void onNext(Response dataObjectResponse) {
                // Success caches a result for this position even when it is empty (stored as
                // null), so an empty ranking is not refetched before a refresh; a non-success code
                // neither caches nor updates the page.
                if (dataObjectResponse.code == Constant.SUCCESS) {
                    LogUtils.i(TAG, "setUserBannerData getRanksGive,onNext :" + new Gson().toJson(dataObjectResponse.data));
                    List<RankBean> rankBeans = GsonTools.getBeanInArrayData(new Gson().toJson(dataObjectResponse.data), RankBean.class);
                    PartRankFragment fragment = (PartRankFragment) fragments.get(position);
                    if (rankBeans != null && rankBeans.size() > 0) {
                        partRankListBeans.add(new PartRankListBean(rankBeans, position));
                        fragment.setUserIcon(rankBeans, position);

                    } else {
                        partRankListBeans.add(new PartRankListBean(null, position));
                        fragment.setUserIcon(null, position);
                    }

                }
            }
        }));
    }
}
