/*
 * Shows a paged, pull-to-refresh list of rooms. page and the accumulated totalroomListBean are
 * shared state: a refresh resets page to 1, a load-more increments it, and both then call
 * getNoRecommedListData. That request's callbacks first clear the list when page is 1, then append
 * any returned rows and update the adapter. getDataSuccess and getDataFail finish the refresh or
 * load-more state of the PTR frame and hide the main activity's skeleton screen. Tapping a row
 * opens EmptyRoomRouteActivity with that room's id.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.MainFriendsListAdapter;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.databinding.FragmentFriendBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class MainFriendsPage extends BaseFragment<FragmentFriendBinding, IPresenter> implements View.OnClickListener {
    private MainFriendsListAdapter mainFriendsListAdapter;
    /**
     * The adapter is built on this same list object and is handed it again after each append, and
     * click positions index into it.
     */
    private List<RoomListBean.ListBean> totalroomListBean = new ArrayList<>();
    /**
     * Each request asks for 10 rooms; page counts from 1.
     */
    private int pagesize = 10;
    private int page = 1;
    private CompositeDisposable mDisposables;

    public static MainFriendsPage newInstance() {
        Bundle args = new Bundle();
        MainFriendsPage fragment = new MainFriendsPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_friend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mDisposables = new CompositeDisposable();
        initListener();
    }


    /**
     * Reloads only once the view binding exists, because the request callbacks drive
     * mBinding.ptrRecyclerViewFrame.
     */
    public void autoRefresh() {
        if (mBinding != null && mBinding.ptrRecyclerViewFrame != null) {
            updateRoomListData();
        }
    }

    /**
     * Reloads only when nothing is shown yet, so an already filled list is kept as it is.
     */
    public void noDataRefresh() {
        if (totalroomListBean == null || totalroomListBean.size() == 0) {
            updateRoomListData();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void initListener() {
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateRoomListData();
            }
        });

        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page number advances before the request. For example, after the first page a
                // load-more asks for page 2 with page_size 10, and the rows are appended.
                page++;
                getNoRecommedListData();
            }
        });

        mainFriendsListAdapter = new MainFriendsListAdapter(getContext(), totalroomListBean, 0);
        mainFriendsListAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), totalroomListBean.get(position).getId());
            }
        });
        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView2.setAdapter(mainFriendsListAdapter);
        // Starts the first load as soon as the list and handlers are in place.
        updateRoomListData();
    }


    /**
     * 下拉刷新
     */
    public void updateRoomListData() {
        // Resetting to 1 makes the callback clear the old rows, so a refresh replaces the list
        // instead of extending it.
        page = 1;
        getNoRecommedListData();
    }


    /**
     * 获取房间列表
     */
    private void getNoRecommedListData() {

        SortedMap<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("page_size", pagesize);
        // Every request, whether refresh or load-more, asks with is_recommend set to 1.
        map.put("is_recommend", 1);
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getRoomList(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // On page 1 this also clears the list, so a failed refresh leaves it empty.
                nodifyData();
                getDataFail();
            }

            @Override
            public void onNext(Response response) {

                // The clear happens before the rows are appended, so a page-1 response replaces
                // the contents rather than adding to them.
                nodifyData();
                if (response.code == Constant.SUCCESS) {
                    RoomListBean roomListBean = GsonTools.fromJson(new Gson().toJson(response.data), RoomListBean.class);

                    // An empty page counts as failure, which disables load-more. For example, if
                    // page 3 returns no rows, getDataFail turns load-more off and the list keeps
                    // pages 1 and 2.
                    if (roomListBean != null && roomListBean.getList() != null && roomListBean.getList().size() > 0) {
                        totalroomListBean.addAll(roomListBean.getList());
                        mainFriendsListAdapter.updateData(totalroomListBean);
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
     * Only page 1 clears. notifyDataSetChanged tells the adapter about the now empty shared list
     * before any new rows arrive.
     */
    private void nodifyData() {
        if (page == 1) {
            totalroomListBean.clear();
            mainFriendsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 房间列表数据获取成功
     */
    public void getDataSuccess() {
        skeletonScreenMainHide();
        // isRefresh tells pull-to-refresh apart from load-more. A successful refresh re-enables
        // load-more, which an earlier failure may have switched off, and clears the footer text.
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
     * 房间列表数据获取失败
     */
    public void getDataFail() {
        skeletonScreenMainHide();
        // Both branches turn load-more off; only a refresh also has its refresh state completed.
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    public void skeletonScreenMainHide() {
        // getActivity is null once the fragment is detached, hence the check; the cast requires
        // MainActivity as the host.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) mainActivity.skeletonScreenHide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery of responses still pending, so nodifyData and the completion
        // helpers do not run after destruction.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object data) {

    }
}
