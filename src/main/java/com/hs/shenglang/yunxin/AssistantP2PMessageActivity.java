/*
 * Opens and runs a one-to-one chat screen on top of AssistantBaseMessageActivity. Every static
 * start overload funnels into the full start, which adds the configured account prefix plus "m" to
 * the chat account, packs all arguments into Intent extras and launches the screen. onCreate sets
 * the title and do-not-disturb icon, registers IM observers and, unless this is the online-service
 * session, fetches the member profile that is handed to the fragment built in fragment(). The
 * toolbar's more button opens a bottom dialog that toggles do-not-disturb on the server and, on
 * success, flips the local flag, refreshes the icon and posts a refresh event.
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
import com.netease.nimlib.sdk.uinfo.UserService;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点对点聊天界面
 * <p>
 */
public class AssistantP2PMessageActivity extends AssistantBaseMessageActivity {
    /**
     * Class name used as the log tag when the fetched member bean is logged.
     */
    private String TAG = getClass().getName();

    /**
     * Created in onCreate and used by setAssistantDisturbSet for the do-not-disturb request.
     */
    private AppApi appApi;
    /**
     * Holds the pending request subscriptions so onDestroy can dispose them in one call.
     */
    private CompositeDisposable mDisposables;

    private TextView tv_title;
    private ImageView disturb;

    private UserInfoBean.MemberBean mMemberBean;
    /**
     * 1 means do-not-disturb is on and the icon is shown; any other value is treated as off. It is
     * read from the intent extra (default 0) and flipped only after the server accepts a change.
     */
    private int assistantDisturb;
    /**
     * True between onResume and onStop; showCommandMessage returns early while it is false.
     */
    private boolean isResume = false;

    /**
     * Static, so every instance of this screen shares it; fragment() hands it to each new fragment
     * as server chat history.
     */
    public static List<ServiceChatHistrotyBean> mBeans;
    /**
     * Assigned only in fragment(); until then it is null, which is why the profile callback checks
     * it before use.
     */
    private AssistantMessageFragment fragment;

    /**
     * Receives is_refush from the fetched member profile.
     */
    private int isRefush;

    /**
     * Chooses between the transparent colour resource and Color.TRANSPARENT on API 21+ in
     * setStatusBar.
     */
    protected boolean useThemestatusBarColor = false;
    protected boolean useStatusBarColor = true;
    /**
     * isService is true only when nickName equals the fixed service nickname literal, so a null
     * nickName throws here; offlineTip is empty and sayhi is false.
     */
    public static void start(Context context, String nickName, String slaccount, String accountId, boolean isAttention, ChatMemberBean fr_img, SessionCustomization customization, IMMessage anchor, int assistantDisturb) {
        start(context, nickName, slaccount, accountId, "", isAttention, fr_img, customization, anchor, nickName.equals("在线客服"), false, assistantDisturb);
    }

    /**
     * The same id is used as both the app account and the IM account, with do-not-disturb off.
     */
    public static void start(Context context, String nickName, String accountId, boolean isAttention, ChatMemberBean fr_img, SessionCustomization customization, IMMessage anchor) {
        start(context, nickName, accountId, accountId, "", isAttention, fr_img, customization, anchor, nickName.equals("在线客服"), false, 0);
    }

    /**
     * Like the overload above, but it forwards the sayhi flag to the fragment.
     */
    public static void start(Context context, String nickName, String accountId, boolean isAttention, ChatMemberBean fr_img, SessionCustomization customization, IMMessage anchor, boolean sayhi) {
        start(context, nickName, accountId, accountId, "", isAttention, fr_img, customization, anchor, nickName.equals("在线客服"), sayhi, 0);
    }

    /**
     * Always marks the session as attended and as the service session, whatever the nickname.
     */
    public static void start(Context context, String nickName, String accountId, ChatMemberBean fr_img, SessionCustomization customization, IMMessage anchor) {
        start(context, nickName, accountId, accountId, "", true, fr_img, customization, anchor, true, false, 0);
    }

    /**
     * A null or empty id becomes "0" before it is used for both accounts, so the prefix logic
     * below turns it into prefix + "m0".
     */
    public static void start(Context context, String nickName, String accountId, String offlineTip, ChatMemberBean fr_img, SessionCustomization customization, IMMessage anchor) {
        if (accountId == null || accountId.equals("")) {
            accountId = "0";
        }
        start(context, nickName, accountId, accountId, offlineTip, true, fr_img, customization, anchor, nickName.equals("在线客服"), false, 0);
    }

