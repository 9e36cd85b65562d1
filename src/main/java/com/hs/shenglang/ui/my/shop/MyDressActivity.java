/*
 * Shows the user's owned decorations in six tabs (avatar frame, mic halo, chat bubble, mount,
 * entrance banner, pretty number), previews the one in use and sells renewals. Each page change
 * calls setUserDressData, which fetches that type's list with getOrnamentsList; setSelectDressData
 * then picks showUseDress or showNoUseDress to draw the preview. getProductsPrices loads a
 * product's renewal prices into the bottom bar, the price popup picks one, and the confirm dialog
 * posts the purchase through postAvatarRing, which refreshes the list. Animated previews play as
 * SVGA in an image view or as MP4 through an alpha-video player, downloading the file first when
 * it is not cached.
 */
package com.hs.shenglang.ui.my.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.App;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.FragmentViewPagerAdapter;
import com.hs.shenglang.bean.AvatarRingPriceBean;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.OrnamentsBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.ActivityMyDressV2Binding;
import com.hs.shenglang.databinding.DialogStarRenewTipsBinding;
import com.hs.shenglang.magicindicator.adapter.ShopNavAdapter;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.fragment.MyDressFragment;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.utils.Constant;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageLoad;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.utils.service.DownloadUtil;
import com.hs.shenglang.utils.service.SvagUtils;
import com.hs.shenglang.view.TabTitleEntity;
import com.hs.shenglang.widget.alpha_player.IPlayerAction;
import com.hs.shenglang.widget.alpha_player.controller.PlayerController;
import com.hs.shenglang.widget.alpha_player.model.AlphaVideoViewType;
import com.hs.shenglang.widget.alpha_player.model.Configuration;
import com.hs.shenglang.widget.alpha_player.model.DataSource;
import com.hs.shenglang.widget.alpha_player.model.ScaleType;
import com.hs.shenglang.widget.alpha_player.player.DefaultSystemPlayer;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.basic.widget.GeneralDialog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的装扮
 */

public class MyDressActivity extends BaseActivity<ActivityMyDressV2Binding, IPresenter> implements View.OnClickListener {

    /**
     * Created once in initData and reused by the user-info and ornament-list requests.
     */
    private AppApi appApi;                      // 接口访问
    /**
     * Collects every request started here so onDestroy can dispose them together; it must exist
     * before any request is added.
     */
    private CompositeDisposable mDisposables;
    private List<TabTitleEntity> tabTitleEntities;
    private ArrayList<Fragment> fragments;

    private PlayerController playerController;
    /**
     * Renewal option currently chosen; setBottomData defaults it to the first price, and the renew
     * button does nothing while it is null.
     */
    private AvatarRingPriceBean.PriceBean selectPriceBean;//续费时长和价格

    /**
     * Price list and currency of the product whose renewal bar is showing; it is replaced by each
     * successful getProductsPrices call.
     */
    private AvatarRingPriceBean avatarRingPriceBean;
    /**
     * Product name and id used by the confirm dialog and purchase request; getProductsPrices sets
     * them before its request is sent.
     */
    private String mProductName;
    private int mProductId;
    /**
     * Type last drawn by showUseDress or showNoUseDress; getProductsPrices reuses it to redraw the
     * preview.
     */
    private String type;
    /**
     * Tab titles; their order must match the page order in initMyDressView, the index mapping in
     * setUserDressData and the intent type mapping.
     */
    private String[] stringsTitle = new String[]{"头像框", "麦上光圈", "聊天气泡", "入场座驾", "入场横幅", "靓号"};
    /**
     * Tab type passed by the launching intent; it picks the starting page and the first list
     * request.
     */
    private String currentTabType;//当前显示的类型
    private OrnamentsBean ornamentsBean;//服饰
    /**
     * Item from the current list whose is_use flag is 1, or null; it is cleared at the start of
     * every list request and drives the preview and the replay button.
     */
    private HeadRingBean selectHeadRingBean;//已佩戴的饰品
    /**
     * Type of the most recent list request; responses for any other type are dropped, so a slow
     * reply for an earlier tab cannot overwrite the preview of the current one.
     */
    private String mLatestOrnamentsType;//最近一次请求的服饰类型

