/*
 * Shows one category of shop items in a two-column grid. The list is loaded from the products
 * endpoint when the fragment first becomes visible. initView builds the API client, the disposable
 * container and the adapter around the shared headRingBeans list. getProductsList later refills
 * that same list in place and notifies the adapter. After a non-empty result the first item is
 * preselected and passed to the hosting ShopActivity, which shows its use button and price.
 */
package com.hs.shenglang.ui.my.fragment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ShopProductAdapter;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.OrnamentsBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.shop.ShopActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.view.ScrollGridView;
import com.braritec.android.basic.base.LazyLoadFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ShopFragment extends LazyLoadFragment implements View.OnClickListener {
    private AppApi appApi;
    private CompositeDisposable mDisposables;
    private OrnamentsBean ornamentsBean;
    private ShopProductAdapter mGridViewAdapter;
    private ScrollGridView gview;

    //gridviewItem type，默认 AVATAR_RING：头像挂件
    private String type = "AVATAR_RING";
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * sees new items without being rebuilt.
     */
    private List<HeadRingBean> headRingBeans = new ArrayList<>();

    public boolean isFirstRequestSuccess() {
        return isFirstRequestSuccess;
    }

    /**
     * Set to false after the first response, whether it succeeded or failed. From then on lazyLoad
     * never requests again for this instance; only a direct call to getProductsList does.
     */
    private boolean isFirstRequestSuccess = true;

    /**
     * Sets the category sent as the request's type parameter, which is also passed to the adapter
     * in initView. Call it before initView: the adapter keeps the value it was built with, while
     * later requests use the new one.
     */
    public void setPageType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void restUI() {
        mGridViewAdapter.restUI();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_my_dress;
    }

    @Override
    protected void lazyLoad() {
        LogUtils.i("LazyLoadFragment", "ShopFragment" + (isInit ? "已经初始并已经显示给用户可以加载数据" : "没有初始化不能加载数据") + ">>>>>>>>>>>>>>>>>>>" + type);
        // isInit comes from LazyLoadFragment. Both checks must hold, so becoming visible again
        // after the first response does not refetch.
        if (isInit && isFirstRequestSuccess)
            getProductsList();
    }

    @Override
    protected void stopLoad() {
        LogUtils.i("LazyLoadFragment", "已经对用户不可见，可以停止加载数据");
    }

    @Override
    protected void initView() {
        LogUtils.i("LazyLoadFragment", "ShopFragment initView");
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        gview = view.findViewById(R.id.gview);
        mGridViewAdapter = new ShopProductAdapter(getActivity(), headRingBeans, type);
        gview.setNumColumns(2);
        gview.setAdapter(mGridViewAdapter);
    }

    /**
     * Returns null before initView has created the adapter.
     */
    public HeadRingBean getSelectData() {
        if (mGridViewAdapter != null) {
            return mGridViewAdapter.getSelectData();
        } else {
            return null;
        }
    }

    public void getProductsList() {
        // TreeMap keeps the keys in alphabetical order. Page 1 with page_size 999 asks for the
        // whole category in one page.
        final SortedMap<String, Object> map = new TreeMap<>();
        map.put("type", type);//AVATAR_RING(头像挂件)
        map.put("page", "1");
        map.put("page_size", "999");
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getProductsList(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                isFirstRequestSuccess = false;
            }

            @Override
            public void onNext(Response response) {
                isFirstRequestSuccess = false;
                // Only a success code with non-null data that is neither empty nor an empty JSON
                // object reaches the parsing step.
                if (response != null && response.code == Constant.SUCCESS) {
                    if (response != null) {
                        if (response.data != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                            // response.data is serialised back to JSON with Gson and parsed as an
                            // OrnamentsBean.
                            ornamentsBean = GsonTools.fromJson(new Gson().toJson(response.data), OrnamentsBean.class);
                            // A missing or empty list leaves the previous items and selection on
                            // screen.
                            if (ornamentsBean != null && ornamentsBean.getList() != null && ornamentsBean.getList().size() > 0) {
                                //默认选中第一个位置
                                headRingBeans.clear();
                                // The host activity must be a ShopActivity, since the first item
                                // is handed to it through a cast.
                                headRingBeans.addAll(ornamentsBean.getList());
                                // The selection is reset to 0 before notifying, so the redraw
                                // marks the first item.
                                mGridViewAdapter.selectPosition = 0;
                                mGridViewAdapter.notifyDataSetChanged();
                                //第一个要展示出使用的按钮和价格
                                HeadRingBean bean = ornamentsBean.getList().get(0);
                                ((ShopActivity) getActivity()).showUseDress(type, bean);
                                //第一个价格
                                ((ShopActivity) getActivity()).getProductsPrices(bean);
                            }
                        }
                    }
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // clear cancels pending requests but, unlike dispose, leaves the container usable if the
        // view is recreated. mDisposables is null if initView never ran.
        if (mDisposables != null) {
            mDisposables.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gview:
                break;
        }
    }
}
