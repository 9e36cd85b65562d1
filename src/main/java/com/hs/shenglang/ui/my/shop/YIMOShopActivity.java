/*
 * Builds a shop screen. The header holds a banner fed from cached app-init data, plus shortcut
 * links to each product category. Below it, a list shows one section per category. initData builds
 * the header, shows a skeleton placeholder and starts a chain of five product requests: avatar
 * ring, sound byte, chat bubble, mount, then come banner. Each request is started from the
 * previous request's success or error callback, so they run one at a time and their sections
 * append in that order. Each category that returns items adds an entry to the list shared with the
 * adapter and reveals its shortcut. The last request hides the skeleton, and every subscription is
 * disposed when the activity is destroyed.
 */
package com.hs.shenglang.ui.my.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.DressShopAdapter;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.DressShopBean;
import com.hs.shenglang.bean.ShopListBean;
import com.hs.shenglang.databinding.ActivityBoboShopBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.JumpViewUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.view.ImageResourceViewHolder;
import com.hs.shenglang.view.WebGameDialogV2;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class YIMOShopActivity extends BaseActivity<ActivityBoboShopBinding, IPresenter> implements View.OnClickListener {
    /**
     * The adapter is given this same list instance in initData. Adding to it and then calling
     * notifyDataSetChanged is how sections appear. A category whose request fails, or whose
     * response has no items, adds nothing, so the list can hold from zero to five sections.
     */
    private List<DressShopBean> dressShopBeans = new ArrayList<>();
    /**
     * Created in initData before the first request is added. Any of the get...List methods called
     * before initData would fail on a null container.
     */
    private CompositeDisposable mDisposables;
    private DressShopAdapter mAdapter;
    private RecyclerAdapterWithHF mReAdapter;
    /**
     * Kept between banner clicks so the same URL reuses one dialog instead of building a new one
     * each time.
     */
    private WebGameDialogV2 webGameDialog;
    private BannerViewPager banner;
    /**
     * Each shortcut is set VISIBLE only once its category's request returns at least one item. No
     * code here hides them again.
     */
    private TextView tvHeadRing, tvMicCircle, tvChatBubble, tvAdmissionCar, tvApproachBanner;
    /**
     * Shown in initData and hidden only by skeletonScreenHide, which is called at the end of the
     * request chain.
     */
    private SkeletonScreen skeletonScreen; //骨架屏

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    /**
     * Starts the shop with no extras; everything it shows is loaded in initData.
     */
    public static void startBoBoShopActivity(Context context) {
        Intent intent = new Intent(context, YIMOShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bobo_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The right-hand title text becomes the "my dress" entry, handled by the tv_rightText case
        // in onClick.
        titleBinding.tvTitle.setText("商城");
        titleBinding.tvRightText.setVisibility(View.VISIBLE);
        titleBinding.tvRightText.setOnClickListener(this);
        titleBinding.tvRightText.setText("我的装扮");
        mDisposables = new CompositeDisposable();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Mode 0 is passed to the adapter. The adapter is then wrapped so that a header view can
        // sit above the category sections.
        mAdapter = new DressShopAdapter(this, dressShopBeans, 0);
        mReAdapter = new RecyclerAdapterWithHF(mAdapter);

        // Inflated with no parent because RecyclerAdapterWithHF attaches it later through
        // addHeader.
        View mView = getLayoutInflater()
                .inflate(R.layout.item_bobo_shop_head, null, false);
        banner = mView.findViewById(R.id.banner);
        tvHeadRing = mView.findViewById(R.id.tv_head_ring);
        tvMicCircle = mView.findViewById(R.id.tv_mic_circle);
        tvChatBubble = mView.findViewById(R.id.tv_chat_bubble);
        tvAdmissionCar = mView.findViewById(R.id.tv_admission_car);
        tvApproachBanner = mView.findViewById(R.id.tv_approach_banner);
        TextView tv_gem_shop = mView.findViewById(R.id.tv_gem_shop);

        tvHeadRing.setOnClickListener(this);
        tvMicCircle.setOnClickListener(this);
        tvChatBubble.setOnClickListener(this);
        tvAdmissionCar.setOnClickListener(this);
        tvApproachBanner.setOnClickListener(this);
        tv_gem_shop.setOnClickListener(this);
        // The gem shop entry is shown only when the cached flag equals 1. Any other value,
        // including the default 0 when no init data exists, hides it.
        if (getAppShowShard() == 1) {
            tv_gem_shop.setVisibility(View.VISIBLE);
        }else {
            tv_gem_shop.setVisibility(View.GONE);
        }
        // Runs before the header is attached, so the banner is already configured or hidden when
        // the list first draws.
        setBanner();
        mReAdapter.addHeader(mView);
        mBinding.recyclerView.setAdapter(mReAdapter);
        // Shown only after the adapter is set, and before the first request, so the placeholder
        // covers the empty list while data loads.
        showSkeletonScreen();
        // Starts the five-request chain. The later categories are requested from this request's
        // callbacks, not from here.
        getAvaterRingList("AVATAR_RING");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the activity being destroyed before initData created the
        // container. Disposing cancels whichever chain request is still pending, which also stops
        // the chain.
        if (mDisposables != null)
            mDisposables.dispose();
    }

    @Override
    public void onClick(View view) {
        // Every category shortcut opens the list screen with the matching type string. These
        // strings are the same ones the request chain sends as the "type" parameter.
        switch (view.getId()) {
            case R.id.tv_gem_shop:
                GemstoneShopActivity.startGemstoneShopActivity(this);
                break;
            case R.id.tv_chat_bubble:
                ShopListActivity.startHeadRingShopActivity(this, "CHAT_BUBBLE");
                break;
            case R.id.tv_head_ring:
                ShopListActivity.startHeadRingShopActivity(this, "AVATAR_RING");
                break;
            case R.id.tv_mic_circle:
                ShopListActivity.startHeadRingShopActivity(this, "SOUND_BYTE");
                break;
            case R.id.tv_admission_car:
                ShopListActivity.startHeadRingShopActivity(this, "MOUNT");
                break;
            case R.id.tv_approach_banner:
                ShopListActivity.startHeadRingShopActivity(this, "COME_BANNER");
                break;
            case R.id.tv_rightText:
                // If a MyDressActivity is already alive in the app manager, this screen simply
                // finishes and returns to it rather than stacking a second one. Otherwise it opens
                // one on the AVATAR_RING tab.
                boolean myDressActivity = AppManager.getAppManager().activityClassIsLive(MyDressActivity.class);
                if (myDressActivity) {
                    finish();
                } else {
                    MyDressActivity.startMyDressActivity(this, "AVATAR_RING");
                }
                break;
        }
    }

    /**
     * 获取宝石商城显示开关标志
     */
    public int getAppShowShard() {
        // Stays 0 when either the cached init bean or its configure part is null, which hides the
        // gem shop entry.
        int app_show_shard = 0;
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null) {
            if (SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null) {
                app_show_shard = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getApp_show_shard();
            }
        }
        return app_show_shard;
    }

    /**
     * 设置banner
     */
    public void setBanner() {
        // getBanner is re-read from the cache on each call. A null or empty result hides the
        // banner, and none of the builder calls run.
        if (getBanner() != null && getBanner().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            // The 12dp and 5dp sizes are passed to setIndicatorSliderWidth in the order
            // lineWidthX, then lineWidthY.
            int lineWidthY = getResources().getDimensionPixelOffset(R.dimen.dp_size_12);
            int lineWidthX = getResources().getDimensionPixelOffset(R.dimen.dp_size_5);

            banner.setIndicatorSliderGap(BannerUtils.dp2px(6))
                    .setRoundCorner(BannerUtils.dp2px(6)) //设置圆角
                    .setHolderCreator(() -> {
                        return new ImageResourceViewHolder(this, new ImageResourceViewHolder.OnItemClickListener() {
                            @Override
                            public void onItemClick(AppInitInfoBean.AdvertBean.IndexTopBean item) {
                                // Dispatch is by ref_type. WEB opens a web page with an empty
                                // title, and WEB_DIALOG opens an in-place dialog whose title shows
                                // when show_title is 1. PAGE defers to doPage, and any other type
                                // does nothing. Both web cases skip an empty ref_value.
                                if (item.getRef_type().equals("WEB")) {
                                    String ref_value = item.getRef_value();
                                    if (!TextUtils.isEmpty(ref_value)) {
                                        WebActivity.startWebActivity(YIMOShopActivity.this, ref_value, "");
                                    }
                                } else if (item.getRef_type().equals("WEB_DIALOG")) {
                                    String ref_value = item.getRef_value();
                                    String ref_type = item.getRef_type();
                                    int show_title = item.getShow_title();
                                    if (!TextUtils.isEmpty(ref_value)) {
                                        showGameDailog(ref_value, ref_type, show_title == 1);
                                    }
                                } else if (item.getRef_type().equals("PAGE")) {
                                    doPage(item);
                                }
                            }
                        });
                    })
                    .setIndicatorStyle(4)
                    .setIndicatorGravity(0)
                    .setIndicatorSliderGap(BannerUtils.dp2px(4))
                    .setPageMargin(0)
                    .setSettRevealWidth(false)
                    .setIndicatorSlideMode(2)
                    .setOffScreenPageLimit(getBanner().size())
                    .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_size_5))
                    .setIndicatorSliderColor(getResources().getColor(R.color.white), getResources().getColor(R.color.colorPrimary))
                    .setIndicatorSliderWidth(lineWidthX, lineWidthY)
                    .create(getBanner());
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * 页面跳转处理
     */
    private void doPage(AppInitInfoBean.AdvertBean.IndexTopBean item) {
        // Navigation needs a non-empty ref_value. A non-empty ref_data must parse as a JSON
        // object, and if parsing fails only a stack trace is printed and nothing opens. An empty
        // ref_data navigates with an empty JSONObject.
        String ref_value = item.getRef_value();
        String ref_data = item.getRef_data();
        if (!TextUtils.isEmpty(ref_value)) {
            if (!TextUtils.isEmpty(ref_data)) {
                try {
                    JSONObject json = new JSONObject(ref_data);
                    LogUtils.i(TAG, "refValue :" + ref_value + "--json :" + json);
                    JumpViewUtils.getInstance().toView(this, ref_value, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                JSONObject json = new JSONObject();
                JumpViewUtils.getInstance().toView(this, ref_value, json);
            }
        }
    }

    /**
     * @param url
     * @param isShowTitle 是否显示标题
     */
    private void showGameDailog(String url, String type, boolean isShowTitle) {
        // An empty URL shows nothing. A dialog is rebuilt only when none exists or its stored game
        // URL differs. A reused dialog keeps the title setting it was built with, even if
        // isShowTitle now differs.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (webGameDialog == null) {
            webGameDialog = new WebGameDialogV2(this, url, isShowTitle);
            //设置dialog背景色为透明
            webGameDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        } else {
            if (!url.equals(webGameDialog.getGame_url())) {
                webGameDialog = new WebGameDialogV2(this, url, isShowTitle);
                //设置dialog背景色为透明
                webGameDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            }
        }
        webGameDialog.show();
    }

    /**
     * @return 获取数据集合
     */
    private List<AppInitInfoBean.AdvertBean.IndexTopBean> getBanner() {
        // Returns the shop advert list, or null when either the cached init bean or its advert
        // part is missing. Callers must handle null as well as an empty list.
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() == null) {
            return null;
        }
        if (SaveBeanUtils.getInstance().getAppInitInfoBean().getAdvert() == null) {
            return null;
        }
        return SaveBeanUtils.getInstance().getAppInitInfoBean().getAdvert().getShop();
    }

    // 头像框

    /**
     * 请求列表数据
     */
    public void getAvaterRingList(String type) {
        // Requests up to 3 products for this category. Only the come-banner request asks for 2.
        SortedMap<String, Object> mParams = getStringObjectSortedMap(type, 3);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class)
                .getProductsMenus(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response body) {
                // Even on error the chain moves on, so one failed category does not block the
                // later ones.
                getSoundByteList("SOUND_BYTE");
            }

            @Override
            public void onNext(Response body) {
                // Only a success code is processed. The data is serialized back to JSON with Gson
                // and parsed into ShopListBean, which turns the generic response data into the
                // typed bean.
                if (body.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(body.data.toString())) {
                        ShopListBean shopListBean = GsonTools.fromJson(new Gson().toJson(body.data),
                                ShopListBean.class);
                        if (shopListBean != null && shopListBean.getList() != null && shopListBean.getList().size() > 0) {
                            tvHeadRing.setVisibility(View.VISIBLE);
                            // The section takes the request's type string and a fixed display
                            // title. Appending here fixes its position after any sections added
                            // earlier in the chain.
                            DressShopBean dressShopBean = new DressShopBean(type,"头像框", shopListBean.getList());
                            dressShopBeans.add(dressShopBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Reached for every response, whether or not a section was added, so the next
                // category is always requested.
                getSoundByteList("SOUND_BYTE");
            }
        }));
    }


    // 麦上光圈

    /**
     * 请求列表数据
     */
    public void getSoundByteList(String type) {
        SortedMap<String, Object> mParams = getStringObjectSortedMap(type, 3);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class)
                .getProductsMenus(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response body) {
                // Continues to the chat bubble request on error, as the success path does.
                getChatBubbleList("CHAT_BUBBLE");
            }

            @Override
            public void onNext(Response body) {
                if (body.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(body.data.toString())) {
                        ShopListBean shopListBean = GsonTools.fromJson(new Gson().toJson(body.data),
                                ShopListBean.class);
                        if (shopListBean != null && shopListBean.getList() != null && shopListBean.getList().size() > 0) {
                            tvMicCircle.setVisibility(View.VISIBLE);
                            DressShopBean dressShopBean = new DressShopBean(type,"麦上光圈", shopListBean.getList());
                            dressShopBeans.add(dressShopBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Hands off to the chat bubble request after this response has been handled.
                getChatBubbleList("CHAT_BUBBLE");
            }
        }));
    }

    // 聊天气泡

    /**
     * 请求列表数据
     */
    public void getChatBubbleList(String type) {
        SortedMap<String, Object> mParams = getStringObjectSortedMap(type, 3);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class)
                .getProductsMenus(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response body) {
                // Continues to the mount request on error, as the success path does.
                getMountList("MOUNT");
            }

            @Override
            public void onNext(Response body) {
                if (body.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(body.data.toString())) {
                        ShopListBean shopListBean = GsonTools.fromJson(new Gson().toJson(body.data),
                                ShopListBean.class);
                        if (shopListBean != null && shopListBean.getList() != null && shopListBean.getList().size() > 0) {
                            tvChatBubble.setVisibility(View.VISIBLE);
                            DressShopBean dressShopBean = new DressShopBean(type,"聊天气泡", shopListBean.getList());
                            dressShopBeans.add(dressShopBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Hands off to the mount request after this response has been handled.
                getMountList("MOUNT");
            }
        }));
    }


    // 入场座驾

    /**
     * 请求列表数据
     */
    public void getMountList(String type) {
        SortedMap<String, Object> mParams = getStringObjectSortedMap(type, 3);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class)
                .getProductsMenus(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response body) {
                // Continues to the final come-banner request on error, as the success path does.
                getComeBannerList("COME_BANNER");
            }

            @Override
            public void onNext(Response body) {
                if (body.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(body.data.toString())) {
                        ShopListBean shopListBean = GsonTools.fromJson(new Gson().toJson(body.data),
                                ShopListBean.class);
                        if (shopListBean != null && shopListBean.getList() != null && shopListBean.getList().size() > 0) {
                            tvAdmissionCar.setVisibility(View.VISIBLE);
                            DressShopBean dressShopBean = new DressShopBean(type,"入场座驾", shopListBean.getList());
                            dressShopBeans.add(dressShopBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Hands off to the come-banner request, the last step of the chain.
                getComeBannerList("COME_BANNER");
            }
        }));
    }


    // 入场横幅

    /**
     * 请求列表数据
     */
    public void getComeBannerList(String type) {
        // The final request asks for 2 products instead of 3, and it starts no further request.
        SortedMap<String, Object> mParams = getStringObjectSortedMap(type, 2);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class)
                .getProductsMenus(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response body) {
                // As the end of the chain, both callbacks hide the skeleton, so the placeholder
                // goes away even if this last request fails.
                skeletonScreenHide();
            }

            @Override
            public void onNext(Response body) {
                // The skeleton is hidden before the response is checked, so a non-success code
                // still removes it.
                skeletonScreenHide();
                if (body.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(body.data.toString())) {
                        ShopListBean shopListBean = GsonTools.fromJson(new Gson().toJson(body.data),
                                ShopListBean.class);
                        if (shopListBean != null && shopListBean.getList() != null && shopListBean.getList().size() > 0) {
                            tvApproachBanner.setVisibility(View.VISIBLE);
                            DressShopBean dressShopBean = new DressShopBean(type,"入场横幅", shopListBean.getList());
                            dressShopBeans.add(dressShopBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }));
    }

    /**
     * 拼接参数
     */
    private SortedMap<String, Object> getStringObjectSortedMap(String ids, int page) {
        // A TreeMap keeps the keys sorted, giving the order count, only_new, type. The page
        // argument is stored under "count", not used as a page index.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("type", ids);
        mParams.put("count", page);
        // only_new is always 0 here, so a request is never limited to new products.
        mParams.put("only_new", 0);
        return mParams;
    }

    /**
     * 显示加载骨架屏
     */
    private void showSkeletonScreen() {
        // The placeholder layout covers the root view and animates over 800ms, with shimmer off
        // and at angle 0.
        skeletonScreen = Skeleton.bind(mBinding.rootView)
                .load(R.layout.item_skeleton_shop)
                .duration(800)
                .shimmer(false)
                .angle(0)
                .show();
    }

    /**
     * 骨架屏加载隐藏
     */
    public void skeletonScreenHide() {
        // The hide runs 500ms after the call, using a Handler bound to the calling thread's
        // looper. The null check covers a hide that runs before showSkeletonScreen created the
        // screen.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (skeletonScreen != null)
                            skeletonScreen.hide();
                    }

                }
                , 500);
    }
}
