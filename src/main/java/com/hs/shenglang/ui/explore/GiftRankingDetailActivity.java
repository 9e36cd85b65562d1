/*
 * Shows the gift ranking for the single product id passed in the launch intent, together with the
 * user's own entry for that product. initData reads the id, builds the API client and adapter,
 * then sends two independent requests: a paged list request whose results are appended to
 * mRankBeanLists, and a one-shot user-rank request that fills or hides the user row. Paging is
 * driven by the load-more listener, which advances page before each further list request, and
 * getDataSuccess/getDataFail decide whether more loading stays allowed. Every request is held in
 * mDisposables and cancelled in onDestroy.
 */
package com.hs.shenglang.ui.explore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.GiftRankDetailAdapter;
import com.hs.shenglang.bean.GiftRankBean;
import com.hs.shenglang.bean.UserRankBean;
import com.hs.shenglang.databinding.ActivityGiftRankListBinding;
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
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class GiftRankingDetailActivity extends BaseActivity<ActivityGiftRankListBinding, IPresenter> implements View.OnClickListener {
    private RecyclerAdapterWithHF mReAdapter;

    private CompositeDisposable mDisposables;
    private AppApi appApi;

    /**
     * 1-based page index sent with each list request; only the load-more listener advances it, so
     * the callbacks can use it to tell a first page from a later one.
     */
    private int page = 1;
    private int pageSize = 10;
    private GiftRankDetailAdapter mGiftRankAdapter;
    private List<GiftRankBean> mRankBeanLists = new ArrayList<>();
    /**
     * Stays null until a successful user-rank response is parsed; setUserView shows the user row
     * only when it is non-null.
     */
    private UserRankBean userRankBean;
    /**
     * Read from the intent with a default of 0, which getListData treats as missing and answers by
     * closing the screen.
     */
    private int product_id;

    public static void startGiftRankingActivity(Context context, int product_id) {
        Intent intent = new Intent(context, GiftRankingDetailActivity.class);
        intent.putExtra("product_id", product_id);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.tvTitle.setText("礼物冠名榜");
        product_id = getIntent().getIntExtra("product_id", 0);
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mBinding.ivBack.setOnClickListener(this);
        initAdapter();
        // The two requests run independently and may complete in either order, since each one
        // updates a separate part of the screen.
        getListData();
        getUserRankData();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels any pending request, so its callbacks stop updating views of a
        // destroyed activity.
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gift_rank_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    public void getDataSuccess() {
        // On the first page load-more is switched on here; on later pages the spinner is only
        // ended and the footer cleared, keeping the current enable state.
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        }
    }

    public void getDataFail() {
        // Both branches disable load-more, so an empty page, a non-success code or a network error
        // all stop further paging.
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    private void initAdapter() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGiftRankAdapter = new GiftRankDetailAdapter(this, mRankBeanLists);
        mReAdapter = new RecyclerAdapterWithHF(mGiftRankAdapter);
        mBinding.recyclerView.setAdapter(mReAdapter);

        mBinding.ptrRecyclerViewFrame.setMoveDown(false);
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is advanced before the request, so the callbacks see the page that was
                // asked for.
                page++;
                getListData();
            }
        });
    }

    /**
     * 获取礼物冠名榜单用户排行数据
     */
    public void getListData() {
        // With no product id there is nothing to query, so the user is told and the screen closes;
        // this guard also runs on every load-more call.
        if (product_id == 0) {
            ToastUtils.show("获取礼物id错误，请重试");
            finish();
            return;
        }
        // The sorted map keeps keys in order, so the request parameters are page, page_size,
        // product_id.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("product_id", product_id);
        mParams.put("page", page);
        mParams.put("page_size", pageSize);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getGiftRanksList(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getGiftRanksList,onError :" + response.msg);
                getDataFail();
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "getGiftRanksList,onNext :" + response.data);
                if (response.code == Constant.SUCCESS) {
                    // response.data is serialized back to JSON with Gson and parsed as a
                    // GiftRankBean array; a null or empty result is handled like a failure and
                    // ends paging.
                    List<GiftRankBean> list = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), GiftRankBean.class);
                    if (list != null && list.size() > 0) {
                        mRankBeanLists.addAll(list);
                        mGiftRankAdapter.notifyDataSetChanged();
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
     * Fetches the user's entry once, with no page and no product-id guard, so it is still sent
     * when getListData has just closed the screen for a 0 id.
     */
    private void getUserRankData() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("product_id", product_id);
        mParams.put("type", "GIVENAMING");
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getUserRanks(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getUserRankData,onError :" + response.msg);
                // A failed request still calls setUserView, which hides the row because
                // userRankBean is still null.
                setUserView();
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "getUserRankData,onNext :" + response.data);
                if (response.code == Constant.SUCCESS) {
                    // A non-success code leaves userRankBean unset, so the row is hidden.
                    userRankBean = GsonTools.fromJson(new Gson().toJson(response.data), UserRankBean.class);
                }
                setUserView();
            }
        }));
    }

    private void setUserView() {
        if (userRankBean != null) {
            mBinding.userView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(this
                    , userRankBean.getMember_avatar_url()
                    , mBinding.userAvatar
                    , new int[]{R.mipmap.default_head});

            mBinding.userRank.setText(userRankBean.getRank());

            mBinding.userName.setText(userRankBean.getMember_nickname());
            mBinding.levelGenderView.initNotAge(userRankBean.getMember_reward_level()
                    , userRankBean.getMember_charm_level()
                    , userRankBean.getMember_gender());

            ImageLoader.getInstance().load(this
                    , userRankBean.getProduct_icon_url()
                    , mBinding.userGift
                    , new int[]{R.mipmap.task_default});

            // The count gets a trailing multiplier, e.g. 12 is shown as "12 x ".
            mBinding.userValue.setText(userRankBean.getProduct_count() + " x ");

        } else {
            mBinding.userView.setVisibility(View.GONE);
        }
    }

}
