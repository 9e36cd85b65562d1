/*
 * Shows a voice-room gift panel. It reads the room, target member, on-mic flag and seat list from
 * the launching intent, then asks the server for BOX products to decide between two tabs (gift,
 * backpack) and three (gift, lucky, backpack). Page switches drive the quantity list, the balance
 * shown, the promo image and the one-key backpack button. The page index `current` and
 * `mNeedLuckyPage` together decide which page, endpoint and quantity rule apply when a gift is
 * sent. A successful send broadcasts events and closes the panel, and EventBus messages can hide
 * the quantity bubble or switch the balance unit.
 */
package com.hs.shenglang.ui.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.App;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomGiveCountdapter;
import com.hs.shenglang.adapter.RoomGiveUserAdapter;
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter;
import com.hs.shenglang.bean.BagsBean;
import com.hs.shenglang.bean.GiftCountBean;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.LuckyGiftBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.ProductsBean;
import com.hs.shenglang.databinding.DialogRoomGiveGiftBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.magicindicator.adapter.GiftNavAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.main.fragment.GiftPage;
import com.hs.shenglang.ui.my.task.TaskActivity;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.IpUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.netease.nim.uikit.common.CommonUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiveGiftActivity extends BaseActivity<DialogRoomGiveGiftBinding, IPresenter> implements View.OnClickListener {
    private String TAG = getClass().getName();
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    /**
     * Created in setGiftPageUI only after the product-list request answers, so they stay null
     * until then; giveGift returns early while the page it needs is null.
     */
    private GiftPage gift_page, backpack_page;
    private GiftPage lucky_page;
    /**
     * True when the lucky tab exists, which moves the backpack page from index 1 to index 2; most
     * page checks in this class branch on it.
     */
    private boolean mNeedLuckyPage;
    private RoomGiveUserAdapter giveUserAdapter;
    private RoomGiveCountdapter countdapter;
    private List<MicSeatsBean> micSeatsList;
    /**
     * The same list object is handed to countdapter at construction and then refilled in place, so
     * it must be rebuilt and re-sent with updateInfo rather than replaced. On the backpack page,
     * index 0 may hold the 9999 "给你所有" entry.
     */
    private List<GiftCountBean> count_list = new ArrayList<>();
    private boolean inMic;
    /**
     * The recipient when the panel is not opened on a mic; getMicNum also uses it to find that
     * member's seat.
     */
    private int mSlectMemberId;
    /**
     * Mirrors whether every seat is selected; it drives the 全麦/取消 button text.
     */
    private boolean isAllCheck = false;
    /**
     * Index of the selected pager page, set in onPageSelected; 0 is always the gift tab, and the
     * meaning of 1 and 2 depends on mNeedLuckyPage.
     */
    private int current = 0;
    private int roomId = 0;

    /**
     * @param inMic    true 麦上送礼
     */
    public static void startGiveGiftActivity(Activity activity, int roomId, int selectMemberId, boolean inMic, List<MicSeatsBean> micSeatsBeans) {
        // The bundle keys must match the ones read back in initData.
        Intent intent = new Intent(activity, GiveGiftActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("jumpAnimType", 1001);
        bundle.putInt("room_id", roomId);
        bundle.putInt("select_memberid", selectMemberId);
        bundle.putBoolean("in_mic", inMic);
        // The cast throws ClassCastException if the passed list type is not Serializable.
        bundle.putSerializable("seats_list", (Serializable) micSeatsBeans);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_room_give_gift;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base class's own EventBus handling is switched off; registration is done directly on
        // the next lines and undone in onDestroy.
        setOpenEventBus(false);
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        EventBus.getDefault().register(this);

        roomId = getIntent().getIntExtra("room_id", 0);
        mSlectMemberId = getIntent().getIntExtra("select_memberid", 0);
        inMic = getIntent().getBooleanExtra("in_mic", false);
        // Unchecked cast of the extra; the result is null when the extra is absent, which setUser
        // and getMicNum handle.
        micSeatsList = (List<MicSeatsBean>) getIntent().getSerializableExtra("seats_list");

        mBinding.bubble.setVisibility(View.INVISIBLE);
        // Asynchronous: the tabs and their fragments are built only when this request answers, so
        // the page fields stay null until then.
        getGiveLucky();

        // Builds the recipient row; giveUserAdapter remains null when no seat list was passed.
        setUser();

        getUserInfo();

        // Must run before any page selection, because onPageSelected refills count_list and calls
        // countdapter.updateInfo.
        setGiftCount();
        setClickCallback();
        // The switch icon is selected only when the stored value equals 1.
        mBinding.ivGiftSwitch.setSelected(SaveBeanUtils.getInstance().getGiftSwitch() == 1);
        if (giveUserAdapter != null) {
            giveUserAdapter.setListState(micSeatsList);
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode.MAIN 表示在主线程中执行
    public void onEvent(MessageEvent event) {
        // Two event names are handled and any other is ignored; the unit event carries its unit as
        // a String param.
        if (event.getEventName().equals("action_num_rv_gone")) {
            setNumberRvGone();
        } else if (event.getEventName().equals("action_update_gift_unit")) {
            refreshBalance((String) event.getParams());
        }
    }

    /**
     * DIAMOND 钻石礼物
     *
     * @param giftUnit GOLD 金币礼物  更新账户余额  金币余额
     *                 <p>
     *                 DIAMOND  钻石余额
     *                 <p>
     *                 SHARD 水晶
     */
    private void refreshBalance(String giftUnit) {
        // An empty or unrecognised unit leaves the icon, price and pay button as they were. The
        // pay button text set here is also the state onClick reads: DIAMOND sets text_pay, which
        // opens the recharge screen, and GOLD sets text_task, which opens the task screen.
        if (!TextUtils.isEmpty(giftUnit)) {
            if (giftUnit.equals("DIAMOND")) {
                mBinding.ivAmountIcon.setImageResource(R.mipmap.mine_money_icon_diman_big);
                mBinding.tvPay.setText(R.string.text_pay);
                // When member info or its balance is missing, the price shows "0" instead of a
                // balance.
                if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                    mBinding.tvPrice.setText(UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getDiamond());
                } else {
                    mBinding.tvPrice.setText("0");
                }
                mBinding.tvPay.setVisibility(View.VISIBLE);
            } else if (giftUnit.equals("GOLD")) {
                mBinding.ivAmountIcon.setImageResource(R.mipmap.mine_money_icon_gold_big);
                mBinding.tvPay.setText(R.string.text_task);
                if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                    mBinding.tvPrice.setText(UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getGold());
                } else {
                    mBinding.tvPrice.setText("0");
                }
                mBinding.tvPay.setVisibility(View.VISIBLE);
            } else if (giftUnit.equals("SHARD")) {
                mBinding.ivAmountIcon.setImageResource(R.mipmap.mine_money_icon_gem);
                // Shard gifts have no pay action, so the button is hidden but keeps its space.
                mBinding.tvPay.setVisibility(View.INVISIBLE);
                if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                    mBinding.tvPrice.setText(UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getShard());
                } else {
                    mBinding.tvPrice.setText("0");
                }
            }
        }
    }

    /**
     * 展示超级宣传图
     */
    public void showPropagandaView(String url) {
        // An empty url always hides the image. A non-empty url is shown only when page index 1 is
        // current, and on that page it only has content when it is the lucky tab.
        if (current == 1 || TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(url)) {
                mBinding.ivPropaganda.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(this, url, mBinding.ivPropaganda);
                // A tap opens the box product H5 page from the app init configuration, only when
                // that url is present; the debouncing listener suppresses rapid repeat taps.
                mBinding.ivPropaganda.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null
                                && !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getBox_product_h5_url())) {
                            WebActivity.startWebActivity(GiveGiftActivity.this, SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getBox_product_h5_url(), "");
                        }
                    }
                });
            } else {
                mBinding.ivPropaganda.setVisibility(View.GONE);
                // The listener is cleared along with the image, so a hidden image cannot still
                // open the H5 page.
                mBinding.ivPropaganda.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gift_switch:
                // Stores true when the stored value is not 1, which flips the saved setting; the
                // icon is then flipped to match.
                SaveBeanUtils.getInstance().saveGiftSwitch(SaveBeanUtils.getInstance().getGiftSwitch() != 1);
                mBinding.ivGiftSwitch.setSelected(!mBinding.ivGiftSwitch.isSelected());
                break;
            case R.id.view_blank:
            case R.id.lly_root:
                finish();
                break;
            case R.id.tv_give_btn:
                giveGift();
                break;
            case R.id.tv_join_union:
                isAllCheck = !isAllCheck;
                refreshAllCheckUI();
                // When all seats are checked the seat count is used, so a list of more than one
                // seat greys the one-key button; unchecking passes 1, which clears the grey
                // overlay.
                changeTipState(isAllCheck ? micSeatsList.size() : 1);
                giveUserAdapter.allCheck(isAllCheck);
                break;
            case R.id.room_gift_count:
                if (mBinding.bubble.getVisibility() == View.VISIBLE) {
                    mBinding.bubble.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.bubble.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_pay:
                // The destination is chosen by the button text that refreshBalance last set; the
                // panel closes after leaving for either screen.
                if (mBinding.tvPay.getText().equals(getString(R.string.text_pay))) {
                    REActivity.startREActivity(this);
                    finish();
                } else if (mBinding.tvPay.getText().equals(getString(R.string.text_task))) {
                    TaskActivity.startTaskActivity(this);
                    finish();
                }
                break;
            case R.id.tv_back_style:
                startBackGiveGiftAll();
                break;
            case R.id.one_key_give_grey:
                // The grey overlay only covers the one-key button while several recipients are
                // chosen; tapping it reveals the tip only when that button is actually shown.
                if (mBinding.tvBackStyle.getVisibility() == View.VISIBLE) {
                    mBinding.oneKeyGiveTip.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing pending requests stops their callbacks from touching views after the panel is
        // gone; the unregister call pairs with the one in initData.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fragments and tab titles are added in the same order (gift, optional lucky, backpack), so a
     * tab title at index i always matches pager page i, and index 2 exists only when the lucky tab
     * does.
     */
    private void setGiftPageUI(boolean needLuckyPage) {
        mNeedLuckyPage = needLuckyPage;
        List<Fragment> fragments = new ArrayList<>();
        gift_page = new GiftPage("gift_panel");


        backpack_page = new GiftPage("gift_backpack");
        fragments.add(gift_page);
        if (needLuckyPage) {
            lucky_page = new GiftPage("gift_lucky");
            fragments.add(lucky_page);
        }
        fragments.add(backpack_page);

        ArrayList<String> strings = new ArrayList<>();
        strings.add("礼物");
        if (needLuckyPage) {
            strings.add("幸运");
        }
        strings.add("背包");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        GiftNavAdapter adapter = new GiftNavAdapter(strings);
        // Tapping a title moves the pager, and the page listener below feeds scroll and selection
        // back to the indicator.
        adapter.setOnItemSelectListener(position -> mBinding.viewPager.setCurrentItem(position));
        commonNavigator.setAdapter(adapter);
        mBinding.indicator.setNavigator(commonNavigator);
        ViewPagerFragmentAdapter pagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, strings);
        mBinding.viewPager.setAdapter(pagerFragmentAdapter);
        // The limit equals the page count, so the pager keeps every page alive and the getters
        // read from them later act on live fragments.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.indicator.onPageSelected(position);
                // `current` is updated first because the balance, recipient checks and giveGift
                // all read it.
                current = position;
                mBinding.viewPager.setCurrentItem(position);
                setNumberRvGone();
                String type;
                // Each page gets a quantity list and a balance unit: the gift and backpack pages
                // use the nine presets, and the lucky page uses only 10 and 1. `type` is the unit
                // of that page's first item, passed to refreshBalance below.
                if (position == 0) {
                    type = gift_page.getFirstItemType();
                    addAllCountList();
                    countdapter.updateInfo(count_list);
                    showPropagandaView("");
                } else if (position == 1) {
                    if (needLuckyPage) {
                        type = lucky_page.getFirstItemType();
                        addPartCountList();
                        countdapter.updateInfo(count_list);
                        // Only the lucky page passes a promo url; every other page passes "" to
                        // hide the image.
                        showPropagandaView(lucky_page.getSelectPropagandaUrl());
                    } else {
                        type = backpack_page.getFirstItemType();
                        addAllCountList();
                        countdapter.updateInfo(count_list);
                        showPropagandaView("");
                    }
                } else {
                    type = backpack_page.getFirstItemType();
                    addAllCountList();
                    countdapter.updateInfo(count_list);
                    showPropagandaView("");
                }
                // The quantity label goes back to X1 after every page switch.
                mBinding.roomGiftCount.setText("X1");
                refreshBalance(type);
                // True only for the backpack page in either layout: index 2 with the lucky tab,
                // index 1 without it.
                if ((mNeedLuckyPage && position == 2) || (!mNeedLuckyPage && position == 1)) {
                    mBinding.llGiftStyle.setVisibility(View.GONE);
                    // Re-applies the multi-recipient grey-out for the current selection, since it
                    // is only tracked while the backpack page is shown.
                    if (giveUserAdapter != null) changeTipState(giveUserAdapter.getSelectNum());

                    //获取一键赠送背包礼物
                    backpack_page.getGiftBackPack(new GiftPage.Callback() {
                        @Override
                        public void getSuccess(List<BagsBean> bags) {
                            if (bags != null && bags.size() > 0) {
                                mBinding.tvBackStyle.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvBackStyle.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void getFailed() {
                            mBinding.tvBackStyle.setVisibility(View.INVISIBLE);
                        }
                    });

                    /*全部加一个x9999*/
                    if (!count_list.get(0).getCountDescribe().equals("给你所有")) {
                        count_list.add(0, new GiftCountBean(9999, "给你所有"));
                        countdapter.updateInfo(count_list);
                    }
                } else {
                    mBinding.llGiftStyle.setVisibility(View.VISIBLE);
                    mBinding.tvBackStyle.setVisibility(View.INVISIBLE);
                    mBinding.oneKeyGiveTip.setVisibility(View.GONE);
                    mBinding.oneKeyGiveGrey.setVisibility(View.INVISIBLE);
                    /*如果不是全部送那一页，则判断是否包含此选项，包含则移除*/
                    if (count_list.get(0).getCountDescribe().equals("给你所有")) {
                        if (mBinding.roomGiftCount.getText().equals("全部")) {
                            mBinding.roomGiftCount.setText("X1");
                        }
                        count_list.remove(0);
                        countdapter.updateInfo(count_list);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not fire for the first page shown, so the initial balance is set
        // here from the gift page.
        refreshBalance(gift_page.getFirstItemType());
    }

    /**
     * 设置点击事件
     */
    private void setClickCallback() {
        // Every one of these views is handled by the id switch in onClick.
        mBinding.tvPay.setOnClickListener(this);
        mBinding.roomGiftCount.setOnClickListener(this);
        mBinding.tvJoinUnion.setOnClickListener(this);
        mBinding.tvGiveBtn.setOnClickListener(this);
        mBinding.llyRoot.setOnClickListener(this);
        mBinding.tvBackStyle.setOnClickListener(this);
        mBinding.ivGiftSwitch.setOnClickListener(this);
        mBinding.oneKeyGiveGrey.setOnClickListener(this);
        mBinding.viewBlank.setOnClickListener(this);
    }

    /**
     * 设置数量
     */
    private void setGiftCount() {

        /*默认加载全部选项*/
        addAllCountList();
        // The adapter keeps a reference to count_list. A tapped row sets the label from its
        // number: 9999 shows 全部, any other value shows "X" plus the number, e.g. 520 gives X520.
        countdapter = new RoomGiveCountdapter(this, count_list);
        countdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mBinding.roomGiftCount.setText(count_list.get(position).getCountNum() == 9999 ? "全部" : "X" + count_list.get(position).getCountNum());
                mBinding.bubble.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.numberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.numberRecyclerView.setAdapter(countdapter);
    }

    /**
     * Clears first, so it can be called on every page switch without piling up entries; the nine
     * presets run in descending order.
     */
    private void addAllCountList() {
        count_list.clear();
        count_list.add(new GiftCountBean(1314, "一生一世"));
        count_list.add(new GiftCountBean(999, "天长地久"));
        count_list.add(new GiftCountBean(520, "我爱你"));
        count_list.add(new GiftCountBean(365, "想你"));
        count_list.add(new GiftCountBean(188, "要抱抱"));
        count_list.add(new GiftCountBean(77, "亲亲"));
        count_list.add(new GiftCountBean(66, "一切顺利"));
        count_list.add(new GiftCountBean(10, "十全十美"));
        count_list.add(new GiftCountBean(1, "一心一意"));
    }

    /**
     * The short list used by the lucky page: 10 and 1 only.
     */
    private void addPartCountList() {
        count_list.clear();
        count_list.add(new GiftCountBean(10, "十全十美"));
        count_list.add(new GiftCountBean(1, "一心一意"));
    }


    /**
     * 设置送礼人数以及空间状态
     */
    private void setUser() {
        if (micSeatsList != null) {
            // The adapter is built only when a seat list was passed; mSlectMemberId tells it which
            // seat starts selected.
            giveUserAdapter = new RoomGiveUserAdapter(this, micSeatsList, mSlectMemberId);
            giveUserAdapter.setSelectCallback(new RoomGiveUserAdapter.OnUserSelectCallback() {
                @Override
                public void onSelect(View view, int position, int membersSize) {
                    // The multi-recipient grey-out is only updated while the backpack page is
                    // current, the one page with the one-key button.
                    if ((mNeedLuckyPage && current == 2) || (!mNeedLuckyPage && current == 1)) {
                        changeTipState(membersSize);
                    }
                    // True exactly when the selected count equals the seat count; e.g. 8 seats
                    // with 8 selected sets it and the button reads 取消.
                    isAllCheck = !(micSeatsList.size() != membersSize);
                    refreshAllCheckUI();
                }
            });
            mBinding.userRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mBinding.userRecyclerView.setAdapter(giveUserAdapter);
        }
        // The recipient row shows only for on-mic sends; its visibility later decides where mic_no
        // comes from.
        mBinding.llGiveTop.setVisibility(inMic ? View.VISIBLE : View.GONE);
        mBinding.tvJoinUnion.setVisibility(CommonUtil.isEmpty(micSeatsList) ? View.GONE : View.VISIBLE);
    }

    private void changeTipState(int membersSize) {
        // More than one recipient greys and disables the one-key button. One recipient, or none,
        // hides the tip and overlay and makes the button clickable again.
        if (membersSize > 1) {
            mBinding.oneKeyGiveGrey.setVisibility(View.VISIBLE);
            mBinding.tvBackStyle.setClickable(false);
        } else {
            mBinding.oneKeyGiveTip.setVisibility(View.GONE);
            mBinding.oneKeyGiveGrey.setVisibility(View.INVISIBLE);
            mBinding.tvBackStyle.setClickable(true);
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // As with every request here, the parameters go into a sorted map and through
        // HeadParamsUtils.setmParams before the call.
        SortedMap<String, Object> map = new TreeMap<>();
        int userId = UserInfoUtils.getInstance().getMemberId();
        map.put("member_id", userId);
        HeadParamsUtils.setmParams(map);
        Flowable<Response<JsonObject>> flowable = appApi.getUserInfo(userId, map);
        mDisposables.add(RxUtils.rx(flowable, new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(Response<JsonObject> t) {
                if (t.code == Constant.SUCCESS) {
                    LogUtils.i(TAG, "getUserHeadRingInfo onNext :" + t.data.toString());
                    if (t != null && !TextUtils.isEmpty(t.data.toString())) {
                        // Saving the returned member JSON lets refreshBalance read the updated
                        // balance from UserInfoUtils.
                        UserInfoUtils.getInstance().saveMemberData(t.data.toString());
                        if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                            // After a refresh, the price shows the balance for the current page's
                            // unit, or the diamond balance while that unit is not yet known.
                            GiftPage page = current == 0 ? gift_page : (mNeedLuckyPage && current == 1 ? lucky_page : backpack_page);
                            String type = page != null ? page.getFirstItemType() : null;
                            if (!TextUtils.isEmpty(type)) {
                                refreshBalance(type);
                            } else {
                                String currency = UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getDiamond();
                                mBinding.tvPrice.setText(currency);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response response) {
                // A failure only logs and toasts; the price keeps whatever it showed before.
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }
        }));
    }


    /**
     * 送礼
     */
    public void giveGift() {
        // An on-mic send needs at least one recipient chosen in the seat row.
        if (inMic && TextUtils.isEmpty(giveUserAdapter.getCheckUserId())) {
            ToastUtils.show("请选择赠送的用户");
            return;
        }

        SortedMap<String, Object> map = new TreeMap<>();
        int productId = 0;

        // The product comes from the fragment of the current page; if that page is not built yet,
        // nothing is sent.
        if (current == 0) {
            if (gift_page == null) return;
            productId = gift_page.getProductsId();
        } else if (current == 1) {
            if (mNeedLuckyPage) {
                if (lucky_page == null) return;
                productId = lucky_page.getProductsId();
            } else {
                if (backpack_page == null) return;
                productId = backpack_page.getProductsId();
            }
        } else {
            if (backpack_page == null) return;
            productId = backpack_page.getProductsId();
        }
        map.put("product_id", productId);

        // The 9999 entry is not sent as-is: on the gift page it becomes 1, and on the backpack
        // page it becomes backpack_page.getProductsNum(). Any other choice is sent unchanged, e.g.
        // picking 66 sends num 66.
        if (countdapter.getNum() == 9999 && current == 0) {
            map.put("num", 1);
        } else if (countdapter.getNum() == 9999 && mNeedLuckyPage && current == 2) {
            map.put("num", backpack_page.getProductsNum());
        } else if (countdapter.getNum() == 9999 && !mNeedLuckyPage && current == 1) {
            map.put("num", backpack_page.getProductsNum());
        } else {
            map.put("num", countdapter.getNum());
        }
        // On mic the adapter's checked ids are sent; otherwise the member passed at launch is
        // sent.
        map.put("to_member_id", inMic ? giveUserAdapter.getCheckUserId() : mSlectMemberId);
        map.put("room_id", roomId);
        // With the recipient row shown, the checked seat numbers come from the adapter; otherwise
        // the launch member's seat is looked up.
        if (mBinding.llGiveTop.getVisibility() == View.VISIBLE) {
            map.put("mic_no", giveUserAdapter.getCheckNo());
        } else {
            map.put("mic_no", getMicNum());
        }
        // is_all is 1 only for an on-mic send, with more than one seat, when the adapter reports
        // every seat checked.
        map.put("is_all", (inMic && micSeatsList.size() > 1 && this.giveUserAdapter.isAllCheck()) ? 1 : 0);
        HeadParamsUtils.setmParams(map);

        // The sorted map, including the parameters added by HeadParamsUtils, is sent as a JSON
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        LogUtils.i(TAG, "postGiveGift,body :" + new Gson().toJson(map));
        Flowable<Response> flowable = appApi.postGiveGift(requestBody);
        // The endpoint follows the page: gift uses postGiveGift, lucky uses postGiveGiftInLucky
        // and backpack uses postGiveGiftInBackPack, with the backpack at index 1 or 2 depending on
        // mNeedLuckyPage.
        if (current == 0) {
            flowable = appApi.postGiveGift(requestBody);
        } else if (current == 1) {
            if (mNeedLuckyPage) {
                flowable = appApi.postGiveGiftInLucky(requestBody);
            } else {
                flowable = appApi.postGiveGiftInBackPack(requestBody);
            }

        } else if (current == 2) {
            flowable = appApi.postGiveGiftInBackPack(requestBody);
        }

        // Lucky sends broadcast the stop-animation event with true before the request; every
        // response path then broadcasts it with false.
        if (mNeedLuckyPage && current == 1) {
            EventBusManager.getInstance().post(new MessageEvent("action_stop_gift_animation", true));
        }
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, false, flowable, new OnNextOnError<Response>() {
            @Override
            public void onNext(Response t) {
                LogUtils.i(TAG, "postGiveGift,onNext :" + t.code + "---" + t.data);
                //收到服务器响应后隐藏动画
                EventBusManager.getInstance().post(new MessageEvent("action_stop_gift_animation", false));
                // On success the mic state is refreshed by broadcast. For a lucky send, the
                // response data is re-serialised into LuckyGiftBean, given the lucky page's svga
                // url and broadcast to the room. The panel closes only on a success code;
                // otherwise it stays open with the server message.
                if (t.code == Constant.SUCCESS) {
                    EventBusManager.getInstance().post(new MessageEvent("action_update_mic"));
                    if (mNeedLuckyPage && current == 1) {
                        LuckyGiftBean luckyGiftBean = GsonTools.fromJson(new Gson().toJson(t.data), LuckyGiftBean.class);
                        String svgaUrl = lucky_page.getSvgaUrl();
                        LogUtils.i(TAG, "postGiveGift,svgaUrl :" + svgaUrl);
                        luckyGiftBean.setLuckySvga(svgaUrl);
                        //通知房间-送礼成功后的广播
                        EventBusManager.getInstance().post(new MessageEvent("action_lucky_gift", luckyGiftBean));
                    }
                    finish();
                } else {
                    ToastUtils.show("" + t.msg);
                }
            }

            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "postGiveGift,onError :" + response.msg);
                //收到服务器响应后隐藏动画
                EventBusManager.getInstance().post(new MessageEvent("action_stop_gift_animation", false));
                ToastUtils.show("" + response.msg);
            }
        }));

    }

    private int getMicNum() {
        // Returns the mic number of the first seat whose member id matches mSlectMemberId, or 0
        // when there is no list or no match.
        if (micSeatsList != null && micSeatsList.size() > 0) {
            for (int i = 0; i < micSeatsList.size(); i++) {
                if (micSeatsList.get(i).getMember_id() == mSlectMemberId) {
                    return micSeatsList.get(i).getMic_num();
                }

            }
        }
        return 0;
    }

    /**
     * 更新全麦布局
     */
    private void refreshAllCheckUI() {
        // Text and background switch together: 取消 while all seats are checked, 全麦 otherwise.
        mBinding.tvJoinUnion.setText(isAllCheck ? "取消" : "全麦");
        mBinding.tvJoinUnion.setBackgroundResource(isAllCheck ? R.drawable.oval_2f313c : R.drawable.bg_oval_r15_c381fe);
    }

    private void setNumberRvGone() {
        // Hides the quantity bubble only if it is showing; used on page switches and by the
        // EventBus event.
        if (mBinding.bubble.getVisibility() == View.VISIBLE) {
            mBinding.bubble.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 一键赠送背包
     */
    private void startBackGiveGiftAll() {
        // The start time is kept so both callbacks can measure the round trip for setim. The
        // request carries only recipient, seat and room, with no product or count.
        timeBefo = System.currentTimeMillis();
        if (inMic && giveUserAdapter.getCheckUserId().equals("")) {
            ToastUtils.show("请选择赠送用户");
            return;
        }
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("to_member_id", inMic ? giveUserAdapter.getCheckUserId() : mSlectMemberId);
        if (mBinding.llGiveTop.getVisibility() == View.VISIBLE) {
            map.put("mic_no", giveUserAdapter.getCheckNo());
        } else {
            map.put("mic_no", getMicNum());
        }
        map.put("room_id", roomId);
        HeadParamsUtils.setmParams(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        mDisposables.add(RxUtils.rx(appApi.postBackGiftAll(requestBody), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response t) {
                // The elapsed time in milliseconds is reported on success and on error alike.
                long timeAfter = System.currentTimeMillis();
                //计算两者差值
                long butime = timeAfter - timeBefo;

                setim(butime);
                if (t.code == Constant.SUCCESS) {
                    EventBusManager.getInstance().post(new MessageEvent("action_update_mic"));
                    ToastUtils.show("操作成功");
                    finish();
                } else {
                    ToastUtils.show("赠送失败" + t.getMsg());
                }
            }

            @Override
            public void onError(Response response) {
                ToastUtils.show("赠送异常" + response.getMsg());
                long timeAfter = System.currentTimeMillis();
                //计算两者差值
                long butime = timeAfter - timeBefo;
                setim(butime);
            }
        }));
    }

    long timeBefo = 0;

    public void setim(long shijiancuo) {
        // Only round trips longer than 3000 ms are uploaded, e.g. 4200 ms is sent with type "4200"
        // while 2500 ms sends nothing. The log holds a fixed label, the value from IpUtils.getIP
        // and the duration.
        if (shijiancuo > 3000) {
            LogBean logBean = new LogBean();
            logBean.setDesc("一键清包");
            logBean.setCode(IpUtils.getIP(this));
            logBean.setType(String.valueOf(shijiancuo));
            ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));
        }
    }

    /**
     * 获取幸运礼物
     */
    private void getGiveLucky() {
        // Requests BOX products, page 1 with page size 999. Any entry enables the lucky tab, while
        // an empty list, a failure code or an error builds the two-tab layout, so every response
        // path builds the tabs exactly once.
        SortedMap<String, Object> objectSortedMap = new TreeMap<>();
        objectSortedMap.put("type", "BOX");
        objectSortedMap.put("page", "1");
        objectSortedMap.put("page_size", "999");
        HeadParamsUtils.setmParams(objectSortedMap);
        mDisposables.add(RxUtils.rx(appApi.getProductsList(objectSortedMap), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response t) {
                if (t.code == Constant.SUCCESS) {
                    ProductsBean productsBean = GsonTools.fromJson(new Gson().toJson(t.data), ProductsBean.class);
                    if (productsBean != null && productsBean.getList() != null && productsBean.getList().size() > 0) {
                        setGiftPageUI(true);
                    } else {
                        setGiftPageUI(false);
                    }
                } else {
                    setGiftPageUI(false);
                }
            }

            @Override
            public void onError(Response response) {
                setGiftPageUI(false);
            }
        }));
    }

}
