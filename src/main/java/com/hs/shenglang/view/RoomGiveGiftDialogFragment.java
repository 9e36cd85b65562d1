/*
 * Shows a bottom-docked dialog for sending gifts in a room, with tabs for regular gifts, an
 * optional lucky-gift tab and the user's backpack. The dialog first asks the server for BOX
 * products, and only that answer builds the tabs, so the tab count and every index check later
 * depend on mNeedLuckyPage. The balance row follows the currency of the visible tab, or of an
 * "action_update_gift_unit" event, and reads the member data that getUserInfo saves. Sending
 * builds a sorted parameter map, passes it through HeadParamsUtils, serializes it as JSON and
 * posts it to the endpoint for the current tab. On success it posts "action_update_mic" and
 * dismisses; EventBus registration and pending requests are tied to onViewCreated and onDestroy.
 */
package com.hs.shenglang.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomGiveCountdapter;
import com.hs.shenglang.adapter.RoomGiveUserAdapter;
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter;
import com.hs.shenglang.bean.BagsBean;
import com.hs.shenglang.bean.GiftCountBean;
import com.hs.shenglang.bean.LuckyGiftBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.ProductsBean;
import com.hs.shenglang.databinding.DialogRoomGiveGiftBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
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
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomGiveGiftDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Log tag for every LogUtils call below.
     */
    private String TAG = getClass().getName();
    private AppApi appApi;
    private DialogRoomGiveGiftBinding binding;

    /**
     * Count choices shown in the number list, largest first; index 0 holds the 9999 "give all"
     * entry only while a backpack tab is selected.
     */
    private List<GiftCountBean> count_list = new ArrayList<>();
    private RoomGiveCountdapter countdapter;
    private RoomGiveUserAdapter giveUserAdapter;
    /**
     * Mirrors whether every mic seat is selected and drives the select-all button label and
     * colour.
     */
    private boolean isAllCheck = false;//是否全选
    private boolean inMic = false;//是否在麦上
    //礼物
    private GiftPage gift_page;
    //幸运礼物
    private GiftPage lucky_page;
    //背包
    private GiftPage backpack_page;
    /**
     * Decides the tab layout: with lucky gifts the tabs are gift 0, lucky 1, backpack 2; without
     * them they are gift 0, backpack 1.
     */
    private boolean mNeedLuckyPage;//标记：是否需要显示 幸运礼物
    /**
     * Index of the selected tab; read by giveGift, the user-select callback and the count rules,
     * always together with mNeedLuckyPage.
     */
    private int current = 0;
    private int roomId = 0;
    private int mSlectMemberId;
    /**
     * Currency type last passed to refreshBalance; onViewCreated resets it to null so getUserInfo
     * falls back to diamonds until a type is known.
     */
    private String mGoldType;

    /**
     * Single shared instance handed out by newInstance; setUser reads the seat list through it.
     */
    private static RoomGiveGiftDialogFragment roomGiveGiftDialogFragment;
    private List<MicSeatsBean> micSeatsList;

    /**
     * Reuses one instance across calls and overwrites room, selected member and mic flag each
     * time; the seat list is reset to empty, so setMicInfo must run after this to supply
     * recipients.
     */
    public static RoomGiveGiftDialogFragment newInstance(int roomId, int selectMemberId, boolean inMic) {
        if (roomGiveGiftDialogFragment == null) {
            roomGiveGiftDialogFragment = new RoomGiveGiftDialogFragment();
        }
        roomGiveGiftDialogFragment.micSeatsList = new ArrayList<>();
        roomGiveGiftDialogFragment.roomId = roomId;
        roomGiveGiftDialogFragment.mSlectMemberId = selectMemberId;
        roomGiveGiftDialogFragment.inMic = inMic;
        return roomGiveGiftDialogFragment;
    }

    /**
     * Drops the shared reference so the next newInstance builds a new fragment.
     */
    public static void removeRoomGiveGiftDialogFragment() {
        if (roomGiveGiftDialogFragment != null) {
            roomGiveGiftDialogFragment = null;
        }
    }

    private CompositeDisposable mDisposables;

    /**
     * Receives EventBus posts on the main thread; only the two event names below are handled and
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getEventName().equals("action_num_rv_gone")) {
            setNumberRvGone();
        } else if (event.getEventName().equals("action_update_gift_unit")) {
            // The params of this event are cast to String and used as the currency type, so a null
            // would fail in refreshBalance.
            String goldType = (String) event.getParams();
            refreshBalance(goldType);
        }
    }

    /**
     * 根据不同的类型显示余额
     */
    private void refreshBalance(String goldType) {
        // goldType must be non-null because equals is called on it. DIAMOND shows the recharge
        // label, GOLD shows the task label and SHARD hides the pay button. Any other value changes
        // nothing on screen but is still stored. onClick compares this label text to pick a
        // destination, so label and action stay coupled. Each branch shows "0" when no member data
        // or balance is saved.
        mGoldType = goldType;
        if (goldType.equals("DIAMOND")) {//钻
            binding.ivAmountIcon.setImageResource(R.mipmap.mine_money_icon_diman_big);
            binding.tvPay.setText(R.string.text_pay);
            if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                binding.tvPrice.setText(UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getDiamond());
            } else {
                binding.tvPrice.setText("0");
            }
            binding.tvPay.setVisibility(View.VISIBLE);
        } else if (goldType.equals("GOLD")) {//金币
            binding.ivAmountIcon.setImageResource(R.mipmap.mine_money_icon_gold_big);
            binding.tvPay.setText(R.string.text_task);
            if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                binding.tvPrice.setText(UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getGold());
            } else {
                binding.tvPrice.setText("0");
            }
            binding.tvPay.setVisibility(View.VISIBLE);
        } else if (goldType.equals("SHARD")) {//宝石
            binding.ivAmountIcon.setImageResource(R.mipmap.mine_money_icon_gem);
            // INVISIBLE rather than GONE keeps the row layout unchanged when the pay button has no
            // action.
            binding.tvPay.setVisibility(View.INVISIBLE);
            if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                binding.tvPrice.setText(UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getShard());
            } else {
                binding.tvPrice.setText("0");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later method uses binding, so none of them may run before the view is inflated
        // here.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_room_give_gift, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new container each time the view is created; it must exist before getGiveLucky and
        // getUserInfo add their requests to it.
        mDisposables = new CompositeDisposable();
        mGoldType = null;
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        // Paired with unregister in onDestroy; without it onEvent never fires.
        EventBus.getDefault().register(this);

        //隐藏数量列表
        binding.numberRecyclerView.setVisibility(View.INVISIBLE);
        // Asynchronous: the tabs and gift_page, lucky_page and backpack_page exist only after this
        // request answers, which is why giveGift returns early on null pages.
        getGiveLucky();
        //设置接收礼物的用户
        setUser();
        //显示金币
        getUserInfo();
        //设置礼物数目
        setGiftCount();
        //设置点击事件
        setClickCallback();
        // The display switch starts selected only when the stored value is 1; onClick flips both
        // together so they stay in step.
        binding.ivGiftSwitch.setSelected(SaveBeanUtils.getInstance().getGiftSwitch() == 1);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 显示礼物列表
     */
    private void setGiftPageUI(boolean needLuckyPage) {
        //判断是否需要显示 幸运礼物 tab
        mNeedLuckyPage = needLuckyPage;
        // The new pager starts on its first page, so the tab index is reset to match.
        current = 0;
        List<Fragment> view_list = new ArrayList<>();
        // Each GiftPage is built with the key of the list it shows; the backpack page is created
        // before the order is set so it can be added last.
        gift_page = new GiftPage("gift_panel");
        backpack_page = new GiftPage("gift_backpack");

        view_list.add(gift_page);
        if (needLuckyPage) {
            lucky_page = new GiftPage("gift_lucky");
            view_list.add(lucky_page);
        }
        view_list.add(backpack_page);


        // Titles are added under the same condition as the pages so each title lines up with its
        // fragment.
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("礼物");
        if (needLuckyPage) {
            mTitles.add("幸运");
        }
        mTitles.add("背包");
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), view_list, mTitles);
        binding.viewPager.setAdapter(adapter);
        // Keeps every page alive so first-item types, product ids and backpack data stay readable
        // after switching tabs.
        binding.viewPager.setOffscreenPageLimit(view_list.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                current = index;
                binding.viewPager.setCurrentItem(index);
                setNumberRvGone();//隐藏数量列表
                // Backpack test: with lucky gifts it is index 2, without them index 1.
                if ((mNeedLuckyPage && index == 2) || (!mNeedLuckyPage && index == 1)) {
                    //选中 背包礼物
                    binding.llGiftStyle.setVisibility(View.GONE);
                    if (giveUserAdapter != null) {
                        // Re-applies the one-key tip state for the recipients already selected
                        // before the switch.
                        changeTipState(giveUserAdapter.getSelectNum());
                    }
                    // Reloads the backpack; the one-key give-all button is shown only when the bag
                    // returned at least one item.
                    backpack_page.getGiftBackPack(new GiftPage.Callback() {
                        @Override
                        public void getSuccess(List<BagsBean> bagsBeanList) {
                            if (bagsBeanList != null && bagsBeanList.size() > 0) {
                                binding.tvBackStyle.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvBackStyle.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void getFailed() {
                            binding.tvBackStyle.setVisibility(View.INVISIBLE);
                        }
                    });
                    //数量 增All功能
                    if (!(count_list.get(0).getCountDescribe().equals("给你所有"))) {
                        count_list.add(0, new GiftCountBean(9999, "给你所有"));
                        countdapter.updateInfo(count_list);
                    }

                } else {
                    //选中普通
                    binding.llGiftStyle.setVisibility(View.VISIBLE);
                    binding.tvBackStyle.setVisibility(View.INVISIBLE);
                    binding.oneKeyGiveTip.setVisibility(View.GONE);
                    binding.oneKeyGiveGrey.setVisibility(View.INVISIBLE);
                    // Leaving the backpack removes the give-all entry; if "全部" is still shown, the
                    // label goes back to X1 so it matches an option that still exists.
                    if (count_list.get(0).getCountDescribe().equals("给你所有")) {
                        if (binding.roomGiftCount.getText().equals("全部")) {
                            binding.roomGiftCount.setText("X1");
                        }
                        count_list.remove(0);
                        countdapter.updateInfo(count_list);
                    }
                }

                // The balance row follows the first item type of the page now visible; index 1
                // means lucky or backpack depending on needLuckyPage.
                String type;
                //默认 礼物
                if (index == 0) {
                    type = gift_page.getFirstItemType();
                } else if (index == 1) {
                    //显示了幸运礼物时 index = 1 为幸运，否则为背包
                    if (needLuckyPage) {
                        type = lucky_page.getFirstItemType();
                    } else {
                        type = backpack_page.getFirstItemType();
                    }
                } else {
                    type = backpack_page.getFirstItemType();
                }
                refreshBalance(type);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //刷新余额
        String type = gift_page.getFirstItemType();
        // Initial balance comes from the first item of the gift page, since that page is selected
        // first.
        refreshBalance(type);

    }

    /**
     * 设置点击事件回调
     */
    private void setClickCallback() {
        // One button serves both recharge and task centre; onClick chooses by its current label.
        binding.tvPay.setOnClickListener(this);//余额充值跳转|或者跳转任务中心
        binding.roomGiftCount.setOnClickListener(this);//打开点击数目小列表RecyclerView
        binding.tvJoinUnion.setOnClickListener(this);//全选
        binding.tvGiveBtn.setOnClickListener(this);//赠送礼物
        binding.llyRoot.setOnClickListener(this);//点击空白处，隐藏数量列表
        binding.tvBackStyle.setOnClickListener(this);//一键赠送背包礼物
        binding.ivGiftSwitch.setOnClickListener(this);//礼物展示开关
        binding.oneKeyGiveGrey.setOnClickListener(this);//一键赠送提示
    }

    /**
     * 设置礼物数目
     */
    private void setGiftCount() {
        // Cleared first because the instance is reused, so a second view creation does not double
        // the options.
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

        countdapter = new RoomGiveCountdapter(getActivity(), count_list);
        countdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //数量与后台数量对应
                binding.roomGiftCount.setText(count_list.get(position).getCountNum() == 9999 ? "全部" : "X" + count_list.get(position).getCountNum());
                binding.numberRecyclerView.setVisibility(View.INVISIBLE);
            }
        });
        binding.numberRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.numberRecyclerView.setAdapter(countdapter);
    }

    /**
     * 设置接收礼物的用户--MicList
     */
    private void setUser() {
        // Recipients are read through the shared instance; the adapter is built only if a seat
        // list exists.
        if (roomGiveGiftDialogFragment != null && roomGiveGiftDialogFragment.micSeatsList != null) {
            giveUserAdapter = new RoomGiveUserAdapter(getActivity(), roomGiveGiftDialogFragment.micSeatsList, mSlectMemberId);
            giveUserAdapter.setSelectCallback(new RoomGiveUserAdapter.OnUserSelectCallback() {
                @Override
                public void onSelect(View view, int position, int numSelect) {
                    // Only on the backpack tab does the selection count change the one-key tip
                    // state.
                    if ((mNeedLuckyPage && current == 2) || (!mNeedLuckyPage && current == 1)) {
                        //选中 背包礼物
                        changeTipState(numSelect);
                    }
                    // Select-all turns on when the selection count equals the seat count, for
                    // example 3 of 3 seats selected.
                    isAllCheck = roomGiveGiftDialogFragment.micSeatsList.size() == numSelect;
                    refreshAllCheckUI();
                }
            });
            binding.userRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.userRecyclerView.setAdapter(giveUserAdapter);
        }
        // The recipient row is shown only when the sender is on mic; giveGift and
        // startBackGiveGiftAll check this visibility to choose where mic_no comes from.
        binding.llGiveTop.setVisibility(inMic ? View.VISIBLE : View.GONE);
    }

    //背包赠送改变状态
    private void changeTipState(int selectCount) {
        // With more than one recipient, the one-key backpack button cannot be clicked and the grey
        // overlay catches taps instead to show the tip.
        if (selectCount > 1) {
            binding.oneKeyGiveGrey.setVisibility(View.VISIBLE);
            binding.tvBackStyle.setClickable(false);
        } else {
            binding.oneKeyGiveTip.setVisibility(View.GONE);
            binding.oneKeyGiveGrey.setVisibility(View.INVISIBLE);
            binding.tvBackStyle.setClickable(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart, when the dialog window exists. The dialog gets a
        // transparent background and docks at the bottom with full width and wrap-content height.
        Window window = getDialog().getWindow();
        if (window != null) {
            // 实现主布局沉底
            // --为了让当前的Fragment看起来是沉到底部，需要给当前的Fragment设置背景，宽高，位置等属性
            window.setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent)));

            DisplayMetrics dm = new DisplayMetrics();

            if (getActivity() != null) {
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams wl = window.getAttributes();
                    //--设置Fragment在布局中的位置
                    wl.gravity = Gravity.BOTTOM;
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(wl);
                }
            }
        }
    }

    /**
     * 获取金币余额 - 其它钻石金币
     */
    private void getUserInfo() {
        // 排序
        SortedMap<String, Object> map = new TreeMap<>();
        // The TreeMap keeps the parameter keys sorted before HeadParamsUtils receives the map.
        int memberId = UserInfoUtils.getInstance().getMemberId();
        map.put("member_id", memberId);

        // 填入Header
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getUserInfo(memberId, map), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> stringResponse) {
                // Only a success code saves the returned member data and refreshes the balance;
                // other codes leave the display unchanged.
                if (stringResponse.code == Constant.SUCCESS) {
                    LogUtils.i(TAG, "getUserHeadRingInfo onNext :" + stringResponse.data.toString());
                    if (stringResponse != null && !TextUtils.isEmpty(stringResponse.data.toString())) {
                        //保存用户信息到本地
                        UserInfoUtils.getInstance().saveMemberData(stringResponse.data.toString());
                        // Shows the balance of the currency already shown, or the diamond balance
                        // when none has been set yet.
                        if (mGoldType != null) {
                            refreshBalance(mGoldType);
                        } else if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                            String diamond = UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getDiamond();
                            binding.tvPrice.setText(diamond);
                        }
                    }
                }
            }
        }));
    }

    /**
     * 赠送礼物
     */
    public void giveGift() {
        //在麦上的时候 未选择赠送用户
        if (inMic && TextUtils.isEmpty(giveUserAdapter.getCheckUserId())) {
            ToastUtils.show("请选择赠送的用户");
            return;
        }
        SortedMap<String, Object> map = new TreeMap<>();
        int productId;
        // The product id comes from the page of the current tab; if that page is not built yet,
        // the method returns without sending.
        if (current == 0) {
            if (gift_page != null) {
                productId = gift_page.getProductsId();
            } else {
                return;
            }
        } else if (current == 1) {
            if (mNeedLuckyPage) {
                if (lucky_page != null) {
                    productId = lucky_page.getProductsId();
                } else {
                    return;
                }
            } else {
                if (backpack_page != null) {
                    productId = backpack_page.getProductsId();
                } else {
                    return;
                }
            }
        } else {
            if (backpack_page != null) {
                productId = backpack_page.getProductsId();
            } else {
                return;
            }
        }
        map.put("product_id", productId);
        // Count rules: 9999 on the gift tab sends 1; 9999 on the backpack tab sends the whole
        // stock of the selected item, so 7 held sends num 7; otherwise the chosen count is sent.
        if (countdapter.getNum() == 9999 && current == 0) {//礼物,数量全部
            map.put("num", 1);
        } else if (countdapter.getNum() == 9999 && mNeedLuckyPage && current == 2) {//背包,数量全部
            //背包全部选项
            map.put("num", backpack_page.getProductsNum());
        } else if (countdapter.getNum() == 9999 && !mNeedLuckyPage && current == 1) {//背包,数量全部
            //背包全部选项
            map.put("num", backpack_page.getProductsNum());
        } else {
            map.put("num", countdapter.getNum());
        }
        //礼物送给谁
        map.put("to_member_id", inMic ? giveUserAdapter.getCheckUserId() : mSlectMemberId);
        //是哪个房间送出去的
        map.put("room_id", roomId);
        // With the recipient row visible the adapter supplies the seat number; otherwise it is
        // looked up from the seat list by member id.
        if (binding.llGiveTop.getVisibility() == View.VISIBLE) {
            map.put("mic_no", giveUserAdapter.getCheckNo());
        } else {
            map.put("mic_no", getMicNum());
        }

        // is_all is 1 only when the sender is on mic, there is more than one seat and the adapter
        // reports every seat checked.
        map.put("is_all", inMic && micSeatsList.size() > 1 && giveUserAdapter.isAllCheck() ? 1 : 0);

        // 填入Header
        HeadParamsUtils.setmParams(map);

        //声明body
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The same sorted map, header values included, becomes the JSON body for whichever
        // endpoint is chosen below.
        String json = new Gson().toJson(map);
        final RequestBody body = RequestBody.create(mediaType, json);
        LogUtils.i(TAG, "postGiveGift,body :" + json);

        //普通Gift
        Flowable<Response> flowable = appApi.postGiveGift(body);
        // The endpoint follows the tab: 0 is the regular gift, 1 is lucky or backpack depending on
        // mNeedLuckyPage, and 2 is the backpack.
        if (current == 0) {
            //普通
            flowable = appApi.postGiveGift(body);
        } else if (current == 1) {
            //幸运
            flowable = mNeedLuckyPage ? appApi.postGiveGiftInLucky(body) : appApi.postGiveGiftInBackPack(body);
        } else if (current == 2) {
            //背包
            flowable = appApi.postGiveGiftInBackPack(body);
        }

        // Other lucky-gift animations are stopped before a lucky send; both callbacks post false
        // to restart them.
        if (mNeedLuckyPage && current == 1) {
            //让即将赠送的其他幸运礼物停止动画
            EventBusManager.getInstance().post(new MessageEvent("action_stop_gift_animation", true));
        }

        mDisposables.add(RxUtils.rx(getActivity(), LoadingConstant.FRAME, flowable, new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "postGiveGift,onError :" + response.msg);
                //让即将赠送的其他幸运礼物开始动画
                EventBusManager.getInstance().post(new MessageEvent("action_stop_gift_animation", false));
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "postGiveGift,onNext :" + response.code + response.data.toString());
                //让即将赠送的其他幸运礼物开始动画
                EventBusManager.getInstance().post(new MessageEvent("action_stop_gift_animation", false));
                if (response.code == Constant.SUCCESS) {
                    //刷新麦位
                    EventBusManager.getInstance().post(new MessageEvent("action_update_mic"));
                    ToastUtils.show("送礼成功");
                    // After a successful lucky send, the response data is parsed again as
                    // LuckyGiftBean, given the animation URL of the selected lucky item and posted
                    // for playback.
                    if (mNeedLuckyPage && current == 1) {
                        //幸运礼物
                        String string = new Gson().toJson(response.data);
                        LuckyGiftBean luckyGiftBean = GsonTools.fromJson(string, LuckyGiftBean.class);

                        String svgaUrl = lucky_page.getSvgaUrl();
                        LogUtils.i(TAG, "postGiveGift,svgaUrl :" + svgaUrl);
                        luckyGiftBean.setLuckySvga(svgaUrl);
                        EventBusManager.getInstance().post(new MessageEvent("action_lucky_gift", luckyGiftBean));
                    }
                    // The dialog closes only on success; a failure code keeps it open and shows
                    // the server message.
                    dismiss();
                } else {
                    ToastUtils.show("" + response.msg);
                }
            }
        }));
    }

    //获取麦序
    private int getMicNum() {
        // Returns the seat number of the first seat whose member id matches mSlectMemberId, or 0
        // when the list is empty or has no match.
        int currentMicNum = 0;
        if (micSeatsList != null && micSeatsList.size() > 0) {
            for (int i = 0; i < micSeatsList.size(); i++) {
                if (micSeatsList.get(i).getMember_id() == mSlectMemberId) {
                    currentMicNum = micSeatsList.get(i).getMic_num();
                    break;
                }
            }
        }
        return currentMicNum;
    }

    @Override
    public void onClick(View v) {
        // A single listener serves all buttons registered in setClickCallback and branches on the
        // view id.
        switch (v.getId()) {
            case R.id.tv_pay:
                // The destination is chosen by comparing the label refreshBalance last set; the
                // dialog closes after either jump.
                if (binding.tvPay.getText().equals(getString(R.string.text_pay))) {
                    //跳转到充值界面
                    REActivity.startREActivity(getActivity());
                    this.dismiss();
                } else if (binding.tvPay.getText().equals(getString(R.string.text_task))) {
                    //跳转到任务中心
                    TaskActivity.startTaskActivity(getActivity());
                    this.dismiss();
                }
                break;
            case R.id.room_gift_count:
                if (binding.numberRecyclerView.getVisibility() == View.VISIBLE) {
                    binding.numberRecyclerView.setVisibility(View.INVISIBLE);
                } else {
                    binding.numberRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_join_union:
                // Toggling select-all updates the label, sets the tip state as if every seat, or
                // only 1 when cleared, were selected, and then tells the adapter.
                isAllCheck = !isAllCheck;
                refreshAllCheckUI();
                changeTipState(isAllCheck ? roomGiveGiftDialogFragment.micSeatsList.size() : 1);
                giveUserAdapter.allCheck(isAllCheck);
                break;
            case R.id.tv_give_btn:
                giveGift();
                break;
            case R.id.lly_root:
                setNumberRvGone();
                break;
            case R.id.tv_back_style:
                startBackGiveGiftAll();
                break;
            case R.id.iv_gift_switch:
                // Stores the opposite of the saved switch and flips the icon, keeping stored value
                // and icon matched.
                SaveBeanUtils.getInstance().saveGiftSwitch(SaveBeanUtils.getInstance().getGiftSwitch() == 1 ? false : true);
                //礼物展示开关
                binding.ivGiftSwitch.setSelected(!binding.ivGiftSwitch.isSelected());
                break;
            case R.id.one_key_give_grey:
                // The tip is shown only when the one-key button itself is visible, which means the
                // backpack is not empty.
                if (binding.tvBackStyle.getVisibility() == View.VISIBLE) {
                    binding.oneKeyGiveTip.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    private void refreshAllCheckUI() {
        // The button shows "取消" while all seats are selected and "全选" otherwise, with matching
        // colours.
        binding.tvJoinUnion.setText(isAllCheck ? "取消" : "全选");
        binding.tvJoinUnion.setBackgroundResource(isAllCheck ? R.drawable.corners_12_solid_black : R.drawable.corners_12_solid_pink);
    }

    private void setNumberRvGone() {
        if (binding.numberRecyclerView.getVisibility() == View.VISIBLE) {
            binding.numberRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing pending requests stops their callbacks from touching binding after destroy;
        // unregistering matches the register in onViewCreated.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 赠送所有礼物
     */
    private void startBackGiveGiftAll() {
        // Sends the whole backpack to the recipient in one request, so the map carries no product
        // or count. The same recipient and mic_no rules as giveGift apply.
        if (inMic && giveUserAdapter.getCheckUserId().equals("")) {
            ToastUtils.show("请选择赠送用户");
            return;
        }
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("to_member_id", inMic ? giveUserAdapter.getCheckUserId() : mSlectMemberId);
        if (binding.llGiveTop.getVisibility() == View.VISIBLE) {
            map.put("mic_no", giveUserAdapter.getCheckNo());
        } else {
            map.put("mic_no", getMicNum());
        }
        map.put("room_id", roomId);

        // 填入Header
        HeadParamsUtils.setmParams(map);

        //声明body
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        mDisposables.add(RxUtils.rx(appApi.postBackGiftAll(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show("赠送异常" + response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    EventBusManager.getInstance().post(new MessageEvent("action_update_mic"));
                    ToastUtils.show("操作成功");
                    dismiss();
                } else {
                    ToastUtils.show("赠送失败" + response.getMsg());
                }
            }
        }));

    }

    /**
     * Replaces the recipient seats and pushes them to the adapter if it exists; otherwise setUser
     * reads them when the view is created.
     */
    public void setMicInfo(List<MicSeatsBean> micSeatsBeans) {
        micSeatsList = micSeatsBeans;
        if (giveUserAdapter != null) {
            giveUserAdapter.setListState(micSeatsList);
        }
    }

    /**
     * Asks for the first page of BOX products, up to 999. A non-empty list turns on the lucky tab.
     * An error, a failure code or an empty list builds the two-tab layout, so every answer builds
     * the tabs once.
     */
    private void getGiveLucky() {
        // 排序
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("type", "BOX");
        map.put("page", "1");
        map.put("page_size", "999");

        // 填入Header
        HeadParamsUtils.setmParams(map);

        mDisposables.add(RxUtils.rx(appApi.getProductsList(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                setGiftPageUI(false);
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    //幸运礼物列表
                    String string = new Gson().toJson(response.data);
                    ProductsBean mProductsBean;
                    mProductsBean = GsonTools.fromJson(string, ProductsBean.class);
                    if (mProductsBean != null && mProductsBean.getList() != null && mProductsBean.getList().size() > 0) {
                        //需要显示幸运礼物
                        setGiftPageUI(true);
                    } else {
                        setGiftPageUI(false);
                    }
                } else {
                    setGiftPageUI(false);
                }
            }
        }));
    }

}
