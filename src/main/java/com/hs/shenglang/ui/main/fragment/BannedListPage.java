/*
 * A screen that lists the members banned from a voice room and lets each one be lifted by tapping
 * a control in the member's row. The list arrives through the fragment arguments from newInstance,
 * and initListener puts it into a RoomBlacksAdapter. A child click calls deleteBan, which sends
 * the unban request. On success the row is removed from the adapter, and the empty layout is shown
 * once no rows remain. Pending requests are collected in one CompositeDisposable, which is cleared
 * when the view is destroyed.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomBlacksAdapter;
import com.hs.shenglang.bean.BanListBean;
import com.hs.shenglang.databinding.FragmentRoomBlacksBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class BannedListPage extends BaseFragment<FragmentRoomBlacksBinding, IPresenter> {
    /**
     * Argument key under which newInstance stores the parcelable list and initListener reads it
     * back.
     */
    public static final String BAN_LIST = "banList";
    private RoomBlacksAdapter mAdapter;
    private CompositeDisposable mDisposables;
    private AppApi appApi;

    /**
     * The list is cast to ArrayList so it can be put in the Bundle, so callers must pass an
     * ArrayList or the cast throws ClassCastException.
     */
    public static BannedListPage newInstance(List<BanListBean> infoList) {
        ArrayList<BanListBean> infoArrayList = (ArrayList<BanListBean>) infoList;
        BannedListPage fragment = new BannedListPage();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BAN_LIST, infoArrayList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setData(Object data) {


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initListener();
    }

    /**
     * Sets up state that deleteBan depends on, the disposables and appApi, so it must run before
     * any row can be clicked. initData calls it once for each time the view is built.
     */
    private void initListener() {
        List<BanListBean> banListBeans = null;
        if (getArguments() != null) {
            banListBeans = getArguments().getParcelableArrayList(BAN_LIST);
        }
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mAdapter = new RoomBlacksAdapter();
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores click positions outside the adapter's current data, for example a stale
                // position from a row that was just removed.
                if (position >= 0 && position <= mAdapter.getData().size() - 1) {
                    BanListBean item = mAdapter.getData().get(position);
                    deleteBan(item, position);
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Both missing arguments and an empty list fall back to the empty layout, not an empty
        // RecyclerView.
        if (banListBeans == null || banListBeans.isEmpty()) {
            clearData();
        } else {
            mAdapter.setList(banListBeans);
        }
    }

    /**
     * Setting a null list empties the adapter before the no-data layout is attached as its empty
     * view.
     */
    private void clearData() {
        mAdapter.setList(null);
        mAdapter.setEmptyView(R.layout.empty_no_data_layout);
    }

    /**
     * The parameters go in a sorted map so they keep key order, and HeadParamsUtils.setmParams is
     * given the map before the request is built from it.
     */
    private void deleteBan(BanListBean item, int pos) {
        //点击列表item的取消封禁
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", item.getVoice_room_id());
        mParams.put("member_id", item.getMember_id());
        mParams.put("operate_type","BAN");
        HeadParamsUtils.setmParams(mParams);
        // Adding the subscription to mDisposables lets onDestroyView cancel it. The activity and
        // LoadingConstant.FRAME are passed to RxUtils.rx together with the request.
        mDisposables.add(RxUtils.rx(getActivity(), LoadingConstant.FRAME, appApi.deleteBan(mParams), new OnNextOnError<com.hs.shenglang.net.Response<JsonObject>>() {
            @Override
            public void onError(com.hs.shenglang.net.Response response) {
                LogUtils.i(TAG, "日志解封,onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(com.hs.shenglang.net.Response resultBean) {
                LogUtils.i(TAG, "日志解封,onNext :" + resultBean.code + resultBean.data);
                if (resultBean.code == Constant.SUCCESS) {
                    // Removes the row by element rather than by index, and looks up its current
                    // index for the removal animation.
                    int index = mAdapter.getData().indexOf(item);
                    mAdapter.getData().remove(item);
                    // When the removal leaves rows, only that row is animated out. When it empties
                    // the list, clearData shows the empty layout instead.
                    if (!mAdapter.getData().isEmpty()){
                        // indexOf returns -1 if the item is no longer in the data, and then no
                        // removal is announced.
                        if (index >= 0) {
                            mAdapter.notifyItemRemoved(index);
                        }
                    }else {
                        clearData();
                    }
                } else {
                    // A response that arrives but does not carry Constant.SUCCESS leaves the row
                    // in place and shows the server's message.
                    ToastUtils.show(resultBean.getMsg());
                }
            }
        }));
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_room_blacks;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // clear() rather than dispose() cancels the pending unban calls. The field is then
        // replaced anyway when initListener runs for the next view.
        if (mDisposables != null) {
            mDisposables.clear();
        }
        super.onDestroyView();
    }
}