    /**
     * tabType should be one of the type strings matched in initMyDressView; any other value opens
     * the first tab.
     */
    public static void startMyDressActivity(Context context, String tabType) {
        Intent intent = new Intent(context, MyDressActivity.class);
        intent.putExtra("type", tabType);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        // The API and disposable container are created before getUserInfo and getOrnamentsList run
        // below, because both use them.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        // Read before initMyDressView, which uses it to choose the starting page.
        currentTabType = getIntent().getStringExtra("type");
        //点击商城跳转
        mBinding.tvRightText.setOnClickListener(this);
        mBinding.svgaView.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llyRechargeView.setOnClickListener(this);
        mBinding.llyChoiceDiamond.setOnClickListener(this);
        mBinding.tvGoRenew.setOnClickListener(this);
        mBinding.ivPlaying.setOnClickListener(this);

        addStatusBarHeight();
        getUserInfo();
        initMyDressView();
        // Requests the intent's type directly; if the starting page change also triggered a
        // request for the same type, both replies pass the latest-type check and redraw the same
        // preview.
        getOrnamentsList(currentTabType);

        Configuration configuration = new Configuration(this, this);
        // The player draws MP4 animations with alpha into the fragmentMp4 container.
        configuration.setAlphaVideoViewType(AlphaVideoViewType.GL_TEXTURE_VIEW);
        //配置控制器
        playerController = PlayerController.Companion.get(configuration, new DefaultSystemPlayer());
        playerController.setPlayerAction(new IPlayerAction() {
            @Override
            public void startAction() {
            }

            @Override
            public void onVideoSizeChanged(int i, int i1, ScaleType scaleType) {

            }

            @Override
            public void endAction() {
                // When a video finishes, its full-screen container is hidden again;
                // startVideoAnimation is what shows it.
                mBinding.fragmentMp4.setVisibility(View.GONE);
            }
        });
        //关联播放器控件
        playerController.attachAlphaView(mBinding.fragmentMp4);
    }


