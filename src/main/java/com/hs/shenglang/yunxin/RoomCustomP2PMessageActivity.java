/*
 * Runs a one-to-one chat screen that hosts CustomMessageFragment and adds a toolbar with follow,
 * blacklist, report, profile and live-room actions for the peer. The static start overloads
 * normalize the Yunxin account and pack every argument into Intent extras, and fragment() later
 * reads those extras back to build the message fragment. onCreate registers EventBus and four NIM
 * observers, then, outside online-service chats, fetches the peer's member info; that result sets
 * isRefush, mMemberBean, the follow button and the live banner. Blacklist changes re-fetch the
 * member info on success so the dialog label stays in step, and onDestroy unregisters everything
 * through registerObservers(false).
 */
package com.hs.shenglang.yunxin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.ServiceChatHistrotyBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogReportBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.dync.ReportActivity;
import com.hs.shenglang.ui.my.OneClickCleaningRecordActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.ToastUtilsView;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.qmui.QMUIStatusBarHelper;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.widget.GeneralDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends CustomBaseMessageActivity, whose fields accountId, slAccountId, nickName,
 * isOnlineService, isRoomChat and offlineTip are read throughout but assigned in the base class.
 */
public class RoomCustomP2PMessageActivity extends CustomBaseMessageActivity {

    private String TAG = getClass().getName();
    private TextView tv_title;
    private TextView tv_chat_add;
    private View reFloow;
    private LinearLayout viewblank;
    private RelativeLayout llyBootomView;
    private ImageView ivLive;
    /**
     * Copied from the member info's is_refush; 1 makes the dialog offer removal from the
     * blacklist, and any other value offers adding. It stays 0 until the first fetch succeeds, so
     * a menu opened before that offers "add".
     */
    private int isRefush;

    private AppApi appApi;
    /**
     * Collects the request subscriptions from this screen. getUserRefushData assigns a fresh
     * instance each time it runs, so later requests are added to the newest container.
     */
    private CompositeDisposable mDisposables;

    private CustomMessageFragment customMessageFragment;

    /**
     * Null until the first successful member fetch, which is why the bottom-view click checks it
     * before routing to a room.
     */
    private UserInfoBean.MemberBean mMemberBean;

    /**
     * Static, so one list is shared by every instance; fragment() hands whatever it holds at
     * creation time to the new fragment.
     */
    public static List<ServiceChatHistrotyBean> mBeans;
    /**
     * True from onResume until onStop (not onPause), so a partly covered but still visible screen
     * still counts as resumed.
     */
    private boolean isResume = false;

    //是否使用主题中的状态栏颜色
    protected boolean useThemestatusBarColor = false;
    //是否使用默认的状态栏颜色
    protected boolean useStatusBarColor = true;


