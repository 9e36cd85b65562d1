/*
 * Shows one of three gift grids, chosen by the type string given to the constructor: the gift
 * panel, the user's own backpack, or lucky gifts. initData creates the disposable container and
 * API client and then starts the matching request. Each response is converted from response.data
 * through Gson into a bean and passed to a set* method, which either installs a new adapter on the
 * shared grid or shows the empty text. Callers read the current selection through getters that
 * delegate to whichever adapter exists. Subscriptions are collected in mDisposables and disposed
 * in onDestroy.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.HomeGiftAdapter;
import com.hs.shenglang.adapter.RoomGiftBackPackAdapter;
import com.hs.shenglang.adapter.RoomLuckyGiftAdapter;
import com.hs.shenglang.bean.BagsBean;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.ProductsBean;
import com.hs.shenglang.databinding.FragmentGiftBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.room.GiveGiftActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class GiftPage extends BaseFragment<FragmentGiftBinding, IPresenter> {
    /**
     * Selects which list this page loads and which adapter the getters consult; an empty or
     * unmatched value loads nothing and leaves the getters on their defaults.
     */
    private String type;
    private RoomGiftBackPackAdapter backPackAdapter;
    private HomeGiftAdapter panelAdapter;
    private RoomLuckyGiftAdapter luckyAdapter;

    private List<BagsBean> backpackData;
    /**
     * Shared by the panel and lucky requests, so the last successful response of either kind is
     * what getFirstItemType reads.
     */
    private ProductsBean giftAndLuckyData;

    private CompositeDisposable mDisposables;
    private AppApi appApi;

    /**
     * A page built through this constructor has a null type, because type is never put into the
     * arguments Bundle, so it loads nothing and getProductsId returns 0.
     */
    public GiftPage() {
    }

    public GiftPage(String type) {
        this.type = type;
    }

    @Override
    public void initData(Bundle bundle) {
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        // TextUtils.isEmpty treats null as empty, so this guard keeps the string switch from
        // throwing on a null type.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "gift_panel"://礼物面板
                    getGivePanel();
                    break;
                case "gift_backpack"://礼物背包-从自己背包里面获取
                    getGiftBackPack(null);
                    break;
                case "gift_lucky"://幸运礼物
                    getGiveLucky();
                    break;
            }
        }
    }



    //获取礼物面板数据
    public void getGivePanel() {
        // Page 1 with page_size 999 asks for the whole list in a single page; no later pages are
        // ever requested.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("type", "GIFT");
        map.put("page", "1");
        map.put("page_size", "999");

        HeadParamsUtils.setmParams(map);
        // onError shows the empty state, while an onNext with a non-success code changes nothing,
        // so the grid keeps whatever it showed before.
        mDisposables.add(RxUtils.rx(appApi.getProductsList(map),
                new OnNextOnError<Response>() {
                    @Override
                    public void onError(Response response) {
                        LogUtils.i(TAG, "page,onError :" + response.msg);
                        setGivePanel(null);
                    }

                    @Override
                    public void onNext(Response response) {
                        LogUtils.i(TAG, "getProductsList,onNext :" + response.code + response.msg + response.data.toString());
                        if (response.code == Constant.SUCCESS) {
                            // response.data is written back to JSON text and parsed again as
                            // ProductsBean, then stored in the shared field before being
                            // displayed.
                            giftAndLuckyData = GsonTools.fromJson(new Gson().toJson(response.data), ProductsBean.class);
                            setGivePanel(giftAndLuckyData);
                        }
                    }
                }));
    }

    /**
     * The parameter shadows the field. A null bean, a null list or an empty list shows tvEmpty and
     * hides the grid. Otherwise a fresh adapter replaces any earlier one, which drops the previous
     * selection.
     */
    private void setGivePanel(ProductsBean giftAndLuckyData) {
        if (giftAndLuckyData != null && giftAndLuckyData.getList() != null
                && giftAndLuckyData.getList().size() > 0) {
            mBinding.tvEmpty.setVisibility(View.GONE);
            mBinding.grid.setVisibility(View.VISIBLE);
            panelAdapter = new HomeGiftAdapter(getContext(), giftAndLuckyData);
            mBinding.grid.setAdapter(panelAdapter);
        } else {
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
            mBinding.grid.setVisibility(View.GONE);
        }
    }

    //获取礼物背包数据-从自己背包里面获取
    public void getGiftBackPack(Callback callback) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("page", "1");
        map.put("page_size", "500");

        HeadParamsUtils.setmParams(map);
        // This public method can run before initData has created mDisposables and appApi; in that
        // case it sends nothing and the callback never fires.
        if (mDisposables != null && appApi != null) {
            mDisposables.add(RxUtils.rx(appApi.getMemberBags(map), new OnNextOnError<Response>() {
                @Override
                public void onError(Response response) {
                    LogUtils.i(TAG, "onError :" + response.msg);
                    ToastUtils.show(response.getMsg());
                    setGiftBackPack(null);
                }

                @Override
                public void onNext(Response response) {
                    // With a non-success code neither callback fires, and backpackData keeps its
                    // previous value, which the later setGiftBackPack call redraws.
                    if (response.code == Constant.SUCCESS) {
                        LogUtils.i(TAG, "getGiftBackPack data :" + response.code + response.msg + response.data.toString());
                        // Data whose string form is empty or exactly "{}" counts as an empty
                        // backpack: the field is cleared and getFailed is called. A parsed list
                        // that is empty still goes to getSuccess.
                        if (response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                            backpackData = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), BagsBean.class);
                            if (callback != null) {
                                callback.getSuccess(backpackData);
                            }
                        } else {
                            backpackData = null;
                            if (callback != null) {
                                callback.getFailed();
                            }
                        }
                    }
                    // Runs after every onNext whatever the code, so the grid always reflects
                    // backpackData as it now stands.
                    setGiftBackPack(backpackData);
                }
            }));
        }
    }

    /**
     * Uses the same empty rule as the panel: a null or empty list shows tvEmpty and hides the
     * grid.
     */
    private void setGiftBackPack(List<BagsBean> backpackData) {
        if (backpackData != null && backpackData.size() > 0) {
            mBinding.tvEmpty.setVisibility(View.GONE);
            mBinding.grid.setVisibility(View.VISIBLE);
            backPackAdapter = new RoomGiftBackPackAdapter(getContext(), backpackData);
            mBinding.grid.setAdapter(backPackAdapter);
        } else {
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
            mBinding.grid.setVisibility(View.GONE);
        }
    }

    //获取幸运礼物数据
    public void getGiveLucky() {
        SortedMap<String, Object> map = new TreeMap<>();
        // "BOX" selects the lucky gifts through the same product-list endpoint that the panel
        // calls with "GIFT".
        map.put("type", "BOX");
        map.put("page", "1");
        map.put("page_size", "999");

        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getProductsList(map),
                new OnNextOnError<Response>() {
                    @Override
                    public void onError(Response response) {
                        LogUtils.i(TAG, "getGiveLucky,onError :" + response.msg);
                        setGiveLucky(null);
                    }

                    @Override
                    public void onNext(Response response) {
                        LogUtils.i(TAG, "getGiveLucky,onNext :" + response.code + response.msg + response.data.toString());
                        if (response.code == Constant.SUCCESS) {
                            giftAndLuckyData = GsonTools.fromJson(new Gson().toJson(response.data), ProductsBean.class);
                            setGiveLucky(giftAndLuckyData);
                        }
                    }
                }));
    }

    /**
     * The host must be a GiveGiftActivity, because both casts below throw otherwise. Tapping an
     * item sends that item's propaganda URL to the activity.
     */
    private void setGiveLucky(ProductsBean bean) {
        if (bean != null && bean.getList() != null
                && bean.getList().size() > 0) {
            mBinding.tvEmpty.setVisibility(View.GONE);
            mBinding.grid.setVisibility(View.VISIBLE);
            luckyAdapter = new RoomLuckyGiftAdapter(getContext(), bean);
            luckyAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ((GiveGiftActivity) getActivity()).showPropagandaView(bean.getList().get(position).getPropaganda_url());
                }
            });
            // Right after the adapter is installed, the first item's propaganda URL is shown, so
            // the activity displays something before any tap.
            mBinding.grid.setAdapter(luckyAdapter);
            ((GiveGiftActivity) getActivity()).showPropagandaView(bean.getList().get(0).getPropaganda_url());
        } else {
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
            mBinding.grid.setVisibility(View.GONE);
        }
    }

    //获取选中的幸运礼物的宣传图
    public String getSelectPropagandaUrl() {
        // Reads only the lucky adapter, so it returns "" on the other page types or before lucky
        // data has loaded.
        if (luckyAdapter != null) {
            return luckyAdapter.getPropagandaUrl();
        }
        return "";
    }

    /**
     * Returns the product id selected in the adapter that matches type, or 0 when that adapter is
     * not built yet or the type is unknown.
     */
    public int getProductsId() {
        int giftId = 0;
        // A null type is mapped to "" because a switch on a null String throws.
        switch (type == null ? "" : type) {
            case "gift_panel"://礼物面板
                if (panelAdapter != null) {
                    giftId = panelAdapter.getProductsId();
                }
                break;
            case "gift_backpack"://礼物背包
                if (backPackAdapter != null) {
                    giftId = backPackAdapter.getProductsId();
                }
                break;
            case "gift_lucky"://幸运礼物
                if (luckyAdapter != null) {
                    giftId = luckyAdapter.getProductsId();
                }
                break;
        }
        return giftId;
    }

    //获取选中礼物的特效
    public String getSvgaUrl() {
        // Like getSelectPropagandaUrl, this uses only the lucky adapter and falls back to "".
        if (luckyAdapter != null) {
            return luckyAdapter.getSvgaUrl();
        }
        return "";
    }

    /**
     * Reads the currency type of the first loaded item, not the selected one. For example, a
     * backpack page whose request has not succeeded yet has a null backpackData and so returns
     * "DIAMOND".
     */
    public String getFirstItemType() {
        switch (type == null ? "" : type) {
            case "gift_backpack"://礼物背包
                if (backpackData != null && backpackData.size() > 0) {
                    return backpackData.get(0).getCurrency_type();
                }
                break;
            case "gift_panel"://礼物面板
            case "gift_lucky"://幸运礼物
                if (giftAndLuckyData != null && giftAndLuckyData.getList() != null
                        && giftAndLuckyData.getList().size() > 0) {
                    return giftAndLuckyData.getList().get(0).getCurrency_type();
                }
                break;
        }
        return "DIAMOND";//默认是乐钻，如果获取不到就返回默认
    }

    //获取背包礼物数量
    public int getProductsNum() {
        // Only the backpack adapter reports a count, so the panel and lucky pages always get 0.
        if (backPackAdapter != null) {
            return backPackAdapter.getProductsNum();
        }
        return 0;
    }

    /**
     * getSuccess receives the parsed list, which may be empty, and getFailed covers empty data.
     * Neither method runs on onError or on a non-success code.
     */
    public interface Callback {
        void getSuccess(List<BagsBean> backpackData);

        void getFailed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // Disposing stops delivery of responses still in flight, so their callbacks no longer
            // reach mBinding after the page is destroyed.
            mDisposables.dispose();
        }
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every set* method relies on this layout providing both tvEmpty and grid.
        return R.layout.fragment_gift;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object o) {

    }
}
