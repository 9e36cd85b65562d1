/*
 * Runs a one-to-one chat screen on the NIM UI kit and adds the app's own profile, follow and
 * blacklist features. All five shorter start overloads call the eleven-argument start, which adds
 * the configured prefix to the Yunxin account and packs everything into an Intent. onCreate
 * registers EventBus and NIM observers. Unless this is the online-service chat, it then fetches
 * the peer's profile, whose result drives the follow button, live-room banner, blacklist label and
 * the fragment's member bean. Every network request is kept in one CompositeDisposable, which is
 * disposed in onDestroy alongside observer unregistration.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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

import io.reactivex.Observable;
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
 * 点对点聊天界面
 */
public class CustomP2PMessageActivity extends CustomBaseMessageActivity {

    /**
     * Static and shared by every instance; fragment() hands whatever list it holds at that moment
     * to the new CustomMessageFragment as server chat history.
     */
    public  static List<ServiceChatHistrotyBean> mBeans;
    private View reFloow;
    private ImageView ivLive;
    private RelativeLayout llyBootomView;
    private String TAG = getClass().getName();
    /**
     * True between onResume and onStop, so a paused but still visible screen counts as resumed;
     * showCommandMessage drops notifications while it is false.
     */
    private boolean isResume = false;
    /**
     * Null until getUserRefushData succeeds; the bottom live-room bar ignores clicks until then.
     */
    private UserInfoBean.MemberBean mMemberBean;
    /**
     * Read only by setStatusBar, where both branches end up with a transparent status bar.
     */
    protected boolean useThemestatusBarColor = false;
    protected boolean useStatusBarColor = true;
    private TextView tv_title;
    private TextView tv_chat_add;
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    /**
     * Copied from the profile's is_refush; the menu treats 1 as "peer is blacklisted" and any
     * other value as not blacklisted.
     */
    private int isRefush;
    /**
     * Kept so a profile that arrives after the fragment was built can still be pushed into it.
     */
    private CustomMessageFragment customMessageFragment;

    /**
     * Uses account as both the app account and the Yunxin id, and turns on service mode only when
     * displayName is exactly "在线客服". A null displayName would throw here.
     */
    public static void start(Context context, String displayName, String account, boolean isAttention, ChatMemberBean bean, SessionCustomization customization, IMMessage anchor) {
        start(context, displayName, account, account,"", isAttention, bean, customization, anchor, displayName.equals("在线客服"), false);
    }

    /**
     * @param context
     * @param displayName
     * @param account
     * @param slaccount
     * @param isAttention
     */
    public static void start(Context context, String displayName, String account, String slaccount, boolean isAttention, ChatMemberBean bean, SessionCustomization customization, IMMessage anchor) {
        // Like the overload above, but the Yunxin id comes separately as slaccount while account
        // stays the app account.
        start(context, displayName, account, slaccount,"", isAttention, bean, customization, anchor, displayName.equals("在线客服"), false);
    }

    /**
     * @param context
     * @param displayName
     * @param account
     * @param isAttention
     * @param sayhi
     */
    public static void start(Context context, String displayName, String account, boolean isAttention, ChatMemberBean bean, SessionCustomization customization, IMMessage anchor, boolean sayhi) {
        // Same as the first overload, except the say-hi flag is passed through instead of
        // defaulting to false.
        start(context, displayName, account, account,"", isAttention, bean, customization, anchor, displayName.equals("在线客服"), sayhi);
    }


    /**
     * Always opens in service mode with isAttention true, whatever the display name is.
     */
    public static void start(Context context, String displayName, String account,  ChatMemberBean bean, SessionCustomization customization, IMMessage anchor) {
        start(context, displayName, account, account,"", true, bean, customization, anchor, true, false);
    }


    public static void start(Context context, String displayName, String account,String offlineTip,  ChatMemberBean bean, SessionCustomization customization, IMMessage anchor) {
        // An empty or null account becomes "0", so later Integer.valueOf(slAccountId) calls still
        // get a number.
        if(account == null || account.equals("")){
            account = "0";
        }
        start(context, displayName, account, account,offlineTip, true, bean, customization, anchor, displayName.equals("在线客服"), false);
    }

