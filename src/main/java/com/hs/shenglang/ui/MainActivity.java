/*
 * Hosts the app's four bottom tabs (home, moments, messages, mine) as fragments that are created
 * once, kept in the FragmentManager by tag and switched by hide and show. It is also the hub for
 * app-wide work started at launch. initData starts a request chain (chat-bubble products, then
 * entry banners, then emoji data and the image download), and one second later the init-info
 * request runs, which leads through an optional update dialog to the teenager-mode check and then
 * the recommended-room dialog. Global MessageEvent posts arrive in onEvent and are routed to the
 * fragments, the floating room view or network refreshes. Two background loops run: a handler tick
 * that reports voice-room stay time every 20 seconds while roomId is positive, and a 10-second
 * countdown that logs back into the IM SDK when its status asks for it; host failover shares the
 * isDownLoad flag so only one probe chain runs at a time.
 */
package com.hs.shenglang.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hs.shenglang.App;
import com.hs.shenglang.R;
import com.hs.shenglang.Server.DownLoadImageService;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.BackgroundListBean;
import com.hs.shenglang.bean.CustomChatRoomMessage;
import com.hs.shenglang.bean.DynaItemBean;
import com.hs.shenglang.bean.EventLikeBean;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.MemberChatBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.ProductsBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.bean.SystemMsgBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.ActivityMainBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.base.NetworkConfig;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.net.utils.OkHttp3Utils;
import com.hs.shenglang.ui.floatIcon.FloatUtils;
import com.hs.shenglang.ui.main.DynamicFragment;
import com.hs.shenglang.ui.main.HomeFragment;
import com.hs.shenglang.ui.main.MineFragment;
import com.hs.shenglang.ui.main.fragment.MsgListPage;
import com.hs.shenglang.ui.main.fragment.RecommendRoomDialogFragment;
import com.hs.shenglang.ui.room.GameEntranceConfig;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.AesUtil;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.Constant;
import com.hs.shenglang.utils.DownloadUtil;
import com.hs.shenglang.utils.EmojiUtils;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.IpUtils;
import com.hs.shenglang.utils.MD5Utils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.TestHs;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.utils.service.GlobalToolServiceManager;
import com.hs.shenglang.view.NewGameEntranceView;
import com.hs.shenglang.view.WebGameDialogV2;
import com.hs.shenglang.view.YoungModeDialog;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.utils.NetworkUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mars.xlog.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The binding type fixes the view ids reached through mBinding, and the presenter type is the bare
 * IPresenter. Most requests are made directly here through appApi, with their subscriptions
 * collected in mDisposables so onDestroy can cancel them together.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, IPresenter> implements View.OnClickListener {


    /**
     * Created in initData, so any method that uses it must run after initData.
     */
    private AppApi appApi;
    private FragmentManager fragmentManager;
    /**
     * Public so other classes can reach the home fragment; it stays null until initFragment runs.
     */
    public HomeFragment main;
    private DynamicFragment dyns;
    private MsgListPage msg;
    private MineFragment my;


    /**
     * These values equal the literal tags used in initFragment and are the only values
     * lastFragment takes; onResume and onClick compare lastFragment against them.
     */
    private static final String FRAGMENT_DYNS = "dyns";
    public static final String FRAGMENT_MAIN = "main";
    /**
     * Starts as the home tab, matching the displayFragment(0) call made in initFragment;
     * displayFragment updates it on every switch.
     */
    public String lastFragment = FRAGMENT_MAIN;
    private static final String FRAGMENT_MY = "my";
    private static final String FRAGMENT_MSG = "msg";
    /**
     * Reused by showGameDailog while the requested URL stays the same, and replaced when the URL
     * differs.
     */
    private WebGameDialogV2 webGameDialog;
    private Activity mActivity;
    /**
     * Created in initData and disposed in onDestroy; the request methods that can run from
     * callbacks check it for null first.
     */
    private CompositeDisposable mDisposables;
    /**
     * When true, selecting tab 1 calls changeDynamicIcon instead of marking the tab selected;
     * tabViewDealSelect sets it back to false.
     */
    private boolean isDyncScollToping;
    /**
     * Kept so showVersionDialog can see whether its default update dialog is still showing before
     * it offers another one.
     */
    private DownloadManager manager;
    private SkeletonScreen skeletonScreen;
    /**
     * Set by showSkeletonScreen and cleared by skeletonScreenHide, so the skeleton is hidden only
     * once per show.
     */
    private boolean isShowSkeletonScreen;
    public static final String IS_LOADED_RECOMMEND_ROOM = "is_loaded_recommend_room";
    /**
     * Empty until setSayHello accepts its first good response; once set, it makes every later
     * response from that round be ignored.
     */
    private String urlHost;

    public void setLastFragment(String lastFragment) {
        this.lastFragment = lastFragment;
    }

    //处理全局事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Dispatch is by exact event name, and unknown names are only logged. Several branches
        // cast getParams() to a fixed type (EventLikeBean, Integer, String or ChatRoomMessage), so
        // whoever posts an event must send the matching type.
        LogUtils.i("event name :" + event.getEventName());
        if (event.getEventName().equals("action_refresh_dync_list")) {
            EventLikeBean eventLikeBean = (EventLikeBean) event.getParams();
            if (dyns != null) {
                dyns.refreshList(eventLikeBean);
            }
        } else if (event.getEventName().equals("action_refresh_user_info")) {
            getUserInfo();
        } else if (event.getEventName().equals("action_update_msg_num")) {
            updateRedDot();
        } else if (event.getEventName().equals("action_host_url")) {
            doDownloadHostUrl();
        } else if (event.getEventName().equals("action_host_ip")) {
            // The log wording treats status 1 as a return from the background and every other
            // value as an IP change. In both cases a fresh app token is requested through getSign.
            int ipStatus = (int) event.getParams();
            if (ipStatus == 1) {
                LogUtils.e("APP_Token 由后台切换到前台更新app_token");
            } else {
                LogUtils.e("APP_Token ip发生变化");

            }
            getSign();
        } else if (event.getEventName().equals("action_update_sign")) {

            // Only logs; the MineFragment instance itself is not touched here.
            if (my != null) {//刷新签到和任务状态
                LogUtils.e("刷新签到和任务状态");
            }

        } else if (event.getEventName().equals("action_red_point_msg")) {
            if (msg != null) {
                String slAccountId = (String) event.getParams();
                LogUtils.i("slAccountId :" + slAccountId);
                msg.updateChatRedPoint(slAccountId);
            }
        } else if (event.getEventName().equals("action_vioce_room_time")) {
            // A repeated event for the room already being timed is ignored, so the 20-second loop
            // is not started twice. A different room removes any pending tick and sends one at
            // once, which reports immediately and schedules the next. Example: events for rooms
            // 15, 15 and 22 give one loop for 15, then one for 22.
            int roomId = (int) event.getParams();
            LogUtils.i("voiceRoomsTimes roomId :" + roomId);
            LogUtils.i(TAG,"voiceRoomsTimes roomId :" + roomId);
            if (roomId != this.roomId) {
                this.roomId = roomId;
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            }
        } else if (event.getEventName().equals("action_colse_vioce_room_time")) {
            LogUtils.i(TAG,"voiceRoomsTimes close :" + roomId);
            // Zeroing roomId also stops any tick that is already queued, because handleMessage
            // reports and reschedules only while roomId is positive.
            this.roomId = 0;
            handler.removeMessages(0);
        } else if (event.getEventName().equals("action_refresh_user_dync_list")) {
            if (my != null) {
                my.updateDynaData();
            }
        } else if (event.getEventName().equals("action_receive_msg")) {
            LogUtils.i("MessageEvent ACTION_RECEIVE_MSG");


            doChatRoomMessage(event);


        } else if (event.getEventName().equals("action_update_version")) {


            //获取app初始化信息
            getInitInfo(true);


        } else if (event.getEventName().equals("action_exit_app")) {
            // Ends the process at once, so onDestroy and the other lifecycle callbacks do not run.
            System.exit(0);
        }
    }


    private void doChatRoomMessage(MessageEvent event) {

        // params must be a ChatRoomMessage. Its attachment is turned into JSON with Gson and
        // parsed into CustomRoomMsgExtBean. A message whose attachment does not parse, or that has
        // no type, is dropped.
        ChatRoomMessage message = (ChatRoomMessage) event.getParams();

        LogUtils.i(message);

        if (message != null) {
            Gson gson = new Gson();
            String dataCp = gson.toJson(message.getAttachment());
            // 解析bean

            CustomRoomMsgExtBean roomMsgExtBean = GsonTools.fromJson(dataCp, CustomRoomMsgExtBean.class);
            if (roomMsgExtBean == null || roomMsgExtBean.getType() == null) {
                return;
            }

            //--- 关闭直播间，直接销毁float
            if (roomMsgExtBean.getType().equals(RoomYunxinUtils.EXITROOM)) {

                // An exit-room message closes the floating view whether it is showing or hidden.
                FloatUtils.getInstance().closeFloat();

                //---- 按规则显示气泡消息
            } else if (!FloatUtils.getInstance().isHide && FloatUtils.getInstance().roomBean != null && roomMsgExtBean != null && roomMsgExtBean.getData() != null) {

                // Bubble messages are queued only while the float is showing (isHide false), a
                // room is bound and the payload has data. Entry tips and normal room text are
                // added as the original message, gift messages are rebuilt by addNewMsg, and any
                // other type is ignored.
                if (roomMsgExtBean.getType().equals(RoomYunxinUtils.ENTERTIPS) || roomMsgExtBean.getType().equals(RoomYunxinUtils.ROOMNORMAL)) {

                    // msgList stays null until showFloat sets it; until then these messages are
                    // dropped.
                    if (FloatUtils.getInstance().msgList != null) {
                        FloatUtils.getInstance().msgList.add(new CustomChatRoomMessage((ChatRoomMessage) event.getParams(), false));
                    }

                } else if(roomMsgExtBean.getType().equals(RoomYunxinUtils.GIFT)){
                    // PLUS and NORMAL gifts are split per receiver, while ALL_PLUS and ALL gifts
                    // stay as one line. An empty or any other gift_type adds nothing.
                    if(roomMsgExtBean.getData() != null && !TextUtils.isEmpty(roomMsgExtBean.getData().getGift_type())){

                        if(roomMsgExtBean.getData().getGift_type().equals("PLUS") || roomMsgExtBean.getData().getGift_type().equals("NORMAL")){

                            //------ 按收礼人拆分展示
                            addNewMsg(roomMsgExtBean,false);

                        } else if(roomMsgExtBean.getData().getGift_type().equals("ALL_PLUS") || roomMsgExtBean.getData().getGift_type().equals("ALL")){

                            //------ 全麦礼物整条展示
                            addNewMsg(roomMsgExtBean,true);
                        }
                    }

                }
            }
        }
    }

    /**
     * Forwards to the message-list fragment and does nothing before initFragment has set msg.
     */
    public void deleteUserMsgList(int memberId) {

        if (msg != null) {
            LogUtils.i("deleteUserMsgList memberId :" + memberId);
            msg.deleteUserMsgList(memberId);
        }
    }


    /**
     * Id of the room currently being timed, where 0 means no reporting. It is written from onEvent
     * on the main thread and read by handler.
     */
    private int roomId;
    /**
     * Created during field initialisation with the looper of the thread that constructs the
     * activity, which is the main thread, so ticks and the onEvent writes to roomId share one
     * thread. onDestroy clears all of its messages.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the stay-time tick. It reports 20 units for roomId and re-posts itself
            // 20000 ms later, so the reported value matches the interval. The loop ends when
            // roomId becomes 0 or message 0 is removed.
            if (msg.what == 0) {
                if (roomId > 0) {
                    postVoiceRoomsTimes(roomId);
                    handler.sendEmptyMessageDelayed(0, 20000);
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String strEvent) {
        LogUtils.i("event str name :" + strEvent);
        // Only "app_update_dismiss" is handled. It starts the teenager-mode check, which the
        // update branch of showVersionDialog does not run itself.
        if (strEvent.equals("app_update_dismiss")) {
            showYoungModeDialog();
        }
    }

    public void refreshFollowsList() {
        if (dyns != null) {
            dyns.refreshFollowsList();
        }
    }

    public void changeDynamicIcon() {
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public int initView(Bundle state) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The skeleton and the push alias run only on a fresh start. After recreation the saved
        // state is non-null and both are skipped.
        if (savedInstanceState == null) {
            showSkeletonScreen();
            setJpushsetAlias();
        }
        mActivity = this;
        // appApi and mDisposables must exist before any request below is sent.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();      //用于集中处理销毁订阅事件；
        if (savedInstanceState == null) {
            try {
                // The crash-report user id is first set to the member id and then replaced by
                // Build.MODEL whenever that string is non-empty. Any exception is swallowed, so
                // this setup cannot stop startup.
                CrashReport.setUserId(String.valueOf(UserInfoUtils.getInstance().getMemberId()));    //设置用户Id，方便bug排查
                if (!TextUtils.isEmpty(Build.MODEL)) {
                    CrashReport.setUserId(Build.MODEL);
                }

            } catch (Exception e) {
            }
        }
        // The base class's own event-bus handling is switched off and registration goes through
        // EventBusManager instead. onDestroy unregisters the same way, so the two calls must stay
        // paired.
        setOpenEventBus(false);
        EventBusManager.getInstance().register(this);
        mBinding.tabViewMain.setOnClickListener(this);
        mBinding.tabViewDeal.setOnClickListener(this);
        mBinding.tabViewMine.setOnClickListener(this);
        mBinding.tabViewMsg.setOnClickListener(this);
        // Must run before anything that touches main, dyns, msg or my, such as the red-dot
        // callbacks or the banner update in getInitInfo.
        initFragment();
        // Starts the chain CHAT_BUBBLE, then COME_BANNER, then emoji, then the image download.
        // Each step starts the next one on success and on failure alike.
        getProductsList("CHAT_BUBBLE");//获取聊天气泡
        getLatelyList();
        setNewMsgListener();
        getSign();
        updateRedDot();
        // The init-info request is delayed by about a second (see getAppInitInfo) rather than sent
        // with the other startup requests.
        getAppInitInfo();//获取appInfo
        setReceiveMsgListener(true);
        // Starts the 10-second IM status poll, which restarts itself until onDestroy cancels it.
        openYunxinOnlineTimerTimer();

        // Clicking the view with id btn runs TestHs.test(); any exception is only printed.
        findViewById(R.id.btn).setOnClickListener(v -> {
            try {
                TestHs.test();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * getAppInitInfo  1s后再调用获取app初始化信息
     */
    private void getAppInitInfo() {
        // new Handler() binds to the looper of the calling thread, which is the main thread here,
        // so getInitInfo(false) runs there about 1000 ms after initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getInitInfo(false);
            }
        }, 1 * 1000);
    }


    /**
     * updateSwToken token过期，更新rtc声网
     *
     * @param roomId
     */
    public void updateSwToken(int roomId) {
        // The log text depends on whether the float is hidden (inside the room) or showing. The
        // signed request asks for a new token for roomId. On success, data is serialised again to
        // read its token field and passed to SWService.renewToken; a missing field throws
        // JSONException, which is printed, and renewToken is then not called.
        LogUtils.e("sw_token_status :" + (FloatUtils.getInstance().isHide ? "房间内声网token即将过期" : "悬浮球状态下声网token即将过期"));
        LogUtils.e("action_update_sw_token roomId :" + roomId);
        // TreeMap keeps the parameters sorted by key. The signed requests in this class all build
        // their map this way before calling HeadParamsUtils.setmParams.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);

        //签名后的头部
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getSWToken(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response t) {

                LogUtils.e("updateSwToken onError :" + t.getMsg());
            }

            @Override
            public void onNext(Response t) {
                LogUtils.e("updateSwToken onNext code :" + t.code);
                if (t.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(new Gson().toJson(t.data));
                        String token = jsonObject.getString("token");

                        SWService.getInstance().renewToken(token);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }));
    }

    private void setJpushsetAlias() {
        try {
            // The registration id is used as the push alias. Nothing is set while it is empty, and
            // any SDK exception is ignored. This runs only on a fresh start.
            String deviceUid = JPushInterface.getRegistrationID(this);
            LogUtils.i("deviceUid :" + deviceUid);
            if (!TextUtils.isEmpty(deviceUid)) {
                JPushInterface.setAlias(App.getAppContext(), 1, deviceUid);
            }
        } catch (Exception e) {

        }

    }

    /**
     * 用当天时间签名，请求app_token
     */
    private void getSign() {
        //带上当前时间戳
        String s = TimeUtils.getDayFormatTime3(System.currentTimeMillis());
        // The sign is the MD5 of the formatted current time followed by a fixed string, so it
        // changes only when that formatted time string changes.
        LogUtils.e("APP_Token time :" + s);
        String appToken = "YOUR_APP_TOKEN_SALT";
        String a = s + appToken;
        String sign = MD5Utils.digest(a);
        // The request goes to the current host. A failure starts host failover through
        // doDownloadHostUrl, while success only logs the body.
        String urlNew = HostUtils.getInstance().getUrl() + "app_token.ys?sign=" + sign;
        OkHttp3Utils.getInstance(mActivity).doGet(urlNew, null, new OkHttp3Utils.NetCallback() {
            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e("APP_Token onFailure code:" + code + "--msg :" + msg);
                doDownloadHostUrl();
            }

            @Override
            public void onSuccess(int code, String content) {
                LogUtils.e("APP_Token onSuccess content:" + content);
            }
        });
    }

    /**
     * Requires FloatUtils.roomBean to be set, because every branch reads its yunxin room id;
     * doChatRoomMessage checks this before calling. Gift payloads are wrapped again as custom
     * chat-room messages for that room and appended to the float's msgList.
     */
    public void addNewMsg(CustomRoomMsgExtBean roomMsgExtBean,boolean isAll) {

        // Whole-mic gifts become a single message that carries the payload unchanged.
        if(isAll){

            ChatRoomMessage msgData = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + FloatUtils.getInstance().roomBean.getYunxin_room_id(), roomMsgExtBean);
            if (FloatUtils.getInstance().msgList != null) {
                FloatUtils.getInstance().msgList.add(new CustomChatRoomMessage(msgData, false));
            }
        }else{

            // With more than one receiver, one message is built per receiver. Each copy is a fresh
            // DataBean parsed from packStrData() that keeps only that receiver. Example: to_member
            // [A, B, C] gives three messages with to_member [A], [B] and [C]. With zero or one
            // receiver, the payload is added as is.
            if (roomMsgExtBean != null && roomMsgExtBean.getData() != null && roomMsgExtBean.getData().getTo_member() != null && roomMsgExtBean.getData().getTo_member().size() > 1) {


                for (int i = 0; i < roomMsgExtBean.getData().getTo_member().size(); i++) {

                    CustomRoomMsgExtBean.DataBean data = GsonTools.fromJson(roomMsgExtBean.packStrData(), CustomRoomMsgExtBean.DataBean.class);

                    List<CustomRoomMsgExtBean.DataBean.MemberBean> memberBeans = new ArrayList<>();
                    memberBeans.add(roomMsgExtBean.getData().getTo_member().get(i));

                    data.setTo_member(memberBeans);
                    CustomRoomMsgExtBean dataBean = new CustomRoomMsgExtBean(roomMsgExtBean.getType(), data);

                    ChatRoomMessage msgData = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + FloatUtils.getInstance().roomBean.getYunxin_room_id(), dataBean);

                    if (FloatUtils.getInstance().msgList != null) {
                        FloatUtils.getInstance().msgList.add(new CustomChatRoomMessage(msgData, false));
                    }
                }
            } else {

                ChatRoomMessage msgData = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + FloatUtils.getInstance().roomBean.getYunxin_room_id(), roomMsgExtBean);
                CustomChatRoomMessage chatRoomMessage = new CustomChatRoomMessage(msgData, false);
                if (FloatUtils.getInstance().msgList != null) {

                    FloatUtils.getInstance().msgList.add(chatRoomMessage);
                }
            }
        }
    }

    /**
     * True while no failover is running. It is cleared when a download starts and set back on
     * every end path: download failure, empty result, empty decrypted list, a working host found,
     * or all hosts tried. While it is false, further doDownloadHostUrl calls do nothing.
     */
    private boolean isDownLoad = true;

    //下载备用域名列表
    private void doDownloadHostUrl() {

        if (isDownLoad) {
            isDownLoad = false;

            DownloadUtil.get().download(new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloadSuccess(String url) {
                    if (!TextUtils.isEmpty(url)) {
                        // The downloaded body is split on commas, and each part is decrypted with
                        // AesUtil.slDecrypt in order. Example: "x,y" gives two entries tried in
                        // that order. A body made only of commas splits into an empty array, which
                        // ends the run.
                        String[] splitUrl = url.split(",");

                        List<String> urlList = new ArrayList<>();
                        //解密处理地址
                        for (int i = 0; i < splitUrl.length; i++) {

                            String urlDecode = AesUtil.slDecrypt(splitUrl[i]);

                            urlList.add(urlDecode);
                        }
                        if (urlList.size() > 0) {

                            getUsefulHostUrl(urlList);

                        } else {

                            isDownLoad = true;
                        }
                    } else {

                        isDownLoad = true;
                    }
                }

                @Override
                public void onDownloading(int progress) {
                    LogUtils.i(progress + "%");
                }

                @Override
                public void onDownloadFailed() {
                    //下载失败
                    LogUtils.e("下载失败");
                    isDownLoad = true;
                }
            });
        }

    }

    //getUsefulHostUrl 遍历url集合，获取到能访问的域名
    public void getUsefulHostUrl(List<String> hosts) {

        // Probes the head of the list by fetching head + HostUtils.host_txt. A body of exactly "1"
        // accepts that host with a trailing slash and ends the run. Any other body, an empty body
        // or a failure drops the head and recurses on the rest, so the list passed in is consumed.
        // Example: for [A, B, C], if A fails and B answers "1", the host becomes B + "/" and the
        // list is left as [B, C].
        if (hosts != null && hosts.size() > 0) {
            String url = hosts.get(0);
            HostUtils.getInstance();
            String urlNew = url + HostUtils.host_txt;
            LogUtils.e(TAG, "urlFirst :" + urlNew);
            OkHttp3Utils.getInstance(mActivity).doGet(urlNew, null, new OkHttp3Utils.NetCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.e(TAG, "onFailure code:" + code + "--msg :" + msg);

                    hosts.remove(0);

                    getUsefulHostUrl(hosts);
                }

                @Override
                public void onSuccess(int code, String content) {
                    LogUtils.e(TAG, "onSuccess content:" + content);
                    if (!TextUtils.isEmpty(content)) {

                        if (content.equals("1")) {
                            String usefulUrl = hosts.get(0) + "/";
                            LogUtils.e(TAG, "usefulHostUrl:" + usefulUrl);
                            HostUtils.getInstance().setUrl(usefulUrl);

                            isDownLoad = true;
                        } else {

                            hosts.remove(0);

                            getUsefulHostUrl(hosts);

                        }
                    } else {
                        hosts.remove(0);
                        getUsefulHostUrl(hosts);
                    }
                }
            });
        } else {
            // A null or empty list means no host worked. The flag is reset so a later failure can
            // start a new download.
            isDownLoad = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy");
        // Cleanup order: cancel pending requests, stop the global service, clear the handler loop
        // and the IM timer, drop the recent-contact observer, close the float, and last unregister
        // from events.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        if (mGlobalServiceManager != null) {
            mGlobalServiceManager.stopService(this);
        }

        setReceiveMsgListener(false);
        // Removing every message stops the stay-time loop even if roomId is still positive.
        handler.removeCallbacksAndMessages(null);
        if (yunxinOnlineTimer != null) {
            yunxinOnlineTimer.cancel();
        }
        if (messageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, false);
        }
        FloatUtils.getInstance().closeFloat();
        EventBusManager.getInstance().unregister(this);
    }

    private Observer<List<RecentContact>> messageObserver;

    private void setNewMsgListener() {
        messageObserver = new Observer<List<RecentContact>>() {
            @Override
            public void onEvent(List<RecentContact> recentContacts) {
                // Any change to recent contacts refreshes the unread badge 1200 ms later rather
                // than at once. No refresh is scheduled once the binding or its message tab is
                // gone.
                if (mBinding != null && mBinding.tabViewMsg != null) {
                    //延时更新红点
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateRedDot();
                        }
                    }, 1200);
                }
            }
        };
        // Registered here and unregistered in onDestroy with false; the same instance must be
        // passed both times.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, true);
    }

    /**
     * Created once in initFragment and stopped in onDestroy.
     */
    private GlobalToolServiceManager mGlobalServiceManager;

    private void initFragment() {
        // Looking fragments up by tag first reuses the instances the FragmentManager restored
        // after recreation, so each tab keeps a single fragment. Only the missing ones are added
        // to fl_container.
        fragmentManager = getSupportFragmentManager();
        main = (HomeFragment) fragmentManager.findFragmentByTag("main");
        dyns = (DynamicFragment) fragmentManager.findFragmentByTag("dyns");
        msg = (MsgListPage) fragmentManager.findFragmentByTag("msg");
        my = (MineFragment) fragmentManager.findFragmentByTag("my");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (main == null) {
            main = new HomeFragment();
            transaction.add(R.id.fl_container, main, "main");
        }
        if (dyns == null) {
            dyns = new DynamicFragment();
            transaction.add(R.id.fl_container, dyns, "dyns");
        }
        if (msg == null) {
            msg = new MsgListPage();
            transaction.add(R.id.fl_container, msg, "msg");
        }
        if (my == null) {
            my = new MineFragment();
            transaction.add(R.id.fl_container, my, "my");
        }

        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // accepting that this change may be lost on restore.
        transaction.commitAllowingStateLoss();
        mBinding.tabViewMain.selected();
        // All four fragments are added visible; displayFragment(0) hides the other three so only
        // home shows.
        displayFragment(0);
        if (mGlobalServiceManager == null) {
            mGlobalServiceManager = new GlobalToolServiceManager();
            mGlobalServiceManager.startService(this);
        }
    }

    /**
     * True until the first onResume, which sets it to false; that first pass skips refreshing the
     * game entrance views.
     */
    private boolean isFirst = true;
    /**
     * Start time in ms of the skeleton screen. skeletonScreenHide reads it to measure how long the
     * home page took.
     */
    public long time = 0;

    @Override
    protected void onResume() {

        super.onResume();

        // Returning to the activity with the mine tab last shown refreshes the profile.
        if (lastFragment.equals(FRAGMENT_MY)) {
            getUserInfo();
        }
        if (!isFirst) {
            mBinding.gameEntranceView1.refreshUI();
            mBinding.gameEntranceView2.refreshUI();
        }

        // Once isFirst is false, this condition never sets it back, so in effect it turns false on
        // the first resume and stays false.
        if (!lastFragment.equals(FRAGMENT_MAIN) || isFirst) {
            isFirst = false;
        }

        doMemoryLogs();
    }

    /**
     * These are static, so the system memory figures are logged once per process, even if the
     * activity is recreated.
     */
    private static Runtime runtime;
    private static long maxHeapSizeInMB;       //java 虚拟机最大内存
    /**
     * Time of the last back press that showed the toast. Because it is static, it survives
     * activity recreation.
     */
    private static long lastBack;


    @Override
    protected void onPause() {
        super.onPause();


    }

    /**
     * doMemoryLogs 打印app的内存相关的信息
     */
    private void doMemoryLogs() {

        // The first call caches Runtime and logs total and available system memory plus the heap
        // limit. Every call then logs current heap use, version, network state, emulator status
        // and request headers; nothing is sent.
        if (runtime == null) {
            runtime = Runtime.getRuntime();
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);

            maxHeapSizeInMB = runtime.maxMemory() / 1048576L;   // 当前进程可用的最大内存
            LogUtils.e("Memory", "系统运行总内存:" + (memoryInfo.totalMem / 1048576L) + "m");
            LogUtils.e("Memory", "系统运行内存剩余:" + (memoryInfo.availMem / 1048576L) + "m");
            LogUtils.e("Memory", "app分配最大内存:" + maxHeapSizeInMB + "m");

        }

        // Byte counts are divided by 1048576 to get MB. Example: a maxMemory of 268435456 bytes
        // gives 256. With 100 MB allocated and 20 MB free, used is 80 and availMemory is 256 - 80
        // = 176.
        long totalMemory = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;      //  app使用的内存
        long availMemory = maxHeapSizeInMB - totalMemory;

        //版本
        String versionName = AppUtils.getAppVersionName(this);
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(this);

        String str = "app最大内存:" + maxHeapSizeInMB + "m,可用内存:" + availMemory + "m，app版本：" + versionName + ",networkAvailable :" + networkAvailable;

        LogUtils.e("Memory", "str :" + str);

        boolean isEmulator = EmulatorDetectUtil.isEmulator(this);
        if (isEmulator) {
            //判断当前设备是模拟器
            LogUtils.e("app的配置信息", "【该设备是模拟器】");
        } else {
            //判断当前设备是真机
            LogUtils.e("app的配置信息", "【该设备是真机】");
        }

        Map<String, String> headers = NetworkConfig.getInstance().getHeaders();
        if (headers != null) {
            Gson gson = new Gson();
            String appSystemInfo = gson.toJson(headers);
            LogUtils.e("app的配置信息", "appSystemInfo :" + appSystemInfo);
        }
    }

    private void getUserInfo() {
        // Fetches the member for the id from getMemberId, which is 0 when no user is stored. The
        // raw JSON is saved through UserInfoUtils, and the parsed member is then read back for the
        // MineFragment header. Failures show the server message as a toast.
        SortedMap<String, Object> mParams = new TreeMap<>();
        int memberId = getMemberId();
        mParams.put("member_id", memberId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getUserInfo(memberId, mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response t) {
                LogUtils.i("onError :" + t.msg);

                ToastUtils.showShort(t.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> t) {
                if (t.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {

                    LogUtils.i("getUserHeadRingInfo onNext :" + t.data.toString());

                    if (t != null && !TextUtils.isEmpty(t.data.toString())) {

                        // The fragment reads the member from UserInfoUtils after this save, so it
                        // gets the data just stored.
                        UserInfoUtils.getInstance().saveMemberData(t.data.toString());
                        if (my != null) {
                            UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
                            my.setHeadData(memberInfoBean);
                        }
                    }

                }
            }
        }));
    }

    public void doDeleteDync(DynaItemBean dyncBean) {

        // Deletes one moment while showing a frame loading indicator. On success it refreshes the
        // user's own list with action_refresh_user_dync_list and the moments list with
        // action_refresh_dync_list, carrying EventLikeBean(1, 3, id) for
        // DynamicFragment.refreshList.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("moment_id", dyncBean.getId());
        HeadParamsUtils.setmParams(mParams);

        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.deleteDync(dyncBean.getId(), mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response t) {
                LogUtils.i("onError :" + t.msg);
                ToastUtils.showShort(t.getMsg());
            }

            @Override
            public void onNext(Response t) {
                if (t.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    ToastUtils.showShort("删除成功");
                    EventBusManager.getInstance().post(new MessageEvent("action_refresh_user_dync_list"));

                    EventLikeBean eventLikeBean = new EventLikeBean(1, 3, dyncBean.getId());
                    EventBus.getDefault().post(new MessageEvent("action_refresh_dync_list", eventLikeBean));
                } else {

                    ToastUtils.showShort(t.getMsg());
                }
            }
        }));
    }


    @Override
    public void onBackPressed() {
        // Two presses within 1500 ms move the task to the background instead of finishing the
        // activity. Example: a press at 0 ms shows the toast and a press at 1200 ms backgrounds
        // the app; a second press at 2000 ms would instead show the toast again and restart the
        // window.
        long be = System.currentTimeMillis() - lastBack;
        if (be < 1500) {  //1.5秒内再按一次，退到后台
            moveTaskToBack(true);
            return;
        } else {
            lastBack = System.currentTimeMillis();
            ToastUtils.showShort("亲，再按一下退出应用~");
        }
    }

    @Override
    public void onClick(View v) {
        // Tab ids map to positions: main 0, deal 1, msg 2, mine 3. The float and its container are
        // shown on the home and message tabs, and the container is hidden on the other two.
        switch (v.getId()) {
            case R.id.tab_view_main:
                FloatUtils.getInstance().showFloat();
                mBinding.llyFloat.setVisibility(View.VISIBLE);
                setCheckedFragment(0);
                break;
            case R.id.tab_view_deal:

                mBinding.llyFloat.setVisibility(View.GONE);
                // lastFragment still holds the previous tab at this point, so this catches a
                // second tap on the moments tab before setCheckedFragment updates it.
                if (lastFragment.equals(FRAGMENT_DYNS)) {
                    //已在动态页时，再次点击刷新
                    dyns.topRefresh();
                }
                setCheckedFragment(1);
                break;

            case R.id.tab_view_mine:
                mBinding.llyFloat.setVisibility(View.GONE);
                setCheckedFragment(3);

                // Every visit to the mine tab refreshes the profile and the noble info.
                getUserInfo();
                if (my != null) {
                    my.requestGetNobleInfo();
                }
                break;

            case R.id.tab_view_msg:
                FloatUtils.getInstance().showFloat();
                mBinding.llyFloat.setVisibility(View.VISIBLE);
                setCheckedFragment(2);
                // Every visit to the message tab reloads its red-point view, system messages,
                // assistant messages and hot users.
                if (msg != null) {

                    msg.updateRedPointView();
                    msg.getSystemMsgData();     //获取系统消息
                    msg.getAssistantMsgData();
                    msg.getHotUserList();
                }

                break;
            default:
                break;
        }
    }

    public int getMemberId() {
        // Returns 0 when no user info or member is stored, so requests that use it then go out
        // with member_id 0.
        if (UserInfoUtils.getInstance().getUserInfoBean() != null) {
            if (UserInfoUtils.getInstance().getUserInfoBean().getMember() != null) {
                return UserInfoUtils.getInstance().getUserInfoBean().getMember().getId();
            }
        }
        return 0;
    }


    /**
     * 切换底部tab页
     *
     * @param position
     */
    public void setCheckedFragment(int position) {

        // Positions outside 0..3 change nothing. For position 1, the tab is marked selected only
        // when isDyncScollToping is false.
        switch (position) {
            case 0:
                displayFragment(0);
                mBinding.tabViewMain.selected();
                mBinding.tabViewDeal.unSelected();
                mBinding.tabViewMsg.unSelected();
                mBinding.tabViewMine.unSelected();
                break;
            case 1:
                displayFragment(1);

                if (isDyncScollToping) {
                    changeDynamicIcon();
                } else {
                    mBinding.tabViewDeal.selected();
                }
                mBinding.tabViewMain.unSelected();
                mBinding.tabViewMsg.unSelected();
                mBinding.tabViewMine.unSelected();

                break;
            case 2:
                displayFragment(2);
                mBinding.tabViewMsg.selected();
                mBinding.tabViewMain.unSelected();
                mBinding.tabViewDeal.unSelected();
                mBinding.tabViewMine.unSelected();
                break;
            case 3:
                displayFragment(3);
                mBinding.tabViewMine.selected();
                mBinding.tabViewMain.unSelected();
                mBinding.tabViewMsg.unSelected();
                mBinding.tabViewDeal.unSelected();
                break;
        }
    }

    /**
     * 显示dialog
     *
     * @param
     */
    private void showGameDailog(String type, String url, boolean isFull) {

        // Empty URLs are ignored. An existing dialog is reused only when its game URL equals url;
        // otherwise a new WebGameDialogV2 replaces the field, and it is shown with outside touches
        // allowed to close it.
        LogUtils.i(url);
        //如果url 是空，直接返回
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (webGameDialog == null) {
            LogUtils.i("showGameDailog-1");
            webGameDialog = new WebGameDialogV2(mActivity, url, isFull);
            webGameDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        } else {

            if (!url.equals(webGameDialog.getGame_url())) {
                LogUtils.i("showGameDailog-2");
                webGameDialog = new WebGameDialogV2(mActivity, url, isFull);
                webGameDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            }
        }
        //设置点击外面能否消失
        webGameDialog.setCanceledOnTouchOutside(true);
        webGameDialog.show();
    }


    /**
     * 切换Fragment
     *
     * @param checkFragment
     */
    private void displayFragment(int checkFragment) {

        // Hides every other fragment and shows the chosen one in a single transaction, then
        // records the tab in lastFragment. For an unknown position, the committed transaction is
        // empty and lastFragment does not change.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(checkFragment, transaction);
        LogUtils.d("displayFragment position:" + checkFragment);
        switch (checkFragment) {
            case 0:
                transaction.show(main);
                setLastFragment(FRAGMENT_MAIN);
                break;
            case 1:
                transaction.show(dyns);
                setLastFragment(FRAGMENT_DYNS);
                break;
            case 2:
                transaction.show(msg);
                setLastFragment(FRAGMENT_MSG);
                break;
            case 3:
                transaction.show(my);
                setLastFragment(FRAGMENT_MY);
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     *
     * @param position
     * @param transaction
     */
    private void hideFragment(int position, FragmentTransaction transaction) {
        // The null checks allow calls before every fragment exists. The fragment at position
        // itself is never hidden here.
        switch (position) {
            case 0:  //显示首页，隐藏dyns,msg,my
                if (dyns != null) {
                    transaction.hide(dyns);
                }

                if (msg != null) {
                    transaction.hide(msg);
                }

                if (my != null) {
                    transaction.hide(my);
                }
                break;
            case 1://显示动态，隐藏main,msg,my

                if (main != null) {
                    transaction.hide(main);
                }

                if (msg != null) {
                    transaction.hide(msg);
                }

                if (my != null) {
                    transaction.hide(my);
                }
                break;

            case 2://显示消息，隐藏main,dyns,my

                if (main != null) {
                    transaction.hide(main);
                }
                if (dyns != null) {
                    transaction.hide(dyns);
                }
                if (my != null) {
                    transaction.hide(my);
                }
                break;
            case 3://显示我的，隐藏main,dyns,msg

                if (main != null) {
                    transaction.hide(main);
                }
                if (dyns != null) {
                    transaction.hide(dyns);
                }
                if (msg != null) {
                    transaction.hide(msg);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 创建球
     *
     * @param bean 房间信息
     */
    public void showFloat(RoomDetailBean bean, List<CustomChatRoomMessage> msgList) {

        // The list given here becomes FloatUtils.msgList, the same list doChatRoomMessage and
        // addNewMsg append bubble messages to, so the caller's list and the float share its
        // entries.
        FloatUtils.getInstance().createFloat(this, bean);
        FloatUtils.getInstance().msgList = msgList;
    }



    /**
     * 更新关注列表数据
     *
     * @param fUserId
     */
    public void updateFollows(int fUserId) {
        // Posts a MessageEvent named action_refresh_dync_list carrying EventLikeBean(1, 1,
        // fUserId), the same event name doDeleteDync uses with different values.
        EventLikeBean eventLikeBean = new EventLikeBean(1, 1, fUserId);
        EventBus.getDefault().post(new MessageEvent("action_refresh_dync_list", eventLikeBean));
    }


    /**
     * 得到最近联系人列表
     */
    public void getLatelyList() {
        // 页面一打开就去看有没有最近联系人
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> list, Throwable exception) {
                // Called with the recent-contact query result without checking code.
                getMsgListUserInfo(list);
            }
        });
    }


    private void getMsgListUserInfo(List<RecentContact> list) {
        // Joins contact ids with commas and skips null entries. Example: contacts a, b and c give
        // "a,b,c". With no contacts the string stays empty and no request is sent. A successful
        // reply is stored as JSON through SaveBeanUtils.setUserListStr.
        String accounts = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    accounts += list.get(i).getContactId();
                    if (i != list.size() - 1) {
                        accounts += ",";
                    }
                }
            }
        }

        if (!accounts.equals("")) {
            SortedMap<String, Object> mParams = new TreeMap<>();
            mParams.put("yunxin_accounts", accounts);
            HeadParamsUtils.setmParams(mParams);
            mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getMsgListUserHeadPortrait(mParams), new OnNextOnError<Response>() {
                @Override
                public void onError(Response t) {
                    LogUtils.i("getMsgListUserInfo，onError" + t.data.toString());
                }

                @Override
                public void onNext(Response t) {
                    Log.i(TAG, "getMsgListUserInfo，next" + t.code + "\nmsg:" + t.data);
                    if (t.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                        SaveBeanUtils.getInstance().setUserListStr(new Gson().toJson(t.data));
                    }
                }
            }));
        }
    }

    private void showYoungModeDialog() {

        // Reloads the member to read teenager_mode. Mode 1 opens YoungModeActivity directly.
        // Otherwise the reminder dialog shows at most once per day: if the saved last time is
        // after TimeUtils.getMorningTime(), the flow goes straight to the room recommendation. A
        // request error also leads to the recommendation, while a non-success code does nothing
        // more.
        SortedMap<String, Object> mParams = new TreeMap<>();
        int memberId = UserInfoUtils.getInstance().getMemberId();
        mParams.put("member_id", memberId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getUserInfo(memberId, mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response t) {
                LogUtils.i("onError :" + t.msg);

                voiceRoomsRecommend();
            }

            @Override
            public void onNext(Response<JsonObject> t) {
                if (t.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {

                    LogUtils.i("showYoungModeDialog  onNext :" + t.data.toString());

                    if (t != null && !TextUtils.isEmpty(t.data.toString())) {
                        UserInfoUtils.getInstance().saveMemberData(t.data.toString());

                        UserInfoBean.MemberBean memberBean = GsonTools.fromJson(t.data.toString(), UserInfoBean.MemberBean.class);
                        // A payload that does not parse stops here, with no time saved and no room
                        // recommended.
                        if (memberBean == null) {
                            return;
                        }
                        //--- 获取青少年配置 --- 1保存用户信息，同时判断是否是青少年模式
                        int teenagerMode = memberBean.getTeenager_mode();
                        LogUtils.i("teenagerMode :" + teenagerMode);
                        if (teenagerMode == 1) { // 青少年模式开启
                            // 开启青少年模式
                            YoungModeActivity.startYoungModeActivity(mActivity, teenagerMode);
                        } else {   //青少年界面关闭
                            if (SaveBeanUtils.getInstance().getLastTime() > TimeUtils.getMorningTime()) {  //今天已经弹过了，不用再弹

                                voiceRoomsRecommend();
                                return;
                            }
                            getYoungModeDialog(teenagerMode).show();//显示弹窗

                        }
                        // Saved in seconds. This is reached after opening YoungModeActivity or
                        // showing the dialog, but not on the already-shown path, which returns
                        // earlier.
                        long nowTimeStamp = System.currentTimeMillis() / 1000;

                        SaveBeanUtils.getInstance().saveLastTime(nowTimeStamp);//保存这一次的时间戳
                    }
                }
            }
        }));


    }

    /**
     * getYoungModeDialog 得到青少年dialog
     *
     * @param teenagerMode
     */
    private YoungModeDialog getYoungModeDialog(int teenagerMode) {
        // Only the tv_go_young_mode button opens YoungModeActivity. Every dismissal, however it
        // happens, then asks for recommended rooms.
        YoungModeDialog mYoungModeDialog = new YoungModeDialog(mActivity);
        mYoungModeDialog.setMenuClickListener(v -> {
            if (v.getId() == R.id.tv_go_young_mode) {
                YoungModeActivity.startYoungModeActivity(mActivity, teenagerMode);
            }
        });
        mYoungModeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                voiceRoomsRecommend();
            }
        });
        return mYoungModeDialog;
    }

    /**
     * getInitInfo 获取app初始化信息
     */
    public void getInitInfo(boolean isVersionUpdate) {
        // isVersionUpdate is false for the startup call from getAppInitInfo and true when it comes
        // from action_update_version. Only the true call can show the update dialog; otherwise the
        // flow goes to the teenager-mode check. On error, the game entrances are still set up with
        // null and the banner is refreshed. setSayHello runs only for the startup call, on success
        // or error.
        if (mDisposables == null) return;
        mDisposables.add(RxUtils.rx(appApi.obtainSystemInitInfo(), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {

                LogUtils.e("getInitInfo ,onError :" + response.msg);

                showYoungModeDialog();

                //接口没有拿到数据
                setGameBall(null);
                setRecommedBanner();

                if (!isVersionUpdate) {
                    setSayHello();
                }

            }

            @Override
            public void onNext(Response response) {
                LogUtils.e("getInitInfo,onNext :" + response.data.toString());
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {

                    AppInitInfoBean appInitInfoBean = GsonTools.fromJson(new Gson().toJson(response.data), AppInitInfoBean.class);

                    LogUtils.e("getInitInfo ,bean2 :" + appInitInfoBean);

                    SaveBeanUtils.getInstance().saveInitInfo(appInitInfoBean, new Gson().toJson(response.data));

                    //---- 有推荐图，展示推荐图
                    setRecommedBanner();

                    AppInitInfoBean.VersionInfoBean versionInfoBean = appInitInfoBean.getVersion_info();
                    if (versionInfoBean != null && isVersionUpdate) {   //--- 版本更新时才去检测
                        showVersionDialog(versionInfoBean);
                    } else {
                        showYoungModeDialog();//显示青少年弹框
                    }

                    // The room-creation status is forwarded only when version info is also present
                    // and the configure block exists.
                    if (versionInfoBean != null) {

                        if (appInitInfoBean.getConfigure() != null)
                            setCreatRoom(appInitInfoBean.getConfigure().getPersonal_room_status());
                    }

                    // ------ 获取背景
                    getBackground();

                    //设置游戏入口
                    setGameBall(appInitInfoBean);

                } else {
                    showYoungModeDialog();//显示青少年弹框
                }

                if (!isVersionUpdate) {
                    setSayHello();
                }
            }
        }, true));

    }

    /**
     * voiceRoomsRecommend 获取推荐房间，有则弹出推荐弹窗
     */
    public void voiceRoomsRecommend() {
        // The dialog opens only when the list is non-empty and Constant.isShowRoom is false. The
        // flag is set after showing, so later calls here do not open another one. Errors are
        // ignored.
        if (mDisposables == null) return;


        mDisposables.add(RxUtils.rx(appApi.voiceRoomsRecommend(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {

            }

            @Override
            public void onNext(Response response) {
                LogUtils.e("voiceRoomsRecommend ,onNext :" + response.data.toString());
                if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {

                    RoomListBean listBean = GsonTools.fromJson(new Gson().toJson(response.data), RoomListBean.class);

                    if (listBean != null && listBean.getList() != null && listBean.getList().size() > 0 && !Constant.isShowRoom) {

                        //-------- 说明房间存在
                        RecommendRoomDialogFragment mDialogFragment = RecommendRoomDialogFragment.newInstance(listBean.getRandom_room_id());
                        mDialogFragment.setRooms(listBean.getList());

                        mDialogFragment.show(getSupportFragmentManager(), "room_dialog");

                        Constant.isShowRoom = true;
                    }
                }
            }
        }));
    }

    /**
     * setRecommedBanner 设置banner
     */
    public void setRecommedBanner() {
        // Does nothing until initFragment has created the home fragment.
        if (main != null) {
            main.setBanner();
        }
    }


    /**
     * setCreatRoom 设置创建房间
     */
    public void setCreatRoom(String status) {
        if (main != null) {
            main.setCreatRoom(status);
        }
    }


    /**
     * setGameBall 跳转view（如果返回是空，也做相关显示)
     */
    private void setGameBall(AppInitInfoBean appInitInfoBean) {


        // One callback serves both entrance views: WEB opens WebActivity, WEB_DIALOG opens the
        // in-app game dialog, and any other type or an empty URL does nothing. The entrance views
        // are set up the same way when this is called with null on the init-info error path.
        NewGameEntranceView.GameEntranceCallBack callBack = (type, url, isFull) -> {


            LogUtils.i(type, url, isFull);
            if (TextUtils.isEmpty(url)) {

                return;
            }
            if (type.equals("WEB")) {

                WebActivity.startWebActivity(MainActivity.this, url, "");
            } else if (type.equals("WEB_DIALOG")) {

                showGameDailog(type, url, isFull);
            }

        };

        mBinding.gameEntranceView1.initView(mActivity, GameEntranceConfig.ActivityEntrance, callBack);
        mBinding.gameEntranceView2.initView(mActivity, GameEntranceConfig.GameEntrance, callBack);

    }

    /**
     * 展示版本更新
     *
     * @param versionInfoBean
     */
    private void showVersionDialog(AppInitInfoBean.VersionInfoBean versionInfoBean) {

        // An update is offered only when has_new is 1 and a download URL exists; otherwise the
        // flow goes on to the teenager-mode check. is_forced equal to 1 makes it a forced upgrade.
        AppInitInfoBean.VersionInfoBean.NewVersionInfoBean newVersionInfo = versionInfoBean.getNew_version_info();
        //---- has_new 1：有新版本
        if (versionInfoBean.getHas_new() == 1 && newVersionInfo != null && !TextUtils.isEmpty(newVersionInfo.getDownload_url())) {


            int code = versionInfoBean.getNew_version_info().getCode();

            UpdateConfiguration configuration = new UpdateConfiguration();

            configuration.setForcedUpgrade(versionInfoBean.getIs_forced() == 1);//设置是否强制更新


            // The dialog is attached to the current top activity, which need not be this one. No
            // new download starts while the manager's default dialog is still showing, and
            // App.isAppUpdateShow is set to true when one does start.
            Activity mActivity = AppManager.getAppManager().getTopActivity();
            if (mActivity != null) {
                //防止连续展示弹窗
                if (!(manager != null && manager.getDefaultDialog() != null && manager.getDefaultDialog().isShowing())) {
                    App.isAppUpdateShow = true;
                    manager = DownloadManager.getInstance(mActivity);
                    // When content is empty, a default description string is used.
                    manager.setApkName("appupdate.apk").setApkUrl(newVersionInfo.getDownload_url()).setApkVersionName(newVersionInfo.getName()).setSmallIcon(R.mipmap.app_logo)
                            .setUpdateType(newVersionInfo.getAndroid_update_type()).setConfiguration(configuration).setApkVersionCode(code).setApkDescription(!TextUtils.isEmpty(newVersionInfo.getContent()) ? newVersionInfo.getContent() : "一如既往的优化～").download();
                }
            }
        } else {

            showYoungModeDialog();//显示青少年弹框
        }
    }

    /**
     * getBackground 获取背景图
     */
    private void getBackground() {
        // Runs only when no background list is cached, and asks for up to 99 items from page 1.
        // getUserInfo is called whether the request succeeds or fails.
        if (SaveBeanUtils.getInstance().getBackground() == null) {
            SortedMap<String, Object> mParams = new TreeMap<>(); //升序排列
            mParams.put("page", 1);
            mParams.put("page_size", 99);
            mDisposables.add(RxUtils.rx(appApi.getBackground(mParams), new OnNextOnError<Response>() {
                @Override
                public void onError(Response t) {
                    getUserInfo();
                    LogUtils.i("getBackground,onError :" + t.msg);
                }

                @Override
                public void onNext(Response t) {
                    LogUtils.i("getBackground,onNext :" + t.code + t.msg
                            + t.data.toString());
                    getUserInfo();
                    if (t.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                        BackgroundListBean backgroundListBean = GsonTools.fromJson(new Gson().toJson(t.data), BackgroundListBean.class);
                        List<BackgroundListBean.ListBean> bean = backgroundListBean.getList();
                        SaveBeanUtils.getInstance().saveBackground(bean);
                    }
                }
            }));
        }
    }


    /**
     * 获取气泡
     */

    public void getProductsList(String type) {
        // type decides what is stored: CHAT_BUBBLE saves the bubble bean, and any other type saves
        // the come-banner bean. Example chain: getProductsList("CHAT_BUBBLE"), then
        // getProductsList("COME_BANNER"), then getEmoji(). The next step runs after an error or a
        // success, so one failed step does not stop the chain.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("type", type);
        mParams.put("page", "1");
        mParams.put("show", 1);
        mParams.put("page_size", "999");
        //签名后的头部
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getProductsList(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response t) {
                LogUtils.i("getBubble,onError :" + t.msg);
                if (type.equals("CHAT_BUBBLE")) {

                    getProductsList("COME_BANNER");
                } else {
                    //获取表情
                    getEmoji();
                }
            }

            @Override
            public void onNext(Response t) {
                LogUtils.i("getBubble,onNext :" + type + t.code + t.data.toString());
                if (t.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(t.data.toString())) {
                        ProductsBean productsBean = GsonTools.fromJson(new Gson().toJson(t.data), ProductsBean.class);

                        if (type.equals("CHAT_BUBBLE")) {

                            SaveBeanUtils.getInstance().saveBubbleBean(productsBean);
                        } else {

                            SaveBeanUtils.getInstance().saveComeBannerBean(productsBean);
                        }
                    }
                }


                if (type.equals("CHAT_BUBBLE")) {

                    getProductsList("COME_BANNER");
                } else {
                    //获取表情
                    getEmoji();
                }
            }
        }));
    }


    /**
     * 获取表情
     */
    private void getEmoji() {

        // On success, the emoji JSON is saved through EmojiUtils. In both outcomes,
        // DownLoadImageService then starts its download, which is the last step of the startup
        // chain.
        mDisposables.add(RxUtils.rx(appApi.getEmoji(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response t) {

                //开启下载
                DownLoadImageService.getInstance().downloadFile(MainActivity.this);
            }

            @Override
            public void onNext(Response t) {
                LogUtils.i("getEmoji,onNext :" + t.data.toString());

                try {
                    JSONObject json = new JSONObject(new Gson().toJson(t.data));
                    //保存小黄豆表情json
                    EmojiUtils.getInstance().saveInfo(json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //开启下载
                DownLoadImageService.getInstance().downloadFile(MainActivity.this);
            }
        }));
    }

    public void updateRedDot() {
        if (mDisposables == null) return;
        // Only not_read_count is read from this reply, so a single-item page is requested. The
        // count is stored, combined with system messages by showMsgRedPointCount and posted as
        // action_update_room_msg_red_point. A null data body or an error leaves the badge as it
        // is.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", 1);
        mParams.put("page_size", 1);
        //签名后的头部
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getMemberChats(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response t) {

            }

            @Override
            public void onNext(Response t) {
                if (t.data != null) {
                    MemberChatBean messageListNewBean = GsonTools.fromJson(new Gson().toJson(t.data), MemberChatBean.class);
                    if (messageListNewBean != null) {
                        if (mBinding != null) {

                            //get未读数量
                            int notReadCount = messageListNewBean.getNot_read_count();
                            LogUtils.i("notReadCount :" + notReadCount);
                            SaveBeanUtils.getInstance().setRedPointCount(notReadCount);
                            //更新未读数量
                            showMsgRedPointCount(notReadCount);

                            //---- 发送event,刷新未读红点
                            EventBusManager.getInstance().post(new MessageEvent("action_update_room_msg_red_point", notReadCount));
                        }
                    }
                }
            }
        }));
    }

    /**
     * showMsgRedPointCount 私聊未读数加上系统消息未读数
     *
     * @param notReadCount
     */
    public void showMsgRedPointCount(int notReadCount) {
        // The system unlook_num is added only when the system list has entries. In every other
        // case, errors included, the badge shows the private-chat count alone. Example: 3 unread
        // chats and 2 unseen system messages show 5; with an empty system list it shows 3.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", 1);
        mParams.put("page_size", 1);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getSystemMsg(mParams), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response t) {
                if (t.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {

                    SystemMsgBean systemMsgBean = GsonTools.fromJson(new Gson().toJson(t.data), SystemMsgBean.class);
                    if (systemMsgBean != null) {
                        if (systemMsgBean.getList() != null && systemMsgBean.getList().size() > 0) {

                            int unlookNum = systemMsgBean.getUnlook_num();

                            int totalNum = notReadCount + unlookNum;//系统消息和私聊红点总和
                            LogUtils.i(TAG, "unlookNum :" + unlookNum + "--notReadCount :" + notReadCount + "--totalNum :" + totalNum);
                            setMsgRedPoint(totalNum);
                        } else {
                            setMsgRedPoint(notReadCount);
                        }
                    } else {
                        setMsgRedPoint(notReadCount);
                    }
                } else {
                    setMsgRedPoint(notReadCount);
                }
            }

            @Override
            public void onError(Response t) {

                setMsgRedPoint(notReadCount);
            }
        }));
    }

    /**
     * setMsgRedPoint 设置消息列表红点
     *
     * @param num
     */
    public void setMsgRedPoint(int num) {
        if (mBinding != null) {

            mBinding.tabViewMsg.showMsg(num);
        }
    }


    public void tabViewDealSelect() {

        if (mBinding != null) {
            // Clears isDyncScollToping, so the next selection of tab 1 marks it selected again,
            // and marks the tab selected now.
            isDyncScollToping = false;


            mBinding.tabViewDeal.selected();
        }


    }

    //展示骨架屏
    public void showSkeletonScreen() {

        // time is recorded even when the binding is null, so skeletonScreenHide still measures
        // from this call.
        time = System.currentTimeMillis();

        if (mBinding != null) {
            isShowSkeletonScreen = true;
            mBinding.rlySkeleton.setVisibility(View.VISIBLE);
            skeletonScreen = Skeleton.bind(mBinding.rlySkeleton)
                    .load(R.layout.item_skeleton_main)
                    .duration(1000)
                    .angle(0)
                    .shimmer(false)
                    .show();
        }
    }

    //隐藏骨架屏
    public void skeletonScreenHide() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 300 ms after the call. If more than 3500 ms have passed since
                // showSkeletonScreen, a LogBean with the elapsed ms in type and the device IP in
                // code is uploaded. Example: shown at 0, hide called at 3300, checked at 3600;
                // 3600 > 3500, so it is logged. The skeleton is hidden only once per show.
                long l = System.currentTimeMillis() - time;
                if (l > 3500) {
                    LogBean logBean = new LogBean();
                    logBean.setDesc("首页超过时间");
                    logBean.setCode(IpUtils.getIP(MainActivity.this));
                    logBean.setType(l + "");
                    ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));
                }

                if (mBinding != null) {
                    if (skeletonScreen != null && isShowSkeletonScreen) {
                        mBinding.rlySkeleton.setVisibility(View.GONE);
                        skeletonScreen.hide();
                        isShowSkeletonScreen = false;
                    }
                }
            }
        }, 300);
    }

    private CountDownTimer voiceRoomsTimes;


    private void openVoiceRoomsTimes(final int roomId) {

        // Cancels any earlier countdown, then reports one 20-unit stay for roomId when 20000 ms
        // have passed. Ticks do nothing and the countdown does not repeat.
        if (voiceRoomsTimes != null) {
            voiceRoomsTimes.cancel();
            voiceRoomsTimes = null;
        }

        voiceRoomsTimes = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {


                //-------- 保存滞留时间
                postVoiceRoomsTimes(roomId);
            }
        }.start();
    }

    /**
     * 每20秒钟上报房间滞留时间 postVoiceRoomsTimes
     *
     * @param roomId
     */
    private void postVoiceRoomsTimes(int roomId) {

        Log.e("postVoiceRoomsTimes", System.currentTimeMillis() +"");
        // times is fixed at 20, matching the 20000 ms spacing of the handler loop. The parameters
        // are sent as a JSON body and are also passed to RetrofitHelper.create. The subscription
        // lives in a new CompositeDisposable rather than mDisposables, so onDestroy does not
        // cancel it; results are only logged.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("room_id", roomId);
        mParams.put("times", 20);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));

        new CompositeDisposable().add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class, mParams).postVoiceRoomsTimes(requestBody), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response t) {
                Log.e("postVoiceRoomsTimes",t.getMsg() + roomId);
            }

            @Override
            public void onNext(Response<JsonObject> t) {

                Log.e("postVoiceRoomsTimes onNext",t.getMsg() + "");
            }
        }));

    }


    /**
     * openYunxinOnlineTimerTimer 监听云信状态
     */
    private CountDownTimer yunxinOnlineTimer;

    private void openYunxinOnlineTimerTimer() {

        // A 10-second countdown that checks the NIMClient status when it finishes and then starts
        // a fresh one, forming an endless 10-second poll. Each restart assigns the new countdown
        // to the field, which is the one onDestroy cancels.
        if (yunxinOnlineTimer != null) {
            yunxinOnlineTimer.cancel();
            yunxinOnlineTimer = null;
        }

        yunxinOnlineTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {


                StatusCode statusCode = NIMClient.getStatus();

                // A null status skips the check. Otherwise the SDK's shouldReLogin() decides, and
                // other statuses just wait for the next poll.
                if (statusCode != null) {

                    LogUtils.i("云信10s轮询状态结束 value :" + statusCode.getValue());


                    //----- 先强制判断云信状态是否掉线,如果掉线做下面处理
                    if (statusCode.shouldReLogin()) {
                        LogUtils.e("云信10s轮询，检测到云信未登录，马上执行登录操作");

                        //----------------------- 做重新登录相关事项 ------------------------
                        imAutoLogin();

                        //----------------------------------------------------------------

                    }

                }
                openYunxinOnlineTimerTimer();
            }
        }.start();
    }


    /**
     * imAutoLogin 云信自动登录
     */
    public void imAutoLogin() {


        // Logs into the IM SDK with the stored account and token, and does nothing without stored
        // member info. After success, the chat room is entered again if RoomYunxinUtils.yx_roomId
        // is non-empty. Failures and exceptions are ignored, so a later poll can try again.
        UserInfoBean userBean = UserInfoUtils.getInstance().getUserInfoBean();

        if (userBean != null) {

            if (userBean.getMember() != null) {

                String account = userBean.getMember().getYunxin_account();
                String token = userBean.getMember().getYunxin_token();

                // 登录
                LoginInfo info = new LoginInfo(account, token);
                RequestCallback<LoginInfo> callback =
                        new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo param) {
                                //----- 云信登陆之后做间接登录直播间处理 ---------

                                if (!TextUtils.isEmpty(RoomYunxinUtils.yx_roomId)) { //-------- 进入直播间操作
                                    RoomYunxinUtils.getInstance().doEnterChatRoom(RoomYunxinUtils.yx_roomId);
                                }

                            }

                            @Override
                            public void onFailed(int code) {

                            }


                            @Override
                            public void onException(Throwable exception) {
                            }
                        };
                NIMClient.getService(AuthService.class).login(info).setCallback(callback);
            }
        }

    }


    /**
     * setSayHello 请求各个备用域名，用返回的path更新host
     */
    private void setSayHello() {
        try {
            // Runs only when Constant.urlList has more than one entry. Each URL is asked for
            // api.php/v1/index with itself as path, and responses arrive independently. The first
            // one whose JSON has code SUCCESS and a data.path wins: urlHost takes the whole body
            // and HostUtils gets that path. Later responses see urlHost set and are ignored.
            if (Constant.urlList != null && Constant.urlList.size() > 1) {
                for (String url : Constant.urlList) {
                    Map<String, String> params = new HashMap<>();
                    params.put("path", url);
                    String urlJoin = url + "api.php/v1/index?path=" + url;
                    OkHttp3Utils.getInstance(mActivity).doGet(urlJoin, null, new OkHttp3Utils.NetCallback() {
                        @Override
                        public void onSuccess(int code, String content) {
                            if (TextUtils.isEmpty(urlHost) && !TextUtils.isEmpty(content)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    if (jsonObject.has("code")) {
                                        if (jsonObject.getInt("code") == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                                            if (jsonObject.has("data")) {
                                                // data must be a JSON object; anything else throws,
                                                // and the exception is ignored.
                                                JSONObject dataObject = (JSONObject) jsonObject.get("data");
                                                if (dataObject.has("path")) {
                                                    urlHost = content;
                                                    HostUtils.getInstance().setUrl(dataObject.getString("path"));
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
                }
            }
        } catch (Exception ignored) {

        }
    }


    private void setReceiveMsgListener(boolean isLogin) {
    }
}
