/*
 * Shows one category of rooms as a paged two-column grid with pull-to-refresh and load-more.
 * initData reads the category from the fragment arguments, builds the adapter and grid, registers
 * with EventBus and loads page 1. onRefresh cancels pending requests, resets pageIndex to 1 and
 * calls getRoomList, which sends a sorted parameter map and passes a success response to dealData
 * or any failure to getDataFail. dealData replaces the list on page 1, appends on later pages, and
 * advances pageIndex. An EventBus event reloads the favorites tab, and updateHotValue patches the
 * hot values of rooms already shown.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.PartiesAdapter;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.databinding.FragmentRoomListBinding;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.view.BRVALoadMoreView;
import com.hs.shenglang.view.GridSpaceItemDecoration;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.NetworkUtil;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.netease.nim.uikit.common.CommonUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页--p常规展示列表
 */
public class RoomListPage extends BaseFragment<FragmentRoomListBinding, IPresenter> {

    /**
     * Sent as page_size, and also the threshold in dealData: a page with at least this many rooms
     * keeps load-more on.
     */
    private final int pageSize = 10;
    private CompositeDisposable mDisposables;
    /**
     * 1-based number of the page to request next; onRefresh resets it, dealData increments it
     * after each non-empty page, and dealData and getDataFail compare it with 1 to tell a refresh
     * from a load-more.
     */
    private int pageIndex = 1;
    private PartiesAdapter mainTabAdapter;

    private int topNumber = 4;
    private LinearLayout linearTop;
    /**
     * Reassigned in updateHotValue to whatever mainTabAdapter.getData() returns, so
     * doCheckRoomPasswordAndGoRoom reads from that same list.
     */
    private List<RoomListBean.ListBean> totalroomListBean = new ArrayList<>();
    private int pagesize = 15;
    private int page = 1;
    /**
     * A value of 0 or less sends no category_id, so the request is not filtered by category.
     */
    private int categoryId;
    /**
     * When this equals "收藏", requests add is_collect=1 and the collect-list event triggers a
     * reload. initData sets it with a "" default, so it is not null once initData has run.
     */
    private String categoryname;

    public RoomListPage() {

    }

    /**
     * initData reads categoryId from the arguments and overwrites any value set here before it
     * runs.
     */
    public void setCategoryId(int _id) {
        categoryId = _id;
    }