    /**
     * Receives custom NIM notifications for every session, so it filters down to this chat before
     * passing them on.
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Passes only P2P notifications whose session id equals accountId; a notification for
            // a team session or for another user is dropped.
            if (!accountId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };

    /**
     * Refreshes the title only when the changed accounts include accountId. The title itself is
     * built from nickName, not from the changed account.
     */
    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            if (!accounts.contains(accountId)) {
                return;
            }
            setTitleUserName();
        }
    };


    /**
     * Each callback ignores which accounts changed and rebuilds the title from accountId.
     * setTitleUserName builds it from nickName, so a contact change can switch the title's source.
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            tv_title.setText(UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            tv_title.setText(UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            tv_title.setText(UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            tv_title.setText(UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));
        }
    };

    /**
     * Registered only when NimUIKit has online state enabled; it reacts only to changes that
     * include accountId.
     */
    private OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            if (!accounts.contains(accountId)) {
                return;
            }
            displayOnlineState();
        }
    };

    /**
     * Uses slAccount as the Yunxin account as well, with no offline tip and no greeting. It marks
     * the chat as a service chat only when name equals the fixed service name, so name must be
     * non-null.
     */
    public static void start(Context context, String name, String slAccount, boolean isAttention, ChatMemberBean chatMemberBean,
                             SessionCustomization customization, IMMessage anchor) {
        start(context, name, slAccount, slAccount, "", isAttention, chatMemberBean, customization, anchor, name.equals("在线客服"), false);
    }

    /**
     * Same as the first overload but takes a separate Yunxin account, which still goes through the
     * prefix step in the full start.
     */
    public static void start(Context context, String name, String slAccount, String yxAccount, boolean isAttention,
                             ChatMemberBean chatMemberBean, SessionCustomization customization, IMMessage anchor) {
        start(context, name, slAccount, yxAccount, "", isAttention, chatMemberBean, customization, anchor, name.equals("在线客服"), false);
    }

    /**
     * Variant that lets the caller ask the chat to send a greeting on open; slAccount again
     * doubles as the Yunxin account.
     */
    public static void start(Context context, String name, String slAccount, boolean isAttention,
                             ChatMemberBean chatMemberBean, SessionCustomization customization, IMMessage anchor, boolean sayHi) {
        start(context, name, slAccount, slAccount, "", isAttention, chatMemberBean, customization, anchor, name.equals("在线客服"), sayHi);
    }

    /**
     * @param context       上下文
     * @param name          用户名称
     * @param slAccount     对方的account
     * @param chatMemberBean 对方名字和头像
     */
    public static void start(Context context, String name, String slAccount, String yxAccount, String offlineTip,
                             boolean isAttention, ChatMemberBean chatMemberBean, SessionCustomization customization, IMMessage anchor, boolean isService,
                             boolean sayHi) {
        // 未带前缀的云信账号补上 "m" 前缀
        if (yxAccount != null && !yxAccount.equals("") && yxAccount.length() > 0
                && !yxAccount.contains(getPrefix() + "m")
                && !yxAccount.contains(getPrefix() + "a")) {
            // The account gets the prefix plus "m" only when it contains neither prefix+"m" nor
            // prefix+"a" anywhere. For example, with prefix "yx_", "1158" becomes "yx_m1158",
            // while "yx_a7" and "yx_m1158" stay as they are.
            yxAccount = getPrefix() + "m" + yxAccount;
        }
        // These extra keys are the contract with the receiving side: fragment() reads
        // "form_avatar_url" and "sayhi", and the whole bundle becomes the fragment's arguments.
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("slaccount", slAccount);
        intent.putExtra("yxaccount", yxAccount);
        intent.putExtra("customization", customization);
        intent.putExtra("isAttention", isAttention);
        intent.putExtra("isService", isService);
        intent.putExtra("offlineTip", offlineTip);
        intent.putExtra("form_avatar_url", chatMemberBean);
        intent.putExtra("sayhi", sayHi);
        // The anchor extra is absent, not null, when no anchor message is given.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, RoomCustomP2PMessageActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, starting the chat while an instance is already on the
        // stack clears the activities above it and reuses that instance instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Always opens as a service chat with attention set to true, whatever the name is.
     */
    public static void start(Context context, String name, String slAccount, ChatMemberBean chatMemberBean, SessionCustomization customization, IMMessage anchor) {
        start(context, name, slAccount, slAccount, "", true, chatMemberBean, customization, anchor, true, false);
    }

    /**
     * A null or empty account becomes "0" before forwarding, so the prefix step in the full start
     * turns it into prefix + "m0".
     */
    public static void start(Context context, String name, String slAccount, String offlineTip, ChatMemberBean chatMemberBean, SessionCustomization customization, IMMessage anchor) {
        if (slAccount == null || slAccount.equals("")) {
            slAccount = "0";
        }
        start(context, name, slAccount, slAccount, offlineTip, true, chatMemberBean, customization, anchor, name.equals("在线客服"), false);
    }

    /**
     * Returns the configured Yunxin account prefix, or "" when the init info, its configure block
     * or the prefix is missing or empty. With "" the check in start just asks whether the account
     * contains "m" or "a": "1158" becomes "m1158", while "adam" stays as it is.
     */
    public static String getPrefix() {
        return SaveBeanUtils.getInstance().getAppInitInfoBean() != null &&
                SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null &&
                !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix()) ?
                SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix() : "";
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_room_activity;
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }

    /**
     * setTitleUserName dereferences tv_title, so initToolBar must already have run by the time
     * super.onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        // Registration matches the unregister in onDestroy. Without it the @Subscribe onEvent
        // method would never receive anything.
        EventBus.getDefault().register(this);
        /*透明状态栏*/
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // This AppApi instance serves the blacklist and follow calls. getUserRefushData creates
        // its own instance for each fetch.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        setTitleUserName();
        setStatusBar();
        registerObservers(true);
        // Service chats skip the member fetch, so the follow button, live banner and blacklist
        // label keep their layout defaults and isRefush stays 0.
        if (!isOnlineService){
            getUserRefushData();
        }

    }

    /**
     * Both branches of the theme flag set a transparent colour. On API 23 and up the later
     * setSystemUiVisibility call replaces the flags set here, leaving light-status-bar plus
     * fullscreen layout without LAYOUT_STABLE.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (useThemestatusBarColor) {
                window.setStatusBarColor(getResources().getColor(R.color.transparent));
            } else {//如果不使用，则设置状态栏颜色为透明，android5.0以上生效
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上透明状态栏
            // On KitKat, before Lollipop, translucency comes from the FLAG_TRANSLUCENT_STATUS
            // window flag, because setStatusBarColor does not exist yet.
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //状态栏使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    @Override
    protected void onDestroy() {
        // Posts the red-point event with this peer's id before EventBus is unregistered, so other
        // screens can update their unread markers when the chat closes.
        EventBusManager.getInstance().post(new MessageEvent("action_red_point_msg", slAccountId));
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Unregisters the same four observers that onCreate registered, passing false through the
        // shared method.
        registerObservers(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;

    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }


    /**
     * Builds the title from nickName, unlike the contact observer, which uses accountId.
     */
    private void setTitleUserName() {
        tv_title.setText(UserInfoHelper.getUserTitleName(nickName, SessionTypeEnum.P2P));
    }

    /**
     * Does nothing unless online state is enabled; otherwise it puts the provider's detail text
     * for accountId into the subtitle.
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(accountId);
        setSubTitle(detailContent);
    }

    /**
     * 注册监听
     */
    private void registerObservers(boolean register) {
        // 命令消息接收观察者
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);

        // 用户信息改变观察者
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);

        // 好友资料改变观察者
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);

        // 在线状态观察者
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }

    /**
     * 处理命令消息
     */

    protected void showCommandMessage(CustomNotification message) {
        // Notifications that arrive while the screen is stopped are dropped, not queued.
        if (!isResume) {
            return;
        }

        String content = message.getContent();
        try {
            JSON.parseObject(content).getIntValue("id");
        } catch (Exception e) {

        }
    }


    /**
     * Returns null when the Intent has no extras. Otherwise it adds the P2P session type to the
     * extras bundle and uses that bundle as the fragment's arguments.
     */
    @Override
    protected CustomMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        if (null == arguments) {
            return null;
        }
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        ChatMemberBean chatMemberBean = (ChatMemberBean) getIntent().getExtras().getSerializable("form_avatar_url");
        // The avatar bean's name is overwritten with nickName, so the fragment shows the resolved
        // nickname, not the one the caller passed.
        if (null != chatMemberBean) {
            chatMemberBean.setName(nickName);
        }
        // 获取跳转聊天是否需要发hi
        boolean isSayHi = getIntent().getBooleanExtra("sayhi", false);
        // The reference is kept so getUserRefushData can later push the fetched member into the
        // fragment; it stays null if fragment() returned early.
        customMessageFragment = new CustomMessageFragment(isOnlineService, isRoomChat, offlineTip, chatMemberBean, isSayHi);
        customMessageFragment.setServerChatHistory(mBeans);
        customMessageFragment.setArguments(arguments);
        customMessageFragment.setContainerId(R.id.message_fragment_container);
        return customMessageFragment;
    }


    /**
     * 订阅接收消息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) {
        if (msg.getEventName().equals("action_chat_list_count")) {

        }

    }

    /**
     * Looks up the toolbar views and wires their clicks; tv_title must be set here before anything
     * calls setTitleUserName.
     */
    @Override
    protected void initToolBar() {
        tv_title = findViewById(R.id.tv_chat_user_name);
        viewblank = findViewById(R.id.view_blank);
        tv_chat_add = findViewById(R.id.tv_chat_add);
        ImageView ivMore = findViewById(R.id.iv_more);
        llyBootomView = findViewById(R.id.lly_bootom_view);
        ivLive = findViewById(R.id.iv_live);
        reFloow = findViewById(R.id.relat_floow);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheet();
            }
        });
        tv_chat_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postFollows();
            }
        });
        // Tapping the blank area above the chat closes the screen.
        viewblank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts action_room_message before navigating up, so room-side listeners hear
                // about the exit first.
                MessageEvent msg = new MessageEvent();
                msg.setEventName("action_room_message");
                EventBusManager.getInstance().post(msg);
                onNavigateUpClicked();
            }
        });
        llyBootomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until member info has loaded. Otherwise it closes any open RoomActivity
                // before routing to the peer's voice room, so the new room does not stack on the
                // old one.
                if (mMemberBean != null) {
                    AppManager.getAppManager().killActivity(RoomActivity.class);
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(RoomCustomP2PMessageActivity.this, mMemberBean.getVoice_room_id());
                }
            }
        });
        // Debounced so a double tap opens one profile. Integer.valueOf needs slAccountId to be
        // numeric and throws NumberFormatException otherwise.
        tv_title.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                UserCenterActivity.start(RoomCustomP2PMessageActivity.this, Integer.valueOf(slAccountId), false);
            }
        });

        // INVISIBLE rather than GONE keeps the menu icon's space, so the title does not shift in
        // service chats.
        if (isOnlineService) {
            ivMore.setVisibility(View.INVISIBLE);
        } else {
            ivMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取用户详情
     */
    private void getUserRefushData() {
        // Nothing is requested when slAccountId is empty, and the screen keeps its defaults.
        if (!TextUtils.isEmpty(slAccountId)) {
            // A TreeMap keeps the parameters in key order before they go through
            // HeadParamsUtils.setmParams and into the request.
            SortedMap<String, Object> mParams = new TreeMap<>();
            mParams.put("member_id", slAccountId);
            HeadParamsUtils.setmParams(mParams);
            mDisposables = new CompositeDisposable();
            Disposable disposable = RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getUserInfo(slAccountId, mParams), new OnNextOnError<Response<JsonObject>>() {
                @Override
                public void onNext(Response<JsonObject> response) {
                    // Only a SUCCESS code with non-empty data is parsed; every other response
                    // leaves the current state as it is.
                    if (response.code == Constant.SUCCESS) {
                        if (response != null && !TextUtils.isEmpty(response.data.toString())) {
                            UserInfoBean.MemberBean userData = GsonTools.fromJson(response.data.toString(), UserInfoBean.MemberBean.class);
                            if (userData != null) {
                                // Updating isRefush here is how a blacklist change made from the
                                // dialog becomes visible, since both blacklist calls re-run this
                                // fetch on success.
                                isRefush = userData.getIs_refush();
                                NIMClient.getService(UserService.class).getUserInfo("dev_m1158");
                                LogUtils.e("009v", "inBlackList=" + NIMClient.getService(FriendService.class).isInBlackList("dev_m1158"));
                                setData(userData);
                                // The fragment may not exist yet; in that case the member is
                                // stored only in this activity through setData.
                                if (customMessageFragment != null) {
                                    LogUtils.i(TAG, "customMessageFragment currentMemberBean :" + userData);
                                    customMessageFragment.setCurrentMemberBean(userData);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Response response) {

                }
            });
            mDisposables.add(disposable);
        }
    }


    /**
     * Stores the member for later clicks and sets the follow button from is_follow: 1 hides it,
     * and any other value shows it. Service chats always hide it.
     */
    private void setData(UserInfoBean.MemberBean userBean) {
        mMemberBean = userBean;
        if (isOnlineService) {
            tv_chat_add.setVisibility(View.INVISIBLE);
        } else {
            if (null != userBean && userBean.getIs_follow() == 1) {
                tv_chat_add.setVisibility(View.INVISIBLE);
            } else {
                tv_chat_add.setVisibility(View.VISIBLE);
            }
        }
        // userBean is dereferenced without a null check, so callers must pass a non-null member,
        // as getUserRefushData does.
        int voiceLiveStatus = userBean.getVoice_live_status();
        int followInvisible = userBean.getFollow_invisible();
        LogUtils.i(TAG, "voiceLiveStatus :" + voiceLiveStatus + "--followInvisible :" + followInvisible);
        // The banner appears only when voice_live_status is 1 and follow_invisible is 0; for
        // example 1 and 0 shows it, 1 and 1 does not. A later call never hides a banner that is
        // already shown.
        if (voiceLiveStatus == 1 && followInvisible == 0) {
            reFloow.setVisibility(View.VISIBLE);
            reFloow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(RoomCustomP2PMessageActivity.this, userBean.getVoice_room_id());
                }
            });
        }


    }

    /**
     * Builds a bottom sheet whose blacklist label and action both come from isRefush at the moment
     * the sheet opens.
     */
    private void showBottomSheet() {
        new GeneralDialog.Builder<>().layoutId(R.layout.dialog_report)
                .setCanceledOnTouchOutside(true)
                .gravity(Gravity.BOTTOM)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogReportBinding>() {
                    @Override
                    public void getView(DialogReportBinding binding) {
                        binding.tvLookInfo.setVisibility(View.VISIBLE);
                        binding.tvColumnThree.setVisibility(View.VISIBLE);
                        binding.viewFour.setVisibility(View.VISIBLE);
                        binding.tvColumnFour.setVisibility(View.VISIBLE);
                        // If isRefush is 1 the row offers removal, otherwise it offers adding; the
                        // same test picks the request in the click handler.
                        if (isRefush == 1){
                            binding.tvLookInfo.setText("移除黑名单");
                        }else {
                            binding.tvLookInfo.setText("加入黑名单");
                        }
                        binding.tvColumnThree.setText("查看资料");
                        binding.tvColumnFour.setText("一键清包记录");
                    }
                })
                .addClickViews(R.id.tv_cancel, R.id.tv_report, R.id.tv_look_info, R.id.tv_column_three, R.id.tv_column_four)
                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogReportBinding>() {
                    @Override
                    public void onClick(GeneralDialog dialog, DialogReportBinding binding, View view) {
                        // Every registered view, cancel included, falls through to dismiss after
                        // its case runs.
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                break;
                            case R.id.tv_report:
                                ReportActivity.startReportActivity(RoomCustomP2PMessageActivity.this, Integer.valueOf(slAccountId), 1);
                                break;
                            case R.id.tv_look_info:
                                // Reads isRefush at click time, which matches the label set when
                                // the sheet was built unless a fetch finished in between.
                                if (isRefush == 1) {
                                    deleteMemberRefushs();
                                } else {
                                    doMemberRefushs();
                                }
                                break;
                            case R.id.tv_column_three:
                                //查看资料
                                UserCenterActivity.start(RoomCustomP2PMessageActivity.this, Integer.valueOf(slAccountId));
                                break;
                            case R.id.tv_column_four:
                                //一键清包记录
                                OneClickCleaningRecordActivity.startOneClickCleaningRecordActivity(RoomCustomP2PMessageActivity.this, slAccountId,tv_title.getText().toString());
                                break;
                        }
                        dialog.dismiss();
                    }
                }).Build(this).show();
    }

    /**
     * 拉黑某人
     */
    private void doMemberRefushs() {
        // Sends the parameters as a JSON body. The removal call passes the map directly instead,
        // so the two requests use different formats.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("refush_member_id", slAccountId);
        HeadParamsUtils.setmParams(mParams);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody mBody = RequestBody.create(MEDIA_TYPE_JSON, new Gson().toJson(mParams));
        Disposable disposable = RxUtils.rx(RoomCustomP2PMessageActivity.this, LoadingConstant.FRAME, appApi.postMemberRefushs(mBody), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                ToastUtils.show(response.getMsg());
                // The server message is shown whatever the outcome; on success the member is
                // re-fetched so isRefush, and with it the next dialog's label, flips.
                if (response.code == Constant.SUCCESS) {
                    getUserRefushData();
                }
            }
        });
        mDisposables.add(disposable);
    }

    /**
     * 移除黑名单
     */
    private void deleteMemberRefushs() {
        // Same parameters as adding to the blacklist, but handed to deleteMemberRefushs as a map,
        // not as a JSON body.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("refush_member_id", slAccountId);
        HeadParamsUtils.setmParams(mParams);
        Disposable disposable = RxUtils.rx(RoomCustomP2PMessageActivity.this, LoadingConstant.FRAME, appApi.deleteMemberRefushs(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                ToastUtils.show(response.getMsg());
                // Re-fetches on success so isRefush drops back and the dialog offers adding again.
                if (response.code == Constant.SUCCESS) {
                    getUserRefushData();
                }
            }
        });
        mDisposables.add(disposable);
    }

    /**
     * Follows the peer through a JSON POST. Unlike the blacklist calls it does not re-fetch, so
     * mMemberBean keeps its old is_follow value.
     */
    private void postFollows() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", slAccountId);
        HeadParamsUtils.setmParams(mParams);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody mBody = RequestBody.create(MEDIA_TYPE_JSON, new Gson().toJson(mParams));
        Disposable disposable = RxUtils.rx(appApi.postFollows(mBody),
                new OnNextOnError<Response>() {
                    @Override
                    public void onNext(Response response) {
                        LogUtils.i(TAG, "onNext :" + response.code + response.msg);
                        // On success the button is hidden locally and action_refresh_dync_list is
                        // posted so feed screens can reload. On failure the server message is
                        // shown and the button stays.
                        if (response.code == Constant.SUCCESS) {
                            ToastUtilsView.show("关注成功");
                            tv_chat_add.setVisibility(View.INVISIBLE);
                            EventBus.getDefault().post(new MessageEvent("action_refresh_dync_list"));
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        LogUtils.i(TAG, "onError :" + response.msg);
                        ToastUtils.show(response.getMsg());
                    }
                });
        mDisposables.add(disposable);
    }


}