    /**
     * @param context
     * @param displayName
     * @param account
     * @param yxAccid
     * @param offlineTip
     * @param isAttention
     * @param bean
     * @param customization
     * @param anchor
     * @param isService
     * @param sayhi         --是否显示打招呼
     */
    public static void start(Context context, String displayName, String account, String yxAccid,String offlineTip, boolean isAttention, ChatMemberBean bean, SessionCustomization customization, IMMessage anchor, boolean isService, boolean sayhi) {
        //网易云信account
        String accid = yxAccid;
        // Empty when no prefix is configured. The checks below then test for a bare "m" or "a":
        // "123" becomes "m123", while "abc" stays unchanged because it contains "a".
        String prefix = getPrefix();
        //加入我们配置的信息
        if(accid != null && !accid.equals("") && accid.length() > 0) {
            // An id that already carries prefix+"m" or prefix+"a" is left alone, so calling start
            // twice does not stack prefixes. With prefix "x", "42" becomes "xm42" and "xa42" stays
            // as it is.
            if(!accid.contains(prefix+"m") && !accid.contains(prefix+"a")) {
                accid = prefix + "m" + accid;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("name", displayName);
        intent.putExtra("slaccount", account);
        intent.putExtra("yxaccount", accid);
        intent.putExtra("customization", customization);
        intent.putExtra("isAttention", isAttention);
        intent.putExtra("isService", isService);
        intent.putExtra("offlineTip", offlineTip);
        // Stored under "form_avatar_url" even though it is a ChatMemberBean; fragment() reads it
        // back under the same key.
        intent.putExtra("form_avatar_url", bean);//点击链接的人的个人信息
        intent.putExtra("sayhi", sayhi);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, CustomP2PMessageActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing instance of this activity in the task is
        // reused and the activities above it are cleared, rather than a second chat screen being
        // stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static String getPrefix(){
        // Each link of the init-info chain is null-checked, so the prefix falls back to "" before
        // init data has loaded.
        if(SaveBeanUtils.getInstance().getAppInitInfoBean() != null && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null && !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix())){
            return SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix();
        }else{
            return "";
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must match the unregister in onDestroy; onEvent receives nothing without it.
        EventBus.getDefault().register(this);
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        // Created before getUserRefushData, which adds its subscription to this container.
        mDisposables = new CompositeDisposable();
        // Needs tv_title to be bound by initToolBar already, or setText throws.
        setTitleUserName();
        // Registers all NIM listeners in one call; the same method with false removes them in
        // onDestroy.
        registerObservers(true);
        // The online-service chat has no peer profile to load, so the follow button, banner and
        // blacklist state are never filled for it.
        if(!isOnlineService){
            getUserRefushData();
        }
    }

    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, draws content behind a transparent status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (useThemestatusBarColor) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

        } else if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams localLayoutParams = this.getWindow().getAttributes();
            localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up this call replaces the flags set above, keeping LAYOUT_FULLSCREEN,
            // dropping LAYOUT_STABLE and adding dark status-bar icons.
            this.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onDestroy() {
        // Posted while the activity is being destroyed, tagged with the peer's app account, under
        // the event name "action_red_point_msg".
        EventBusManager.getInstance().post(new MessageEvent("action_red_point_msg", slAccountId));
        EventBus.getDefault().unregister(this);
        // Cancels any profile, follow or blacklist request still running, so its callbacks never
        // touch views after destruction.
        mDisposables.dispose();
        super.onDestroy();
        // Runs after super.onDestroy; the observers are unregistered here with the same listener
        // instances they were registered with.
        registerObservers(false);
    }

    /**
     * --------------------点对点消息通知一些订阅和监听-----------------------
     **/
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
     * 设置toolbar显示
     */
    private void setTitleUserName() {//消息详情页的TOPBAR
        // Titles by nickName, whereas the friend-change observer below titles by accountId.
        tv_title.setText(UserInfoHelper.getUserTitleName(nickName, SessionTypeEnum.P2P));
    }

    /**
     * 显示在线状态
     */
    private void displayOnlineState() {
        // Skipped entirely when the kit's online-state feature is off, so the subtitle is never
        // set.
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

        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        // Must use the same enableOnlineState check when unregistering, because the listener was
        // only added under it.
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }

    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Ignores notifications for other sessions and for non-P2P session types.
            if (!CustomP2PMessageActivity.this.accountId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };
    /**
     * 命令消息接收
     */
    protected void showCommandMessage(CustomNotification message) {
        if (!isResume) {
            return;
        }
        String content = message.getContent();
        // Content that is not valid JSON is swallowed by the empty catch, so a malformed
        // notification has no effect.
        try {
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
        } catch (Exception e) {
        }
    }

    /**
     * 用户资料变更监听
     */
    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) { //用户资料变更
            // Skips updates that do not include this chat's peer, so other users' profile changes
            // cost nothing.
            if (!accounts.contains(CustomP2PMessageActivity.this.accountId)) {
                return;
            }
            setTitleUserName();
        }
    };

    /**
     * 好友资料变更监听
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // Refreshes the title for any friend change, without checking whether the peer is in
            // accounts.
            tv_title.setText(UserInfoHelper.getUserTitleName(CustomP2PMessageActivity.this.accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            tv_title.setText(UserInfoHelper.getUserTitleName(CustomP2PMessageActivity.this.accountId, SessionTypeEnum.P2P));
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {

        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {

        }
    };

    private OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // Only reacts when this chat's peer is in the changed set.
            if (!accounts.contains(CustomP2PMessageActivity.this.accountId)) {
                return;
            }

            displayOnlineState();
        }
    };

    /***-----------------------以上为消息通知订阅和监听--------------------------*/

    @Override
    protected boolean enableSensor() {
        // 只有P2P类型开启Sensor
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected CustomMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            // Marks the session as P2P for the fragment before the extras are handed over as its
            // arguments.
            arguments.putSerializable("type", SessionTypeEnum.P2P);//SessionTypeEnum 是一个枚举类型，在云信 IM SDK 当中，它被用来表示会话类型。
            ChatMemberBean memberBean = (ChatMemberBean) getIntent().getExtras().getSerializable("form_avatar_url");
            if(memberBean != null){
                // Overwrites the bean's name with the activity's nickName so the fragment shows
                // the same name as the title bar.
                memberBean.setName(nickName);
            }
            boolean sayhi = getIntent().getBooleanExtra("sayhi", false);

            // Built with flags from both the activity and the Intent; with no extras at all, no
            // fragment is created and null is returned.
            customMessageFragment = new CustomMessageFragment(isOnlineService,isRoomChat,offlineTip,memberBean,sayhi);
            customMessageFragment.setServerChatHistory(mBeans);
            customMessageFragment.setArguments(arguments);
            customMessageFragment.setContainerId(R.id.message_fragment_container);
            return customMessageFragment;
        }
        return null;
    }

    @Override
    protected void initToolBar() {
        tv_title = findViewById(R.id.tv_chat_user_name);

        tv_chat_add = findViewById(R.id.tv_chat_add);
        ImageView ivMore = findViewById(R.id.iv_more);
        // The result is discarded; this lookup has no effect.
        findViewById(R.id.rly_title);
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
        findViewById(R.id.iv_chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigateUpClicked();
            }
        });
        llyBootomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mMemberBean == null){
                    return;
                }
                // Closes any open RoomActivity before routing into the peer's voice room, so only
                // one room screen stays open.
                AppManager.getAppManager().killActivity(RoomActivity.class);
                EmptyRoomRouteActivity.startEmptyRoomRouteActivity(CustomP2PMessageActivity.this, mMemberBean.getVoice_room_id());
            }
        });
        tv_title.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Expects slAccountId to be numeric; Integer.valueOf throws NumberFormatException
                // otherwise.
                UserCenterActivity.start(CustomP2PMessageActivity.this, Integer.valueOf(CustomP2PMessageActivity.this.slAccountId), false);
            }
        });

        // The more menu is made INVISIBLE, not GONE, so the toolbar keeps its layout in service
        // chats.
        if (isOnlineService) {
            ivMore.setVisibility(View.INVISIBLE);
        } else {
            ivMore.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tv_more).setVisibility(ivMore.getVisibility()); // the button's word goes with it
    }

    private void getUserRefushData() {
        String slaccount = slAccountId;
        // No account, no request; mMemberBean and isRefush then keep their defaults (null and 0).
        if (TextUtils.isEmpty(slaccount)) {
            return;
        }
        // A TreeMap keeps the parameters ordered by key before HeadParamsUtils.setmParams receives
        // the map.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("member_id", slaccount);
        HeadParamsUtils.setmParams(mParams);
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();
        AppApi spotLight = retrofitHelper.create(AppApi.class);
        io.reactivex.Flowable<Response<JsonObject>> observable = spotLight.getUserInfo(slaccount, mParams);
        Disposable disposable = com.hs.shenglang.net.rx.RxUtils.rx(observable, new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(Response<JsonObject> response) {
                // Only a SUCCESS code with non-empty data is parsed; any other response leaves the
                // UI unchanged.
                if (response.code == Constant.SUCCESS && response != null) {
                    if (TextUtils.isEmpty(response.data.toString())) {
                        return;
                    }
                    UserInfoBean.MemberBean memberBean = GsonTools.fromJson(response.data.toString(), UserInfoBean.MemberBean.class);
                    if (memberBean != null) {
                        // Stored before setData so the next bottom sheet shows the right add or
                        // remove label.
                        CustomP2PMessageActivity.this.isRefush = memberBean.getIs_refush();

                        NIMClient.getService(UserService.class).getUserInfo("demo_user");
                        LogUtils.e("009v", "inBlackList="+NIMClient.getService(FriendService.class).isInBlackList("demo_user"));
                        CustomP2PMessageActivity.this.setData(memberBean);
                        // When the fragment exists, it also receives the fresh profile.
                        if(customMessageFragment != null){
                            LogUtils.i(TAG, "customMessageFragment currentMemberBean :"+memberBean);
                            customMessageFragment.setCurrentMemberBean(memberBean);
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

    private void setData(UserInfoBean.MemberBean memberBean) {
        this.mMemberBean = memberBean;
        // Service chats never show the follow button; otherwise it is hidden only when is_follow
        // is 1.
        if (isOnlineService) {
            tv_chat_add.setVisibility(View.INVISIBLE);
        } else {
            if (memberBean != null && memberBean.getIs_follow() == 1) {
                tv_chat_add.setVisibility(View.INVISIBLE);
            } else {
                tv_chat_add.setVisibility(View.VISIBLE);
            }
        }
        int voiceLiveStatus = memberBean.getVoice_live_status();
        int followInvisible = memberBean.getFollow_invisible();
        LogUtils.i(TAG, "voiceLiveStatus :"+voiceLiveStatus+"--followInvisible :"+followInvisible);
        // The banner appears only while the peer is live (status 1) and has not hidden that from
        // followers (follow_invisible 0). This method never hides it again, so a later refresh
        // with other values keeps it as it was.
        if(voiceLiveStatus == 1 && followInvisible == 0){
            reFloow.setVisibility(View.VISIBLE);
            reFloow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captures the bean passed to this call, not mMemberBean, so the room id is
                    // fixed when the listener is set.
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(CustomP2PMessageActivity.this, memberBean.getVoice_room_id());
                }
            });
        }
    }

    private void showBottomSheet() {
        GeneralDialog generalDialog = new GeneralDialog.Builder()
                .layoutId(R.layout.dialog_report)
                .setCanceledOnTouchOutside(true)
                .gravity(Gravity.BOTTOM)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogReportBinding>() {
                    @Override
                    public void getView(DialogReportBinding dataBinding) {
                        dataBinding.tvLookInfo.setVisibility(View.VISIBLE);
                        dataBinding.tvColumnThree.setVisibility(View.VISIBLE);
                        dataBinding.viewFour.setVisibility(View.VISIBLE);
                        dataBinding.tvColumnFour.setVisibility(View.VISIBLE);
                        // The label follows isRefush from the last profile load: 1 offers removal,
                        // anything else offers adding.
                        if(isRefush == 1) {
                            dataBinding.tvLookInfo.setText("移除黑名单");
                        }else{
                            dataBinding.tvLookInfo.setText("加入黑名单");
                        }
                        dataBinding.tvColumnThree.setText("查看资料");
                        dataBinding.tvColumnFour.setText("礼物记录");
                    }
                })
                .addClickViews(R.id.tv_cancel, R.id.tv_report, R.id.tv_look_info, R.id.tv_column_three, R.id.tv_column_four)
                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogReportBinding>() {
                    @Override
                    public void onClick(GeneralDialog dialog, DialogReportBinding bind, View view) {
                        int id = view.getId();
                        if (id == R.id.tv_cancel) {
                        } else if (id == R.id.tv_report) {
                            ReportActivity.startReportActivity(CustomP2PMessageActivity.this, Integer.valueOf(slAccountId), 1);
                        } else if (id == R.id.tv_look_info) {
                            // Uses the same isRefush test as the label, so the action always
                            // matches the text the user tapped.
                            if(isRefush == 1){
                                deleteMemberRefushs();
                            }else{
                                doMemberRefushs();
                            }
                        } else if (id == R.id.tv_column_three) {
                            UserCenterActivity.start(CustomP2PMessageActivity.this, Integer.valueOf(slAccountId));
                        } else if (id == R.id.tv_column_four) {
                            OneClickCleaningRecordActivity.startOneClickCleaningRecordActivity(CustomP2PMessageActivity.this, slAccountId, tv_title.getText().toString());
                        }
                        // Every listed view closes the dialog after its action, cancel included.
                        dialog.dismiss();
                    }
                })
                .Build(this);

        generalDialog.show();
    }

    private void doMemberRefushs() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("refush_member_id", slAccountId);
        HeadParamsUtils.setmParams(mParams);
        // Sends the sorted parameters as a JSON body, unlike deleteMemberRefushs, which passes the
        // map directly.
        String route = new Gson().toJson(mParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        // This RxUtils.rx overload takes the activity and LoadingConstant.FRAME in addition to the
        // request.
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.postMemberRefushs(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                ToastUtils.show(response.getMsg());
                // The server message is shown on every response. Only success triggers a profile
                // reload, which updates isRefush and so flips the menu label.
                if (response.code == Constant.SUCCESS) {
                    getUserRefushData();
                }
            }
        }));
    }

    private void  deleteMemberRefushs(){
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("refush_member_id", slAccountId);
        HeadParamsUtils.setmParams(mParams);
        // The delete call takes the parameter map itself instead of a JSON body; success reloads
        // the profile just as adding does.
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.deleteMemberRefushs(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                ToastUtils.show(response.getMsg());
                if (response.code == Constant.SUCCESS) {
                    getUserRefushData();
                }
            }
        }));
    }

    private void postFollows() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", slAccountId);
        HeadParamsUtils.setmParams(mParams);
        String route = new Gson().toJson(mParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        // Uses the RxUtils.rx overload that takes only the request and callback, without the
        // activity or LoadingConstant.FRAME.
        mDisposables.add(RxUtils.rx(appApi.postFollows(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :"+response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "onNext :"+response.code+response.msg);
                // On success the button is hidden locally and no profile reload happens, so
                // mMemberBean keeps its old is_follow until the next fetch.
                if (response.code == Constant.SUCCESS) {
                    ToastUtilsView.show("关注成功");
                    tv_chat_add.setVisibility(View.INVISIBLE);
                    // Tells other screens listening on the default EventBus to refresh their
                    // dynamic list after a follow.
                    EventBus.getDefault().post(new MessageEvent("action_refresh_dync_list"));
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }


    /**
     * Delivered on the main thread while registered, which is from onCreate until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getEventName().equals("action_chat_list_count")) {
        }
    }

}
