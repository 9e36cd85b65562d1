/*
 * Shows the customer-service agents returned by the server in a RecyclerView and opens a
 * peer-to-peer chat with the one tapped. initData builds appApi, the disposable container and the
 * adapter before it calls getCustomeList. getCustomeList turns the response data into a
 * CustomerServiceBean list and replaces the adapter's data with it. The item-click listener reads
 * beans back from that same adapter data, so a tap acts on whatever list the last successful
 * request installed. Request errors are shown as toasts.
 */
package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.CustomerServiceAdapter;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.CustomerServiceBean;
import com.hs.shenglang.databinding.ActivityCustomerServiceBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 在线客服
 */
public class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding, IPresenter> {

    /**
     * Holds the agent list; getCustomeList replaces its contents and the click listener reads from
     * it.
     */
    private CustomerServiceAdapter adapter;

    /**
     * Plain launcher with no extras. AccountSecuityActivity's close-login dialog opens this screen
     * through it.
     */
    public static void startSystemMsgActivity(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    private AppApi appApi;
    private CompositeDisposable mDisposables;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("在线客服");
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        // The adapter is attached before the request starts, so the success callback always has a
        // target to fill.
        adapter = new CustomerServiceAdapter(R.layout.activity_customer_service_item);
        //创建默认的线性LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recycler.setLayoutManager(layoutManager);

        mBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bean is taken by position from the adapter's current data. getMember_id is a
                // string parsed with Integer.parseInt for ChatMemberBean, so a non-numeric id
                // throws NumberFormatException.
                CustomerServiceBean profileInfo = (CustomerServiceBean) adapter.getData().get(position);
                if (profileInfo != null)
                    CustomP2PMessageActivity.start(CustomerServiceActivity.this, profileInfo.getNickname(), profileInfo.getMember_id(),new ChatMemberBean(Integer.parseInt(profileInfo.getMember_id()),profileInfo.getAvatar_url()), new DefaultP2PSessionCustomization(), null);
            }
        });

        // Runs last, after the adapter and listener exist, because its callback writes into the
        // adapter.
        getCustomeList();
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }


    private void getCustomeList() {
        mDisposables.add(
                RxUtils.rx(this, LoadingConstant.FRAME, appApi.getCustomeList(),
                        new OnNextOnError<Response>() {
                            @Override
                            public void onNext(Response response) {
                                if (response.code == Constant.SUCCESS) {
                                    if (response.code == Constant.SUCCESS) {
                                        // Non-empty data is serialized back to JSON with Gson and
                                        // parsed into a bean list by GsonTools.getBeanInArrayData.
                                        // setNewInstance then replaces the adapter's whole list
                                        // rather than appending to it.
                                        if (!TextUtils.isEmpty(response.data.toString())) {
                                            List<CustomerServiceBean> dataList =
                                                    GsonTools.getBeanInArrayData(new Gson().toJson(response.data),
                                                            CustomerServiceBean.class);
                                            adapter.setNewInstance(dataList);

                                        }
                                    } else {
                                        ToastUtils.show(response.getMsg());
                                    }

                                }
                            }

                            @Override
                            public void onError(Response o) {

                                // A failed request only shows the message, and the list keeps its
                                // previous contents, which are empty on first load.
                                ToastUtils.show(o.getMsg());
                            }
                        })
        );
    }
}
