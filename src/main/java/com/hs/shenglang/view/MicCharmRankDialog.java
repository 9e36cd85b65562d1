/*
 * Bottom dialog that lists the charm ranking for one member's mic seat in a room, loaded page by
 * page from AppApi.getMicCharmRank. The constructor binds the layout, sets up the list and
 * requests page 1; the adapter's load-more listener requests each later page with the same room
 * and member. pageIndex is the shared cursor: dealData advances it only after a non-empty page,
 * and getDataFail uses it to tell a first-page failure from a later one. dismiss disposes any
 * request still in flight.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.MicCharmRankAdapter;
import com.hs.shenglang.bean.MicCharmRankBean;
import com.hs.shenglang.databinding.DialogMicCharmRankBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.util.LogUtils;
import com.netease.nim.uikit.common.CommonUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 直播间内麦位魅力值排行
 */
public class MicCharmRankDialog extends BaseBottomDialog {

    private String TAG = this.getClass().getName();
    private Activity mActivity;
    private DialogMicCharmRankBinding mBinding;
    private CompositeDisposable mDisposables;
    private MicCharmRankAdapter mRankdapter;
    /**
     * Next page to request, starting at 1; only dealData increments it.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private int roomId = 1;
    private int memberId = 1;
    private int membertype;


    public MicCharmRankDialog(Activity activity, int roomId, int memberId, int membertype) {
        super(activity);
        setContentView(R.layout.dialog_mic_charm_rank);
        mActivity = activity;
        this.roomId = roomId;
        this.memberId = memberId;
        this.membertype = membertype;
        // viewDataBinding comes from BaseBottomDialog once setContentView has run, so this cast
        // must follow that call.
        mBinding = (DialogMicCharmRankBinding) viewDataBinding;
        mDisposables = new CompositeDisposable();
        initListUI();
        getMicCharmRank(roomId, memberId);
    }

    private void initListUI() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRankdapter = new MicCharmRankAdapter(mActivity,membertype);
        mBinding.recyclerView.setAdapter(mRankdapter);
        mRankdapter.getLoadMoreModule().setLoadMoreView(new BRVALoadMoreView());
        // Reads the roomId and memberId fields, so every page uses the values given to the
        // constructor.
        mRankdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getMicCharmRank(roomId, memberId);
        });
        mBinding.viewBlank.setOnClickListener(v -> dismiss());
    }

    /**
     * 分页请求麦位魅力值排行
     */
    private void getMicCharmRank(int roomId, int memberId) {
        // A TreeMap keeps the keys in sorted order before HeadParamsUtils.setmParams receives the
        // map.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", memberId);
        mParams.put("page", pageIndex);
        mParams.put("page_size", pageSize);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance()
                .create(AppApi.class)
                .getMicCharmRank(mParams), new OnNextOnError<Response<JsonObject>>() {

            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getMicCharmRank,onError" + response.code + "," + response.msg);
                getDataFail();
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                LogUtils.i(TAG, "getMicCharmRank,onNext" + response.code + "," + response.data);
                if (response.code == Constant.SUCCESS) {
                    // response.data is turned back into JSON text with Gson and then parsed into
                    // MicCharmRankBean through GsonTools.
                    MicCharmRankBean bean = GsonTools.fromJson(new Gson().toJson(response.data), MicCharmRankBean.class);
                    dealData(bean);
                } else
                    getDataFail();
            }
        }));
    }

    private void dealData(MicCharmRankBean bean) {
        if (bean != null && !CommonUtil.isEmpty(bean.getList())) {
            List<MicCharmRankBean.ListBean> list = bean.getList();
            // Page 1 replaces the list; later pages append to it.
            if (pageIndex > 1) {
                mRankdapter.addData(list);
            } else
                mRankdapter.setList(list);
            // A full page of 10 or more rows means more may follow, so loading stays on; a shorter
            // page, such as 7 rows, ends loading.
            if (list.size() >= pageSize) {
                mRankdapter.getLoadMoreModule().setEnableLoadMore(true);
                mRankdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mRankdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            pageIndex++;
        } else if (pageIndex > 1) {
            mRankdapter.getLoadMoreModule().loadMoreEnd(true);
        } else
            clearData();
    }

    //空布局
    private void clearData() {
        // Clears the rows, then inflates the empty layout against the list without attaching it
        // and makes its text white before handing it to the adapter.
        mRankdapter.setList(null);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_no_data_layout, mBinding.recyclerView, false);
        TextView tvText = view.findViewById(R.id.tv_text);
        tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mRankdapter.setEmptyView(view);
    }

    public void getDataFail() {
        // pageIndex is not advanced on failure, so 1 still means no page has loaded yet; both
        // paths turn load-more off.
        if (pageIndex == 1) {
            //加载失败
            mRankdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            //加载失败
            mRankdapter.getLoadMoreModule().loadMoreFail();
            mRankdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing the CompositeDisposable cancels pending requests so their callbacks stop
        // reaching the adapter; in RxJava, anything added after this is disposed at once.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }
}