    /**
     * slaccount is the app member id and yxaccount the IM account id; every other start overload
     * ends here.
     */
    public static void start(Context context, String nickName, String slaccount, String yxaccount, String offlineTip, boolean isAttention, ChatMemberBean fr_img, SessionCustomization customization, IMMessage anchor, boolean isService, boolean sayhi, int assistantDisturb) {
        // May be an empty string when no prefix is configured, but never null.
        String account = getPrefix();

        // Leaves the id untouched when it is empty or already contains prefix + "m" or prefix +
        // "a", so calling start again with an already built id does not prefix it twice. With an
        // empty prefix the test becomes "contains m or a".
        if (yxaccount == null || yxaccount.equals("") || yxaccount.length() <= 0 || yxaccount.contains(account + "m") || yxaccount.contains(account + "a")) {
        } else {
            // Builds prefix + "m" + id, so prefix "p" and id "123" give "pm123".
            yxaccount = account + "m" + yxaccount;
        }

        Intent intent = new Intent();

        intent.putExtra("name", nickName);
        intent.putExtra("slaccount", slaccount);
        intent.putExtra("yxaccount", yxaccount);
        intent.putExtra("customization", customization);
        intent.putExtra("isAttention", isAttention);
        intent.putExtra("isService", isService);
        intent.putExtra("offlineTip", offlineTip);
        intent.putExtra("form_avatar_url", fr_img);
        intent.putExtra("sayhi", sayhi);
        intent.putExtra("assistantDisturb", assistantDisturb);
        // The anchor extra is only set when there is an anchor message, so readers see its absence
        // rather than a null value.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, AssistantP2PMessageActivity.class);
        // With SINGLE_TOP plus CLEAR_TOP, an existing instance of this screen in the task is
        // reused and the activities above it are removed, instead of another chat screen being
        // stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
    }

