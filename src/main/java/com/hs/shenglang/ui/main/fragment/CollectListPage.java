/*
 * A paged two-column grid of voice rooms for one category, picked by the id and name passed to
 * newInstance. Rows open the room's route screen when tapped. onRefresh resets pageIndex to 1, and
 * both pull-to-refresh and the load-more footer call getRoomList. Each successful, non-empty page
 * advances pageIndex, so the next request fetches the next page. When the category name equals the
 * literal checked in getRoomList, the request adds is_collect. An EventBus message with the update
 * action also triggers a refresh for that tab.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.PartiesAdapter;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.databinding.FragmentRoomListBinding;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.view.BRVALoadMoreView;
import com.hs.shenglang.view.GridSpaceItemDecoration;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.NetworkUtil;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.netease.nim.uikit.common.CommonUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectListPage extends BaseFragment<FragmentRoomListBinding, IPresenter> {
    /**
     * Page length sent to the server. A page shorter than this ends load-more.
     */
    private final int pageSize = 10;
    private PartiesAdapter mainTabAdapter;
    private CompositeDisposable mDisposables;
    /**
     * Number of the page the next getRoomList call asks for. A value of 1 means the result
     * replaces the list instead of being appended.
     */
    private int pageIndex = 1;
    private int categoryId;
    private String categoryname;

    @Override
    public void setData(Object data) {

    }

    /**
     * 添加回调方法来处理接收到的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only the tab whose name matches the collect literal reloads, so other category tabs
        // ignore this event.
        if (event.getEventName().equals("action_update_collect_list") && categoryname.equals("收藏")) {
            onRefresh();
        }
    }

    public CollectListPage() {
    }

    /**
     * categoryId and categoryname are read back in initData. Creating the fragment without these
     * arguments leaves getArguments() null there.
     */
    public static CollectListPage newInstance(int categoryId, String categoryname) {
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putString("categoryname", categoryname);
        CollectListPage fragment = new CollectListPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mDisposables = new CompositeDisposable();
        // Registered here and unregistered in onDestroy, so each initData must be paired with one
        // onDestroy.
        EventBus.getDefault().register(this);
        // Defaults of 0 and "" mean no category_id is sent and no is_collect flag is added.
        this.categoryId = getArguments().getInt("categoryId", 0);
        this.categoryname = getArguments().getString("categoryname", "");
        LogUtils.i(TAG, "fragment initData categoryId :" + categoryId + "--categoryname :" + categoryname);
        initMainTagList();
    }

    private void initMainTagList() {
        mainTabAdapter = new PartiesAdapter();
        mainTabAdapter.getLoadMoreModule().setLoadMoreView(new BRVALoadMoreView());
        mainTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores positions outside the current data and opens the route screen with the
            // tapped room's id.
            if (position >= 0 && position <= mainTabAdapter.getData().size() - 1) {
                EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), mainTabAdapter.getData().get(position).getId());
            }
        });
        // Must come after the adapter is created, because the footer is added to mainTabAdapter.
        appendFooterMargin();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns, the same as the GridLayoutManager above, with 10dp spacing converted to
        // pixels.
        mBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), false));
        mBinding.recyclerView.setAdapter(mainTabAdapter);
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }
        });
        mainTabAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getRoomList();
        });
        // Loads the first page as soon as the list is set up.
        onRefresh();
    }

    /**
     * 添加底间距
     */
    private void appendFooterMargin() {
        // Without a context no footer is added, and the list simply has no bottom spacing.
        if (getContext() != null) {
            Space footer = new Space(getContext());
            footer.setMinimumHeight(UIUtil.dip2px(getContext(), 20));
            mainTabAdapter.addFooterView(footer);
        }
    }

    public void onRefresh() {
        this.pageIndex = 1;
        getRoomList();
    }

    public void getRoomList() {
        // Recreates the container if getRoomList runs before initData has set it.
        if (mDisposables == null) mDisposables = new CompositeDisposable();
        SortedMap<String, Object> mParams = new TreeMap<>();
        LogUtils.i(TAG, "categoryId :" + categoryId + "--categoryname :" + categoryname);
        // A non-positive id, including the default 0, leaves category_id out of the request.
        if (categoryId > 0) {
            mParams.put("category_id", categoryId);
        }
        if (categoryname.equals("收藏")) {
            mParams.put("is_collect", 1);
        }
        mParams.put("page", pageIndex);
        mParams.put("page_size", pageSize);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getRoomList(mParams), new OnNextOnError<com.hs.shenglang.net.Response>() {
            @Override
            public void onError(com.hs.shenglang.net.Response response) {
                LogUtils.e(TAG, "获取房间列表,onError :" + response.msg);
                getDataFail();
            }

            @Override
            public void onNext(com.hs.shenglang.net.Response resultBean) {
                LogUtils.e(TAG, "获取房间列表,onNext :" + resultBean.code + resultBean.data);
                if (resultBean.code == Constant.SUCCESS) {
                    // The untyped response data is written back to JSON and parsed as a
                    // RoomListBean.
                    RoomListBean roomListBean = GsonTools.fromJson(new Gson().toJson(resultBean.data), RoomListBean.class);
                    //设置自定义type
                    modifyCustomItemType(roomListBean);
                    dealCollectData(roomListBean);
                } else {
                    getDataFail();
                }
            }
        }));
    }

    /**
     * Sets custom item type 1 on every room in the parsed response, and returns early if the
     * response or its list is null.
     */
    private void modifyCustomItemType(RoomListBean mainTabAdapter) {
        if (mainTabAdapter == null) return;
        List<RoomListBean.ListBean> room_List = mainTabAdapter.getList();
        if (room_List == null) return;
        CollectionsKt.forEach(room_List, item -> {
            item.setCustomItemType(1);
            // The lambda must return a value for the Kotlin function type, and null serves as that
            // return.
            return null;
        });
    }

    private void dealCollectData(RoomListBean roomListMoreBean) {
        // Stops the pull-to-refresh spinner for every successful response, whether or not it holds
        // rows.
        mBinding.ptrRecyclerViewFrame.refreshComplete();
        List<RoomListBean.ListBean> list = null;
        // An empty page after the first ends load-more and keeps existing rows, while an empty
        // first page clears the grid and shows the no-data layout.
        if (roomListMoreBean == null || CommonUtil.isEmpty(roomListMoreBean.getList())) {
            if (pageIndex > 1) {
                mainTabAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                clearData();
            }
            return;
        } else {
            list = roomListMoreBean.getList();
        }

        if (pageIndex > 1) {
            mainTabAdapter.addData(list);
        } else {
            mainTabAdapter.setList(list);
        }
        // With pageSize 10, a page of 10 rows keeps load-more enabled, and a page of 7 marks the
        // end.
        if (list.size() >= pageSize) {
            mainTabAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mainTabAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mainTabAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        // Advances only after a page with rows. For example, a refresh that loads page 1 leaves
        // pageIndex at 2 for the next load-more.
        pageIndex++;
    }

    private void clearData() {
        mainTabAdapter.setList(null);
        mainTabAdapter.setEmptyView(R.layout.empty_no_data_layout);
    }

    /**
     * With pageIndex still 1 the first page failed. The network layout is shown only when the
     * device is offline, and load-more stays off until a full page is loaded again. A failed later
     * page marks load-more as failed and disables it.
     */
    public void getDataFail() {
        if (pageIndex == 1) {
            if (!NetworkUtil.isAvailable()) {
                mainTabAdapter.setEmptyView(R.layout.empty_network_layout);
            }
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mainTabAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            mainTabAdapter.getLoadMoreModule().loadMoreFail();
            mainTabAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose() here cancels any request still pending, so its callbacks do not touch the
        // destroyed views.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_room_list;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }
}
