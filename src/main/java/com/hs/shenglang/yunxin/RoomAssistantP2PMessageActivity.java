/*
 * Chat screen for a one-to-one conversation with a room assistant, built on
 * AssistantBaseMessageActivity and its inherited session fields such as accountId, nickName and
 * slAccountId. Every static start overload ends in the twelve-argument one, which prefixes the
 * Yunxin account and packs all arguments into Intent extras; fragment() then turns those extras
 * into an AssistantMessageFragment. onCreate sets up the status bar, title and IM observers and,
 * outside online-service chats, fetches the peer's latest member data for that fragment. The more
 * button opens a dialog that flips the assistant do-not-disturb setting on the server and then, on
 * success, the local flag and icon. The EventBus and IM observer registrations made in onCreate
 * are undone in onDestroy.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MsgEvent;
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
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.qmui.QMUIStatusBarHelper;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.widget.GeneralDialog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomAssistantP2PMessageActivity extends AssistantBaseMessageActivity {
    private String TAG = getClass().getName();
    /**
     * Static, so the history set here is shared by every instance and handed to each new fragment
     * in fragment() as its server chat history.
     */
    public static List<ServiceChatHistrotyBean> mBeans;
    private AssistantMessageFragment customMessageFragment;

    private UserInfoBean.MemberBean mMemberBean;
    private TextView tv_title;
    private ImageView disturb;
    private LinearLayout viewblank;
    /**
     * 1 means do-not-disturb is on and 0 means off. It is read from the intent in initToolBar and
     * flipped only after the server confirms a change.
     */
    private int assistantDisturb;

    private int isRefush;

    public static void start(Context context, String name, String slaccount, String account,
                             boolean isAttention, ChatMemberBean form_avatar_url, SessionCustomization
                                     mCustomization, IMMessage anchor, int assistantDisturb) {
        // isService is true only when the display name equals the online customer service title.
        // The Yunxin account is passed separately from the app account.
        start(context, name, slaccount, account, "", isAttention, form_avatar_url, mCustomization, anchor, name.equals("在线客服"), false, assistantDisturb);
    }

    public static void start(Context context, String name, String slaccount, boolean isAttention, ChatMemberBean
            form_avatar_url, SessionCustomization mCustomization, IMMessage anchor) {
        // The app account doubles as the Yunxin account, and do-not-disturb starts at 0.
        start(context, name, slaccount, slaccount, "", isAttention, form_avatar_url, mCustomization, anchor, name.equals("在线客服"), false, 0);
    }

    public static void start(Context context, String name, String slaccount, boolean isAttention, ChatMemberBean
            form_avatar_url, SessionCustomization mCustomization, IMMessage anchor, boolean sayhi) {
        start(context, name, slaccount, slaccount, "", isAttention, form_avatar_url, mCustomization, anchor, name.equals("在线客服"), sayhi, 0);
    }

    public static void start(Context context, String name, String id, ChatMemberBean form_avatar_url, SessionCustomization mCustomization, IMMessage anchor) {
        // Always opens as an attended service chat, whatever the name.
        start(context, name, id, id, "", true, form_avatar_url, mCustomization, anchor, true, false, 0);
    }

    public static void start(Context context, String name, String id, String offlineTip, ChatMemberBean form_avatar_url, SessionCustomization mCustomization, IMMessage anchor) {
        // A null or empty id becomes "0", which is then used as both the app account and the
        // Yunxin account.
        if (id == null || id.equals("")) {
            id = "0";
        }
        start(context, name, id, id, offlineTip,true, form_avatar_url, mCustomization, anchor, name.equals("在线客服"), false, 0);
    }

    public static void start(Context context, String name, String id, String yunxinid, String offlineTip, boolean
            isAttention, ChatMemberBean avatar_url, SessionCustomization mCustomization, IMMessage anchor, boolean
                                     isService, boolean sayhi, int assistantDisturb) {

        String prefix = getPrefix();
        // A non-empty account gets prefix + "m" prepended unless it already contains prefix + "m"
        // or prefix + "a". With prefix "x", "123" becomes "xm123", while "xm123" and "xa9" stay as
        // they are. With an empty prefix the test is just for any "m" or "a", so "123" becomes
        // "m123".
        if (yunxinid != null && !yunxinid.equals("") && yunxinid.length() > 0 && !yunxinid.contains(prefix + "m") && !yunxinid.contains(prefix + "a")) {
            yunxinid = prefix + "m" + yunxinid;
        }

        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("slaccount", id);
        intent.putExtra("yxaccount", yunxinid);
        intent.putExtra("customization", mCustomization);
        intent.putExtra("isAttention", isAttention);
        intent.putExtra("isService", isService);
        intent.putExtra("offlineTip", offlineTip);
        intent.putExtra("form_avatar_url", avatar_url);
        intent.putExtra("sayhi", sayhi);
        intent.putExtra("assistantDisturb", assistantDisturb);
        // The anchor extra is set only when an anchor is given, so the receiving side finds the
        // extra absent rather than null.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }

        intent.setClass(context, RoomAssistantP2PMessageActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing instance is brought forward and the
        // activities above it are cleared, instead of a second chat screen being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static String getPrefix() {
        // Each link of the saved init-info chain is checked for null, and an empty prefix counts
        // as none, so callers always get a non-null string.
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null && !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix())) {
            return SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix();
        } else {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTitleUserName below dereferences tv_title, which only initToolBar assigns, so
        // initToolBar must have run by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        EventBus.getDefault().register(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // appApi and mDisposables must exist before the do-not-disturb toggle can run, because
        // setAssistantDisturbSet uses both without null checks.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        setTitleUserName();
        setStatusBar();
        registerObservers(true);

        // Online-service chats skip the member-info request, so their fragment never receives a
        // current member bean from this screen.
        if (!isOnlineService) {
            getUserRefushData();
        }
    }

    protected boolean useThemestatusBarColor = false;// 是否使用特殊的标题栏背景颜色，android5.0以上可以设置状态栏背景色，如果不使用则使用透明色值
    protected boolean useStatusBarColor = true;

    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 这里一定要判断sdk版本
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);// 设置状态栏全透明

            if (useThemestatusBarColor) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));// 设置状态栏颜色
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);// 设置状态栏全透明
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 这里一定要判断sdk版本
            WindowManager.LayoutParams localLayoutParams = getWindow()
                    .getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }

        // android 6.0 设置文字颜色 设置状态栏字体是否为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and later this call replaces the flags set above. It keeps
            // LAYOUT_FULLSCREEN, adds LIGHT_STATUS_BAR and drops LAYOUT_STABLE.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//设置状态栏黑色字体
        }
    }

    @Override
    protected void onDestroy() {
        // The red-point event and EventBus unregistering happen before super.onDestroy. The IM
        // observers are removed after it, through the same registerObservers call that added them.
        EventBusManager.getInstance().post(new MessageEvent("action_red_point_msg", slAccountId));
        EventBus.getDefault().unregister(this);
        // Disposing cancels any pending member-info or do-not-disturb request, so their callbacks
        // don't run against the finished screen.
        mDisposables.dispose();
        super.onDestroy();
        registerObservers(false);
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isResume is true from onResume until onStop, and showCommandMessage ignores
        // notifications that arrive outside that window.
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }


    /**
     * 设置聊天对象名称
     */
    private void setTitleUserName() {
        // The title is derived from nickName here, while the friend-change observers below derive
        // it from accountId.
        tv_title.setText(UserInfoHelper.getUserTitleName(nickName, SessionTypeEnum.P2P));
    }


    /**
     * 对方在线状态
     */
    private void displayOnlineState() {
        // Returns without touching the subtitle when online state is disabled in the UI kit.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(accountId);
        setSubTitle(detailContent);
    }


    /**
     * 注册命令通知、用户资料变更、好友资料变更、在线状态回调
     */
    private void registerObservers(boolean register) {
        // The same method adds and removes every observer. The online-state check must therefore
        // give the same answer at both calls for that listener to be removed.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register); //注册命令回调
        // 用户信息变更
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        // 好友资料变更
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        // 注册在线状态变化
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }

    /**
     * 命令消息接收观察者
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Only custom notifications from this chat's account in a P2P session reach
            // showCommandMessage.
            if (!accountId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }

            showCommandMessage(message);
        }
    };

    /**
     * 页面可见时解析当前会话收到的命令通知
     */
    protected void showCommandMessage(CustomNotification message) {
        if (!isResume) {
            return;
        }
        String content = message.getContent();
        try {
            JSON.parseObject(content).getIntValue("id");
        } catch (Exception e) {

        }

    }


    private UserInfoObserver userInfoObserver = new UserInfoObserver() {

        @Override
        public void onUserInfoChanged(List<String> accounts) {
            // The title is refreshed only when this chat's account is among those that changed.
            if (!accounts.contains(accountId)) {
                return;
            }
            setTitleUserName();
        }

    };

    /**
     * 监听好友资料变更
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // Every friend or blacklist change refreshes the title, without checking whether this
            // chat's account is in the list.
            tv_title.setText(
                    UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            tv_title.setText(
                    UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            tv_title.setText(
                    UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            tv_title.setText(
                    UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P));
        }
    };

    /**
     * 在线状态改变观察者
     */
    private OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolbar
            if (!accounts.contains(accountId)) {
                return;
            }
            displayOnlineState();
        }
    };

    @Override
    protected AssistantMessageFragment fragment() {
        // Returns null when the intent has no extras. Otherwise those extras, plus the session
        // type P2P, become the fragment's arguments.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            arguments.putSerializable("type", SessionTypeEnum.P2P);
            ChatMemberBean form_avatar_url = (ChatMemberBean) getIntent().getExtras()
                    .getSerializable("form_avatar_url");
            if (form_avatar_url != null) {
                // The avatar bean's name is overwritten with the current nickName before the
                // fragment receives it.
                form_avatar_url.setName(nickName);
            }
            boolean sayhi = getIntent().getBooleanExtra("sayhi", false);
            customMessageFragment = new AssistantMessageFragment(isOnlineService, isRoomChat, offlineTip,
                    form_avatar_url, sayhi);
            // Whatever mBeans holds at this moment, including null, is passed on as the server
            // history.
            customMessageFragment.setServerChatHistory(mBeans);
            customMessageFragment.setArguments(arguments);
            customMessageFragment.setContainerId(com.hs.shenglang.R.id.message_fragment_container);
            return customMessageFragment;
        }
        return null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        messageEvent.getEventName().equals("action_chat_list_count");
    }

    /**
     * 基类初始化Title
     */
    @Override
    protected void initToolBar() {
        tv_title = findViewById(R.id.tv_chat_user_name);
        disturb = findViewById(R.id.disturb);
        viewblank = findViewById(R.id.view_blank);
        // A missing extra defaults to 0, so the icon starts hidden unless the caller passed 1.
        assistantDisturb = getIntent().getIntExtra("assistantDisturb", 0);
        // Tapping the blank area closes the screen without posting the room-message event that the
        // back button sends.
        viewblank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomAssistantP2PMessageActivity.this.finish();
            }
        });

        findViewById(com.hs.shenglang.R.id.iv_chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // action_room_message is posted before navigating up, so subscribers hear of it
                // while this screen is still open.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setEventName("action_room_message");
                EventBusManager.getInstance().post(messageEvent);
                onNavigateUpClicked();
            }
        });
        findViewById(com.hs.shenglang.R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, so the dialog is not opened twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                showOutPublicDialog();
            }
        });
        // setdisturb relies on the disturb view found above and on the assistantDisturb value just
        // read from the intent.
        setdisturb();
    }


    /**
     * 获取用户最新缓存数据
     */
    private void getUserRefushData() {
        // Nothing is requested when slAccountId is empty. Request errors are ignored, so the
        // fragment keeps whatever member data it already had.
        if (!TextUtils.isEmpty(slAccountId)) {
            SortedMap<String, Object> params = new TreeMap<>();
            params.put("member_id", slAccountId);
            HeadParamsUtils.setmParams(params);
            mDisposables = new CompositeDisposable();
            mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class)
                    .getUserInfo(slAccountId, params), new OnNextOnError<Response<JsonObject>>() {
                @Override
                public void onNext(Response<JsonObject> response) {
                    // Only a SUCCESS code with non-empty data is parsed into a MemberBean; any
                    // other response changes nothing.
                    if (response != null && response.code == Constant.SUCCESS && response.data != null && !TextUtils.isEmpty(response.data.toString())) {
                        UserInfoBean.MemberBean memberBean = GsonTools.fromJson(response.data.toString(),
                                UserInfoBean.MemberBean.class);
                        if (memberBean != null) {
                            isRefush = memberBean.getIs_refush();
                            // If the fragment hasn't been created yet, the parsed member bean is
                            // not passed on and only isRefush is kept.
                            if (customMessageFragment != null) {
                                LogUtils.i(TAG, "customMessageFragment currentMemberBean :" + memberBean);
                                customMessageFragment.setCurrentMemberBean(memberBean);
                            }
                        }
                    }
                }

                @Override
                public void onError(Response response) {

                }
            }));
        }
    }

    /**
     * 打开或关闭免打扰
     */
    private void showOutPublicDialog() {
        // Bottom sheet built on the report dialog layout. tv_report becomes the do-not-disturb
        // toggle, labeled from the current state, and the other row and lines are hidden. -1 and
        // -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT.
        new GeneralDialog.Builder<DialogReportBinding>()
                .layoutId(R.layout.dialog_report)
                .setCanceledOnTouchOutside(true)
                .width(-1)
                .height(-2)
                .gravity(Gravity.BOTTOM)
                .intercept(binding -> {
                    if (assistantDisturb == 1) {
                        binding.tvReport.setText("关闭免打扰");
                    } else {
                        binding.tvReport.setText("打开免打扰");
                    }
                    binding.tvLookInfo.setVisibility(View.GONE);
                    binding.reportLine.setVisibility(View.GONE);
                    binding.topLine.setVisibility(View.GONE);
                })
                .addClickViews(R.id.tv_cancel, R.id.tv_report)
                .bindingCallbackClickOn((dialog, binding, view) -> {
                    switch (view.getId()) {
                        case R.id.tv_cancel:
                            break;
                        case R.id.tv_report:
                            setAssistantDisturbSet();
                            break;
                        default:
                            break;
                    }
                    // Both cancel and the toggle close the dialog once their case has run.
                    dialog.dismiss();
                })
                .Build(this)
                .show();
    }


    /**
     * Requests the opposite of the current state: assistantDisturb 0 sends status "1", and any
     * other value sends "0".
     */
    private void setAssistantDisturbSet() {
        SortedMap<String, Object> paramsCommit = new TreeMap<>();
        if (assistantDisturb == 0) {
            paramsCommit.put("status", "1");
        } else {
            paramsCommit.put("status", "0");
        }
        Flowable flowable = appApi.assistantDisturbSet(paramsCommit);
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, false, flowable, new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                // Local state changes only on SUCCESS. For example, once the request sending
                // status "1" succeeds from 0, assistantDisturb becomes 1 and the icon shows; on
                // any other code the server message is toasted and nothing changes.
                if (response.code == Constant.SUCCESS) {
                    if (assistantDisturb == 0) {
                        assistantDisturb = 1;
                    } else {
                        assistantDisturb = 0;
                    }
                    setdisturb();
                    MsgEvent eventYanzheng = new MsgEvent();
                    eventYanzheng.setMsg("action_message_refresh");
                    // action_message_refresh is posted only after a confirmed change.
                    EventBusManager.getInstance().post(eventYanzheng);
                } else {
                    ToastUtils.show("" + response.msg);
                }
            }

            // Transport errors are ignored, leaving the flag and the icon as they were.
            @Override
            public void onError(Response response) {
            }
        }));
    }


    private void setdisturb() {
        // Only the exact value 1 shows the icon; 0 or any other value hides it.
        if (assistantDisturb == 1) {
            disturb.setVisibility(View.VISIBLE);
        } else {
            disturb.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the Rx requests this screen starts; it is disposed in onDestroy.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    private boolean isResume = false;

    @Override
    protected int getContentViewId() {
        return R.layout.assistant_message_room_activity;
    }
}