    //设置头部标题与状态栏
    private void addStatusBarHeight() {
        ImmersionBar.with(this).titleBarMarginTop(mBinding.ivBack).init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending requests keeps their callbacks from touching views after the screen is
        // gone.
        if (mDisposables != null) mDisposables.dispose();
        // Player teardown errors are ignored so they cannot interrupt destruction.
        try {
            if (playerController != null) {
                playerController.detachAlphaView(mBinding.fragmentMp4);
                playerController.release();
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_my_dress_v2;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rightText:  //点击商城跳转
                // If a ShopActivity already exists in the stack, closing this screen returns to it
                // instead of opening a second one.
                if (AppManager.getAppManager().activityClassIsLive(ShopActivity.class)) {
                    finish();
                } else {
                    ShopActivity.startShopActivity(this);
                }
                break;
            case R.id.svga_view:
                // Tapping the full-screen SVGA stops it early.
                mBinding.svgaView.stopAnimation();
                break;
            case R.id.lly_recharge_view:
                REActivity.startREActivity(this);
                break;
            case R.id.lly_choice_diamond:
                // The price row acts as a toggle: an open popup is closed and its arrow turned
                // back, otherwise the popup is built.
                if (mBinding.bubblePricePop.getVisibility() == View.VISIBLE) {
                    mBinding.bubblePricePop.setVisibility(View.GONE);
                    mBinding.ivArrow.animate().rotation(0);
                } else {
                    showPriceDialog();
                }
                break;
            case R.id.tv_go_renew:  //续费
                if (selectPriceBean != null) {
                    showRenewDialog();
                }
                break;
            case R.id.iv_playing:
                // Replays the preview of the item in use, which showUseDress makes visible only
                // for mounts.
                if (selectHeadRingBean != null) palyAllSvg(selectHeadRingBean);
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        SortedMap<String, Object> map = new TreeMap<>();
        int mMemberId = UserInfoUtils.getInstance().getMemberId();
        map.put("member_id", mMemberId);
        // Adds the shared request parameters to the sorted map before it is sent.
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getUserInfo(mMemberId, map), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(Response<JsonObject> objectResponse) {
                if (objectResponse.code == 2000 && objectResponse != null && !TextUtils.isEmpty(objectResponse.data.toString())) {
                    // Caches the member data returned by the server, so later balance and avatar
                    // reads see the current values; after a purchase this is what refreshes the
                    // displayed balance.
                    UserInfoUtils.getInstance().saveMemberData(objectResponse.data.toString());
                }
            }

            @Override
            public void onError(Response response) {
            }
        }));
    }


    //弹出续费时长
    private void showPriceDialog() {
        // Nothing opens when no prices are loaded.
        if (avatarRingPriceBean != null && avatarRingPriceBean.getPrice() != null && avatarRingPriceBean.getPrice().size() > 0) {
            mBinding.bubblePricePop.setVisibility(View.VISIBLE);
            // Rows are rebuilt on every opening, so selection marks always reflect the current
            // selectPriceBean.
            mBinding.llyPricePop.removeAllViews();
            mBinding.ivArrow.animate().rotation(180);
            int size = avatarRingPriceBean.getPrice().size();
            for (int i = 0; i < size; i++) {
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_price_text, null, false);
                // Copy of the loop index for the click listener, which needs an effectively final
                // value.
                int index = i;
                // A row is marked selected when its price id equals the chosen one.
                textView.setSelected(selectPriceBean != null && selectPriceBean.getId() == avatarRingPriceBean.getPrice().get(i).getId());
                String day = avatarRingPriceBean.getPrice().get(i).getTime();
                String renew_price = StringUtils.floatToNumberString(avatarRingPriceBean.getPrice().get(i).getPrice());
                // Row text is the formatted price, a slash and the duration string.
                String text = renew_price + "/" + day;
                textView.setText(text);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a row stores it as the renewal choice, copies its text to the
                        // bottom bar and closes the popup.
                        selectPriceBean = avatarRingPriceBean.getPrice().get(index);
                        String del_time = selectPriceBean.getTime();
                        String price = StringUtils.floatToNumberString(selectPriceBean.getPrice());
                        String cu_price = price + "/" + del_time;
                        mBinding.tvRenewMunDay.setText(cu_price);
                        mBinding.bubblePricePop.setVisibility(View.GONE);
                        mBinding.ivArrow.animate().rotation(0);
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A single row gets 5dp above and below; with several rows only the first gets a
                // 10dp top margin and every row gets 10dp below, so three rows get top margins 10,
                // 0, 0 and bottom margins 10, 10, 10.
                if (size == 1) {    //集合数量为1
                    params.bottomMargin = UIUtil.dip2px(this, 5);
                    params.topMargin = UIUtil.dip2px(this, 5);
                } else {  //集合数量大于一
                    params.bottomMargin = UIUtil.dip2px(this, 10);
                    params.topMargin = i == 0 ? UIUtil.dip2px(this, 10) : 0;
                }
                mBinding.llyPricePop.addView(textView, params);
            }
        }
    }


    private void showRenewDialog() {
        // Width -1 and height -2 are the platform MATCH_PARENT and WRAP_CONTENT values.
        new GeneralDialog.Builder()
                .layoutId(R.layout.dialog_star_renew_tips)
                .setCanceledOnTouchOutside(true)
                .width(-1)
                .height(-2)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogStarRenewTipsBinding>() {
                    @Override
                    public void getView(DialogStarRenewTipsBinding binding) {
                        if (avatarRingPriceBean != null) {
                            String price_type = "金币";
                            // The currency word depends on the product's currency type: "DIAMOND"
                            // gives the diamond word, anything else the gold-coin word.
                            if (avatarRingPriceBean.getCurrency_type().equals("DIAMOND")) {
                                price_type = "钻";
                            }
                            // Unlike the popup and bottom bar, the price here is the raw float
                            // value.
                            binding.tvContent.setText("是否确认购买" + mProductName + "？\n" + selectPriceBean.getPrice() + price_type + "/" + selectPriceBean.getTime());
                        }
                        binding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
                    }
                }).addClickViews(R.id.tv_cancel, R.id.tv_confirm)
                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogStarRenewTipsBinding>() {
                    @Override
                    public void onClick(GeneralDialog dialog, DialogStarRenewTipsBinding binding, View v) {
                        int vId = v.getId();
                        // Only confirm sends the purchase; both buttons close the dialog.
                        if (vId == R.id.tv_confirm) {
                            postAvatarRing(mProductId, selectPriceBean.getId());
                        }
                        dialog.dismiss();
                    }
                })
                .Build(this)
                .show();
    }


    //开通或续费
    private void postAvatarRing(int productsId, int priceId) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("product_id", productsId);
        map.put("price_id", priceId);
        HeadParamsUtils.setmParams(map);
        // The sorted map, including the shared parameters, is sent as a JSON body, while the
        // product id is also passed separately to the API call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        AppApi appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables.add(RxUtils.rx(appApi.postProducts(productsId, body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                // On success the balance is refetched, the popup closed, the current page reloads
                // its list, the preview is redrawn for the current tab and the renewal bar hidden;
                // any other code shows the server message.
                if (response.code == 2000) {
                    getUserInfo();
                    mBinding.bubblePricePop.setVisibility(View.GONE);
                    mBinding.ivArrow.animate().rotation(0);
                    MyDressFragment dressFragment = (MyDressFragment) fragments.get(mBinding.viewPager.getCurrentItem());
                    if (dressFragment != null) dressFragment.getOrnamentsList();
                    setUserDressData(mBinding.viewPager.getCurrentItem());
                    goneRlyRenew();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }


    /*************************************播放Svg start*********************************************************/
    public void palyAllSvg(HeadRingBean unSelectRingBean) {
        // Items with no animation URL are not played.
        if (TextUtils.isEmpty(unSelectRingBean.getAnimation_url()))
            return;
        // MP4 animations go to the alpha-video player and hide the SVGA view; every other URL is
        // parsed as SVGA into the full-screen view.
        if (unSelectRingBean.getAnimation_url().endsWith("mp4")) {
            try {
                mBinding.svgaView.setVisibility(View.GONE);
                URL url = new URL(unSelectRingBean.getAnimation_url());
                //判断文件是否存在
                if (FileUtils.isFileExists(SvagUtils.getGiftCacheSvga(this, url.getPath()))) {
                    // The name keeps its leading slash, so a URL ending in /b.mp4 gives /b.mp4,
                    // which is appended directly to the directory.
                    String fileName = url.toString().substring(url.toString().lastIndexOf("/"));
                    //开始播放动画
                    startVideoAnimation(unSelectRingBean.getAnimation_url(), SvagUtils.getGiftPath(this), fileName);
                } else {
                    // Not cached: download it, with isUrgent false so an existing file in the gift
                    // directory is reused.
                    downLoad(url.toString(), false);
                }
            } catch (Exception e) {
                Log.e("playSvga", "开始播放mp4Exception");
                e.printStackTrace();
            }
        } else {
            mBinding.svgaView.setVisibility(View.VISIBLE);
            // Plays once; onFinished hides the view and the mount background and clears the
            // animation.
            mBinding.svgaView.setLoops(1);
            mBinding.bgMount.setVisibility(View.VISIBLE);
            mBinding.svgaView.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    if (mBinding != null) {
                        mBinding.bgMount.setVisibility(View.GONE);
                        mBinding.svgaView.setVisibility(View.GONE);
                        mBinding.svgaView.clear();
                    }
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onRepeat() {

                }
            });
            palySvgaParser(mBinding.svgaView, unSelectRingBean.getAnimation_url());
        }

    }


    private void downLoad(final String downLoadUrl, boolean isUrgent) {
        // Only URLs ending in svga or mp4 are handled; others are ignored.
        if (!TextUtils.isEmpty(downLoadUrl) && (downLoadUrl.endsWith("svga") || downLoadUrl.endsWith("mp4"))) {
            String fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/"), downLoadUrl.length());
            // An existing file is played at once unless isUrgent forces a new download.
            if (FileUtils.isFileExists(SvagUtils.getGiftPath(App.getAppContext()) + fileName) && !isUrgent) {
                try {
                    startVideoAnimation(downLoadUrl, SvagUtils.getGiftPath(App.getAppContext()), fileName);
                } catch (Exception e) {
                }
            } else {
                try {
                    final File finalHaoFile = new File(SvagUtils.getGiftPath(App.getAppContext()), fileName);
                    // The file is downloaded into the download cache and, on success, playback
                    // starts and the file is renamed into the gift directory under the same name.
                    DownloadUtil.get().download(downLoadUrl, SvagUtils.getDownloadCache(App.getAppContext()), fileName, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            startVideoAnimation(downLoadUrl, SvagUtils.getGiftPath(App.getAppContext()), fileName);
                            file.renameTo(finalHaoFile);
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            // A failed download hides the video container.
                            mBinding.fragmentMp4.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    mBinding.fragmentMp4.setVisibility(View.GONE);
                }
            }

        }
    }


    /**
     * 播放进场mp4动画
     */
    private void startVideoAnimation(String entranceUrl, String baseDir, String fileName) {
        try {
            // The work is posted to the main thread so this method can also be called from the
            // download callback.
            ThreadUtils.runOnUiThread(() -> {
                if (mBinding != null) {
                    mBinding.bgMount.setVisibility(View.GONE);
                    mBinding.svgaView.setVisibility(View.GONE);
                    mBinding.svgaView.clear();
                    mBinding.fragmentMp4.setVisibility(View.VISIBLE);
                }
                // Both orientations use the same file name, resolved against baseDir.
                DataSource dataSource = new DataSource()
                        .setLandscapePath(fileName, 2)
                        .setPortraitPath(fileName, 2);

                dataSource.baseDir = baseDir;
                // Playback starts only when the data source reports itself valid.
                if (dataSource.isValid()) {
                    playerController.start(dataSource);
                }
            });
        } catch (Exception e) {
            mBinding.fragmentMp4.setVisibility(View.GONE);
        }
    }


    /*************************************播放Svg end*********************************************************/

    //初始化ViewpaperFragment
    private void initMyDressView() {
        // Six pages, one per type string, in the same order as stringsTitle.
        fragments = new ArrayList<>();
        tabTitleEntities = new ArrayList<>();
        MyDressFragment AVATAR_RING = new MyDressFragment();  //"头像框"
        AVATAR_RING.setPageType("AVATAR_RING");
        fragments.add(AVATAR_RING);
        MyDressFragment SOUND_BYTE = new MyDressFragment();  //"麦上光圈"
        SOUND_BYTE.setPageType("SOUND_BYTE");
        fragments.add(SOUND_BYTE);
        MyDressFragment CHAT_BUBBLE = new MyDressFragment();  //"聊天气泡"
        CHAT_BUBBLE.setPageType("CHAT_BUBBLE");
        fragments.add(CHAT_BUBBLE);
        MyDressFragment MOUNT = new MyDressFragment();  //"入场座驾"
        MOUNT.setPageType("MOUNT");
        fragments.add(MOUNT);
        MyDressFragment COME_BANNER = new MyDressFragment();  //"入场横幅"
        COME_BANNER.setPageType("COME_BANNER");
        fragments.add(COME_BANNER);
        MyDressFragment PRETTY_NUMBER = new MyDressFragment();  //"靓号"
        PRETTY_NUMBER.setPageType("PRETTY_NUMBER");
        fragments.add(PRETTY_NUMBER);
        // The offscreen limit equals the page count, so the pager keeps every page instantiated
        // and fragments.get(currentItem) is always a live page.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        ShopNavAdapter shopNavAdapter = new ShopNavAdapter(Arrays.asList(this.stringsTitle));
        // Tapping a tab only moves the pager; the page listener below then updates the indicator
        // and reloads the list.
        shopNavAdapter.setOnItemSelectListener(index -> {
            mBinding.viewPager.setCurrentItem(index);
        });
        commonNavigator.setAdapter(shopNavAdapter);

        mBinding.indicator.setNavigator(commonNavigator);
        //绑定
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                LogUtils.i(TAG, "onPageSelected position:" + position);
                mBinding.indicator.onPageSelected(position);
                // Each page selection requests that page's list and redraws the preview.
                setUserDressData(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // An intent type that is not listed here leaves the pager on its first page.
        if (!TextUtils.isEmpty(currentTabType)) {
            if (currentTabType.equals("AVATAR_RING")) {  //"头像框"
                mBinding.viewPager.setCurrentItem(0);
            } else if (currentTabType.equals("SOUND_BYTE")) {  //"麦上光圈"
                mBinding.viewPager.setCurrentItem(1);
            } else if (currentTabType.equals("CHAT_BUBBLE")) {   //"聊天气泡"
                mBinding.viewPager.setCurrentItem(2);
            } else if (currentTabType.equals("MOUNT")) {   //"入场座驾"
                mBinding.viewPager.setCurrentItem(3);
            } else if (currentTabType.equals("COME_BANNER")) {   //"入场横幅"
                mBinding.viewPager.setCurrentItem(4);
            } else if (currentTabType.equals("PRETTY_NUMBER")) {   //"靓号"
                mBinding.viewPager.setCurrentItem(5);
            }
        }
    }


    //默认初始化设置
    private void setUserDressData(int currentItem) {
        // Maps a pager index to its type string, so position 3 requests "MOUNT"; indexes outside 0
        // to 5 request nothing.
        if (currentItem == 0) {
            getOrnamentsList("AVATAR_RING");
        } else if (currentItem == 1) {
            getOrnamentsList("SOUND_BYTE");
        } else if (currentItem == 2) {
            getOrnamentsList("CHAT_BUBBLE");
        } else if (currentItem == 3) {
            getOrnamentsList("MOUNT");
        } else if (currentItem == 4) {
            getOrnamentsList("COME_BANNER");
        } else if (currentItem == 5) {
            getOrnamentsList("PRETTY_NUMBER");
        }
    }


    //获取服饰列表
    public void getOrnamentsList(String type) {
        // Cleared first, so a failed or empty reply shows the no-decoration preview.
        selectHeadRingBean = null;
        mLatestOrnamentsType = type;
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("type", type);
        map.put("page", "1");
        // Page 1 with a page size of 999 fetches the whole list in one request.
        map.put("page_size", "999");
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(this, 2, appApi.getOrnamentsList(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response status) {
                // Replies for a type other than the latest request are dropped.
                if (!TextUtils.equals(type, mLatestOrnamentsType)) return;
                setSelectDressData(type);
            }

            @Override
            public void onNext(Response response) {
                if (!TextUtils.equals(type, mLatestOrnamentsType)) return;
                // A reply counts only with code 2000 and data that is neither empty nor "{}".
                if (response.code == 2000 && response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                    // The data is serialized back to JSON and parsed into the list bean.
                    ornamentsBean = GsonTools.fromJson(new Gson().toJson(response.data), OrnamentsBean.class);
                    if (ornamentsBean != null && ornamentsBean.getList() != null && ornamentsBean.getList().size() > 0) {
                        for (int i = 0; i < ornamentsBean.getList().size(); i++) {
                            // The loop does not stop at the first match, so if several items have
                            // is_use 1 the last one wins.
                            if (ornamentsBean.getList().get(i).getIs_use() == 1) {
                                selectHeadRingBean = ornamentsBean.getList().get(i);
                            }
                        }
                    }
                }
                setSelectDressData(type);
            }
        }));
    }

    //设置已选中装扮
    public void setSelectDressData(String type) {
        if (selectHeadRingBean != null) {
            // is_use picks the item, but it is drawn as worn only when use_head_ring is also 1.
            if (selectHeadRingBean.getUse_head_ring() == 1) {  //已佩戴
                showUseDress(type, selectHeadRingBean);
            } else {
                showNoUseDress(type);
            }
        } else {
            showNoUseDress(type);
        }
    }


    //显示无装扮
    public void showNoUseDress(String type) {
        // Records the type and drops the selected item, so the replay button has nothing to play.
        this.type = type;
        selectHeadRingBean = null;
        // Avatar frames and mic halos both preview on the user's own avatar. Only the decoration
        // layers and the goods number are hidden here.
        if (this.type.equals("AVATAR_RING") || this.type.equals("SOUND_BYTE")) {   //"头像框"
            mBinding.tvGoodsNumber.setVisibility(View.GONE);
            showUserAvatar();
            mBinding.svgHeadRing.setVisibility(View.GONE);
            mBinding.ivWebp.setVisibility(View.GONE);
            mBinding.iconDefault.setVisibility(View.GONE);
        } else {
            // Mounts show a default placeholder in the head image with the play button hidden.
            if (this.type.equals("MOUNT")) {//入场座驾
                mBinding.rlyHeadImg.setVisibility(View.VISIBLE);
                mBinding.ivHeadImg.setVisibility(View.VISIBLE);
                mBinding.svgHeadRing.setVisibility(View.GONE);
                mBinding.ivWebp.setVisibility(View.GONE);
                mBinding.iconDefault.setVisibility(View.GONE);
                mBinding.cbv.setVisibility(View.GONE);
                mBinding.ivPlaying.setVisibility(View.GONE);
                mBinding.ivHeadImg.setImageResource(R.drawable.shape_str_mount_default);
            } else {
                // Bubble, banner and pretty-number tabs hide the bubble view and head image and
                // show a type-specific default icon.
                mBinding.cbv.setVisibility(View.GONE);
                mBinding.rlyHeadImg.setVisibility(View.GONE);
                mBinding.ivPlaying.setVisibility(View.GONE);
                mBinding.cbv.getIvCenterIcon().setVisibility(View.GONE);
                mBinding.cbv.setContentGone();
                mBinding.tvGoodsNumber.setVisibility(View.GONE);
                mBinding.iconDefault.setVisibility(View.VISIBLE);
                if (this.type.equals("CHAT_BUBBLE")) {//聊天气泡
                    mBinding.iconDefault.setImageResource(R.drawable.icon_my_dress_chat_top_defult);
                } else if (this.type.equals("COME_BANNER") || this.type.equals("PRETTY_NUMBER")) {//入场横幅
                    mBinding.iconDefault.setImageResource(R.drawable.icon_my_dress_come_top_defult);
                }
            }
        }
    }

    //显示自己头像
    private void showUserAvatar() {
        // Uses the cached member data saved by getUserInfo.
        UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
        // With no avatar URL the head views keep whatever visibility they had before.
        if (memberInfoBean != null && !TextUtils.isEmpty(memberInfoBean.getAvatar_url())) {
            mBinding.rlyHeadImg.setVisibility(View.VISIBLE);
            mBinding.ivHeadImg.setVisibility(View.VISIBLE);
            mBinding.cbv.setVisibility(View.GONE);
            mBinding.ivPlaying.setVisibility(View.GONE);
            ImageLoader.getInstance().load(this, memberInfoBean.getAvatar_url(), mBinding.ivHeadImg, R.mipmap.default_head);
        }
    }


    //根据装扮类型显示已装扮效果
    public void showUseDress(String type, HeadRingBean headRingBean) {
        this.type = type;
        this.selectHeadRingBean = headRingBean;
        // Hides the default placeholder before the type-specific preview is drawn.
        mBinding.iconDefault.setVisibility(View.GONE);
        if (this.type.equals("AVATAR_RING") || this.type.equals("SOUND_BYTE")) {   //"头像框,麦上光圈"
            mBinding.tvGoodsNumber.setVisibility(View.GONE);
            showUserAvatar();
            if (!TextUtils.isEmpty(selectHeadRingBean.getAnimation_url())) {
                // WebP frames load into the image view; other URLs use the SVGA head-ring view.
                if (selectHeadRingBean.getAnimation_url().endsWith(Constant.WEBP)) {
                    mBinding.ivWebp.setVisibility(View.VISIBLE);
                    mBinding.svgHeadRing.setVisibility(View.GONE);
                    ImageLoad.loadWebpImage(mBinding.ivWebp, selectHeadRingBean.getAnimation_url());
                } else {
                    mBinding.ivWebp.setVisibility(View.GONE);
                    mBinding.svgHeadRing.setVisibility(View.VISIBLE);
                    // An MP4 frame is played through palyAllSvg in the full-screen player; any
                    // other URL is parsed as SVGA into the head-ring view.
                    if (!TextUtils.isEmpty(selectHeadRingBean.getAnimation_url()) && selectHeadRingBean.getAnimation_url().endsWith("mp4")) {
                        palyAllSvg(selectHeadRingBean);
                    } else {
                        palySvgaParser(mBinding.svgHeadRing, selectHeadRingBean.getAnimation_url());
                    }
                }
            }
        } else {
            if (this.type.equals("MOUNT")) {//入场座驾
                mBinding.tvGoodsNumber.setVisibility(View.GONE);
                mBinding.rlyHeadImg.setVisibility(View.VISIBLE);
                mBinding.ivHeadImg.setVisibility(View.VISIBLE);
                mBinding.svgHeadRing.setVisibility(View.GONE);
                mBinding.ivWebp.setVisibility(View.GONE);
                mBinding.cbv.setVisibility(View.GONE);
                // The mount shows its static icon plus a play button that replays the full
                // animation.
                mBinding.ivPlaying.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(this, selectHeadRingBean.getIcon_url(), mBinding.ivHeadImg, R.mipmap.default_head);
            } else if (this.type.equals("PRETTY_NUMBER")) {//靓号
                mBinding.tvGoodsNumber.setVisibility(View.VISIBLE);
                mBinding.cbv.setVisibility(View.GONE);
                mBinding.ivPlaying.setVisibility(View.GONE);
                mBinding.rlyHeadImg.setVisibility(View.GONE);
                // The pretty number is shown as "ID:" followed by the product name.
                mBinding.tvGoodsNumber.setText("ID:" + selectHeadRingBean.getProduct_name());
            } else {
                mBinding.cbv.setVisibility(View.VISIBLE);
                mBinding.rlyHeadImg.setVisibility(View.GONE);
                mBinding.ivPlaying.setVisibility(View.GONE);
                mBinding.tvGoodsNumber.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(selectHeadRingBean.getIcon_url()))
                    setBubble(this, mBinding.cbv.getRlyRootView(), selectHeadRingBean.getIcon_url());
                if (this.type.equals("CHAT_BUBBLE")) {  //聊天气泡
                    // The chat bubble preview is sized 120dp by 40dp.
                    mBinding.cbv.setIconSize(QMUIDisplayHelper.dpToPx(120), QMUIDisplayHelper.dpToPx(40));
                    mBinding.cbv.setContentHiVisable();
                } else if (this.type.equals("COME_BANNER")) {  //入场横幅
                    mBinding.cbv.setContentComeVisable();
                    int noble = selectHeadRingBean.getIs_noble();

                    LogUtils.i(TAG, "isNoble :" + noble);
                    // is_noble 1 selects the noble banner style; any other value the normal one.
                    if (noble == 1) {
                        mBinding.cbv.showNobleBanner();
                    } else {
                        mBinding.cbv.showNormalBanner();
                    }
                }
            }
        }
    }

    //设置气泡
    private void setBubble(Context context, View view, String image) {
        if (TextUtils.isEmpty(image)) return;
        // The file name is the last path segment of the URL plus ".png" in the app's external
        // files directory, so a URL ending in /abc looks for abc.png; when that file is missing
        // the background is left unchanged.
        String[] split = image.split("/");
        if (split.length > 0) {
            String imageName = split[split.length - 1];
            File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/" + imageName + ".png");
            if (file.exists()) {
                LogUtils.i(TAG, "setBubble decodeFile :");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                byte[] ninePatchChunk = bitmap.getNinePatchChunk();
                // An image with a nine-patch chunk becomes a stretchable NinePatchDrawable;
                // otherwise it is set as a plain bitmap.
                if (null != ninePatchChunk) {
                    view.setBackground(new NinePatchDrawable(context.getResources(), bitmap, ninePatchChunk, new Rect(), null));
                } else {
                    view.setBackground(new BitmapDrawable(bitmap));
                }
            }
        }
    }


    //佩戴装扮
    public void setOrnaments(HeadRingBean headRingBean) {
        // Hides the renewal bar and hands the wear request to the page currently shown.
        goneRlyRenew();
        MyDressFragment dressFragment = (MyDressFragment) fragments.get(mBinding.viewPager.getCurrentItem());
        if (dressFragment != null) dressFragment.patchOrnaments(headRingBean);
    }


    //更新佩戴装扮
    public void updateProducts() {
        // Reloads the list for the current tab; it is skipped when the binding is null.
        if (mBinding != null) setUserDressData(mBinding.viewPager.getCurrentItem());
    }

    public void palySvgaParser(final SVGAImageView animationView, String url) {
        if (TextUtils.isEmpty(url)) return;
        LogUtils.i(TAG, "animationUrl :" + url);
        try {
            SVGAParser parser = new SVGAParser(this);
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // A parse that completes after the activity starts finishing is not applied to
                    // the view.
                    if (!isFinishing()) {
                        animationView.setVideoItem(svgaVideoEntity);
                        // Shows frame 0 and starts playback.
                        animationView.stepToFrame(0, true);
                    }
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (MalformedURLException e) {
            LogUtils.i(TAG, "MalformedURLException :" + e.toString());
            e.printStackTrace();
            // A bad URL resets the full-screen SVGA view and the mount background, even when the
            // target view was the head-ring view.
            if (mBinding != null) {
                mBinding.bgMount.setVisibility(View.GONE);
                mBinding.svgaView.setVisibility(View.GONE);
                mBinding.svgaView.clear();
            }
        }
    }

    /**
     * Hides both the price popup and the whole renewal bar.
     */
    public void goneRlyRenew() {
        mBinding.bubblePricePop.setVisibility(View.GONE);
        mBinding.rlyRenew.setVisibility(View.GONE);
    }

    //获取可开通头像框的时长和价格   用于续费
    public void getProductsPrices(int productId, String productName, HeadRingBean headRingBean, int selectPosition) {
        // Stored before the request so the renew dialog and purchase use this product.
        mProductId = productId;
        mProductName = productName;
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("product_id", productId);
        HeadParamsUtils.setmParams(map);
        AppApi appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables.add(RxUtils.rx(appApi.getProductsPrices(productId, map), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                goneRlyRenew();
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response.code == 2000) {
                    if (response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                        avatarRingPriceBean = GsonTools.fromJson(new Gson().toJson(response.data), AvatarRingPriceBean.class);
                        // With prices loaded, the chosen item is previewed using the last drawn
                        // type, the renewal bar is filled, and the current page marks
                        // selectPosition.
                        showUseDress(type, headRingBean);
                        setBottomData();
                        MyDressFragment dressFragment = (MyDressFragment) fragments.get(mBinding.viewPager.getCurrentItem());
                        if (dressFragment != null) dressFragment.setSelectUI(selectPosition);
                    } else {
                        // Without prices the renewal bar is left as it was, and the name and id
                        // are replaced from the current page's selected item.
                        ToastUtils.show("暂时还没开放购买哦~");
                        MyDressFragment dressFragment = (MyDressFragment) fragments.get(mBinding.viewPager.getCurrentItem());
                        if (dressFragment != null) {
                            mProductName = dressFragment.getSelectHeadRingBean().getProduct_name();
                            mProductId = dressFragment.getSelectHeadRingBean().getProduct_id();
                        }
                    }
                } else {
                    goneRlyRenew();
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    private void setBottomData() {
        if (avatarRingPriceBean != null && avatarRingPriceBean.getPrice() != null && avatarRingPriceBean.getPrice().size() > 0) {
            mBinding.rlyRenew.setVisibility(View.VISIBLE);
            mBinding.bubblePricePop.setVisibility(View.GONE);
            // The first price is the default choice shown in the bar.
            String del_time = avatarRingPriceBean.getPrice().get(0).getTime();
            String renew_price = StringUtils.floatToNumberString(avatarRingPriceBean.getPrice().get(0).getPrice());
            String cu_price = renew_price + "/" + del_time;
            mBinding.tvRenewMunDay.setText(cu_price);
            selectPriceBean = avatarRingPriceBean.getPrice().get(0);
            // "DIAMOND" shows diamond icons and the cached diamond balance; any other currency
            // shows gold icons and the gold balance.
            if (avatarRingPriceBean.getCurrency_type().equals("DIAMOND")) {
                mBinding.ivRenewIcon.setImageResource(R.mipmap.mine_money_icon_diman_big);
                mBinding.ivRechargeIcon.setImageResource(R.mipmap.mine_money_icon_diman_big);
                if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                    String numberData = UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getDiamond();
                    mBinding.tvDiamond.setText(numberData);
                }
            } else {
                mBinding.ivRenewIcon.setImageResource(R.mipmap.mine_money_icon_gold_big);
                mBinding.ivRechargeIcon.setImageResource(R.mipmap.mine_money_icon_gold_big);
                if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                    String numberData = UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getGold();
                    mBinding.tvDiamond.setText(numberData);
                }
            }
        }
    }

}
