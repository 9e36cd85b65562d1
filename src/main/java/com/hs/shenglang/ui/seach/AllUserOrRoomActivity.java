/*
 * Shows a paged list of users or rooms that match a keyword passed in through the Intent, with
 * pull-to-refresh and load-more driven by a PtrFrameLayout. A refresh clears the shared list and
 * requests page 1, a load-more requests the next page, and each successful page is appended to
 * listBeans, which the adapter renders. For user lists, tapping an item calls the follow or
 * unfollow API and flips that bean's is_follow flag in place. Every request is added to one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.hs.shenglang.ui.seach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.AllUserOrRoomAdapter;
import com.hs.shenglang.bean.UserRoomBean;
import com.hs.shenglang.databinding.ActivityAllUserRoomBinding;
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
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AllUserOrRoomActivity extends BaseActivity<ActivityAllUserRoomBinding, IPresenter> implements View.OnClickListener {

    /**
     * Type codes sent in the "type" extra: USER turns on follow toggling and the member search
     * endpoint, ROOM selects the room endpoint.
     */
    public static final int USER = 0;
    public static final int ROOM = 1;
    private int type;
    private String key;
    private AppApi appApi;
    private CompositeDisposable mDisposables;
    /**
     * Fixed page size sent as page_size with each request.
     */
    private int pagesize = 15;
    /**
     * One-based page number: updateData resets it to 1 and load-more increments it before each
     * request.
     */
    private int page = 1;
    private AllUserOrRoomAdapter mAdapter;
    /**
     * The adapter is built on this same list instance, so it is only changed in place (clear,
     * addAll); assigning a new list would leave the adapter showing the old one.
     */
    private List<UserRoomBean> listBeans = new ArrayList<>();
    private RecyclerAdapterWithHF mReAdapter;

    @Override
    public void onClick(View view) {

    }

    /**
     * Starts the screen with the list type and the search keyword, which initData reads back under
     * the same extra names.
     */
    public static void startAllUserOrRoomActivity(Context mContext, int type, String key) {
        Intent intent = new Intent(mContext, AllUserOrRoomActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("key", key);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers the case where initData never ran, so no disposable set was created.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Created before initListener, because the first refresh already adds a request to this
        // set.
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        // A missing extra defaults to 0, which is USER.
        type = getIntent().getIntExtra("type", 0);
        key = getIntent().getStringExtra("key");
        if (type == USER) {
            titleLayoutBinding.setTitle("用户");
        } else {
            titleLayoutBinding.setTitle("房间");
        }
        initListener();
    }

    private void initListener() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllUserOrRoomAdapter(this, listBeans, type);
        mAdapter.setOnRecyclerStatusClickListener(new AllUserOrRoomAdapter.OnRecyclerStatusClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only user lists react to taps, so room items do nothing when clicked.
                if (type == USER) {
                    // The request sent depends on the bean's current is_follow value; the flag
                    // changes only after the server reports success.
                    if (listBeans.get(position).getIs_follow() == 1) {//已关注,再次点击取消关注
                        deleteFollows(listBeans.get(position));
                    } else {//未关注,点击关注
                        postFollows(listBeans.get(position));
                    }
                }

            }
        });
        mReAdapter = new RecyclerAdapterWithHF(mAdapter);
        mBinding.recyclerView.setAdapter(mReAdapter);
        // Starts the first load; onRefreshBegin calls updateData, which clears the list and
        // fetches page 1.
        mBinding.ptrRecyclerViewFrame.autoRefresh();
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateData();
            }
        });
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page counter is raised before the request, so getListData sends the next
                // page number.
                page++;
                getListData();
            }
        });
    }

    /*
     * 取消关注接口
     * */
    public void deleteFollows(UserRoomBean beans) {
        // Parameters go into a sorted map and pass through HeadParamsUtils.setmParams before the
        // call; the unfollow request sends the map itself, while postFollows sends it as a JSON
        // body.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", beans.getMember_id());
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.deleteFollows(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response object) {
                LogUtils.i(TAG, "onError :" + object.msg);
                ToastUtils.show(object.getMsg());
            }

            @Override
            public void onNext(Response object) {
                if (object.code == Constant.SUCCESS) {
                    // The bean held in listBeans is changed directly, so the full redraw below
                    // shows the new follow state without reloading the page.
                    beans.setIs_follow(0);//取消关注完结
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(object.getMsg());
                }
            }
        }));
    }

    /*
     * 申请关注接口
     * */
    private void postFollows(UserRoomBean beans) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", beans.getMember_id());
        HeadParamsUtils.setmParams(mParams);
        // The same parameter map is serialized with Gson and sent as a JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(appApi.postFollows(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response object) {
                LogUtils.i(TAG, "onError :" + object.msg);
                ToastUtils.show(object.getMsg());
            }

            @Override
            public void onNext(Response object) {
                if (object.code == Constant.SUCCESS) {
                    beans.setIs_follow(1);//关注完结
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(object.getMsg());
                }
            }
        }));
    }

    /*
     * 搜索
     * */
    private void updateData() {
        // Old rows are removed and the adapter notified before page 1 is requested, so stale
        // results are not shown while the request runs.
        listBeans.clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        getListData();
    }

    public void getListData() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", page);
        mParams.put("page_size", pagesize);
        mParams.put("keyword", key);
        HeadParamsUtils.setmParams(mParams);
        // ROOM uses the rooms endpoint; any other type uses the member endpoint.
        mDisposables.add(RxUtils.rx(type == ROOM ? appApi.getRoomsGuide(mParams) : appApi.getMemberGuideV2(mParams),
                new OnNextOnError<Response>() {
            @Override
            public void onError(Response object) {
                getDataFail();
            }

            @Override
            public void onNext(Response object) {
                if (object.code == Constant.SUCCESS) {
                    // A payload whose string form is empty or exactly "{}" counts as no data and
                    // goes to getDataFail.
                    if (object != null && !TextUtils.isEmpty(object.data.toString()) && !object.data.toString().equals("{}")) {
                        // The data object is serialized back to JSON and then parsed as a list of
                        // UserRoomBean.
                        List<UserRoomBean> pageBeans = GsonTools.getDataInList2(new Gson().toJson(object.data), UserRoomBean.class);
                        // An empty page is treated as a failure. For example, if page 3 returns no
                        // items, getDataFail turns off load-more, which marks the end of the list.
                        if (pageBeans != null && pageBeans.size() > 0) {//有数据
                            listBeans.addAll(pageBeans);
                            mAdapter.notifyDataSetChanged();
                            getDataSuccess();
                        } else {
                            getDataFail();
                        }
                    } else {
                        getDataFail();
                    }
                } else {
                    getDataFail();
                }
            }
        }));
    }

    /*
     * 请求分页加载结束
     * */
    public void getDataSuccess() {
        // isRefresh tells a pull-to-refresh result apart from a load-more result, and only the
        // refresh path resets the footer and re-enables paging.
        mBinding.emptyview.showContent();
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            // Load-more is turned back on here because an earlier failure may have disabled it.
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    /*
     * 请求分页失败
     * */
    public void getDataFail() {
        // When a refresh fails, the empty state is shown and refreshing stops. When a load-more
        // fails, rows already loaded stay visible and only further paging is turned off.
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.emptyview.empty().setEmptyDrawable(R.mipmap.default_img_empty)//暂无数据默认图
                    .setEmptyText(getResources().getString(R.string.empty_str2))//暂无数据默认文字
                    .setButtonStatus(View.GONE)//隐藏 暂无数据 按钮
                    .show();
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout that the base activity inflates for this screen.
        return R.layout.activity_all_user_room;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }
}
