/*
 * Shows a bottom sheet with a room's income total and a per-member contribution list, loaded from
 * the income statistics endpoint. The constructor starts the request at once. `show()` retries
 * only when nothing was loaded and no subscription is held. `dismiss()` clears pending work. On a
 * successful response, the data is converted to a `VoiceRoomBean` and handed to
 * `setVoiceRoomBean`, which fills the total and builds the list adapter.
 */
package com.hs.shenglang.view;

import android.app.Activity;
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

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

public class RoomIncomeStatisticsDialog extends BaseBottomDialog implements View.OnClickListener {


    private RoomInComeStatisticsAdapter mAdapter;

    private DialogIncomeStatisticsBinding mBinding;

    /**
     * Holds the in-flight request. `clear()` in `dismiss()` empties it but leaves it usable, so
     * `show()` can add a new request later.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Kept so that `show()` can repeat the request for the same room after the constructor's first
     * attempt.
     */
    private int mRoomId;

    public RoomIncomeStatisticsDialog(final Activity act_context, int roomId) {
        super(act_context,INTENT_JUMP_ANIM_RIGHT);
        setContentView(R.layout.dialog_income_statistics);
        mBinding = (DialogIncomeStatisticsBinding) viewDataBinding;
        mRoomId = roomId;

        getVoiceRoom(roomId);
    }


    @Override
    public void show() {
        super.show();
        // Refetches only if no adapter was built and the composite is empty, as after `dismiss()`
        // cleared a request that had not yet delivered.
        if (mAdapter == null && mCompositeDisposable.size() == 0) {
            getVoiceRoom(mRoomId);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing cancels a pending request, so its callback cannot touch the binding after the
        // dialog is gone.
        mCompositeDisposable.clear();

    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 获取本期房间成员的贡献值
     *
     * @param id 房间 id
     */
    private void getVoiceRoom(int id) {
        // The `TreeMap` keeps keys in sorted order (page, page_size, room_id) before the map goes
        // to `HeadParamsUtils.setmParams`.
        SortedMap<String, Object> stringObjectSortedMap = new TreeMap<>();
        stringObjectSortedMap.put("room_id", id);
        stringObjectSortedMap.put("page", 1);
        // One page of up to 999 entries is requested, so all members are expected in a single
        // response.
        stringObjectSortedMap.put("page_size", 999);

        HeadParamsUtils.setmParams(stringObjectSortedMap);
        mCompositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getRoomIncomeStatisticsInfo(stringObjectSortedMap), new OnNextOnError<Response>() {

            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    // `response.data` is serialized back to JSON and parsed again to get a typed
                    // `VoiceRoomBean`.
                    VoiceRoomBean voiceRoomBean = GsonTools.fromJson(new Gson().toJson(response.data), VoiceRoomBean.class);

                    setVoiceRoomBean(voiceRoomBean);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    private void setVoiceRoomBean(VoiceRoomBean voiceRoomBean) {
        // A null bean leaves the layout as inflated, with no total and no adapter.
        if (voiceRoomBean != null) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            // Appending "" makes the value text, so `setText` gets a `CharSequence`.
            mBinding.tvIncome.setText(voiceRoomBean.getIncome_sum()+"");

            // Setting `mAdapter` here also stops later `show()` calls from fetching again.
            mAdapter = new RoomInComeStatisticsAdapter(getContext(), voiceRoomBean);
            mAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });

            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerView.setAdapter(mAdapter);
        }
    }

}