    /**
     * Returns the IM account prefix from the saved app init config, or "" when the init info, its
     * configure section or the prefix is missing or empty.
     */
    public static String getPrefix() {
        String account;
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null
                && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null
                && !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix())) {
            String prefixS = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix();
            account = prefixS;
        } else {
            account = "";
        }
        return account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; onEvent receives MessageEvent posts on
        // the main thread.
        EventBus.getDefault().register(this);
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        // Dereferences tv_title and disturb, which are only assigned in initToolBar, so the
        // toolbar must be initialised before this point.
        this.setTitleUserName();
        registerObservers(true);
        // isOnlineService comes from the base activity; the service session skips the member
        // profile request.
        if (!isOnlineService) {
            getUserRefushData();
        }
    }

    /**
     * On API 21+ content is laid out under a transparent status bar; on API 19–20 the
     * translucent-status flag is used instead. On API 23+ the visibility flags are then replaced
     * with fullscreen plus a light status bar, which gives dark status icons and drops
     * LAYOUT_STABLE.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            //21表示5.0
            View decorView = this.getWindow().getDecorView();
            int option =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            if (useThemestatusBarColor) {
                this.getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
            } else {
                this.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            //19表示4.4
            WindowManager.LayoutParams localLayoutParams = this.getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            //6.0 以上设置黑色字体
            View decorView = this.getWindow().getDecorView();
            int option =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
    }

    @Override
    protected void onDestroy() {
        // Tells listeners to refresh the red-dot count for this member before the screen goes
        // away.
        EventBusManager.getInstance().post(new MessageEvent("action_red_point_msg", slAccountId));
        EventBus.getDefault().unregister(this);
        // Disposing the pending requests stops their callbacks from touching views after the
        // screen is destroyed.
        mDisposables.dispose();
        super.onDestroy();
        // Uses the same method as registration with false, so it removes the same observers that
        // onCreate added.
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
     * 初始化昵称
     */
    private void setTitleUserName() {
        tv_title.setText(UserInfoHelper.getUserTitleName(nickName, SessionTypeEnum.P2P));
        assistantDisturb = getIntent().getIntExtra("assistantDisturb", 0);
        setdisturb();
    }

    /**
     * Does nothing when online state is disabled in the UI kit; otherwise shows the contact's
     * online status text as the subtitle.
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(accountId);
        setSubTitle(detailContent);
    }

    /**
     * 命令消息接收观察者
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            if (!accountId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };

    /**
     * Refreshes the title only when the changed accounts include this contact.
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
     * Both friend callbacks rebuild the title from accountId, whereas setTitleUserName uses
     * nickName.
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
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
        }
    };

    /**
     * Only updates the subtitle when this contact is among the changed accounts.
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

    /**
     * A single method both adds and removes the observers, depending on the flag. The online-state
     * listener is only touched when that feature is enabled, and the check is the same in both
     * directions.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);

        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        // 好友资料变更监听
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }

    /**
     * 命令消息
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

    /**
     * Builds the chat fragment from the intent extras, with the session type forced to P2P, and
     * returns null when the intent has no extras. The avatar bean's name is overwritten with the
     * nickname, and the shared mBeans history is passed in before the fragment is returned.
     */
    @Override
    protected AssistantMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            arguments.putSerializable("type", SessionTypeEnum.P2P);
            ChatMemberBean chatMemberBean = (ChatMemberBean) getIntent().getExtras().getSerializable("form_avatar_url");
            if (chatMemberBean != null) {
                chatMemberBean.setName(nickName);
            }
            boolean sayhi = getIntent().getBooleanExtra("sayhi", false);
            fragment = new AssistantMessageFragment(isOnlineService, isRoomChat, offlineTip, chatMemberBean, sayhi);
            fragment.setServerChatHistory(mBeans);
            fragment.setArguments(arguments);
            fragment.setContainerId(R.id.message_fragment_container);
            return fragment;
        } else {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {

        message.getEventName().equals("action_chat_list_count");
    }

    /**
     * Assigns the title and disturb views used by setTitleUserName. The more button ignores rapid
     * double taps so the dialog does not open twice.
     */
    @Override
    protected void initToolBar() {
        tv_title = findViewById(R.id.tv_chat_user_name);
        disturb = findViewById(R.id.disturb);
        findViewById(R.id.iv_chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigateUpClicked();
            }
        });
        findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) return;
                showOutPublicDialog();
            }
        });
    }

    /**
     * 是否显示免打扰
     */
    private void setdisturb() {
        if (assistantDisturb == 1) {
            disturb.setVisibility(View.VISIBLE);
        } else {
            disturb.setVisibility(View.GONE);
        }

    }


    /**
     * Requests the member profile for slAccountId and is skipped when that id is empty. The sorted
     * parameter map is passed through HeadParamsUtils before the call, and errors are ignored.
     */
    private void getUserRefushData() {
        if (!TextUtils.isEmpty(slAccountId)) {
            SortedMap<String, Object> params = new TreeMap<String, Object>();
            params.put("member_id", slAccountId);
            HeadParamsUtils.setmParams(params);
            mDisposables = new CompositeDisposable();
            mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getUserInfo(slAccountId, params),
                    new OnNextOnError<Response<JsonObject>>() {
                        @Override
                        public void onNext(Response<JsonObject> response) {
                            // Only a success code is parsed; the data JSON becomes a MemberBean
                            // whose is_refush is stored and which is given to the fragment when it
                            // already exists.
                            if (response.code == Constant.SUCCESS) {
                                if (response != null && !TextUtils.isEmpty(response.data.toString())) {
                                    UserInfoBean.MemberBean bean = GsonTools.fromJson(response.data.toString(), UserInfoBean.MemberBean.class);
                                    if (bean != null) {
                                        isRefush = bean.getIs_refush();
                                        NIMClient.getService(UserService.class).getUserInfo("dev_m1158");
                                        if (fragment != null) {
                                            LogUtils.i(TAG, "customMessageFragment currentMemberBean :" + bean);
                                            fragment.setCurrentMemberBean(bean);
                                        }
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
     * Shows a full-width bottom dialog whose action label reflects the current disturb state; the
     * other report rows are hidden. Both buttons dismiss the dialog, and only the action button
     * sends the toggle request.
     */
    private void showOutPublicDialog() {
        new GeneralDialog.Builder<>().layoutId(R.layout.dialog_report)
                .setCanceledOnTouchOutside(true)
                .width(-1).height(-2).gravity(Gravity.BOTTOM)
                .intercept((GeneralDialog.GeneralDialogEvent<DialogReportBinding>) binding -> {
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
                .bindingCallbackClickOn((GeneralDialog.OnBindingClickCallback<DialogReportBinding>) (dialog, binding, view) -> {
                    int i = view.getId();
                    if (i == R.id.tv_cancel) {
                    } else if (i == R.id.tv_report) {
                        setAssistantDisturbSet();
                    }
                    dialog.dismiss();
                }).Build(this).show();
    }

    /**
     * Sends the opposite of the current state as a string: for example, assistantDisturb 0 sends
     * "1", and on success the flag becomes 1 and the icon appears. The local flag changes only on
     * a success code; otherwise the server message is shown as a toast.
     */
    private void setAssistantDisturbSet() {
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        if (assistantDisturb == 0) {
            params.put("status", "1");
        } else {
            params.put("status", "0");
        }
        Flowable flowable;
        flowable = appApi.assistantDisturbSet(params);
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, false, flowable, new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    if (assistantDisturb == 0) {
                        assistantDisturb = 1;
                    } else {
                        assistantDisturb = 0;
                    }
                    MsgEvent messageEvent = new MsgEvent();
                    messageEvent.setMsg("action_message_refresh");
                    EventBusManager.getInstance().post(messageEvent);
                    setdisturb();
                } else {
                    ToastUtils.show("" + response.msg);
                }
            }

            @Override
            public void onError(Response response) {
            }
        }));
    }

    /**
     * 是否支持重力感应器
     */
    @Override
    protected boolean enableSensor() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.assistant_message_activity;
    }
}
