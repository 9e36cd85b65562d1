/*
 * Shows a room's income statistics: it reads a room id from the launching Intent and requests that
 * room's income data once in initData. On success it fills three totals and a list adapter from
 * the parsed VoiceRoomBean. The request's subscription is kept in a CompositeDisposable, which
 * onDestroy disposes.
 */
package com.hs.shenglang.ui.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomInComeStatisticsAdapter;
import com.hs.shenglang.bean.VoiceRoomBean;
import com.hs.shenglang.databinding.DialogIncomeStatisticsBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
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

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

public class RoomIncomeStatisticsActivity extends BaseActivity<DialogIncomeStatisticsBinding, IPresenter> implements View.OnClickListener {
    private RoomInComeStatisticsAdapter mAdapter;
    private AppApi appApi;
    private CompositeDisposable mDisposables;

    /**
     * Callers launch the screen here so the room id travels under the "room_id" extra that
     * initData reads back.
     */
    public static void startRoomIncomeStatisticsActivity(Context context, int roomId) {
        Intent intent = new Intent(context, RoomIncomeStatisticsActivity.class);
        intent.putExtra("room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.dialog_income_statistics;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBinding.tvTitle.setText("收入统计");
        titleBinding.clTitle.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        // A missing extra gives room id 0, which is still sent in the request.
        getVoiceRoom(getIntent().getIntExtra("room_id", 0));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against mDisposables being unset if initData never ran.
        if (mDisposables != null)
            mDisposables.dispose();
    }

    private void getVoiceRoom(int roomId) {
        // A TreeMap keeps the parameters sorted by key before the map goes to
        // HeadParamsUtils.setmParams.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("room_id", roomId);
        map.put("page",1);
        // Page 1 with a page size of 999 asks for the whole list in a single page.
        map.put("page_size",999);
        HeadParamsUtils.setmParams(map);
        // The subscription is added to mDisposables so onDestroy can dispose it and these
        // callbacks stop receiving results.
        mDisposables.add(RxUtils.rx(appApi.getRoomIncomeStatisticsInfo(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response errorResp) {
                ToastUtils.show(errorResp.getMsg());
            }


            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    // response.data is turned back into JSON with Gson and parsed again so it can
                    // be read as a VoiceRoomBean.
                    VoiceRoomBean voiceRoomBean = GsonTools.fromJson(new Gson().toJson(response.data), VoiceRoomBean.class);
                    setVoiceRoomBean(voiceRoomBean);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

        }));
    }

    private void setVoiceRoomBean(VoiceRoomBean voiceRoomBean){
        // A null bean leaves every view as it was; the list is made visible only here.
        if(null != voiceRoomBean){
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            // Appending an empty string turns each sum into text.
            mBinding.tvIncome.setText(voiceRoomBean.getIncome_sum()+"");
            mBinding.tvTodayIncomeSum.setText(voiceRoomBean.getToday_income_sum()+"");
            mBinding.tvWeekIncomeSum.setText(voiceRoomBean.getWeek_income_sum()+"");
            // A new adapter is built from the whole bean on each call, and its item click handler
            // does nothing.
            mAdapter = new RoomInComeStatisticsAdapter(this, voiceRoomBean);
            mAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerView.setAdapter(mAdapter);
        }
    }
}
