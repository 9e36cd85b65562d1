/*
 * Shows a paged feed of moments in a pull-to-refresh RecyclerView, fetching either the recommended
 * or the followed feed depending on pageType, and keeps like, follow, delete and comment-count
 * state in step with server replies and with events passed in from outside. Fetched items flow
 * from getMyDyncData through RxUtils into dynaListBeanTotal, the same list the adapter was built
 * with in initListener, so changing that list and calling notifyDataSetChanged is how the screen
 * updates. page, needToTop and the skeleton flag are shared state: refresh paths set page to 1
 * (some also set needToTop), load-more increments page, and a successful response clears the list
 * only when needToTop is set, then appends the de-duplicated items. initData must run before any
 * fetch can happen, since it creates appApi and mDisposables, and getMyDyncData returns quietly
 * while mDisposables is null.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.DynaListAdapter;
import com.hs.shenglang.bean.DynaItemBean;
import com.hs.shenglang.bean.EventLikeBean;
import com.hs.shenglang.databinding.FragmentDyncListBinding;
import com.hs.shenglang.interfaces.OnFollowsClickListener;
import com.hs.shenglang.interfaces.OnLikeClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.utils.Constant;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ToastUtilsView;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 动态页面
 */
public class DynaListFragment extends BaseFragment<FragmentDyncListBinding, IPresenter> {
    /**
     * Backing list handed to the adapter by reference in initListener, so adding, clearing or
     * editing its items is what the list shows after a notify; the like and follow click listeners
     * also index into it by adapter position.
     */
    private List<DynaItemBean> dynaListBeanTotal;
    /**
     * Working reference picked in refreshList: the adapter's own list when it returns one,
     * otherwise dynaListBeanTotal.
     */
    private List<DynaItemBean> adapterDynaListBeans;
    private DynaListAdapter dynaListAdapter;
    private RecyclerAdapterWithHF mReAdapter;

    private CompositeDisposable mDisposables;
    private AppApi appApi;
    /**
     * Read on every fetch to choose the endpoint, but passed to the adapter only once in
     * initListener, so it must be set before the view is built for the adapter to see it.
     */
    private int pageType = 0; // 0 推荐 1 关注
    private int pageSize = 10;
    /**
     * 1-based page number sent with each fetch; getDataSuccess and getDataFail branch on whether
     * it is 1.
     */
    private int page = 1;
    /**
     * Set by showSkeletonScreen and consumed by skeletonScreenHide, so the delayed hide is posted
     * at most once per show.
     */
    private boolean isShowSkeleton;
    private SkeletonScreen skeletonScreen;
    /**
     * When true, the next successful fetch clears the list and scrolls to the top before
     * appending, and resets this back to false.
     */
    private boolean needToTop = false;
    private int screenHeight;
    /**
     * Running sum of dy from onScrolled, reset to 0 whenever the list can no longer scroll up;
     * compared with screenHeight in showDyncTabIconStatus.
     */
    private int scrollY = 0;
    /**
     * Last dy reported by onScrolled; a positive value means the list is moving towards its end.
     */
    private int mDy = 0;

    public DynaListFragment() {
        // Created here rather than in initData so the adapter and refreshList always get a
        // non-null list, even before the view exists.
        dynaListBeanTotal = new ArrayList<>();
    }

    public void setPageType(int type) {
        // getMyDyncData picks this up on its next call, but the adapter keeps the value it got
        // when initListener ran.
        this.pageType = type;
    }