    /**
     * Runs on the main thread; any other event name, or any other tab, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        if(message.getEventName().equals("action_update_collect_list") && categoryname.equals("收藏")) {
            onRefresh();
        }
    }

    /**
     * The values are kept in the arguments Bundle so that initData can read them back, including
     * when the system recreates the fragment.
     */
    public static RoomListPage newInstance(int _id, String _categoryname) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", _id);
        bundle.putString("categoryname", _categoryname);
        RoomListPage fragment = new RoomListPage();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mDisposables = new CompositeDisposable();
        // Paired with the unregister in onDestroy; without that unregister, a destroyed page would
        // still receive events.
        EventBus.getDefault().register(this);
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        categoryId = getArguments().getInt("categoryId", 0);
        categoryname = getArguments().getString("categoryname", "");
        LogUtils.i(TAG, "fragment initData categoryId :" + categoryId + "--categoryname :" + categoryname);
        initMainTagList();
    }

    private void initMainTagList() {
        //获取入口数量
        AppInitInfoBean bean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        if (bean != null && bean.getConfigure() != null) {
            topNumber = bean.getConfigure().getHome_top_number();
        }

        mainTabAdapter = new PartiesAdapter();
        //加载更多
        mainTabAdapter.getLoadMoreModule().setLoadMoreView(new BRVALoadMoreView());
        appendFooterMargin();
        mainTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens a room only for positions inside the data list, e.g. size 6 accepts positions
            // 0 to 5.
            if (position >= 0 && position <= mainTabAdapter.getData().size() - 1) {
                EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), mainTabAdapter.getData().get(position).getId());
            }
        });
        // Two columns with 10dp gaps; the false argument is passed straight to
        // GridSpaceItemDecoration.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(getContext(), 10), false));
        mBinding.recyclerView.setAdapter(mainTabAdapter);

        View headView = getLayoutInflater().inflate(R.layout.item_roomlist_head, null, false);
        linearTop = headView.findViewById(R.id.linear_top);

        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }
        });

        // Requests the page pageIndex points to, which dealData has already advanced past the last
        // loaded page.
        mainTabAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getRoomList());
        onRefresh();
    }

    /**
     * 增加底部空白布局
     */
    private void appendFooterMargin() {
        // Without a context no footer is added, and the list simply has no bottom gap.
        if (getContext() == null) return;
        View emptySpace = new Space(getContext());
        emptySpace.setMinimumHeight(UIUtil.dip2px(getContext(), 20));
        mainTabAdapter.addFooterView(emptySpace);
    }

    public void onRefresh() {
        // clear() cancels any pending page request so a stale response cannot land after the
        // reset, while the composite stays usable for the next request, unlike dispose().
        if (mDisposables != null) {
            mDisposables.clear();
        }
        pageIndex = 1;
        getRoomList();
    }

    /**
     * 获取房间列表数据
     */
    public void getRoomList() {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        // The TreeMap keeps the keys sorted (category_id, is_collect, page, page_size) before
        // HeadParamsUtils.setmParams receives the map.
        SortedMap<String, Object> params = new TreeMap<>();
        LogUtils.i(TAG, "categoryId :" + categoryId + "--categoryname :" + categoryname);
        if (categoryId > 0) {
            params.put("category_id", categoryId);
        }
        if (categoryname.equals("收藏")) {
            params.put("is_collect", 1);
        }
        params.put("page", pageIndex);
        params.put("page_size", pageSize);
        HeadParamsUtils.setmParams(params);

        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getRoomList(params), new OnNextOnError<Response>() {
                    @Override
                    public void onError(Response error) {
                        LogUtils.e(TAG, "获取房间列表,onError :" + error.msg);
                        getDataFail();
                    }

                    @Override
                    public void onNext(Response dataBeanResponse) {
                        LogUtils.e(TAG, "获取房间列表,onNext :" + dataBeanResponse.code + dataBeanResponse.data);
                        if (dataBeanResponse.code == Constant.SUCCESS) {
                            // The untyped data is written back to JSON and parsed as RoomListBean,
                            // and buildTagsV2 runs on its list before the list is shown.
                            String roomListJson = new Gson().toJson(dataBeanResponse.data);
                            RoomListBean roomListBean = GsonTools.fromJson(roomListJson, RoomListBean.class);
                            CommonUtil.buildTagsV2(roomListBean.getList());
                            dealData(roomListBean);
                        } else {
                            getDataFail();
                        }
                    }
                })
        );
    }

    private void dealData(RoomListBean roomListBean) {
        // Ends the pull indicator for every successful response, whether or not it holds rooms.
        mBinding.ptrRecyclerViewFrame.refreshComplete();
        // An empty later page ends load-more, and an empty first page clears the grid and shows
        // the no-data view.
        if (roomListBean == null || CommonUtil.isEmpty(roomListBean.getList())) {
            if(pageIndex>1) {
                mainTabAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                clearData();
            }
            return;
        }
        List<RoomListBean.ListBean> listBeanList = roomListBean.getList();
        if(pageIndex > 1) {
            mainTabAdapter.addData(listBeanList);
        } else {
            mainTabAdapter.setList(listBeanList);
        }
        // With pageSize 10, a page of 10 keeps load-more on, while a page of 7 ends it; either way
        // pageIndex then moves on, e.g. from 1 to 2.
        if (listBeanList.size() >= pageSize) {
            mainTabAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mainTabAdapter.getLoadMoreModule().loadMoreComplete();
        }else {
            mainTabAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        pageIndex++;
    }

    private void clearData() {
        // Null clears the list before the no-data layout is set as the empty view.
        mainTabAdapter.setList(null);
        mainTabAdapter.setEmptyView(R.layout.empty_no_data_layout);
    }

    /**
     * On the first page the network empty view is set only when offline, and load-more stays off
     * until a later full page turns it back on in dealData. A failed later page keeps load-more
     * on, so its retry footer stays.
     */
    public void getDataFail() {
        if (pageIndex == 1) {
            if(!NetworkUtil.isAvailable()) {
                mainTabAdapter.setEmptyView(R.layout.empty_network_layout);
            }
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mainTabAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            mainTabAdapter.getLoadMoreModule().loadMoreFail();
            mainTabAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }

    }

    //更新房间热度值
    public void updateHotValue(RoomListBean updateBean) {
        // For each shown room, scans the update list and copies hot from any entry with the same
        // id, so the cost grows as shown rooms times updates; notifyDataSetChanged runs even when
        // nothing matched.
        totalroomListBean = mainTabAdapter.getData();
        if (updateBean != null && updateBean.getList() != null && updateBean.getList().size() > 0) {
            if (totalroomListBean != null && totalroomListBean.size() > 0) {
                for (int i = 0; i < totalroomListBean.size(); i++) {
                    for (int j = 0; j < updateBean.getList().size(); j++) {
                        if (totalroomListBean.get(i).getId() == updateBean.getList().get(j).getId()) {
                            totalroomListBean.get(i).setHot(updateBean.getList().get(j).getHot());
                        }
                    }
                }
            }
        }
        mainTabAdapter.notifyDataSetChanged();
    }

    /**
     * position must be below the size of totalroomListBean, which holds a list only after
     * updateHotValue has run.
     */
    private void doCheckRoomPasswordAndGoRoom(int position) {
        if (totalroomListBean != null && totalroomListBean.size() > 0) {
            EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), totalroomListBean.get(position).getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // dispose() here is final, and it cancels any request still pending when the fragment
            // goes away.
            mDisposables.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_room_list;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }
}
