/*
 * Shows a paged list of members for the guild_id passed in, with pull-to-refresh and load-more.
 * initData reads the extras, creates the API and disposables, and then initListener attaches the
 * adapter and sets up the refresh and load-more callbacks. A refresh resets page to 1 and
 * load-more increments it; both call getListData, which either replaces (page 1) or appends to the
 * shared mPublichMemberLists shown by the adapter. getDataSuccess and getDataFail settle the
 * refresh and footer state, and deleteGuildMembers removes a member and then reloads the list.
 */
package com.hs.shenglang.ui.my.publicmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.PublichMemberAdapter;
import com.hs.shenglang.bean.MemberBean;
import com.hs.shenglang.databinding.ActivityPublicMemberBinding;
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
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class PublicMemberActivity extends BaseActivity<ActivityPublicMemberBinding, IPresenter> implements View.OnClickListener {

    private PublichMemberAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged rather than being replaced.
     */
    private List<MemberBean> mPublichMemberLists = new ArrayList<>();
    /**
     * Ten members are requested per page, and paging starts at 1.
     */
    private int pagesize = 10;
    private int page = 1;
    private RecyclerAdapterWithHF mReAdapter;
    private int guildId;
    private AppApi appApi;
    private CompositeDisposable mDisposables;
    /**
     * Read from the "isOwnerMember" extra and passed to PublichMemberAdapter.
     */
    private boolean isOwnerMember;

    /**
     * The extra keys "guild_id" and "isOwnerMember" must match the keys read in initData.
     */
    public static void startPublicMemberActivity(Context mContext, int guild_id,boolean isOwnerMemberint) {
        Intent intent = new Intent(mContext, PublicMemberActivity.class);
        intent.putExtra("guild_id", guild_id);
        intent.putExtra("isOwnerMember", isOwnerMemberint);
        mContext.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_public_member;
    }


    @Override
    public boolean needSuperTitle() {
        return true;
    }
    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("公会成员");
        guildId = getIntent().getIntExtra("guild_id",0);
        // A missing extra defaults to guild 0 and to false.
        isOwnerMember = getIntent().getBooleanExtra("isOwnerMember",false);
        LogUtils.i(TAG,"guildid :" + guildId + "--isOwnerMember :" +isOwnerMember);
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        initListener();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mDisposables != null){
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
    }



    private void initListener() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PublichMemberAdapter(mPublichMemberLists, this,isOwnerMember);
        // The member adapter is wrapped in RecyclerAdapterWithHF for the header and footer, while
        // notifications go to the inner mAdapter.
        mReAdapter = new RecyclerAdapterWithHF(mAdapter);
        mBinding.recyclerView.setAdapter(mReAdapter);

        mBinding.ptrRecyclerViewFrame.autoRefresh();
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes the next successful response clear the list rather
                // than append to it.
                page = 1;
                getListData();
            }
        });
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void loadMore() {
                // The page number is advanced before the request, so getListData asks for the next
                // page: after page 1, it sends page 2.
                page++;
                getListData();
            }
        });
    }

    public void getListData() {
        // A TreeMap keeps the request parameters in key order, and HeadParamsUtils.setmParams
        // receives the map before it is sent.
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.put("page", page);
        maps.put("page_size", pagesize);
        maps.put("guild_id", guildId);
        HeadParamsUtils.setmParams(maps);
        mDisposables.add(
                RxUtils.rx(appApi.getMemberGuide(maps), new OnNextOnError<Response>() {
                    @Override
                    public void onError(Response error) {
                        LogUtils.i(TAG, "onError :" + error.msg);
                        getDataFail();
                    }
                    @Override
                    public void onNext(Response data) {
                        if (data.code == Constant.SUCCESS) {
                            // An empty body, or one whose string form is "{}", is handled as a
                            // failure, which turns off load-more.
                            if (data != null && !TextUtils.isEmpty(data.data.toString()) && !data.data.toString().equals("{}")) {
                                Gson gson = new Gson();
                                // The data field is serialized back to JSON and parsed as a
                                // MemberBean array. Page 1 with 10 rows gives 10 items, and page 2
                                // adds 10 more for a total of 20.
                                String registrationIdJsonStr = gson.toJson(data.data);
                                List<MemberBean> MemberBean = GsonTools.getBeanInArrayData(registrationIdJsonStr, MemberBean.class);
                                if (page == 1) {
                                    mPublichMemberLists.clear();
                                }
                                mPublichMemberLists.addAll(MemberBean);
                                mAdapter.notifyDataSetChanged();
                                getDataSuccess();
                            } else {
                                getDataFail();
                            }
                        }
                    }
                })
        );
    }

    /**
     * After a refresh, load-more is re-enabled and the footer text is cleared; after a load-more,
     * the footer is only marked complete.
     */
    public void getDataSuccess() {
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
     * Load-more is switched off in both cases, and a running refresh is also stopped.
     */
    public void getDataFail() {
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }


    /**
     * The member id is passed both as a call argument and inside the parameter map.
     */
    public void deleteGuildMembers(int member_id) {
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.put("member_id",member_id);
        HeadParamsUtils.setmParams(maps);
        mDisposables.add(
                RxUtils.rx(this,LoadingConstant.FRAME,appApi.deleteGuildMembers(member_id,maps), new OnNextOnError<Response>() {
                    @Override
                    public void onError(Response data) {
                        ToastUtils.show(data.getMsg());
                    }

                    @Override
                    public void onNext(Response data) {
                        ToastUtils.show(data.getMsg());
                        // autoRefresh starts the pull-to-refresh handler, which resets page to 1
                        // and reloads the list, so the removed member drops out.
                        mBinding.ptrRecyclerViewFrame.autoRefresh();
                    }
                })
        );
    }
}