    // style 1 点赞（取消点赞 点赞 ）2关注（取消关注 点关注 ）3 删除 4 评论数
    public void refreshList(EventLikeBean momentType) {
        // Patches the local list from an event instead of refetching where it can. Example: style
        // 1, type 1, moment id 42 finds the item with id 42, sets is_like to 1 and raises
        // like_num, say from 5 to 6, then redraws.
        if (momentType != null) {
            int momentId = momentType.getMoment_id();
            int type = momentType.getType();
            int style = momentType.getStyle();
            int commentNum = momentType.getCommentNum();

            LogUtils.i(TAG, "momentId :" + momentId
                    + "--type :" + type
                    + "--style :" + style
                    + "--pageType :" + pageType
                    + "--commentNum ：" + commentNum);

            // Prefers the adapter's list and falls back to dynaListBeanTotal when there is no
            // adapter yet or it returns null.
            if (dynaListAdapter != null) {
                adapterDynaListBeans = dynaListAdapter.getDynaListBeans();
                if (adapterDynaListBeans == null) {
                    adapterDynaListBeans = dynaListBeanTotal;
                }
            } else {
                adapterDynaListBeans = dynaListBeanTotal;
            }
            LogUtils.i(TAG, "adapterDyncListBeans :" + adapterDynaListBeans);
            // With nothing loaded there is nothing to patch, so the first page is fetched instead.
            if (adapterDynaListBeans == null || adapterDynaListBeans.size() == 0) {
                LogUtils.i(TAG, "adapterDyncListBeans getFirstPageData:");
                getFirstPageData(true);
            } else {
                // On the follow tab a follow change adds or removes whole moments, so the page is
                // reloaded with needToTop set, which clears the old items once the response
                // arrives; the return skips the per-item patching below.
                if (style == 2 && pageType == 1) {
                    LogUtils.i(TAG, "refreshList 关注 取消关注 :");
                    //  关注 取消关注
                    needToTop = true;
                    getFirstPageData(true);
                    return;
                } else if (style == 2 && pageType == 0) {
                    LogUtils.i(TAG, "refreshList 推荐列表的关注 取消关注 :");
                    if (adapterDynaListBeans != null && adapterDynaListBeans.size() > 0) {
                        for (int i = 0; i < adapterDynaListBeans.size(); i++) {
                            if (adapterDynaListBeans.get(i).getMember_id() == momentId) {
                                if (type == 1) {
                                    adapterDynaListBeans.get(i).setIs_follow(1);
                                    dynaListAdapter.notifyDataSetChanged();
                                } else if (type == 2) {
                                    adapterDynaListBeans.get(i).setIs_follow(0);
                                    dynaListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
                // This second pass matches by moment id; it also runs after the recommend-tab
                // follow branch, but for style 2 none of the branches inside it apply.
                if (adapterDynaListBeans != null && adapterDynaListBeans.size() > 0) {
                    for (int i = 0; i < adapterDynaListBeans.size(); i++) {

                        LogUtils.i(TAG, "adapterDyncListBeans id:" + adapterDynaListBeans.get(i).getId());

                        if (adapterDynaListBeans.get(i).getId() == momentId) {
                            // type 1 is a like and type 2 an unlike; only local fields change
                            // here, no request is sent.
                            if (style == 1) {
                                // 此处只修改本地数据 即已点赞 未点赞
                                if (type == 1) {
                                    adapterDynaListBeans.get(i).setIs_like(1);
                                    adapterDynaListBeans.get(i).setLike_num(adapterDynaListBeans.get(i).getLike_num() + 1);
                                    dynaListAdapter.notifyDataSetChanged();
                                } else if (type == 2) {
                                    adapterDynaListBeans.get(i).setIs_like(0);
                                    adapterDynaListBeans.get(i).setLike_num(adapterDynaListBeans.get(i).getLike_num() - 1);
                                    dynaListAdapter.notifyDataSetChanged();
                                }
                            } else if (style == 3) {

                                // Style 3 removes the deleted moment from the list and redraws.
                                adapterDynaListBeans.remove(i);
                                dynaListAdapter.notifyDataSetChanged();
                            } else if (style == 4) {

                                // Style 4 copies the comment count carried by the event rather
                                // than adding to the stored one.
                                adapterDynaListBeans.get(i).setComment_num(momentType.getCommentNum());
                                dynaListAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets page to 1 and fetches, but does not clear the list itself; the old items are replaced
     * only if needToTop was set beforehand, otherwise the new page is appended after
     * de-duplication. refreshAdapter only forces an immediate redraw of the current data.
     */
    public void getFirstPageData(boolean refreshAdapter) {
        if (refreshAdapter) {
            dynaListAdapter.notifyDataSetChanged();
        }
        page = 1;
        getMyDyncData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.i(TAG, "pageType :" + pageType);
        // Both must exist before initListener runs, because initListener starts the first fetch,
        // which returns early without mDisposables.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();


        initListener();
        // When Constant.openTime is 0, a second first-page fetch runs 1000 ms after the one
        // initListener already started; ids already in the list are filtered out by
        // removeSampleData.
        if (Constant.openTime == 0) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    getFirstPageData(false);
                }
            }, 1000);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite cancels every request added to it, so no response handler
        // touches the list after the fragment is destroyed.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }


    /**
     * Wraps the adapter in RecyclerAdapterWithHF, wires pull-to-refresh, load-more, scroll and
     * click listeners, then starts the first fetch and marks the skeleton as shown.
     */
    private void initListener() {
        mBinding.dyncRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dynaListAdapter = new DynaListAdapter(dynaListBeanTotal, getActivity(), pageType);
        mReAdapter = new RecyclerAdapterWithHF(dynaListAdapter);
        mBinding.dyncRecyclerView.setAdapter(mReAdapter);

        mBinding.dyncPtrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frameLayout) {
                // Pull-to-refresh keeps the current items on screen until the new first page
                // arrives, at which point needToTop makes the success handler clear them.
                needToTop = true;
                getFirstPageData(false);
            }
        });
        mBinding.dyncPtrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is advanced before the request; if it fails the value stays advanced and
                // getDataFail turns load-more off.
                page++;
                getMyDyncData();


            }
        });


        // 获取屏幕高度 ，方便和list 滑动距离做比较
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen height in pixels, used as the scroll distance threshold for the tab icon change.
        screenHeight = dm.heightPixels;


        mBinding.dyncRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // recyclerView.canScrollVertically(1) 列表下滑动 到底部时 值 为false true 为可以继续下滑
                // recyclerView.canScrollVertically(-1) 列表上滑动 到顶部时 值 为false true 为可以继续上滑

                mDy = dy;
                // Accumulates signed scroll deltas, so scrolling back up lowers the total again.
                scrollY += mDy;

                showDyncTabIconStatus();
            }
        });

        dynaListAdapter.setOnLikeClickListener(new OnLikeClickListener() {
            @Override
            public void onLikeClick(int position) {
                // The item's current is_like decides the request: 1 sends an unlike, anything else
                // sends a like.
                if (dynaListBeanTotal.get(position).getIs_like() == 1) {
                    deleteLike(dynaListBeanTotal.get(position));
                } else {
                    postLike(dynaListBeanTotal.get(position));
                }
            }
        });

        dynaListAdapter.onFollowsClickListener = new OnFollowsClickListener() {
            @Override
            public void onFollowsClick(int position) {
                // Same toggle for follows: is_follow 1 unfollows the author, anything else follows
                // them.
                if (dynaListBeanTotal.get(position).getIs_follow() == 1) {// 取消关注
                    deleteFollows(dynaListBeanTotal.get(position));
                } else {// 关注
                    postFollows(dynaListBeanTotal.get(position));
                }
            }
        };


        getFirstPageData(false);


        showSkeletonScreen();


    }


    // 获取垂直方向上是否可滑动
    public void showDyncTabIconStatus() {
        // mBinding is checked because scroll callbacks can still reach this after the view binding
        // is gone. The top check wins over the others; otherwise at the bottom, or when moving
        // down with scrollY at least screenHeight, the icon changes. Example: screenHeight 1920,
        // scrollY 1900 and dy 30 give 1930, which passes the threshold. getActivity() is cast to
        // MainActivity, so the host must be MainActivity.
        if (mBinding != null) {
            boolean canScrollVerticallyTop = mBinding.dyncRecyclerView.canScrollVertically(-1);
            boolean canScrollVerticallyBottom = mBinding.dyncRecyclerView.canScrollVertically(1);

            LogUtils.i(TAG, "scrollY :" + scrollY
                    + "--dy :" + mDy
                    + "--canScrollVerticallyTop :" + canScrollVerticallyTop
                    + "--canScrollVerticallyBottom :" + canScrollVerticallyBottom
            );
            if (!canScrollVerticallyTop) {// 列表滑动到顶部
                // Resetting here keeps the threshold measured from the top, even if small scroll
                // deltas were missed.
                scrollY = 0;
                ((MainActivity) getActivity()).tabViewDealSelect();
            } else if (!canScrollVerticallyBottom) {// 列表滑动到底部
                ((MainActivity) getActivity()).changeDynamicIcon();
            } else if (mDy > 0 && scrollY >= screenHeight) {// 列表向下滑动 滑动距离大于屏幕高度
                ((MainActivity) getActivity()).changeDynamicIcon();
            }
        }
    }


    // 骨架屏
    public void showSkeletonScreen() {
        isShowSkeleton = true;
    }

    public void skeletonScreenHide() {
        // The hide is delayed by 500 ms and skipped when skeletonScreen is null.
        if (isShowSkeleton) {
            isShowSkeleton = false;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }
            }, 500);
        }

    }


    /**
     * Sends the moment id both as a call argument and in a JSON body built from a TreeMap that
     * HeadParamsUtils.setmParams also receives; only a success code sets is_like to 1 and raises
     * like_num by one, any other reply shows the server message.
     */
    public void postLike(DynaItemBean dyncBean) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("moment_id", dyncBean.getId());
        HeadParamsUtils.setmParams(mParams);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));

        Disposable disposable = RxUtils.rx(appApi.postLike(dyncBean.getId(),requestBody), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {

                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    dyncBean.setIs_like(1);
                    dyncBean.setLike_num(dyncBean.getLike_num() + 1);
                    dynaListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
        mDisposables.add(disposable);
    }


    /**
     * Unlike postLike, the parameter map is passed to the call as is rather than as a JSON body;
     * on success is_like becomes 0 and like_num drops by one.
     */
    public void deleteLike(DynaItemBean dyncBean) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("moment_id", dyncBean.getId());
        HeadParamsUtils.setmParams(mParams);

        Disposable disposable = RxUtils.rx(appApi.deleteLike(dyncBean.getId(),mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    dyncBean.setIs_like(0);
                    dyncBean.setLike_num(dyncBean.getLike_num() - 1);
                    dynaListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
        mDisposables.add(disposable);
    }


    // 关注
    private void postFollows(DynaItemBean dyncBean) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", dyncBean.getMember_id());
        HeadParamsUtils.setmParams(mParams);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));

        Disposable disposable = RxUtils.rx(appApi.postFollows(requestBody), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    ToastUtilsView.show("关注成功");
                    setFollowsStaus(dyncBean, 1);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
        mDisposables.add(disposable);
    }

    // 取消关注
    public void deleteFollows(DynaItemBean dyncBean) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", dyncBean.getMember_id());
        HeadParamsUtils.setmParams(mParams);

        Disposable disposable = RxUtils.rx(appApi.deleteFollows(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {

                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    ToastUtilsView.show("取消关注成功");
                    setFollowsStaus(dyncBean, 0);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
        mDisposables.add(disposable);
    }

    /**
     * Sets is_follow on every item whose member_id matches, then asks the MainActivity found
     * through AppManager to refresh its follow list; that step is skipped when no such activity is
     * found.
     */
    private void setFollowsStaus(DynaItemBean dyncBean, int status) {
        if (dynaListBeanTotal != null && dynaListBeanTotal.size() > 0) {
            for (int j = 0; j < dynaListBeanTotal.size(); j++) {
                if (dynaListBeanTotal.get(j).getMember_id() == dyncBean.getMember_id()) {
                    dynaListBeanTotal.get(j).setIs_follow(status);
                    dynaListAdapter.notifyDataSetChanged();
                }
            }
        }
        MainActivity activity = (MainActivity) AppManager.getAppManager().findActivity(MainActivity.class);
        if (activity != null) {
            activity.refreshFollowsList();
        }
    }


    /**
     * On page 1 it ends the refresh header, turns load-more back on and clears the footer text,
     * because an earlier failure may have switched load-more off.
     */
    public void getDataSuccess() {
        mBinding.emptyview.showContent();
        if (page == 1) {
            skeletonScreenHide();
            // 重置下拉刷新和加载更多状态
            mBinding.dyncPtrRecyclerViewFrame.refreshComplete();
            mBinding.dyncPtrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.dyncPtrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.dyncPtrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.dyncPtrRecyclerViewFrame.loadMoreComplete(true);
        }

    }

    /**
     * type 1 comes from onError and shows the network image; type 0 covers empty or non-success
     * replies. Only a failed first page shows the empty view; a failed later page keeps the list
     * and just stops load-more.
     */
    public void getDataFail(int type) {
        if (page == 1) {
            skeletonScreenHide();

            mBinding.emptyview.empty()
                    .setEmptyDrawable((type == 1) ? R.mipmap.default_img_wifi : R.mipmap.default_img_empty)
                    .setEmptyText("Opps！居然啥都没有")
                    .setButtonStatus(View.GONE)
                    .show();

            mBinding.dyncPtrRecyclerViewFrame.refreshComplete();
            mBinding.dyncPtrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.dyncPtrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }


    /**
     * Both branches are the same except for the endpoint: the follow feed when pageType is 1,
     * otherwise the recommended feed.
     */
    public void getMyDyncData() {
        if (mDisposables == null) return;

        if (pageType == 1) {
            SortedMap<String, Object> mParams = new TreeMap<>();
            mParams.put("page", page);
            mParams.put("page_size", pageSize);
            HeadParamsUtils.setmParams(mParams);

            Disposable disposable = RxUtils.rx(appApi.getFollowDync(mParams), new OnNextOnError<Response>() {
                @Override
                public void onError(Response response) {
                    LogUtils.i(TAG, "onError :" + response.msg);
                    getDataFail(1);
                }

                @Override
                public void onNext(Response response) {
                    if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                        // A data value whose string is empty or equals "{}" counts as no data and
                        // goes to getDataFail(0).
                        if (response != null && !TextUtils.isEmpty(response.data.toString())
                                && !response.data.toString().equals("{}")) {


                            smoothScrollToTop();
                            Gson gson = new Gson();

                            // response.data is turned back into JSON so GsonTools can parse it as
                            // a list of DynaItemBean.
                            List<DynaItemBean> dyncListBeans = GsonTools.getBeanInArrayData(gson.toJson(response.data), DynaItemBean.class);

                            // New items are appended only after removing ids already in the list,
                            // so overlapping pages or repeated first-page fetches add no
                            // duplicates.
                            dynaListBeanTotal.addAll(removeSampleData(dyncListBeans));
                            dynaListAdapter.notifyDataSetChanged();
                            getDataSuccess();

                        } else {
                            getDataFail(0);
                        }
                    } else {
                        getDataFail(0);
                    }
                }
            });
            mDisposables.add(disposable);
        } else {
            SortedMap<String, Object> mParams = new TreeMap<>();
            mParams.put("page", page);
            mParams.put("page_size", pageSize);
            HeadParamsUtils.setmParams(mParams);

            Disposable disposable = RxUtils.rx(appApi.getRecommendDync(mParams), new OnNextOnError<Response>() {
                @Override
                public void onError(Response response) {
                    LogUtils.i(TAG, "onError :" + response.msg);
                    getDataFail(1);
                }

                @Override
                public void onNext(Response response) {
                    if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                        if (response != null && !TextUtils.isEmpty(response.data.toString())
                                && !response.data.toString().equals("{}")) {


                            smoothScrollToTop();

                            Gson gson = new Gson();

                            List<DynaItemBean> dyncListBeans = GsonTools.getBeanInArrayData(gson.toJson(response.data), DynaItemBean.class);


                            dynaListBeanTotal.addAll(removeSampleData(dyncListBeans));
                            dynaListAdapter.notifyDataSetChanged();
                            getDataSuccess();

                        } else {
                            getDataFail(0);
                        }
                    } else {
                        getDataFail(0);
                    }
                }
            });
            mDisposables.add(disposable);
        }

    }

    /**
     * The list is cleared here only when needToTop is set, as toTopRefresh, pull-to-refresh and a
     * follow change on the follow tab do. This runs inside a successful
     * response, so old items stay visible until the new page arrives. It must run before addAll,
     * or the new page would be cleared along with the old one.
     */
    private void smoothScrollToTop() {
        // 全局刷新时清空列表并滚动到顶部
        if (needToTop) {
            // Clearing happens after the reply arrives, so a failed refresh leaves the old list in
            // place.
            dynaListBeanTotal.clear();
            needToTop = false;
            mBinding.dyncRecyclerView.smoothScrollToPosition(0);
        }
    }


    /**
     * Compares every existing item with every incoming one by id and removes matches from the
     * incoming list, which is changed in place and returned. Example: existing ids {1, 2} and
     * incoming {2, 3} return {3}. An empty current list returns the input unchanged.
     */
    private List<DynaItemBean> removeSampleData(List<DynaItemBean> dyncBeans) {
        if (dynaListBeanTotal != null && dynaListBeanTotal.size() > 0) {
            for (int i = 0; i < dynaListBeanTotal.size(); i++) {
                for (int j = 0; j < dyncBeans.size(); j++) {
                    if (dynaListBeanTotal.get(i).getId() == dyncBeans.get(j).getId()) {
                        dyncBeans.remove(j);
                    }
                }
            }
        }
        return dyncBeans;
    }

    /**
     * Same as getFirstPageData(false) with needToTop set, so the list is cleared and scrolled to
     * the top only after the new first page arrives.
     */
    public void toTopRefresh() {
        needToTop = true;
        page = 1;

        getMyDyncData();
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dync_list;
    }

    @Override
    public boolean needSuperTitle() {
        // Returning false means the base fragment is given no title bar for this screen.
        return false;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
