/*
 * Runs the voice room screen. It resolves the room id from the intent, leaves any room SWService
 * still holds, reports the join and then loads the room detail. setRoomData spreads that detail
 * into the chat room, the voice channel token, the mic seats, the weekly rank, the mute state and
 * the timers. Chat room traffic and app events arrive through onEvent, which routes each one by
 * name or message type to the message list, seat refreshes, timers and dialogs. micSeatsList,
 * roomInfobean, newMsgList and permissionLevel are shared by many handlers, and server answers
 * replace them. Leaving goes through ExitRoom, which either reports the exit and tears down or
 * backs out to the floating window.
 */
package com.hs.shenglang.ui.room;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hs.shenglang.App;
import com.hs.shenglang.R;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.adapter.EntryTipAdapter;
import com.hs.shenglang.adapter.RoomMsgAdapter;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.CustomChatRoomMessage;
import com.hs.shenglang.bean.EventRoomMicSetBean;
import com.hs.shenglang.bean.GuessLikeBean;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.LuckyGiftBean;
import com.hs.shenglang.bean.MemberChatBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.RankBean;
import com.hs.shenglang.bean.ResBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.RoomSvgaBean;
import com.hs.shenglang.bean.ShareParamsBean;
import com.hs.shenglang.bean.SpeakersBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.ActivityRoomBinding;
import com.hs.shenglang.databinding.DialogConfirmClearCharmBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.RankingActivity;
import com.hs.shenglang.ui.dync.ReportActivity;
import com.hs.shenglang.ui.floatIcon.FloatUtils;
import com.hs.shenglang.ui.floatIcon.NoticeTip;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.hs.shenglang.utils.ResourceUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.utils.ToastUtilsView;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.ClickYourSelfRoomMenuDialog;
import com.hs.shenglang.view.InviteUpMicDialog;
import com.hs.shenglang.view.MicCharmRankDialog;
import com.hs.shenglang.view.MyItemAnimator;
import com.hs.shenglang.view.NewGameEntranceView;
import com.hs.shenglang.view.NewRoomMenuDialog;
import com.hs.shenglang.view.RoomActionLogDialogFragment;
import com.hs.shenglang.view.RoomBackgroundDialog;
import com.hs.shenglang.view.RoomEditDialog;
import com.hs.shenglang.view.RoomInvisableTipsDialog;
import com.hs.shenglang.view.RoomManagerMenuDialog;
import com.hs.shenglang.view.RoomMenuCommonDialog;
import com.hs.shenglang.view.RoomMessageDialog;
import com.hs.shenglang.view.RoomNoticeDialog;
import com.hs.shenglang.view.RoomPasswordDialog;
import com.hs.shenglang.view.RoomShareDialog;
import com.hs.shenglang.view.RoomUnionDialog;
import com.hs.shenglang.view.RoomUserListActivity;
import com.hs.shenglang.view.RoomUserProfileDialog;
import com.hs.shenglang.view.WebGameDialogV2;
import com.hs.shenglang.view.WheelFortuneDialog;
import com.hs.shenglang.widget.alpha_player.VideoGiftView;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.basic.widget.GeneralDialog;
import com.braritec.android.ui.ui.dialog.ConfirmDialog;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.mars.xlog.Log;
import com.tencent.qgame.animplayer.AnimView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
 * Holds the whole room flow in one activity. Most network calls are added to mDisposables so that
 * onDestroy can dispose them together. Timers, animation queues and SWService are reached through
 * helper singletons and fields. The activity implements View.OnClickListener so that every
 * bottom-bar and header view can share the single onClick switch set up in initClickListener.
 */
public class RoomActivity extends BaseActivity<ActivityRoomBinding, IPresenter> implements View.OnClickListener {

    /**
     * Created in initData and disposed once in onDestroy. Request methods such as updateRedDot,
     * getRoomDetail and getSWToken add their subscriptions here, so they need initData to have run
     * first.
     */
    private CompositeDisposable mDisposables;
    /**
     * Looked up lazily from AppManager by showFloat and updateFollows and then kept. It stays null
     * while no MainActivity is found.
     */
    private MainActivity mainActivty;
    /**
     * Room detail in use. It starts as the intent's bean, which may be null. Each successful
     * getRoomDetail, getRoomDetailData, getUserTurntableInfo or getRoomDetailAndSetData replaces
     * it as a whole and saves it to SaveBeanUtils. setUpdateRoomInfo instead patches single fields
     * in place.
     */
    private RoomDetailBean roomInfobean;
    /** The wheel dialog last opened; it hears each round's result while it is shown. */
    private WheelFortuneDialog wheelFortuneDialog;
    /**
     * Backing list of the message RecyclerView. initRoomMessage may swap it for the floating
     * window's cached list or for a 50-item view of it. The event and gift handlers append to it
     * and then notify roomMsgAdapter. showFloat hands it to MainActivity when the screen is left
     * minimised.
     */
    private List<CustomChatRoomMessage> newMsgList = new ArrayList<>();
    /**
     * Self reference set in initData and used as the Context for dialogs built inside anonymous
     * callbacks.
     */
    private RoomActivity mActivity;
    private RoomMsgAdapter roomMsgAdapter;
    private AppApi appApi;
    /**
     * Created in initData for delayed UI work such as scrolling and the 600 ms collect request.
     * onDestroy removes all its callbacks and nulls it.
     */
    private Handler handler;
    /**
     * Shared SWService instance fetched in initData. It is used for the exit check, playback
     * volume, token renewal and leaving the channel.
     */
    private SWService shengwangUtils;
    /**
     * Seat list from the server. Index 0 is treated as the host seat: showGiftDialog marks it
     * host, and ExitRoom and doVoiceRoomExit compare it with the user. A 1-based seat number n
     * maps to index n-1. The timer loops read indices 0 to 8 directly, so they need at least nine
     * entries.
     */
    private List<MicSeatsBean> micSeatsList;
    /**
     * Built by the first successful getRoomMicSeats; later refreshes only call refreshAllMic.
     * Several handlers call it without a null check, so they need that first load to have
     * finished.
     */
    private RoomMicSeat micSeat;
    /**
     * Signed-in member taken in initData. If it is null, initData calls finish(). updateUserInfo
     * replaces it, and its id is compared with seat and message member ids throughout.
     */
    private UserInfoBean.MemberBean userBean;
    /**
     * One entry is added for each finished startup request (1 on success, 0 on failure). Only the
     * size is read: at three entries the loading view gives way to content.
     */
    private List<Integer> requestLists = new ArrayList<>();
    /**
     * Set from the binding in initData. The lucky gift and mount paths stop it directly so that a
     * newly queued animation can take over.
     */
    public SVGAImageView mSvgaImageView;
    /**
     * Kept only for the non-null check in doVoiceRoomExit; the chat room calls made here all go
     * through static methods.
     */
    private RoomYunxinUtils roomYunxinUtils;
    /**
     * Member type of the user in this room. It starts at 5 until room detail arrives and is then
     * replaced by member_type or a CHANGEMEMBERTYPE message. Below 3 shows the clear-statistics
     * control and allows the offline exit branch. At 4 or above, a seat click opens only the
     * profile dialog.
     */
    private int permissionLevel = 5;
    private RoomSvgaUtils svgaUtils;
    /**
     * Room-wide countdown that shows the remaining time bar. startRoomCountDownTimer replaces it,
     * and onDestroy cancels it.
     */
    private CountDownTimer roomCountDownTimer;
    /**
     * Remaining room timer seconds. It is set from a ROOMTIMER message and lowered by one on each
     * roomCountDownTimer tick.
     */
    private int roomTimers = 0;
    /**
     * Owns the seat-tick, polling, new-message-tip and entry-tip timers. Its callbacks are
     * installed in setTimerAction, and onDestroy clears it.
     */
    private RoomTimerUtils roomTimerUtils;
    /**
     * Opens a room by id alone. initData then loads the detail from the server. Because
     * is_enter_float is absent, the join is reported before the detail request.
     */
    public static void startRoomActivity(Context context, int id) {
        Intent intent = new Intent(context, RoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("voice_room_id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * With isEnterFloat true, getHandlerRoomDetail skips postVoiceRoomJoin and fetches the detail
     * directly. The same flag is logged again in setRoomData.
     */
    public static void startRoomActivity(Context context, int id, boolean isEnterFloat) {
        Intent intent = new Intent(context, RoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("voice_room_id", id);
        bundle.putBoolean("is_enter_float", isEnterFloat);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Passes a prefilled bean. initData takes roomId from it, and getRoomDetail falls back to
     * drawing it when the detail request errors instead of leaving the room.
     */
    public static void startRoomActivity(Context mContext, RoomDetailBean roomInfobean) {
        Intent intent = new Intent(mContext, RoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomDetailBean", roomInfobean);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * The unread dot is refreshed every time the screen comes back to the foreground, not only on
     * first entry.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e(TAG, "onResume");
        updateRedDot();
    }

    /**
     * Asks for the first member-chat page with page_size 1 only to read not_read_count. Errors are
     * ignored, so the dot keeps its last state. The message dialog's dismiss listener also calls
     * this method.
     */
    public void updateRedDot() {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("page", 1);
        mParams.put("page_size", 1);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getMemberChats(mParams), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                // data is serialised back to JSON with Gson and parsed into MemberChatBean. A body
                // that does not parse leaves the dot untouched.
                if (response.data != null) {
                    String jsonStr = new Gson().toJson(response.data);
                    MemberChatBean memberChatBean = GsonTools.fromJson(jsonStr, MemberChatBean.class);
                    if (memberChatBean != null) {
                        int redPointCount = memberChatBean.getNot_read_count();
                        setRedPointStatus(redPointCount);
                    }
                }
            }

            @Override
            public void onError(Response response) {

            }
        }));
    }

    /**
     * Any positive count shows the dot, and zero or a negative count hides it. INVISIBLE keeps the
     * dot's space in the layout instead of collapsing it.
     */
    private void setRedPointStatus(int redPointCount) {
        if (redPointCount > 0) {
            mBinding.tvRedPoint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Order matters here. Views, svga, click listeners and timer callbacks are set up before the
     * room id is resolved, because the network callbacks that follow use roomTimerUtils, svgaUtils
     * and the binding. When userBean is null, finish() is called, but the rest of the method still
     * runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The base class's own EventBus handling is turned off, and registration goes through
        // EventBusManager. onDestroy unregisters with the same manager.
        setOpenEventBus(false);
        EventBusManager.getInstance().register(this);
        // Resets the startup count so that the three-entry rule in
        // addRequestListsAndHideLoadingView starts from zero.
        requestLists.clear();
        // The loading state stays up until three startup results have been counted.
        mBinding.emptyview.showLoading3();
        mActivity = this;
        mSvgaImageView = mBinding.svgaView;
        new RoomYunxinUtils();
        roomYunxinUtils = RoomYunxinUtils.getInstance();
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        userBean = UserInfoUtils.getInstance().getMemberInfoBean();
        // The MP4 container and player are found before initSvgaView, which hands them to
        // RoomSvgaUtils.
        fragmentMp4 = (FrameLayout) findViewById(R.id.fragmentMp4);
        playerView = (AnimView) findViewById(R.id.playerView);
        if (userBean == null) {
            EventBus.getDefault().post(new MessageEvent("action_refresh_user_info"));
            ToastUtils.showShort("网络开小差，请稍后再试~");
            finish();
        } else {
            // A value of 1 makes the gift, chat and most menu actions open RoomInvisableTipsDialog
            // instead. updateUserInfo refreshes it.
            roomInvisible = userBean.getRoom_invisible();
        }
        shengwangUtils = SWService.getInstance();
        handler = new Handler();
        initSvgaView();
        initVIew();
        //关闭悬浮窗
        FloatUtils.getInstance().closeFloat();
        initClickListener();
        // Timer callbacks are installed before any request can start a timer or add an entry tip.
        setTimerAction();
        // A serialised bean wins over voice_room_id. With neither extra present, roomId falls to
        // 0.
        roomInfobean = (RoomDetailBean) getIntent().getSerializableExtra("roomDetailBean");
        SaveBeanUtils.getInstance().saveRoomInfo(roomInfobean);
        LogUtils.e(TAG, "roomInfobean :" + roomInfobean);
        if (roomInfobean == null) {
            roomId = getIntent().getIntExtra("voice_room_id", 0);
        } else {
            roomId = roomInfobean.getId();
        }
        // When SWService reports that it must switch to roomId and still holds a positive room id,
        // another room is live. Its chat room is left at once, and doPostVoiceRoomExit reports
        // that exit before this room is joined. Otherwise the join starts directly.
        if (shengwangUtils.checkNeedExit(roomId) && SWService.roomId > 0) {
            // 已在其他房间中，先退出再进
            RoomYunxinUtils.extChatRoom();
            doPostVoiceRoomExit();
        } else {
            // Posts the room time event, then either reports the join or loads the detail,
            // depending on is_enter_float.
            doPostVoiceRoomTime();
            getHandlerRoomDetail();
        }
    }

    /**
     * Reports leaving SWService.roomId, the previous room, not roomId. Only on success does it
     * leave that chat room and channel and go on into this room. Any failure shows the server
     * message and closes the screen instead of entering.
     */
    private void doPostVoiceRoomExit() {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("room_id", SWService.roomId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class, mParams).postVoiceRoomExit(RequestBody.create(mediaType, new Gson().toJson(mParams))), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                ToastUtils.showShort(response.getMsg());
                finish();
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response.code == Constant.SUCCESS) {
                    RoomYunxinUtils.extChatRoom();
                    SWService.getInstance().exitSw();
                    doPostVoiceRoomTime();
                    getHandlerRoomDetail();
                } else {
                    ToastUtils.showShort(response.getMsg());
                    finish();
                }
            }
        }));
    }

    /**
     * is_enter_float true means the user returns from the floating window, so no join report is
     * sent and the detail is fetched directly.
     */
    private void getHandlerRoomDetail() {
        boolean isEnterFloat = getIntent().getBooleanExtra("is_enter_float", false);
        if (!isEnterFloat) {
            postVoiceRoomJoin();
        } else {
            getRoomDetail(roomId);
        }
    }

    //进入语音房间，上报服务端
    public void postVoiceRoomJoin() {
        // Both outcomes go on to getRoomDetail, so a failed join report still loads the room. This
        // method is also re-run after a reconnect, after the updateMicSeats callback and after an
        // UPMICON_LINE reply to a seat change.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("room_id", roomId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class, mParams).postVoiceRoomJoin(RequestBody.create(mediaType, new Gson().toJson(mParams))), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.e("postVoiceRoomJoin onError");
                getRoomDetail(roomId);
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                LogUtils.e("postVoiceRoomJoin onNext");
                getRoomDetail(roomId);
            }
        }));
    }

    /**
     * Uses the same request as getSWToken, but hands the new token to renewToken on the existing
     * SWService instead of initialising a channel. It does not touch the startup count.
     */
    private void updateSwToken() {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getSWToken(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "updateSwToken onError :" + response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "updateSwToken onNext :" + response.data);
                if (response.code == Constant.SUCCESS) {
                    try {
                        // response.data is serialised again with Gson so that org.json can read
                        // the token field. A missing field throws JSONException, which is only
                        // printed.
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.data));
                        String shengwang_token = jsonObject.getString("token");
                        if (shengwangUtils != null) {
                            shengwangUtils.renewToken(shengwang_token);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }));
    }

    /**
     * All four timer callbacks check isFinishing first, so a tick that lands during teardown does
     * nothing.
     */
    private void setTimerAction() {
        roomTimerUtils = new RoomTimerUtils();
        roomTimerUtils.setCallback(new RoomTimerUtils.RoomTimerListener() {
            @Override
            public void roomTimerAction() {
                // Each seat tick lowers every positive seat timer by one and redraws only when at
                // least one was still running. For example, seats at 3 and 0 become 2 and 0, and a
                // redraw happens; all zeros skip the redraw. Indices 0 to 8 are read, so the list
                // needs nine seats.
                if (!isFinishing() && mBinding != null) {
                    boolean is_open_mic = false;
                    if (micSeatsList != null && micSeatsList.size() > 0) {
                        for (int i = 0; i < 9; i++) {
                            if (micSeatsList != null && micSeatsList.get(i) != null && micSeatsList.get(i).getTimer_second() > 0) {
                                micSeatsList.get(i).setTimer_second(micSeatsList.get(i).getTimer_second() - 1);
                                is_open_mic = true;
                            } else {
                                //保证安全
                                micSeatsList.get(i).setTimer_second(0);
                            }
                        }
                    }
                    if (is_open_mic) {
                        micSeat.refreshCountTimeAndStatic(micSeatsList);
                    }
                }
            }

            @Override
            public void onlineTimerAction() {
                // Each poll refreshes the online count and hot value, reloads the weekly rank and
                // then calls startOnlineTimer again. Polling therefore repeats until the activity
                // finishes or clearTimer runs. roomInfobean must be non-null by then.
                if (!isFinishing()) {
                    LogUtils.i(TAG, "执行轮询操作");
                    getRoomDetailData(roomInfobean.getId(), true);
                    getRankingData();
                    startOnlineTimer();
                }
            }

            @Override
            public void newMsgTimerAction(boolean overTime) {
                if (!isFinishing()) {
                    if (overTime) {
                        LogUtils.i(TAG, "新消息提示计时器结束");
                        needShowNewMsgCount = 0;
                        needShowNewMsg = true;
                    } else {
                        needShowNewMsg = false;
                    }
                }
            }

            @Override
            public void entryTipTimerAction() {
                entryEndAnim();
            }
        });
    }

    /**
     * getRoomDetail, getSWToken and getRoomMicSeats each add one entry per call. The view switches
     * on the third entry whatever the mix, so 1, 0, 1 still shows content. Later calls push the
     * size past 3 and change nothing more.
     */
    public void addRequestListsAndHideLoadingView(int type) {
        if (requestLists != null) {
            //数量设为0，代表请求有误
            requestLists.add(type);
        }
        if (requestLists != null && requestLists.size() == 3) {
            if (mBinding != null) {
                mBinding.emptyview.showContent();
            }
        }
    }

    /**
     * Loads the room detail on entry and again from updateMicInfo. Unlike getRoomDetailData, a
     * success runs the full setRoomData fan-out, and every outcome counts toward the loading view.
     */
    private void getRoomDetail(int roomId) {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getRoomDetail(roomId, mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // Without a bean from the intent there is nothing to show, so an error leaves the
                // room. With one, the intent's bean is drawn instead and a failed result is
                // recorded for the loading view.
                if (roomInfobean == null) {
                    ToastUtils.showShort(response.getMsg());
                    ExitRoom(true);
                } else {
                    setRoomData();
                    addRequestListsAndHideLoadingView(0);
                }
                LogUtils.e(TAG, "getRoomDetail,onError:" + response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "getRoomDetail,onNext:" + response.code);
                // A success whose body does not parse leaves roomInfobean null and skips
                // setRoomData. A non-success code shows the message and leaves through
                // ExitRoom(true). Either way one entry is counted.
                if (response.code == Constant.SUCCESS) {
                    roomInfobean = GsonTools.fromJson(new Gson().toJson(response.data), RoomDetailBean.class);
                    SaveBeanUtils.getInstance().saveRoomInfo(roomInfobean);
                    LogUtils.e(TAG, "getRoomDetail,onNext,roomInfobean:" + roomInfobean);
                    if (roomInfobean != null) {
                        setRoomData();
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                    ExitRoom(true);
                }
                addRequestListsAndHideLoadingView(1);
            }
        }));
    }


    //赋值房间数据
    private void setRoomData() {
        // Runs once the detail is known: it paints the header, enters the chat room and starts the
        // token, seat, rank, turntable and mute requests plus the timers. It runs again on each
        // getRoomDetail success, including the one from updateMicInfo. fromApplicationUpdate is
        // what keeps that second run from rebuilding the message list.
        if (roomInfobean != null) {
            // chat_screen_status 1 opens the input. Any other value shows the muted hint and icon
            // until setUpdateRoomInfo or getVoiceRoomIsTaboo redraws them.
            mBinding.tvEditHint.setText(roomInfobean.getChat_screen_status() == 1 ? "聊聊天~" : "禁言中...");
            mBinding.ivEmoji.setImageResource(roomInfobean.getChat_screen_status() == 1 ? R.mipmap.house_btn_emoji_s : R.mipmap.house_btn_jy);
            // permissionLevel follows the server's member_type before setClearOMic reads it, so
            // the clear control matches the new level.
            permissionLevel = roomInfobean.getMember_type();
            int backImgId = roomInfobean.getBack_img_id();
            // Background ids outside 1 to 9 fall back to 1. A server value of 0 or 12 draws
            // room_bg1, while 4 draws room_bg4 through getMipmapId.
            if (backImgId > 9 || backImgId <= 0) {
                backImgId = 1;
            }
            setClearOMic();
            mBinding.roomRootLayout.setBackgroundResource(ResourceUtils.getMipmapId(mActivity, "room_bg" + backImgId));
            mBinding.tvRoomName.setText(roomInfobean.getName());
            mBinding.tvRoomName.setSelected(true);
            String pic_url = roomInfobean.getPic_url();
            //标准尺寸
            ImageLoader.getInstance().load(this, ImageFormatUtils.getImageFormat100SizeStr(pic_url), mBinding.ivRoomImage, R.mipmap.default_head);
            // Sets the audience count before the name and id labels; the count is refreshed again
            // by polling.
            setAudienceNum();
            mBinding.tvHot.setText(roomInfobean.getHotvalue());
            mBinding.tvRoomId.setText("房间ID：" + roomInfobean.getRoom_uid());
            LogUtils.e(TAG, "房间id" + roomId + "，云信房间id" + roomInfobean.getYunxin_room_id());
            setCollectionStatus();
            // Skipped on a foreground refresh so the messages already on screen are kept.
            // initRtcEngine clears the flag after the token arrives.
            if (!fromApplicationUpdate) {
                initRoomMessage();
            }
            LogUtils.i(TAG, "yx_roomId enterChatRoom :" + roomInfobean.getYunxin_room_id());
            // When the chat room helper says the previous chat room must be left, queued
            // animations from it are stopped before entering this one.
            if (RoomYunxinUtils.checkNeedExit(roomInfobean.getYunxin_room_id() + "")) {
                //需要退出的时候，停止播放礼物动画
                svgaUtils.changeSvgaState(false);
            }
            RoomYunxinUtils.enterChatRoom(this, roomInfobean.getYunxin_room_id() + "", roomInfobean.getChat_screen_status());
            // Second counted startup request. Its success leads to initRtcEngine.
            getSWToken();
            // Passing the user's own id makes the seat load run setMicState, which syncs the mic
            // and speaker controls with SWService.
            getRoomMicSeats(String.valueOf(UserInfoUtils.getInstance().getMemberId()), false);
            //周榜数据
            getRankingData();
            setShowUserTurntable();
            getVoiceRoomIsTaboo();
            boolean isEnterFloat = getIntent().getBooleanExtra("is_enter_float", false);
            LogUtils.i(TAG, "isEnterFloat :" + isEnterFloat);
            // A positive room-level timer_second starts the shared seat countdown, which takes the
            // longest of this value and the seat timers.
            if (roomInfobean.getTimer_second() > 0) {
                startCountDownTimer(roomInfobean.getTimer_second());
            }
            // Starts polling, then reposts the room time event now that the detail is known.
            startOnlineTimer();
            doPostVoiceRoomTime();
        }
    }

    /**
     * Shows the clear-statistics control only for member types below 3. It is re-evaluated on each
     * setRoomData and on a CHANGEMEMBERTYPE message for this user.
     */
    private void setClearOMic() {
        if (permissionLevel < 3) {
            mBinding.llZeroClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.llZeroClear.setVisibility(View.GONE);
        }
    }

    /**
     * Posts action_vioce_room_time with roomId. It is sent on entry, after the detail loads, on
     * reconnects and on UPMICON_LINE replies; action_colse_vioce_room_time is its counterpart on
     * exit.
     */
    public void doPostVoiceRoomTime() {
        EventBus.getDefault().post(new MessageEvent("action_vioce_room_time", roomId));
    }

    /**
     * Only GUILD rooms show the collect button, and only while has_collect is not 1. Every other
     * type hides it. getType() must be non-null.
     */
    private void setCollectionStatus() {
        if (roomInfobean.getType().equals("GUILD")) {
            if (roomInfobean.getHas_collect() != 1) {
                mBinding.tvCollection.setVisibility(View.VISIBLE);
                mBinding.tvCollection.setText("收藏");
            } else {
                mBinding.tvCollection.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvCollection.setVisibility(View.GONE);
        }
    }

    //设置观众数量
    private void setAudienceNum() {
        // Zero shows the icon instead of a number. Counts over 999 are capped, so 1200 shows 999+
        // and 42 shows 42.
        if (roomInfobean.getOnline_member_num() == 0) {
            mBinding.tvAudience.setVisibility(View.GONE);
            mBinding.ivAudience.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAudience.setVisibility(View.VISIBLE);
            mBinding.ivAudience.setVisibility(View.GONE);
            mBinding.tvAudience.setText(roomInfobean.getOnline_member_num() > 999 ? "999+" : roomInfobean.getOnline_member_num() + "");
        }
    }

    /**
     * Set to true when initRoomMessage reuses the floating window's cached messages, and to false
     * when it starts a fresh list.
     */
    private boolean isHasMsgList;

    /**
     * Runs after onBackPressed. It passes the room and the current message list to MainActivity so
     * the floating icon can stand in for the room. With no MainActivity or no room bean, nothing
     * is shown.
     */
    private void showFloat() {
        if (mainActivty == null) {
            mainActivty = (MainActivity) AppManager.getAppManager().findActivity(MainActivity.class);
        }
        LogUtils.i(TAG, "mainActivty :" + mainActivty + "--roomInfobean :" + roomInfobean);
        if (roomInfobean != null && mainActivty != null) {
            mainActivty.showFloat(roomInfobean, newMsgList);
        }
    }

    /**
     * Tells MainActivity that member_id was followed. The lookup happens only on the first call.
     */
    private void updateFollows(int member_id) {
        if (mainActivty == null) {
            mainActivty = (MainActivity) AppManager.getAppManager().findActivity(MainActivity.class);
        }
        mainActivty.updateFollows(member_id);
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    /**
     * The layout id is all the base class needs; views are reached through mBinding afterwards.
     */
    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.activity_room;
    }

    /**
     * Pads the root by the status bar height plus 15 px on top and by 15 dp at the sides. The
     * height comes from the android dimen status_bar_height and stays -1 when that resource is
     * absent.
     */
    private void initVIew() {
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mBinding.roomRootLayout.setPadding(QMUIDisplayHelper.dpToPx(15), statusBarHeight + 15, QMUIDisplayHelper.dpToPx(15), 0);
        setBanner();
    }

    /**
     * One callback serves all four entrance views. WEB opens WebActivity, WEB_DIALOG opens
     * WebGameDialogV2, and other types do nothing. Fast double clicks and empty content are
     * ignored before either branch.
     */
    private void setBanner() {
        NewGameEntranceView.GameEntranceCallBack gameEntranceCallBack = new NewGameEntranceView.GameEntranceCallBack() {
            @Override
            public void toGame(String jumpType, String jumpContent, boolean direction) {
                if (DoubleUtils.isFastDoubleClick()) return;
                if (!TextUtils.isEmpty(jumpContent)) {
                    showTraceMeoryDialog();
                    if (jumpType.equals("WEB")) {
                        WebActivity.startWebActivity(RoomActivity.this, jumpContent, "");
                    } else if (jumpType.equals("WEB_DIALOG")) {
                        showGameDailog(jumpType, jumpContent, direction);
                    }
                }
            }
        };
        //房间游戏图标位置
        mBinding.gameEntranceView1.initView(mActivity, GameEntranceConfig.RoomEntrance2, gameEntranceCallBack);
        mBinding.gameEntranceView2.initView(mActivity, GameEntranceConfig.RoomEntrance, gameEntranceCallBack);
        mBinding.gameEntranceView3.initView(mActivity, GameEntranceConfig.RoomEntrance3, gameEntranceCallBack);
        mBinding.gameEntranceView4.initView(mActivity, GameEntranceConfig.RoomEntrance4, gameEntranceCallBack);
    }

    //获取周榜数据
    public void getRankingData() {
        // Asks for the three top weekly givers of this room. A success whose data is empty or "{}"
        // leaves the placeholders as they are. Each polling tick calls this again.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("page", 1);
        mParams.put("page_size", 3);
        mParams.put("type", "WEEK");
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getRanksGive(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "getRankingData onError :" + response.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "getRankingData onNext :" + response.data);
                if (response.code == Constant.SUCCESS) {
                    if (response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                        List<RankBean> rankBeanList = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), RankBean.class);
                        if (rankBeanList != null && rankBeanList.size() > 0) {
                            setRankingData(rankBeanList);
                        }
                    }
                }
            }
        }));
    }


    /**
     * Slots are filled in reverse order of their names. First place goes to ivUser3Up with a gold
     * ring, second to ivUser2Up in blue and third to ivUser1Up in purple. Nothing is cleared
     * first, so a shorter list on a later poll leaves the previous avatars in the slots it does
     * not reach.
     */
    private void setRankingData(List<RankBean> list) {
        if (list.size() > 0) {
            ImageLoader.getInstance().load(this, ImageFormatUtils.getImageFormatSizeStr(list.get(0).getMember_avatar_url()), mBinding.ivUser3Up, R.mipmap.default_head);
            mBinding.ivDefUser3.setVisibility(View.GONE);
            mBinding.ivUser3Up.setStrokeWidth(SizeUtils.dp2px(1));
            //金色
            mBinding.ivUser3Up.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FFBA25")));
            // The level label is shown only when the value is non-empty; an empty value keeps the
            // label's current state.
            if (!TextUtils.isEmpty(list.get(0).getMember_reward_level_value())) {
                mBinding.tvRoomRank1.setVisibility(View.VISIBLE);
                mBinding.tvRoomRank1.setText(list.get(0).getMember_reward_level_value());
            }
        }
        if (list.size() > 1) {
            ImageLoader.getInstance().load(this, ImageFormatUtils.getImageFormatSizeStr(list.get(1).getMember_avatar_url()), mBinding.ivUser2Up, R.mipmap.default_head);
            mBinding.ivDefUser2.setVisibility(View.GONE);
            mBinding.ivDefUser3.setVisibility(View.GONE);
            mBinding.ivUser2Up.setStrokeWidth(SizeUtils.dp2px(1));
            //蓝色
            mBinding.ivUser2Up.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#25F7FF")));
            if (!TextUtils.isEmpty(list.get(1).getMember_reward_level_value())) {
                mBinding.tvRoomRank2.setVisibility(View.VISIBLE);
                mBinding.tvRoomRank2.setText(list.get(1).getMember_reward_level_value());
            }
        }
        if (list.size() > 2) {
            ImageLoader.getInstance().load(this, ImageFormatUtils.getImageFormatSizeStr(list.get(2).getMember_avatar_url()), mBinding.ivUser1Up, R.mipmap.default_head);
            mBinding.ivUser1Up.setStrokeWidth(SizeUtils.dp2px(1));
            //紫色
            mBinding.ivUser1Up.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#BF25FF")));
            mBinding.ivDefUser1.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(list.get(2).getMember_reward_level_value())) {
                mBinding.tvRoomRank3.setVisibility(View.VISIBLE);
                mBinding.tvRoomRank3.setText(list.get(2).getMember_reward_level_value());
            }
        }
    }

    ///查看个人信息
    public void showRoomUserProfileDialog(int member_id, int mic_position) {
        // mic_position -1 means the member was reached outside the seat grid, so the gift path
        // scans micSeatsList for the id. Any other value is an index into micSeatsList, and that
        // seat's member is gifted directly.
        RoomUserProfileDialog dialog = new RoomUserProfileDialog(mActivity, member_id);
        // 点击外部关闭弹窗
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowGiftListener(new RoomUserProfileDialog.onShowGiftListener() {
            @Override
            public void onClickShowGift() {
                if (roomInvisible == 1) {
                    showRoomInvisableTipsDialog();
                    return;
                }
                if (mic_position == -1) {
                    boolean isInMic = false;
                    // This scan needs micSeatsList to be loaded; it stops at the first seat
                    // holding the member.
                    for (MicSeatsBean micSeatsBean : micSeatsList) {
                        if (micSeatsBean.getMember_id() == member_id) {
                            isInMic = true;
                            break;
                        }
                    }
                    if (isInMic) {
                        showGiftDialog(member_id, false);
                    } else {
                        com.hjq.toast.ToastUtils.show("您只能给在麦位上的主播打赏");
                    }
                } else {
                    showGiftDialog(micSeatsList.get(mic_position).getMember_id());
                }
            }
        });
        dialog.show();
    }

    //初始化房间弹幕
    private void initRoomMessage() {
        // Builds two local-only notices, the civilization tip and the announcement. They are added
        // only to a fresh list and only while chat is open. Both are created before the branch
        // even when they end up unused.
        CustomRoomMsgExtBean customRoomMsgExtWeiguiBean = new CustomRoomMsgExtBean(RoomYunxinUtils.CIVILIZATIONNOTICE, userBean, getString(R.string.text_room_tips));
        ChatRoomMessage messageWeigui = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", customRoomMsgExtWeiguiBean);
        CustomRoomMsgExtBean customRoomMsgExtBean = new CustomRoomMsgExtBean(RoomYunxinUtils.ROOMNOTICE, userBean, roomInfobean.getAnnouncement());
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", customRoomMsgExtBean);
        // A fresh list is used when FloatUtils has no cache or when checkNotSamplaRoom reports a
        // different room. Otherwise the cached messages carry over, capped at the last 50: with 80
        // cached, entries 30 to 79 are kept. An empty cache leaves newMsgList as it was.
        if (FloatUtils.getInstance().msgList == null || RoomYunxinUtils.checkNotSamplaRoom(roomInfobean.getYunxin_room_id() + "")) {
            isHasMsgList = false;
            //房间内消息
            newMsgList = new ArrayList<>();
            if (roomInfobean.getChat_screen_status() == 1) {
                newMsgList.add(new CustomChatRoomMessage(messageWeigui, false));
                newMsgList.add(new CustomChatRoomMessage(message, false));
            }
        } else {
            //传递过来的消息里面有 直接赋值
            isHasMsgList = true;
            List<CustomChatRoomMessage> customChatRoomMessageList = FloatUtils.getInstance().msgList;
            if (customChatRoomMessageList != null && customChatRoomMessageList.size() > 0) {
                LogUtils.i(TAG, "customChatRoomMessageList size:" + customChatRoomMessageList.size());
                if (customChatRoomMessageList.size() < 50) {
                    newMsgList = customChatRoomMessageList;
                } else {
                    //缓存大于50，只保留50
                    LogUtils.i(TAG, "customChatRoomMessageList 50");
                    // subList returns a view backed by the cached list, so later appends to
                    // newMsgList also land in FloatUtils.msgList.
                    List<CustomChatRoomMessage> customChatRoomMessageList_50 = customChatRoomMessageList.subList(customChatRoomMessageList.size() - 50, customChatRoomMessageList.size());
                    newMsgList = customChatRoomMessageList_50;
                }
            }
        }
        // The adapter's three callbacks open the profile dialog with -1 for no seat, the member
        // menu through queryUserData, and the wheel dialog.
        roomMsgAdapter = new RoomMsgAdapter(this, newMsgList, roomInfobean, new RoomMsgAdapter.MsgAdapterCallback() {
            @Override
            public void showUserInfoDialog(int id) {
                showRoomUserProfileDialog(id, -1);
            }

            @Override
            public void showMenuDialog(int member_id) {
                queryUserData(member_id);
            }

            @Override
            public void showWheelFortuneDialog() {
                (wheelFortuneDialog = new WheelFortuneDialog(mActivity, roomInfobean)).show();
            }
        });
        // The 60 px vertical fading edge and the disabled over-scroll shape the list edges; they
        // do not affect message order.
        mBinding.roomRecycler.setFadingEdgeLength(60);
        mBinding.roomRecycler.setVerticalFadingEdgeEnabled(true);
        //OVER_SCROLL_NEVER:禁用过度滚动
        mBinding.roomRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.roomRecycler.setHorizontalScrollBarEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.roomRecycler.setLayoutManager(manager);
        mBinding.roomRecycler.setAdapter(new RecyclerAdapterWithHF(roomMsgAdapter));
        //关闭列表条目动画
        mBinding.roomRecycler.setItemAnimator(new MyItemAnimator());
        // All item animations take zero time, and change animations are turned off, so bursts of
        // appended messages are drawn at once.
        mBinding.roomRecycler.getItemAnimator().setAddDuration(0);
        mBinding.roomRecycler.getItemAnimator().setChangeDuration(0);
        mBinding.roomRecycler.getItemAnimator().setMoveDuration(0);
        mBinding.roomRecycler.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mBinding.roomRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // canScrollVertically(1) true means the list is not at the bottom. Then msgPostionTop is
        // set and openNewMsgTimer is called on every scroll event. Reaching the bottom hides the
        // tip and zeroes its count.
        mBinding.roomRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i(TAG, "--------------------------------------");
                if (mBinding.roomRecycler.canScrollVertically(1)) {
                    //不在底部
                    LogUtils.i(TAG, "direction 1: true");
                    msgPostionTop = true;
                    roomTimerUtils.openNewMsgTimer();
                } else {
                    //在底部
                    LogUtils.i(TAG, "direction 1: false");
                    msgPostionTop = false;
                    mBinding.rlNewMsgTip.setVisibility(View.GONE);
                    needShowNewMsgCount = 0;
                }
            }
        });
        // Scrolls to the end 600 ms after setup so the initial or carried-over messages finish at
        // the newest one. The callback is skipped once the screen is finishing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && mBinding != null) {
                    mBinding.roomRecycler.smoothScrollToPosition(roomMsgAdapter.getItemCount());
                }
            }
        }, 600);
    }

    //点击事件
    private void initClickListener() {
        // Every view listed here routes to onClick, which dispatches on the view id.
        mBinding.tvEditHint.setOnClickListener(this);
        mBinding.rlAudience.setOnClickListener(this);
        mBinding.llyRoomNotice.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivEmoji.setOnClickListener(this);
        mBinding.llRoomMusic.setOnClickListener(this);
        mBinding.llZeroClear.setOnClickListener(this);
        mBinding.ivRoomOpenMic.setOnClickListener(this);
        mBinding.ivRoomBottomVolume.setOnClickListener(this);
        mBinding.ivRoomBottomGift.setOnClickListener(this);
        mBinding.ivRoomBottomEmail.setOnClickListener(this);
        mBinding.ivRoomBottomMore.setOnClickListener(this);
        mBinding.rlRanking.setOnClickListener(this);
        mBinding.rlNewMsgTip.setOnClickListener(this);
        mBinding.tvCollection.setOnClickListener(this);
        mBinding.ivGameWheel.setOnClickListener(this);
        mBinding.ivRoomImage.setOnClickListener(this);
        mBinding.llyRoomName.setOnClickListener(this);
    }

    //获取声网Token
    private void getSWToken() {
        // Second of the three counted startup requests. Only a success with a token field reaches
        // initRtcEngine. Errors, non-success codes and parse failures still count toward the
        // loading view.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getSWToken(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "getSWToken onError :" + response.getMsg());
                //失败
                addRequestListsAndHideLoadingView(0);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "getSWToken onNext :" + response.data);
                if (response.code == Constant.SUCCESS) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(new Gson().toJson(response.data));
                        String shengwang_token = jsonObject.getString("token");
                        LogUtils.e(TAG, "获取声网token成功,shengwang_token" + shengwang_token);
                        // The token goes straight into channel setup. initRtcEngine decides
                        // whether a new join is actually needed.
                        initRtcEngine(shengwang_token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                addRequestListsAndHideLoadingView(1);
            }
        }));
    }

    /**
     * 初始化声网
     *
     * @param token 声网token
     */
    private void initRtcEngine(String token) {
        // Joins the channel only when SWService reports that it must switch to roomId, or on a
        // foreground refresh. Otherwise the existing connection for this room is kept. The refresh
        // flag is cleared before init, so the log line always prints false.
        if (shengwangUtils.checkNeedExit(roomId) || fromApplicationUpdate) {
            if (fromApplicationUpdate) {
                fromApplicationUpdate = false;
            }
            LogUtils.e(TAG, "加入声网频道" + fromApplicationUpdate);
            // Uses the app context rather than the activity, along with roomId, the token, the
            // room's agora_channel and the user's member id.
            SWService.init(App.getAppContext(), roomId, token, roomInfobean.getAgora_channel(), UserInfoUtils.getInstance().getMemberId(), new SWService.NeedExitCallback() {
                @Override
                public void conncetStateRefresh() {
                    if (!isFinishing() && mBinding != null) {
                        LogUtils.e(TAG, "声网断网重连操作");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing() && mBinding != null) {
                                    mBinding.netStateAnim.setVisibility(View.GONE);
                                }
                            }
                        }, 200);
                        android.util.Log.e("joinChannel", "initinitinit");
                        doPostVoiceRoomTime();
                        postVoiceRoomJoin();
                    }
                }

                @Override
                public void noNetwork() {
                    LogUtils.e(TAG, "声网断网，显示网络ui");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing() && mBinding != null) {
                                showNoNetworkAnim();
                            }
                        }
                    }, 200);
                }

                @Override
                public void exitRoom() {
                }

                @Override
                public void updateMicSeats() {
                    doPostVoiceRoomTime();
                    postVoiceRoomJoin();
                }

                @Override
                public void getSWNewToken() {
                }
            });
            // Reapplies the user's current speaker setting to the new channel.
            shengwangUtils.changePlaybackVolume(isOpenVoice);
            // One second after joining, the detail is fetched again to refresh the online count
            // and hot value.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && mBinding != null) {
                        getRoomDetailData(roomInfobean.getId(), true);
                    }
                }
            }, 1000);
        }
    }


    /**
     * Built on first use from net_state_anim. Later calls reuse and restart it.
     * conncetStateRefresh only hides its view.
     */
    private AnimationDrawable noNetworkAnim;

    /**
     * The cast to AnimationDrawable needs net_state_anim to be an animation list drawable.
     */
    private void showNoNetworkAnim() {
        if (noNetworkAnim == null) {
            mBinding.netStateAnim.setImageResource(R.drawable.net_state_anim);
            noNetworkAnim = (AnimationDrawable) mBinding.netStateAnim.getDrawable();
        }
        if (noNetworkAnim != null) {
            mBinding.netStateAnim.setVisibility(View.VISIBLE);
            noNetworkAnim.start();
        }
    }

    //获取房间麦位列表
    private void getRoomMicSeats(final String memberId, final boolean isUp) {
        // memberId names whose seat changed, or "" for none, and isUp says whether that was an
        // up-mic. With isUp the response is compared with the current list before replacing it, so
        // members new to the seats get their entrance effect. setMicState runs only when memberId
        // is the signed-in user.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getRoomMicSeats(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "getRoomMicSeats onError :" + response.getMsg());
                addRequestListsAndHideLoadingView(0);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "getRoomMicSeats onNext :" + response.data);
                if (response.code == Constant.SUCCESS) {
                    List<Integer> uplist = null;
                    // uplist is computed against the old micSeatsList, which is why the field is
                    // replaced only afterwards. For a down or a plain refresh, uplist stays null
                    // and no effect is set.
                    if (isUp) {
                        //服务端和本地对比，算出新上麦的用户
                        List<MicSeatsBean> upList = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), MicSeatsBean.class);
                        uplist = getUpResultList(upList);
                    }
                    micSeatsList = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), MicSeatsBean.class);
                    // Attaches the entrance effect urls to the new list before any seat view sees
                    // it.
                    setUpSvgaData(uplist);
                    LogUtils.i(TAG, "memberId user :" + UserInfoUtils.getInstance().getMemberId());
                    if (memberId.equals(UserInfoUtils.getInstance().getMemberId() + "")) {
                        //当前用户相关的麦位变化，更新自己的麦克风状态
                        setMicState();
                    }
                    // The first success builds the seat view and wires seat clicks to
                    // doClickRoomMicSeat. Later successes only refresh all seats.
                    if (micSeat == null) {
                        micSeat = new RoomMicSeat();
                        micSeat.initMicView(mActivity, mBinding, micSeatsList, roomInfobean, mDisposables, new OnRecyclerItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                doClickRoomMicSeat(position);
                            }
                        });
                    } else {
                        micSeat.refreshAllMic(micSeatsList);
                    }
                    updateMicIngStatus();
                }
                // Counted on every call, including later refreshes; only the entry that makes the
                // size exactly three shows content.
                addRequestListsAndHideLoadingView(1);
            }
        }));
    }


    //点击麦位操作
    private void doClickRoomMicSeat(int position) {
        // Does nothing until seats are loaded. Level 4 and above opens the profile dialog for the
        // seat with its position, so the gift path can use that seat directly. Lower levels open
        // the member menu through queryUserData.
        if (micSeatsList == null) {
            return;
        }
        if (permissionLevel >= 4) {
            //会员成员+
            LogUtils.i(TAG, "showRoomUserProfileDialog  4会员成员 5普通用户");
            showRoomUserProfileDialog(micSeatsList.get(position).getMember_id(), position);
        } else {
            //管理员以上
            queryUserData(micSeatsList.get(position).getMember_id());
        }
    }

    //设置麦位svga信息
    private void setUpSvgaData(List<Integer> uplist) {
        // Copies a member's sound_special into up_svga_url for each seat whose member is in
        // uplist. For example, with uplist [7] and seat 3 holding member 7 with a special, seat 3
        // gets it. Members without a special, or not listed, are left unchanged.
        if (micSeatsList != null && micSeatsList.size() > 0 && uplist != null && uplist.size() > 0) {
            for (int i = 0; i < micSeatsList.size(); i++) {
                for (int j = 0; j < uplist.size(); j++) {
                    if (micSeatsList.get(i).getMember_id() == uplist.get(j) && micSeatsList.get(i).getMember_info() != null && !TextUtils.isEmpty(micSeatsList.get(i).getMember_info().getSound_special())) {
                        micSeatsList.get(i).setUp_svga_url(micSeatsList.get(i).getMember_info().getSound_special());
                    }
                }
            }
        }
    }


    //获取服务器和本地麦位列表差异的数据(即新上麦的用户)
    private List<Integer> getUpResultList(List<MicSeatsBean> list) {
        // Returns the server's member ids that are missing from the local list, keeping
        // duplicates. Local [0,5,8] and server [0,5,9,9] give [9,9]. With no local list yet, every
        // server id counts as new.
        List<Integer> resultList = new ArrayList<>();
        List<Integer> localList = new ArrayList<>();
        List<Integer> serverList = new ArrayList<>();
        if (micSeatsList != null && micSeatsList.size() > 0) {
            for (int i = 0; i < micSeatsList.size(); i++) {
                localList.add(micSeatsList.get(i).getMember_id());
            }
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                serverList.add(list.get(i).getMember_id());
            }
        }
        for (int i : serverList) {
            if (!localList.contains(i)) {
                resultList.add(i);
            }
        }
        LogUtils.i(TAG, "gson result :" + new Gson().toJson(resultList));
        return resultList;
    }

    /**
     * 只对倒计时模块进行刷新
     */
    public void updateMicIngStatus() {
        // Uses a new Handler rather than the field, so onDestroy's removeCallbacks does not cancel
        // it. When it fires 600 ms later, the micSeat null check is its only guard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (micSeat != null) {
                    micSeat.updateMicIngStatus();
                }
            }
        }, 600);
    }

    //显示房间收益流水
    private void showRoomIncomeStatisticsDialog(int id) {
        // Opens the income statistics screen for the given room id rather than a dialog.
        RoomIncomeStatisticsActivity.startRoomIncomeStatisticsActivity(this, id);
    }

    //修改房间信息（背景图，密码等）
    private void changeRoomInfo(String type, String value) {
        // Turns a menu action into one changed field. The background id and password take value,
        // while mic count, chat screen and offline flip their current flag: a stored 1 sends 0,
        // and anything else sends 1. The password menu sends an empty value when a password is
        // already set. An unknown type sends only the room id.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        if (type.equals("changeRoomBackground")) {
            mParams.put("back_img_id", value);
        } else if (type.equals("changeRoomPass")) {
            mParams.put("password", value);
        } else if (type.equals("changeRoomMicStatus")) {
            mParams.put("mic_count_status", roomInfobean.getMic_count_status() == 1 ? 0 : 1);
        } else if (type.equals("changeRoomCloseNormal")) {
            mParams.put("chat_screen_status", roomInfobean.getChat_screen_status() == 1 ? 0 : 1);
        } else if (type.equals("changeRoomOffLine")) {
            mParams.put("offline", roomInfobean.getOffline() == 1 ? 0 : 1);
        }
        setRoomInfo(type, mParams);

    }

    /**
     * The local bean is not patched here. A password change refetches the detail at once; other
     * changes reach roomInfobean through setUpdateRoomInfo or the next detail fetch.
     */
    private void setRoomInfo(final String type, SortedMap<String, Object> body) {
        HeadParamsUtils.setmParams(body);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        mDisposables.add(RxUtils.rx(appApi.changeRoomInfo(params, roomId), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "changeRoomInfo,onError :" + response.msg);
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "changeRoomInfo,onNext :" + response.msg + response.code + response.data);
                if (response.code == Constant.SUCCESS) {
                    if (type.equals("changeRoomPass")) {
                        getRoomDetailData(roomInfobean.getId(), false);
                    }
                    ToastUtils.showShort("操作成功");
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }

    /**
     * Silent refresh: it replaces and saves roomInfobean, and with isHot also redraws the audience
     * count and hot value. Unlike getRoomDetail, it never runs setRoomData or touches the startup
     * count, and errors are only logged.
     */
    private void getRoomDetailData(int roomId, final boolean isHot) {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getRoomDetail(roomId, mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "getRoomDetailData,onError :" + response.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "getRoomDetailData,onNext :" + response.code + ",msg:" + response.data);
                if (response.code == Constant.SUCCESS) {
                    roomInfobean = GsonTools.fromJson(new Gson().toJson(response.data), RoomDetailBean.class);
                    SaveBeanUtils.getInstance().saveRoomInfo(roomInfobean);
                    if (isHot) {
                        setAudienceNum();
                        mBinding.tvHot.setText(roomInfobean.getHotvalue());
                    }
                }
            }
        }));
    }


    //设置倒计时
    private void putTimers(int memberId, int second, int micNum) {
        // memberId 0 targets the room timer through putTimers. Any other id targets that member
        // through putUserTimers, with micNum as the 0-based seat index. second 0 clears the timer:
        // the room case hides the time bar, and the seat case zeroes that seat and redraws.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        mParams.put("second", second);
        if (memberId != 0) {
            mParams.put("member_id", memberId);
        }
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(memberId != 0 ? appApi.putUserTimers(mParams) : appApi.putTimers(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "房间计时器操作onError :" + response.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "房间计时器操作,onNext :" + response.code + response.msg + response.data);
                if (response.code == Constant.SUCCESS) {
                    // A nonzero room timer reuses the seat countdown, which keeps the longest of
                    // the new value and any seat timers.
                    if (memberId == 0) {
                        if (second != 0) {
                            startCountDownTimer(second);
                        } else {
                            mBinding.llTimeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (second != 0) {
                            // micNum must be a valid index into micSeatsList here;
                            // startMenuMicTimer passes the seat number minus one.
                            micSeatsList.get(micNum).setTimer_second(second);
                            startCountDownTimer(second);
                        } else {
                            micSeatsList.get(micNum).setTimer_second(0);
                            micSeat.refreshCountTimeAndStatic(micSeatsList);
                        }
                    }
                    ToastUtils.showShort("操作成功");
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }

    //取消关注
    public void deleteFollows(int follow_member_id) {
        // Sends follow_member_id as a query map rather than a JSON body; success shows a toast
        // only.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("follow_member_id", follow_member_id);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.deleteFollows(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    ToastUtilsView.show("取消关注成功");
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }

    //添加关注
    private void postFollows(int follow_member_id) {
        // On success MainActivity is told the member id through updateFollows, so its follow list
        // matches the room.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("follow_member_id", follow_member_id);
        HeadParamsUtils.setmParams(mParams);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(appApi.postFollows(params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    ToastUtilsView.show("关注成功");
                    updateFollows(follow_member_id);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }

    //设置管理员
    private void setRoomManager(int member_id, int micNum, int member_type) {
        // member_type values used by the menu are 2 and 3 to assign a role and 0 to cancel it.
        // micNum is the 1-based seat number.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        // The request body holds the room, the member and the new type. It goes through
        // changeRoomInfo without a room id path argument.
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", member_id);
        mParams.put("member_type", member_type);
        HeadParamsUtils.setmParams(mParams);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(appApi.changeRoomInfo(params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "setRoomManager onError :" + response.msg);
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "setRoomManager onNext :" + response.code + response.data);
                // On success, a positive micNum patches seat micNum-1 in place. A cancel (0) is
                // stored as 5, and other types are stored unchanged: cancelling on seat 2 sets
                // index 1 to 5. The detail is then refetched quietly.
                if (response.code == Constant.SUCCESS && micNum != -1) {
                    if (micNum > 0) {
                        micSeatsList.get(micNum - 1).setMember_type(member_type == 0 ? 5 : member_type);
                    }
                    getRoomDetailData(roomInfobean.getId(), false);
                    ToastUtils.showShort("操作成功");
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }

    //抱人下麦
    private void anchorDownMic(final int member_id, final int micNum) {
        // micNum is the seat number from the member menu. The request runs behind a frame loading
        // view.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        mParams.put("mic_num", micNum);
        mParams.put("be_hug_member_id", member_id);
        HeadParamsUtils.setmParams(mParams);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        mDisposables.add(RxUtils.rx(mActivity, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).postDownMicro(RequestBody.create(mediaType, new Gson().toJson(mParams))), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                ToastUtils.showShort(response.getMsg());
                LogUtils.e(TAG, "抱人下麦onError :" + response.msg);
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                LogUtils.e(TAG, "抱人下麦,onNext :" + response.code + response.msg + response.data);
                // The seat list is refreshed for member_id whatever the reply code, so the grid
                // matches the server even on failure.
                getRoomMicSeats(String.valueOf(member_id), false);
                // A success broadcasts UPMICDOWNMIC with isUp false so the removed member's client
                // can turn its mic off. UPMICON_LINE triggers a rejoin report instead of an error
                // toast.
                if (response.code == Constant.SUCCESS) {
                    CustomRoomMsgExtBean customRoomMsgExtBean = new CustomRoomMsgExtBean(RoomYunxinUtils.UPMICDOWNMIC, member_id, false, UserInfoUtils.getInstance().getMemberInfoBean(), micNum);
                    RoomYunxinUtils.sendMessage(customRoomMsgExtBean);
                } else {
                    if (response.code == Constant.UPMICON_LINE) {
                        doPostVoiceRoomTime();
                        postVoiceRoomJoin();
                    } else {
                        ToastUtils.showShort("抱人下麦失败：" + response.msg);
                    }
                }
            }
        }));
    }

    //禁麦/禁言
    private void postBan(int memberId, String operate_type) {
        // operate_type comes from the member menu: MUTE, TABOO, or BAN after the kick
        // confirmation. Only TABOO broadcasts a chat message, and receivers answer it by calling
        // getVoiceRoomIsTaboo.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", memberId);
        mParams.put("operate_type", operate_type);
        HeadParamsUtils.setmParams(mParams);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(mActivity, LoadingConstant.FRAME, appApi.postBan(params), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response.code == Constant.SUCCESS) {
                    ToastUtils.showShort("操作成功");
                    if (operate_type.equals("TABOO")) {
                        CustomRoomMsgExtBean customRoomMsgExtTabooBean = new CustomRoomMsgExtBean(RoomYunxinUtils.TABOO, UserInfoUtils.getInstance().getMemberInfoBean(), "");
                        RoomYunxinUtils.sendMessage(customRoomMsgExtTabooBean);
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }

    //解除禁麦
    private void deleteBan(int memberId, final String operate_type) {
        // Mirror of postBan with a DELETE-style query map. Lifting TABOO also broadcasts, so
        // receivers recheck their mute state.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", memberId);
        mParams.put("operate_type", operate_type);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(mActivity, LoadingConstant.FRAME, appApi.deleteBan(mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "解除禁麦,onError :" + response.msg);
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                LogUtils.e(TAG, "解除禁麦,onNext :" + response.code + response.data);
                if (response.code == Constant.SUCCESS) {
                    ToastUtils.showShort("操作成功");
                    if (operate_type.equals("TABOO")) {
                        CustomRoomMsgExtBean customRoomMsgExtTabooBean = new CustomRoomMsgExtBean(RoomYunxinUtils.TABOO, UserInfoUtils.getInstance().getMemberInfoBean(), "");
                        RoomYunxinUtils.sendMessage(customRoomMsgExtTabooBean);
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }

    //清空统计
    private void deleteMicCounts(final int mic_memberId) {
        // mic_memberId -1 leaves member_id out, which clears the counts for the whole room (used
        // by the charm confirmation). Any other id clears that member only. refreshLocalStatistics
        // receives the same value to update the grid.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        if (mic_memberId != -1) {
            mParams.put("member_id", mic_memberId);
        }
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.deleteMicCounts(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "清空统计,onError :" + response.msg);
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "清空统计,onNext :" + response.code + response.data);
                if (response.code == Constant.SUCCESS) {
                    ToastUtils.showShort("操作成功");
                    micSeat.refreshLocalStatistics(mic_memberId);
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }


    @Override
    protected void onDestroy() {
        // Tears down in this order: disposables, handler callbacks, the role timer,
        // RoomTimerUtils, EventBus, the room countdown, then svga. The channel and chat room are
        // not left here; only doVoiceRoomExit does that.
        super.onDestroy();

        if (mDisposables != null) {
            mDisposables.dispose();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        roleBroadCasterTimesCancel();
        roomTimerUtils.clearTimer();
        EventBusManager.getInstance().unregister(this);
        EventBusManager.getInstance().clear();
        if (roomCountDownTimer != null) {
            roomCountDownTimer.cancel();
            roomCountDownTimer = null;
        }
        svgaUtils.clear();
    }

    @Override
    public void onClick(View v) {
        // Every click except the input hint and the emoji icon first calls showTraceMeoryDialog.
        if (v.getId() != R.id.tv_edit_hint && v.getId() != R.id.iv_emoji) {
            showTraceMeoryDialog();
        }
        switch (v.getId()) {
            // Kept in the field so onEvent can forward wheel elimination, win and start messages
            // while this dialog is showing.
            case R.id.iv_game_wheel:
                (wheelFortuneDialog = new WheelFortuneDialog(mActivity, roomInfobean)).show();
                break;
            case R.id.ll_room_music:
                if (DoubleUtils.isFastDoubleClick()) return;
                MusicActivity.startMusicActivity(this);
                break;
            case R.id.ll_zero_clear:
                // Clears the statistics of seat 0's member only. If that seat's member_id is 0,
                // nothing is sent.
                if (micSeatsList != null && micSeatsList.size() > 0) {
                    if (micSeatsList.get(0).getMember_id() == 0) {
                        return;
                    }
                    deleteMicCounts(micSeatsList.get(0).getMember_id());
                }
                break;
            case R.id.lly_room_notice:
                if (roomInfobean != null) {
                    RoomNoticeDialog roomNoticeDialog = new RoomNoticeDialog(mActivity, roomInfobean.getAnnouncement());
                    // Dim amount 0 keeps the room fully visible behind the notice.
                    roomNoticeDialog.getWindow().setDimAmount(0.0f);
                    roomNoticeDialog.show();
                }
                break;
            case R.id.rl_audience:
                // Saves the bean and starts a count refresh before opening the user list; the
                // refresh answer arrives after the list has opened.
                SaveBeanUtils.getInstance().saveRoomInfo(roomInfobean);
                getRoomDetailData(roomInfobean.getId(), true);
                RoomUserListActivity.startRoomUserListDialog(mActivity, roomId, 0, 0, roomInfobean);
                break;
            case R.id.rl_new_msg_tip:
                // Tapping the tip cancels its timer, hides it, zeroes the count and scrolls to the
                // newest message.
                roomTimerUtils.cencelTimer(RoomTimerUtils.NewMsgTipTimerType);
                mBinding.rlNewMsgTip.setVisibility(View.GONE);
                needShowNewMsgCount = 0;
                mBinding.roomRecycler.smoothScrollToPosition(roomMsgAdapter.getItemCount());
                break;
            case R.id.rl_ranking:
                UserInfoBean.MemberBean bean = UserInfoUtils.getInstance().getMemberInfoBean();
                if (bean == null) {
                    return;
                }
                // Guild members open rankings directly. Others open them only after
                // appApi.userCheck succeeds.
                if (bean.getGuild_id() != 0) {
                    RankingActivity.startRankingActivity(this, roomId, roomInfobean);
                } else {
                    RankOpen();
                }
                break;
            case R.id.iv_room_bottom_gift:
                // Invisible users get the tips dialog. Otherwise -1 with the single-argument
                // overload opens the gift screen without the seat check.
                if (roomInvisible == 1) {
                    showRoomInvisableTipsDialog();
                    return;
                }
                showGiftDialog(-1);
                break;
            case R.id.iv_room_bottom_volume:
                // Local speaker toggle. setMicState later overwrites it from SWService.isOpenVoice
                // when the user's own seat refreshes.
                isOpenVoice = !isOpenVoice;
                mBinding.ivRoomBottomVolume.setImageResource(isOpenVoice ? R.mipmap.house_btn_voice_open : R.mipmap.house_btn_voice_close);
                shengwangUtils.changePlaybackVolume(isOpenVoice);
                break;
            case R.id.tv_edit_hint:
                //底部输入框
                if (roomInfobean.getChat_screen_status() == 0) {
                    return;
                } else if (resTaboo == 1) {
                    return;
                } else {
                    if (roomInvisible == 1) {
                        showRoomInvisableTipsDialog();
                        return;
                    }
                    //聊聊天
                    showEdittextInputDialog("edit");
                }
                break;
            case R.id.iv_emoji:
                if (roomInfobean.getChat_screen_status() == 0) {
                    return;
                } else if (resTaboo == 1) {
                    return;
                } else {
                    if (roomInvisible == 1) {
                        showRoomInvisableTipsDialog();
                        return;
                    }
                    //emoji 表情
                    showEdittextInputDialog("emoticon");
                }
                break;
            case R.id.iv_room_open_mic:
                // Toggles the recording volume only; the seat itself is unchanged. setMicState
                // later reads SWService.isOpenMic, not this field.
                isOpenMic = !isOpenMic;
                LogUtils.e(TAG, isOpenMic ? "开" : "关" + "麦克风音量");
                mBinding.ivRoomOpenMic.setImageResource(isOpenMic ? R.mipmap.house_icon_mic : R.mipmap.house_icon_mic_close);
                SWService.changeRecordingVolume(isOpenMic);
                break;
            case R.id.iv_room_bottom_email:
                // Opens a new message dialog each time; its dismissal refreshes the unread dot.
                setRoomMessageAdapter();
                break;
            case R.id.iv_room_bottom_more:
                doRoomMenuDialog();
                break;
            case R.id.tv_collection:
                if (DoubleUtils.isFastDoubleClick()) return;
                // The collect request runs 600 ms after a single tap; fast double taps are
                // dropped.
                doPostCollection();
                break;
            case R.id.iv_room_image:
            case R.id.lly_room_name:
                if (roomInfobean != null) {
                    // Personal rooms open the owner's profile with no seat. Other room types open
                    // the room detail screen.
                    if (roomInfobean.getType().equals("PERSONAL")) {
                        showRoomUserProfileDialog(roomInfobean.getOwner_info().getId(), -1);
                    } else {
                        RoomDetailActivity.startRoomDetailActivity(this, roomInfobean.getId());
                    }
                }
                break;
            case R.id.iv_back:
                // The back icon opens RoomMoreActivity instead of leaving; leaving goes through
                // ExitRoom.
                RoomMoreActivity.startRoomMoreActivity(this, roomId);
                break;
            default:
                break;
        }
    }

    /**
     * Last message dialog opened. It is kept so unread and chat events can update it, and it is
     * not reset on dismiss.
     */
    private RoomMessageDialog msg_dialog;

    private void setRoomMessageAdapter() {
        msg_dialog = new RoomMessageDialog(this);
        msg_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                updateRedDot();
            }
        });
        msg_dialog.show();
    }

    /**
     * Rooms already collected do nothing. Otherwise the request runs 600 ms later if the screen is
     * still alive.
     */
    private void doPostCollection() {
        if (roomInfobean == null) {
            return;
        }
        if (roomInfobean.getHas_collect() != 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && mBinding != null)
                        postCollection();
                }
            }, 600);
        }
    }

    private void postCollection() {
        // setmParams receives an empty map first and then the real one. The body holds only
        // room_id.
        HeadParamsUtils.setmParams(new TreeMap<>());
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("room_id", roomId);
        HeadParamsUtils.setmParams(map);
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        mDisposables.add(RxUtils.rx(appApi.postRoomCollect(params), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // The server message is shown for every reply. Only a success sets has_collect,
                // hides the button and posts action_update_collect_list with roomId.
                ToastUtils.showShort(response.getMsg());
                if (response.code == Constant.SUCCESS) {
                    roomInfobean.setHas_collect(1);
                    mBinding.tvCollection.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MessageEvent("action_update_collect_list", roomId));
                }
            }
        }));
    }

    private void doRoomMenuDialog() {
        // One listener handles every menu item. The dialog receives the bean so it can choose
        // which items to show.
        final RoomManagerMenuDialog roomManagerMenuDialog = new RoomManagerMenuDialog(mActivity, roomInfobean);
        roomManagerMenuDialog.setMenuClickListener(new OnRoomMenuClickListener() {
            @Override
            public void clickMenu(View view) {
                showTraceMeoryDialog();
                // While the user is invisible (roomInvisible 1), only menus 9 to 12 run: guild,
                // share, report and exit. Every other item shows the tips dialog.
                if (view.getId() != R.id.room_menu9
                        && view.getId() != R.id.room_menu10
                        && view.getId() != R.id.room_menu11
                        && view.getId() != R.id.room_menu12
                        && roomInvisible == 1
                ) {
                    showRoomInvisableTipsDialog();
                    return;
                }
                switch (view.getId()) {
                    case R.id.room_menu1:
                        //显示收益流水dialog
                        showRoomIncomeStatisticsDialog(roomInfobean.getId());
                        break;
                    case R.id.room_menu2:
                        //房间编辑弹窗
                        if (roomInfobean != null) {
                            RoomEditDialog dialog = new RoomEditDialog(mActivity, roomInfobean);
                            dialog.getWindow().setDimAmount(0.0f);
                            dialog.show();
                        }
                        break;
                    case R.id.room_menu3:
                        //房间背景弹窗
                        final RoomBackgroundDialog roombackGroundDialog = new RoomBackgroundDialog(mActivity, roomInfobean);
                        roombackGroundDialog.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The server gets the saved background's id for that position,
                                // while the view draws room_bg(position+1) at once. Position 0
                                // sends the first saved id and draws room_bg1.
                                int backId = getBackgroundId(position);
                                changeRoomInfo("changeRoomBackground", backId + "");
                                mBinding.roomRootLayout.setBackgroundResource(ResourceUtils.getMipmapId(mActivity, "room_bg" + (position + 1)));
                            }
                        });
                        roombackGroundDialog.getWindow().setDimAmount(0.0f);
                        roombackGroundDialog.show();
                        break;
                    case R.id.room_menu4:
                        // Flips chat_screen_status; the other clients' inputs change when the
                        // UPDATEROOMINFO message arrives.
                        changeRoomInfo("changeRoomCloseNormal", "");
                        break;
                    // With a password set, the item clears it by sending an empty one; without
                    // one, it first asks for a password and sends it.
                    case R.id.room_menu5:
                        //设置密码，开启/关闭房间密码
                        if (roomInfobean.getHas_pass() == 1) {
                            changeRoomInfo("changeRoomPass", "");
                        } else {
                            final RoomPasswordDialog passwordDialog = new RoomPasswordDialog(mActivity);
                            passwordDialog.setOnConfirmistener(new RoomPasswordDialog.OnConfirmistener() {
                                @Override
                                public void onSucess(final String content) {
                                    passwordDialog.dismiss();
                                    changeRoomInfo("changeRoomPass", content);
                                }
                            });
                            passwordDialog.show();
                        }
                        break;
                    case R.id.room_menu6:
                        //禁言列表
                        BannedListDialogFragment.newInstance(roomId).show(getSupportFragmentManager(), "edit");
                        break;
                    case R.id.room_menu7:
                        //聊天室排麦状态
                        ClickYourSelfRoomMenuDialog clickYourSelfRoomMenuDialog = new ClickYourSelfRoomMenuDialog(mActivity, -1);
                        clickYourSelfRoomMenuDialog.initStatisticsMenu(mActivity, roomInfobean);
                        clickYourSelfRoomMenuDialog.setItemClickListener(new ClickYourSelfRoomMenuDialog.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick(String content, int position) {
                                // Any item in the statistics menu flips mic_count_status.
                                changeRoomInfo("changeRoomMicStatus", "");
                            }
                        });
                        clickYourSelfRoomMenuDialog.show();
                        break;
                    case R.id.room_menu8:
                        //指定多少秒下麦
                        RoomMenuCommonDialog dialog = new RoomMenuCommonDialog(mActivity);
                        // Positions map to seconds: 0 gives 60 and 4 gives 1800, and the others
                        // give position×300, so 1, 2 and 3 give 300, 600 and 900. The choice goes
                        // to the room timer with memberId 0.
                        dialog.initRoomTimerMenu();
                        dialog.setItemClickListener(new RoomMenuCommonDialog.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick(String content, int position) {
                                int timerSecond = 0;
                                if (position == 0) {
                                    timerSecond = 60;
                                } else if (position == 4) {
                                    timerSecond = 1800;
                                } else {
                                    timerSecond = position * 300;
                                }
                                putTimers(0, timerSecond, 0);
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.room_menu9:
                        //公会
                        showRoomUnionDialog();
                        break;
                    case R.id.room_menu10:
                        //分享弹窗
                        getShareData();
                        break;
                    case R.id.room_menu11:
                        ReportActivity.startReportActivity(mActivity, roomId, 3);
                        break;
                    case R.id.room_menu12:
                        // Exit from the menu is a full exit: the exit report is sent and the
                        // screen finishes on success.
                        ExitRoom(true);
                        break;
                    case R.id.room_menu13:
                        //清空魅力值
                        new GeneralDialog.Builder<>()
                                .layoutId(R.layout.dialog_confirm_clear_charm)
                                .setCanceledOnTouchOutside(true)
                                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .intercept(null)
                                .addClickViews(R.id.tv_cancel, R.id.tv_confirm)
                                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogConfirmClearCharmBinding>() {
                                    @Override
                                    public void onClick(GeneralDialog dialog, DialogConfirmClearCharmBinding binding, View onClickView) {
                                        // Only the confirm button clears anything. It passes -1
                                        // for the whole room, and both buttons dismiss.
                                        if (onClickView.getId() == R.id.tv_confirm) {
                                            deleteMicCounts(-1);
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .Build(RoomActivity.this)
                                .show();
                        break;
                    case R.id.room_menu16:
                        //礼物开关
                        SaveBeanUtils.getInstance().saveGiftSwitch(SaveBeanUtils.getInstance().getGiftSwitch() == 1 ? false : true);
                        break;
                    // Three menu ids open the same room log fragment.
                    case R.id.room_menu20:
                    case R.id.room_menu19:
                    case R.id.room_menu15:
                        //房间日志
                        RoomActionLogDialogFragment.newInstance(roomId).show(getSupportFragmentManager(), "edit");
                        break;
                }
            }
        });
        roomManagerMenuDialog.show();
    }

    private void showGameDailog(String jumpType, String jumpContent, boolean direction) {
        // Empty content opens nothing; the direction flag passes through to WebGameDialogV2.
        if (!TextUtils.isEmpty(jumpContent)) {
            new WebGameDialogV2(mActivity, jumpContent, direction).show();
        }
    }

    /**
     * Returns the id of the saved background at postion, or 0 when the saved list is missing.
     * get(postion) needs the index to be in range.
     */
    public int getBackgroundId(int postion) {
        if (SaveBeanUtils.getInstance().getBackground() != null && SaveBeanUtils.getInstance().getBackground().get(postion) != null) {
            return SaveBeanUtils.getInstance().getBackground().get(postion).getId();
        }
        return 0;
    }

    private void showEdittextInputDialog(String type) {
        // The input is a separate activity; type "edit" or "emoticon" chooses its starting mode.
        EditTextInputActivity.startEditTextInputActivity(this, type);
    }

    //加入工会
    private void showRoomUnionDialog() {
        // Needs a loaded bean; the guild id may be 0 for rooms without a guild.
        if (roomInfobean != null) {
            int guild_id = roomInfobean.getGuild_id();
            new RoomUnionDialog(this, guild_id).show();
        }
    }


    //打开送礼页面
    private void showGiftDialog(int member_id) {
        // Passing true skips the seat check. The bottom gift button uses this overload with -1.
        showGiftDialog(member_id, true);
    }


    //打开送礼页面，只能给麦位上的用户送礼
    public void showGiftDialog(int member_id, boolean isInMic) {
        // Builds the list of occupied seats, marking index 0 host and every other seat not.
        // isInMic is set when member_id matches any seat, empty or not. Seats [12,0,30] with
        // member 30 give seats 12 (host) and 30 and open the gift screen.
        LogUtils.i(TAG, "micSeatsList :" + new Gson().toJson(micSeatsList));
        // A missing signed-in member stops here before the seat flags are touched.
        if (UserInfoUtils.getInstance().getMemberInfoBean() == null) {
            return;
        }
        List<MicSeatsBean> micSeatsLists = new ArrayList<>();
        if (micSeatsList != null && micSeatsList.size() > 0) {
            for (int i = 0; i < micSeatsList.size(); i++) {
                if (micSeatsList.get(i).getMember_id() != 0) {
                    if (i == 0) {
                        micSeatsList.get(i).setMember_host(1);
                    } else {
                        micSeatsList.get(i).setMember_host(0);
                    }
                    micSeatsLists.add(micSeatsList.get(i));
                }
                if (member_id == micSeatsList.get(i).getMember_id()) {
                    isInMic = true;
                }
            }
        }
        if (isInMic) {
            LogUtils.i(TAG, "micSeatsList haveUsermicSeatsLists:" + new Gson().toJson(micSeatsLists));
            GiveGiftActivity.startGiveGiftActivity(this, roomId, member_id, isInMic, micSeatsLists);
        } else {
            com.hjq.toast.ToastUtils.show("您只能给在麦位上的主播打赏");
        }
    }


    /**
     * isExit true reports the exit and finishes only on success; a failure just shows a toast.
     * false stays in the room and backs out to the floating window, recording in
     * FloatUtils.isOffline whether this user holds seat 0 with a level below 3 and offline 1.
     * svgaUtils is cleared in both cases.
     */
    private void ExitRoom(boolean isExit) {
        //离线模式？支持退出后，保持麦上
        if (isExit) {
            postVoiceRoomExit();
        } else {
            if (micSeatsList != null && micSeatsList.get(0) != null && micSeatsList.get(0).getMember_id() == userBean.getId() && permissionLevel < 3) {
                //房主在主麦位，且开启了离线模式
                if (roomInfobean.getOffline() == 1) {
                    FloatUtils.getInstance().isOffline = true;
                } else {
                    FloatUtils.getInstance().isOffline = false;
                }
            } else {
                FloatUtils.getInstance().isOffline = false;
            }
            onBackPressed();
        }
        svgaUtils.clear();
    }

    /**
     * The request uses a local CompositeDisposable, so the dispose in onDestroy does not cancel
     * it.
     */
    private void postVoiceRoomExit() {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("room_id", roomId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        CompositeDisposable mDisposables = new CompositeDisposable();
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class, mParams).postVoiceRoomExit(RequestBody.create(mediaType, new Gson().toJson(mParams))), new OnNextOnError<Response<JsonObject>>() {

            @Override
            public void onError(Response response) {
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response.code == Constant.SUCCESS) {
                    // Posts the counterpart of the room time event before tearing down. On failure
                    // the user stays in the room.
                    EventBus.getDefault().post(new MessageEvent("action_colse_vioce_room_time", roomId));
                    doVoiceRoomExit();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }

    private void doVoiceRoomExit() {
        // Offline mode means seat 0 holds this user, the level is below 3 and offline is 1; it
        // uses offlineExit. Every other case calls leaveChannel. The chat room is then left, and
        // the cached messages are dropped so the next entry starts fresh.
        if (micSeatsList != null && micSeatsList.get(0) != null && micSeatsList.get(0).getMember_id() == userBean.getId() && permissionLevel < 3) {
            //房主在主麦位，且开启了离线模式
            if (roomInfobean.getOffline() == 1) {
                LogUtils.e(TAG, "ExitRoom 开启离线模式");
                if (shengwangUtils != null) {
                    shengwangUtils.offlineExit();
                }
            } else {
                if (shengwangUtils != null) {
                    shengwangUtils.leaveChannel();
                }
            }
        } else {
            if (shengwangUtils != null) {
                shengwangUtils.leaveChannel();
            }
        }
        //离开房间，清空缓存数据
        if (roomYunxinUtils != null) {
            RoomYunxinUtils.extChatRoom();
        }
        FloatUtils.getInstance().msgList = null;
        finish();
    }


    //订阅事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Each app event arrives here on the main thread and is routed by name. action_receive_msg
        // carries a chat room message; its attachment is parsed into CustomRoomMsgExtBean and
        // routed again by type.
        if (messageEvent.getEventName().equals("action_receive_msg")) {
            //收到云信推送的讯息
            android.util.Log.e("RoomMsgAdapter", "roomactivity收到消息");
            ChatRoomMessage roomMessage = (ChatRoomMessage) messageEvent.getParams();

            // The attachment goes through Gson and back. getType() is read before any null check,
            // so the attachment must parse to a bean with a type.
            CustomRoomMsgExtBean extBean = GsonTools.fromJson(new Gson().toJson(roomMessage.getAttachment()), CustomRoomMsgExtBean.class);
            LogUtils.e(TAG, "房间消息类型：" + extBean.getType() + "--extBean :" + new Gson().toJson(extBean));
            // Messages for another session, or arriving before room detail, are not shown. They
            // are logged through ALiUploadManager with the expected id and the session and time.
            if (roomInfobean == null || !TextUtils.equals(roomMessage.getSessionId(), roomInfobean.getYunxin_room_id() + "")) {
                //房间未初始化或不是本房间的消息
                LogBean bean = new LogBean();
                bean.setDesc("聊天室群组消息");
                if (roomInfobean == null) {
                    bean.setCode("roomInfobean==null");
                } else {
                    bean.setCode(roomInfobean.getYunxin_room_id());
                }
                bean.setType(roomMessage.getSessionId() + "time:" + roomMessage.getTime());
                ALiUploadManager.getInstance().uploadLog(this, GsonUtils.toJson(bean));
                return;
            }
            // Gifts that have products and are not GAME are shown in the message list. Separately,
            // each PLUS, GAME or ALL_PLUS product starts a NoticeTip banner; gift_type and product
            // are overwritten on the shared data for each one.
            if (extBean.getType().equals(RoomYunxinUtils.GIFT)) {
                if (extBean.getData() != null && extBean.getData().getProducts() != null && !TextUtils.equals(extBean.getData().getGift_type(), "GAME")) {
                    showGiveGiftMsg(extBean);
                }
                if (extBean.getData() != null && extBean.getData().getProducts() != null) {
                    for (CustomRoomMsgExtBean.DataBean.ProductBean product : extBean.getData().getProducts()) {
                        if (TextUtils.equals(product.getGift_type(), "PLUS")
                                || TextUtils.equals(product.getGift_type(), "GAME")
                                || TextUtils.equals(product.getGift_type(), "ALL_PLUS")) {
                            extBean.getData().setGift_type(product.getGift_type());
                            extBean.getData().setProduct(product);
                            NoticeTip.getInstance().startShowNotice(this, extBean);
                        }
                    }
                }
            } else if (extBean.getType().equals(RoomYunxinUtils.ENTERTIPS) || extBean.getType().equals(RoomYunxinUtils.ROOMNORMAL)) {
                // ENTERTIPS and ROOMNORMAL messages are appended as they are. For the user's own
                // entry, a local owner welcome follows, using welcome_word or a default, so two
                // items are inserted. If getItemCount() is 12 after both appends, the range starts
                // at 10.
                newMsgList.add(new CustomChatRoomMessage(((ChatRoomMessage) messageEvent.getParams()), false));
                int itemNUmber = 1;
                if (extBean.getType().equals(RoomYunxinUtils.ENTERTIPS)) {
                    //自己入场时添加房主欢迎语
                    if (extBean.getData().getMemberBean().getMemberId() == userBean.getId()) {
                        UserInfoBean.MemberBean memberBean = new UserInfoBean.MemberBean();
                        memberBean.setAvatar_url(roomInfobean.getOwner_info().getAvatar_url());
                        memberBean.setNickname(roomInfobean.getOwner_info().getNickname());
                        memberBean.setAge(roomInfobean.getOwner_info().getAge());
                        memberBean.setGender(roomInfobean.getOwner_info().getGender());
                        memberBean.setGender(roomInfobean.getOwner_info().getGender());
                        memberBean.setId(roomInfobean.getOwner_info().getId());
                        memberBean.setReward_level(roomInfobean.getOwner_info().getReward_level());
                        memberBean.setCharm_level(roomInfobean.getOwner_info().getCharm_level());
                        memberBean.setNoble_rank_id(roomInfobean.getOwner_info().getNoble_rank_id());
                        HeadRingBean headRingBean = new HeadRingBean();
                        headRingBean.setIcon_url(roomInfobean.getOwner_info().getChat_bubble());
                        memberBean.setChat_bubble(headRingBean);
                        CustomRoomMsgExtBean msgExt = new CustomRoomMsgExtBean(RoomYunxinUtils.ROOMNORMAL, memberBean, TextUtils.isEmpty(roomInfobean.getWelcome_word()) ? "欢迎欢迎~" : roomInfobean.getWelcome_word());
                        ChatRoomMessage roomMessage2 = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", msgExt);
                        newMsgList.add(new CustomChatRoomMessage(roomMessage2, false));
                        itemNUmber = 2;
                    }
                }

                if (extBean.getType().equals(RoomYunxinUtils.ENTERTIPS)) {
                    // Entry messages also drive the entry banner and the mount animation, each
                    // behind its own switch.
                    UserEntryRoom(extBean);
                }
                roomMsgAdapter.notifyItemRangeInserted(roomMsgAdapter.getItemCount() - itemNUmber, itemNUmber);
                // The user's own messages always scroll; others go through the new-message tip
                // rules.
                checkScrollToBottom(extBean.getData().getMemberBean().getMemberId() == userBean.getId());
                // Text containing [dynamic: or [interact: tags also plays a seat animation through
                // addMicSvga.
                if (extBean.getData() != null && extBean.getData().getMsgContent() != null && (extBean.getData().getMsgContent().contains("[dynamic:") || extBean.getData().getMsgContent().contains("[interact:"))) {
                    //显示svga
                    LogUtils.e(TAG, "互动表情" + extBean.getData().getMsgContent());
                    micSeat.addMicSvga(micSeatsList, (ChatRoomMessage) messageEvent.getParams());
                }
            } else if (extBean.getType().equals(RoomYunxinUtils.UPDATEMICSEATS)) {
                //更新麦位信息 - 刷新列表
                LogUtils.e(TAG, "通知用户上下麦操作");
                // up or down cancels the role timer. An up that names the user is skipped, because
                // putUpMicSecond already refreshes with that id. Other changes refresh with the
                // member id and the up flag. A message with a type but no member refreshes with
                // "", and one without a type refreshes as a plain update.
                if (extBean != null && extBean.getData() != null && !TextUtils.isEmpty(extBean.getData().getType())) {
                    LogUtils.e(TAG, "通知用户上下麦操作 :" + extBean.getData().getType());
                    if (extBean.getData().getType().equals("up") || extBean.getData().getType().equals("down")) {
                        roleBroadCasterTimesCancel();
                    }
                }
                if (extBean != null && extBean.getData() != null && !TextUtils.isEmpty(extBean.getData().getType())) {
                    if (!TextUtils.isEmpty(extBean.getData().getMember_id())) {
                        LogUtils.i(TAG, "memberId :" + extBean.getData().getMember_id());
                        if (TextUtils.equals(extBean.getData().getType(), "up")) {
                            //自己上麦的情况不再刷新
                            if (!TextUtils.equals(extBean.getData().getMember_id(), UserInfoUtils.getInstance().getMemberId() + "")) {
                                getRoomMicSeats(extBean.getData().getMember_id(), extBean.getData().getType().equals("up"));
                            }
                        } else {
                            getRoomMicSeats(extBean.getData().getMember_id(), extBean.getData().getType().equals("up"));
                        }
                    } else {
                        getRoomMicSeats("", extBean.getData().getType().equals("up"));
                    }
                } else {
                    getRoomMicSeats("", false);
                }
            } else if (extBean.getType().equals(RoomYunxinUtils.EXITROOM)) {
                // A closed room removes the floating window before the full exit.
                ToastUtils.showShort("【本房间已关闭】");
                FloatUtils.getInstance().closeFloat();
                ExitRoom(true);
            } else if (extBean.getType().equals(RoomYunxinUtils.UPDATEROOMINFO)) {
                //更新房间信息
                setUpdateRoomInfo(extBean);
            } else if (extBean.getType().equals(RoomYunxinUtils.ROOMTIMER)) {
                //房间计时器
                roomTimers = Integer.parseInt(extBean.getData().getSecend());
                // The seconds string becomes roomTimers and restarts the room countdown. parseInt
                // throws on a non-numeric value.
                startRoomCountDownTimer(roomTimers);
            } else if (extBean.getType().equals(RoomYunxinUtils.ROOMMEMBERTIMER)) {
                //用户计时器
                int second = Integer.parseInt(extBean.getData().getSecend());
                // Finds the seat holding the member among indices 0 to 8, stores the seconds and
                // restarts the shared countdown. No match leaves everything unchanged.
                int memberId = Integer.parseInt(extBean.getData().getMember_id());
                for (int i = 0; i < 9; i++) {
                    if (micSeatsList.get(i).getMember_id() == memberId) {
                        micSeatsList.get(i).setTimer_second(second);
                        startCountDownTimer(second);
                        break;
                    }
                }
            } else if (extBean.getType().equals(RoomYunxinUtils.CHANGEMEMBERTYPE)) {
                // Only a change aimed at this user updates the local member type, permission level
                // and clear control.
                if (Integer.parseInt(extBean.getData().getMember_id()) == userBean.getId()) {
                    roomInfobean.setMember_type(extBean.getData().getNew_member_type());
                    permissionLevel = extBean.getData().getNew_member_type();
                    setClearOMic();
                }
            } else if (extBean.getType().equals(RoomYunxinUtils.UPMICDOWNMIC)) {
                // Pulled down: the mic button is hidden and SWService switches to DownMic; no
                // request is sent from here.
                if (extBean.getData().getIsUpMic() == 0 && extBean.getData().getUpMicMemberId() == userBean.getId()) {
                    ToastUtils.showShort("您被抱下麦");
                    //抱人下麦，直接自动下麦
                    mBinding.ivRoomOpenMic.setVisibility(View.GONE);
                    SWService.getInstance();
                    SWService.setMicAction(SWService.DownMic);
                    LogUtils.e(TAG, "被抱下麦");
                } else if (extBean.getData().getIsUpMic() == 1 && extBean.getData().getUpMicMemberId() == userBean.getId()) {
                    //被抱上麦
                    boolean isHasMic = false;
                    // Put up: when another member sent the message and the user holds no seat yet,
                    // an invite dialog asks first. If the sender is the user, or the user already
                    // has a seat, putUpMic runs at once with the message's member and seat.
                    if (micSeatsList != null) {
                        for (MicSeatsBean micSeatsBean : micSeatsList) {
                            if (micSeatsBean.getMember_id() == UserInfoUtils.getInstance().getMemberId()) {
                                isHasMic = true;
                            }
                        }
                    }
                    if (extBean.getData() != null) {
                        if (extBean.getData().getMemberBean() != null) {
                            if (extBean.getData().getMemberBean().getMemberId() != UserInfoUtils.getInstance().getMemberId() && !isHasMic) {
                                String name = extBean.getData().getMemberBean().getNickName();
                                LogUtils.e(TAG, "UPMICDOWNMIC name:" + name);
                                InviteUpMicDialog inviteUpMicDialog = new InviteUpMicDialog(this, name);
                                inviteUpMicDialog.setCallback(new InviteUpMicDialog.OnMicClickListener() {
                                    @Override
                                    public void clickMic() {
                                        int hugMemberId = Integer.valueOf(extBean.getData().getMemberBean().getMemberId());
                                        int micNum = extBean.getData().getMicNum();
                                        LogUtils.e(TAG, "被抱上麦" + extBean.getData().getIsUpMic() + "--hugMemberId :" + hugMemberId + "--micNum :" + micNum);
                                        putUpMic(hugMemberId, micNum);
                                    }
                                });
                                inviteUpMicDialog.show();
                            } else {
                                //主动上麦
                                int micNum = extBean.getData().getMicNum();
                                putUpMic(extBean.getData().getMemberBean().getMemberId(), micNum);
                            }
                        }
                    }
                }
            } else if (extBean.getType().equals(RoomYunxinUtils.TABOO)) {
                LogUtils.e(TAG, "禁言通知-------------");
                // Any TABOO message makes every client recheck its own mute state with the server.
                getVoiceRoomIsTaboo();
            } else if (wheelFortuneDialog != null && wheelFortuneDialog.isShowing() && extBean.getType().equals(RoomYunxinUtils.TURNTABLE_ELIMINATE)) {
                wheelFortuneDialog.setOutMemberBeans(extBean.getData());
                wheelFortuneDialog.getTurntableUser();
            } else if (wheelFortuneDialog != null && wheelFortuneDialog.isShowing() && extBean.getType().equals(RoomYunxinUtils.TURNTABLE_WIN)) {
                wheelFortuneDialog.setAwardUserBean(extBean.getData().getAward());
                wheelFortuneDialog.getTurntableInfo(true, false);
            } else if (wheelFortuneDialog != null && wheelFortuneDialog.isShowing() && extBean.getType().equals(RoomYunxinUtils.TURNTABLE_START)) {
                wheelFortuneDialog.getTurntableUser();
            }
        } else if (messageEvent.getEventName().equals("action_update_room_info")) {
            //获取房间信息，刷新数据(处理背景/密码等设置)
            getRoomDetailAndSetData();
        } else if (messageEvent.getEventName().equals("action_speakers_data")) {
            // Volume info arrays are converted to SpeakersBean through Gson. A null or empty array
            // goes to updateRemoteSpeakers. Otherwise the first entry decides between the local
            // and the selective update.
            IRtcEngineEventHandler.AudioVolumeInfo[] speakerInfos = (IRtcEngineEventHandler.AudioVolumeInfo[]) messageEvent.getParams();
            //更新麦位上的讲话状态
            if (micSeat != null && !isFinishing()) {
                if (speakerInfos != null && speakerInfos.length > 0) {
                    List<SpeakersBean> speakersBeans = GsonTools.getBeanInArrayData(new Gson().toJson(speakerInfos), SpeakersBean.class);
                    //uid=0且volume=0时为本地数据
                    if (speakersBeans != null && speakersBeans.size() > 0 && speakersBeans.get(0).getUid() == 0 && speakersBeans.get(0).getVolume() == 0) {
                        micSeat.updateLocalSpeakers(micSeatsList);
                    } else {
                        micSeat.updateSelectSpeakers(speakersBeans, micSeatsList);
                    }
                } else {
                    micSeat.updateRemoteSpeakers(micSeatsList);
                }
            }
        } else if (messageEvent.getEventName().equals("action_update_room_msg_red_point")) {
            //更新房间消息红点
            int totalunreadcount = (int) messageEvent.getParams();
            // The count drives the bottom dot, and an open message dialog reloads its recent
            // contacts.
            LogUtils.i(TAG, "setRedPointStatus :" + totalunreadcount);
            setRedPointStatus(totalunreadcount);
            if (msg_dialog != null) {
                msg_dialog.observeRecentContact();
            }
        } else if (messageEvent.getEventName().equals("action_lucky_gift")) {
            //跳过礼物列表正常播放，直接播放幸运礼物
            svgaUtils.changeSvgaState(false);
            // If an animation is playing, the lucky gift goes to queue position 1, the current
            // item at position 0 is copied to position 2, and the view is stopped. When idle, the
            // lucky gift takes position 0 and starts at once.
            LuckyGiftBean luckyGiftBean = (LuckyGiftBean) messageEvent.getParams();
            if (RoomSvgaUtils.isSvgaPlaying) {
                svgaUtils.addList(1, new RoomSvgaBean(luckyGiftBean.getLuckySvga(), "gift_lucky", luckyGiftBean));
                svgaUtils.addList(2, svgaUtils.getList(0));
                //停止播放普通礼物
                mSvgaImageView.stopAnimation();
            } else {
                svgaUtils.addList(0, new RoomSvgaBean(luckyGiftBean.getLuckySvga(), "gift_lucky", luckyGiftBean));
                svgaUtils.playSvga();
            }
        } else if (messageEvent.getEventName().equals("action_red_point_msg")) {
            //更新聊天红点
            if (msg_dialog != null) {
                // Only an existing message dialog is told which account's chat dot to update.
                String slAccount = (String) messageEvent.getParams();
                LogUtils.i(TAG, "slAccountId :" + slAccount);
                msg_dialog.updateChatRedPoint(slAccount);
            }
        } else if (messageEvent.getEventName().equals("action_show_mic_list")) {
            //弹出麦位人员列表
            int position = (int) messageEvent.getParams();
            // Seats are refreshed for the user, and the charm rank dialog opens at the given
            // position with the member type.
            getRoomMicSeats(String.valueOf(UserInfoUtils.getInstance().getMemberId()), false);
            MicCharmRankDialog rankingDialog = new MicCharmRankDialog(mActivity, roomId, position, roomInfobean.getMember_type());
            rankingDialog.show();
        } else if (messageEvent.getEventName().equals("action_stop_gift_animation")) {
            //停止播放动画
            svgaUtils.changeSvgaState((Boolean) messageEvent.getParams());
        } else if (messageEvent.getEventName().equals("action_update_mic")) {
            //更新麦位统计和用户信息
            getRoomMicCount();
            // Seat counters are reloaded and the user's profile is refreshed, which also updates
            // roomInvisible.
            updateUserInfo();
        } else if (messageEvent.getEventName().equals("ACTION_UPDATE_MIC_All")) {
            //更新房间麦位信息
            getRoomMicSeats("", false);
        } else if (messageEvent.getEventName().equals("action_role_broadcaster")) {
            //上麦后开启5s计时
            openRoleBroadCasterTimes();
        } else if (messageEvent.getEventName().equals("action_role_broadcaster_new")) {
            //按指定用户刷新麦位
            EventRoomMicSetBean eventRoomMicSetBean = (EventRoomMicSetBean) messageEvent.getParams();
            if (eventRoomMicSetBean != null) {
                // isMermid is passed as the member id, and the seat refresh runs with its up flag.
                getRoomMicSeats(eventRoomMicSetBean.isMermid, eventRoomMicSetBean.isUp);
            }
        } else if (messageEvent.getEventName().equals("action_exit_room")) {
            //被踢出房间
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 500 ms later on a new Handler, so onDestroy's removal of the field's
                    // callbacks does not reach it.
                    FloatUtils.getInstance().closeFloat();
                    ExitRoom(true);
                    LogUtils.e(TAG, "exitRoom---------------");
                    ToastUtils.showShort("你已被踢出房间");
                }
            }, 500);
        } else if (messageEvent.getEventName().equals("action_small_exit_room")) {
            // true exits fully; false leaves the room minimised through the floating window.
            boolean statusBoolean = (Boolean) messageEvent.getParams();
            LogUtils.e(TAG, "statusBoolean---------------" + statusBoolean);
            ExitRoom(statusBoolean);
        } else if (TextUtils.equals(messageEvent.getEventName(), "action_room_message")) {
            //房间消息记录弹窗
            setRoomMessageAdapter();
        }
    }

    private void setUpdateRoomInfo(CustomRoomMsgExtBean bean) {
        // Patches only the fields carried in room_info, saves the bean and redraws. A personal
        // mute (resTaboo 1) keeps the muted hint even when chat opens. Closing chat (status 0)
        // also empties the message list.
        if (bean != null && bean.getData() != null && bean.getData().getRoom_info() != null) {
            //改变房间信息
            roomInfobean.setName(bean.getData().getRoom_info().getName());
            roomInfobean.setCategory_id(bean.getData().getRoom_info().getCategory_id());
            roomInfobean.setPic_path(bean.getData().getRoom_info().getPic_path());
            roomInfobean.setPic_url(bean.getData().getRoom_info().getPic_url());
            roomInfobean.setAnnouncement(bean.getData().getRoom_info().getAnnouncement());
            roomInfobean.setChat_screen_status(bean.getData().getRoom_info().getChat_screen_status());
            roomInfobean.setWelcome_word(bean.getData().getRoom_info().getWelcome_word());
            roomInfobean.setHas_pass(bean.getData().getRoom_info().getHas_pass());
            roomInfobean.setBack_img_id(bean.getData().getRoom_info().getBack_img_id());
            roomInfobean.setMic_count_status(bean.getData().getRoom_info().getMic_count_status());
            roomInfobean.setOffline(bean.getData().getRoom_info().getOffline());
            SaveBeanUtils.getInstance().saveRoomInfo(roomInfobean);
            LogUtils.e(TAG, "离线开关" + bean.getData().getRoom_info().getOffline());
            // Seat statistics visibility and the offline marker follow the message values
            // directly.
            micSeat.openMicStatistics(bean.getData().getRoom_info().getMic_count_status());
            micSeat.updateOffline(bean.getData().getRoom_info().getOffline());
            if (resTaboo == 1) {
                mBinding.tvEditHint.setText("禁言中...");
                mBinding.ivEmoji.setImageResource(R.mipmap.house_btn_jy);
            } else {
                mBinding.tvEditHint.setText(roomInfobean.getChat_screen_status() == 1 ? "聊聊天~" : "禁言中...");
                mBinding.ivEmoji.setImageResource(roomInfobean.getChat_screen_status() == 1 ? R.mipmap.house_btn_emoji_s : R.mipmap.house_btn_jy);
            }
            //房间背景图修改
            int backImgId = roomInfobean.getBack_img_id();
            ImageLoader.getInstance().load(this, ImageFormatUtils.getImageFormat100SizeStr(roomInfobean.getPic_url()), mBinding.ivRoomImage, R.mipmap.default_head);
            if (bean.getData().getRoom_info().getChat_screen_status() == 0) {
                newMsgList.clear();
                roomMsgAdapter.notifyDataSetChanged();
            }
            mBinding.tvRoomName.setText(roomInfobean.getName());
            // Same 1 to 9 fallback as setRoomData: an id of 0 draws room_bg1.
            if (backImgId > 9 || backImgId <= 0) {
                backImgId = 1;
            }
            mBinding.roomRootLayout.setBackgroundResource(ResourceUtils.getMipmapId(mActivity, "room_bg" + backImgId));
        }
    }

    //获取麦位统计
    private void getRoomMicCount() {
        // Same seat request as getRoomMicSeats, but it only swaps the list and redraws counters
        // and timers. It skips the seat view rebuild, entrance effects, mic state and the startup
        // count.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getRoomMicSeats(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {

            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    micSeatsList = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), MicSeatsBean.class);
                    if (micSeatsList != null && micSeatsList.size() > 0) {
                        micSeat.refreshCountTimeAndStatic(micSeatsList);
                    }
                }
            }
        }));
    }

    //去上麦
    private void putUpMic(int member_id, int micNum) {
        // Only the user's own seat needs RECORD_AUDIO. A denied request shows a toast and stops,
        // and placing another member goes straight to the request.
        if (member_id == UserInfoUtils.getInstance().getMemberId()) {
            //用户本人上麦，需要判断是否有录音权限
            String[] recordAuth = new String[]{"android.permission.RECORD_AUDIO"};
            String permissionTips = "需要获您的录音权限";
            if (!PermissionUtils.isGranted(recordAuth)) {
                PermissionUtils.permission(recordAuth).callback((isAllGranted, granted, denied, forever) -> {
                    if (isAllGranted) {
                        putUpMicSecond(member_id, micNum);
                    } else {
                        String tips = AppUtils.getAppName() + permissionTips;
                        com.hjq.toast.ToastUtils.show(tips);
                    }
                }).request();
            } else {
                //允许上麦
                putUpMicSecond(member_id, micNum);
            }
        } else {
            putUpMicSecond(member_id, micNum);
        }
    }

    public void putUpMicSecond(int hug_member_id, int micNum) {
        // The request carries the room, the member being placed and the 1-based seat.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        mParams.put("hug_member_id", hug_member_id);
        mParams.put("mic_num", micNum);
        HeadParamsUtils.setmParams(mParams);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // A local CompositeDisposable is used, so onDestroy's dispose does not cancel it.
        CompositeDisposable mDisposables = new CompositeDisposable();
        mDisposables.add(RxUtils.rx(mActivity, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).postUpMicro(RequestBody.create(mediaType, new Gson().toJson(mParams))), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                ToastUtils.showShort(response.getMsg());
                LogUtils.e(TAG, "上麦onError :" + response.msg);
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                LogUtils.e(TAG, "上麦,onNext :" + response.code + response.msg + response.data);
                // Seats are refreshed with isUp true whatever the code, so new members get their
                // entrance effect.
                getRoomMicSeats(String.valueOf(hug_member_id), true);
                // A success switches SWService to UpMic with recording off and shows the closed
                // mic button, whichever member was placed.
                if (response.code == Constant.SUCCESS) {
                    SWService.getInstance();
                    SWService.setMicAction(SWService.UpMic);
                    SWService.changeRecordingVolume(false);
                    mBinding.ivRoomOpenMic.setVisibility(View.VISIBLE);
                    mBinding.ivRoomOpenMic.setImageResource(R.mipmap.house_icon_mic_close);
                } else {
                    // UPMICON_LINE is answered with a room time event and a join report rather
                    // than an error toast.
                    if (response.code == Constant.UPMICON_LINE) {
                        doPostVoiceRoomTime();
                        postVoiceRoomJoin();
                    } else {
                        ToastUtils.showShort("上麦失败：" + response.msg);
                    }
                }
            }
        }));
    }

    //获取该房间禁言状态
    private void getVoiceRoomIsTaboo() {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        // Uses roomInfobean's id, so it needs the detail loaded. It runs from setRoomData and on
        // every TABOO message.
        mParams.put("voice_room_id", roomInfobean.getId());
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getVoiceRoomIsTaboo(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {

            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    ResBean res = GsonTools.fromJson(new Gson().toJson(response.data), ResBean.class);
                    if (res != null) {
                        // res 1 marks this user as muted, and resTaboo then blocks the input and
                        // emoji. The hint is redrawn only while chat is open.
                        resTaboo = res.getRes();
                        if (roomInfobean.getChat_screen_status() == 1) {
                            if (resTaboo == 1) {
                                mBinding.ivEmoji.setImageResource(R.mipmap.house_btn_jy);
                                mBinding.tvEditHint.setText("禁言中");
                            } else {
                                mBinding.ivEmoji.setImageResource(R.mipmap.house_btn_emoji_s);
                                mBinding.tvEditHint.setText("聊一聊");
                            }
                        }
                    }
                }
            }
        }));
    }

    /**
     * Five-second timer armed by action_role_broadcaster. It is cancelled by seat up or down
     * messages, by kicks and by onDestroy.
     */
    private CountDownTimer roleBroadCasterTimes;

    private void openRoleBroadCasterTimes() {
        // Cancelling first means at most one timer runs at a time.
        roleBroadCasterTimesCancel();
        roleBroadCasterTimes = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
            }
        };
        roleBroadCasterTimes.start();
    }

    /**
     * Safe to call repeatedly; a null timer is skipped.
     */
    public void roleBroadCasterTimesCancel() {
        if (roleBroadCasterTimes != null) {
            roleBroadCasterTimes.cancel();
            roleBroadCasterTimes = null;
        }
    }

    // 清除麦上用户的上麦倒计时，需要和服务端清除记录
    private void postClearMicroStatus() {
        // Both outcomes refresh the seat status view, so the grid follows the server after either
        // reply.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postClearMicroStatus(RequestBody.create(mediaType, new Gson().toJson(mParams))), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                micSeat.updateMicIngStatus();
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                micSeat.updateMicIngStatus();
            }
        }));
    }

    ///设置玩转盘显隐

    public void setShowUserTurntable() {
        // is_show_user_turntable 1 shows the wheel button, and any other value hides it. A null
        // bean leaves the button as it is.
        if (roomInfobean != null) {
            int isShowUserTurntable = roomInfobean.getIs_show_user_turntable(); //1、显示，其它 不显示
            LogUtils.i(TAG, "isShowUserTurntable :" + isShowUserTurntable);
            if (isShowUserTurntable == 1) {
                mBinding.ivGameWheel.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivGameWheel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refetches the detail only to re-evaluate the wheel button; the bean is replaced as a side
     * effect.
     */
    public void getUserTurntableInfo() {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomInfobean.getId());
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getRoomDetail(roomInfobean.getId(), mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    roomInfobean = GsonTools.fromJson(new Gson().toJson(response.data), RoomDetailBean.class);
                    SaveBeanUtils.getInstance().saveRoomInfo(roomInfobean);
                    setShowUserTurntable();
                }
            }
        }));
    }


    /**
     * 添加转盘消息
     *
     * @param customRoomMsgExtBean
     */
    public void addTurntableMsg(CustomRoomMsgExtBean customRoomMsgExtBean) {
        // The amount string is parsed as a float and compared with the user's total paid amount.
        // Amount 50 with 120 paid is shown, and 200 is not. A non-numeric amount throws
        // NumberFormatException.
        if (customRoomMsgExtBean != null && customRoomMsgExtBean.getAmount() != null && !TextUtils.isEmpty(customRoomMsgExtBean.getAmount())) {
            LogUtils.i(TAG, "addTurntableMsg amount：" + Float.parseFloat(customRoomMsgExtBean.getAmount()) + ",user all pay amount: " + getAllPayAmount());
            //消息应该 小于对应的充值数额
            if (Float.parseFloat(customRoomMsgExtBean.getAmount()) <= getAllPayAmount()) {
                checkAddRoomMsg(customRoomMsgExtBean);
            }
        }
    }

    /**
     * A missing member or a non-positive total gives 0, so any positive amount is then filtered
     * out.
     */
    public float getAllPayAmount() {
        if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getAll_pay_amount() > 0) {
            return UserInfoUtils.getInstance().getMemberInfoBean().getAll_pay_amount();
        } else {
            return 0;
        }
    }

    /**
     * Reloads the member, saves it through UserInfoUtils, then updates userBean and roomInvisible
     * so the invisibility checks use the new value.
     */
    private void updateUserInfo() {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("member_id", getMemberId());
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getUserInfo(getMemberId(), mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response.code == Constant.SUCCESS) {
                    if (response != null && !TextUtils.isEmpty(response.data.toString())) {
                        UserInfoUtils.getInstance().saveMemberData(response.data.toString());
                        userBean = UserInfoUtils.getInstance().getMemberInfoBean();
                        roomInvisible = userBean.getRoom_invisible();
                    }
                }
            }
        }));
    }

    /**
     * Returns 0 when either the user info or its member is missing.
     */
    public int getMemberId() {
        if (UserInfoUtils.getInstance().getUserInfoBean() != null) {
            if (UserInfoUtils.getInstance().getUserInfoBean().getMember() != null) {
                return UserInfoUtils.getInstance().getUserInfoBean().getMember().getId();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * 用户进入房间展示
     *
     * @param extBean
     */
    private void UserEntryRoom(CustomRoomMsgExtBean extBean) {
        //展示Tips动画
        if (SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryTipSwitch)) {
            // The banner needs the entry tip switch and a banner url. The mount animation needs
            // the vehicle switch and a mount url.
            if (extBean != null && extBean.getData() != null && extBean.getData().getMember() != null && !TextUtils.isEmpty(extBean.getData().getMember().getComeBannerUrl())) {
                addEntryTipList(extBean);
            }
        }
        //展示座驾
        if (SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryVehicleSwitch)) {
            if (extBean != null && extBean.getData() != null && extBean.getData().getMember() != null && !TextUtils.isEmpty(extBean.getData().getMember().getMountUrl())) {
                // A playing animation is interrupted by queueing the mount at position 1 and
                // stopping the view. When idle, prepareSvga queues and plays it.
                if (RoomSvgaUtils.isSvgaPlaying) {
                    //停止播放普通礼物
                    svgaUtils.addList(1, new RoomSvgaBean(extBean.getData().getMember().getMountUrl(), "MOUNT"));
                    mSvgaImageView.stopAnimation();
                } else {
                    prepareSvga(extBean.getData().getMember().getMountUrl(), "MOUNT");
                }
            }
        }
    }

    //入场tip

    private List<CustomRoomMsgExtBean> entryTipList = new ArrayList<>();
    /**
     * Created on the first banner. It shares entryTipList and roomTimerUtils.
     */
    private EntryTipAdapter entryTipAdapter;
    /**
     * Slide-out animation built once by entryTipEndAnimation and reused for every banner.
     */
    private TranslateAnimation entryTipEndAnim;

    /**
     * The first banner builds the adapter and its layout manager. Later banners pass the same list
     * to updateList. tipShowStart clears the new flag of the banner being shown.
     */
    private void addEntryTipList(CustomRoomMsgExtBean extBean) {
        entryTipList.add(extBean);
        if (entryTipAdapter == null) {
            entryTipAdapter = new EntryTipAdapter(this, entryTipList, roomTimerUtils);
            entryTipAdapter.setItemClickListener(new EntryTipAdapter.EntryTipCallback() {
                @Override
                public void tipShowStart(int index) {
                    entryTipList.get(index).setNewEntryTip(false);
                }

                @Override
                public void tipShowEnd(int index) {

                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(this);
            if (!this.isFinishing() && mBinding != null) {
                mBinding.rvEntryTip.setLayoutManager(manager);
                mBinding.rvEntryTip.setAdapter(entryTipAdapter);
            }
        } else {
            entryTipAdapter.updateList(entryTipList);
        }
    }

    /**
     * true while the front banner's slide-out runs. A timer end during that time marks the next
     * banner finished instead of starting a second slide.
     */
    private boolean entryTipPlaying = false;


    private void entryEndAnim() {
        //播放结束动画，结束后移除第一条，若下一条也已结束则继续播放
        if (entryTipEndAnim == null) {
            entryTipEndAnim = entryTipEndAnimation();
            entryTipEndAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // When the slide ends, the front banner is removed. If the new front was
                    // already marked finished, its slide starts at once.
                    entryTipPlaying = false;
                    if (entryTipList != null && entryTipList.size() > 0) {
                        entryTipList.remove(0);
                        entryTipAdapter.updateList(entryTipList);
                        if (entryTipList.size() > 0 && entryTipList.get(0).isEntryTipEnd()) {
                            entryEndAnim();
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        // Banners A and B: A's timer ends and A's slide starts. B's ends during it, so B is
        // marked. When the slide finishes, A is removed and B, now first and marked, slides next.
        if (entryTipPlaying) {
            //动画播放中，标记下一条为已结束
            if (entryTipList != null && entryTipList.size() > 1 && entryTipList.get(1) != null) {
                entryTipList.get(1).setEntryTipEnd(true);
            }
        } else {
            entryTipPlaying = true;
            if (!isFinishing()) {
                // showEndAnim1 runs first, and the list slides 500 ms later, unless the screen is
                // finishing.
                entryTipAdapter.showEndAnim1(entryTipList);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            mBinding.rvEntryTip.startAnimation(entryTipEndAnim);
                        }
                    }
                }, 500);
            }
        }
    }


    private void getShareData() {
        // Shows a frame loading view. A success with data opens the share dialog with the room's
        // display id.
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).getShareParams(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    if (!TextUtils.isEmpty(response.data.toString())) {
                        String jsonStr1 = new Gson().toJson(response.data);
                        LogUtils.i(TAG, "onNext tojson:" + jsonStr1);
                        ShareParamsBean shareParamsBean = GsonTools.fromJson(jsonStr1, ShareParamsBean.class);
                        RoomShareDialog shareDialog = new RoomShareDialog(RoomActivity.this, shareParamsBean);
                        shareDialog.setIdContent("房间 ID :" + roomInfobean.getRoom_uid());
                        shareDialog.show();
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }));
    }

    //展示送礼消息
    public void showGiveGiftMsg(CustomRoomMsgExtBean customRoomMsgExtBean, boolean addWholeMessage) {
        // Used for PLUS and ALL_PLUS gifts from checkAddRoomMsg. It plays the single product's
        // animation when the switch reads 1 and updates each recipient seat's counter. Then it
        // appends one message for a whole-seat gift, one per recipient when several got it, or one
        // otherwise.
        android.util.Log.e("RoomMsgAdapter", "showGiveGiftMsgshowGiveGiftMsgshowGiveGiftMsg");
        if (SaveBeanUtils.getInstance().getGiftSwitch() == 1 && customRoomMsgExtBean != null && customRoomMsgExtBean.getData() != null && customRoomMsgExtBean.getData().getProduct() != null && !TextUtils.isEmpty(customRoomMsgExtBean.getData().getProduct().getSvgaUrl())) {
            prepareSvga(customRoomMsgExtBean.getData().getProduct().getSvgaUrl(), "gift_panel");
        }
        if (micSeatsList != null && micSeatsList.size() > 0 && customRoomMsgExtBean.getData().getTo_member() != null && customRoomMsgExtBean.getData().getTo_member().size() > 0) {
            for (int i = 0; i < customRoomMsgExtBean.getData().getTo_member().size(); i++) {
                long new_mic_count = customRoomMsgExtBean.getData().getTo_member().get(i).getNew_mic_count();
                int mic_no = customRoomMsgExtBean.getData().getTo_member().get(i).getMic_no();
                LogUtils.i(TAG, "麦位" + mic_no + ",统计" + new_mic_count);
                // mic_no is 1-based and 0 is skipped; recipient 3 updates index 2. The grid
                // redraws once, after the last recipient.
                if (mic_no != 0) {
                    if (micSeatsList.get(mic_no - 1).getMember_info() != null) {
                        micSeatsList.get(mic_no - 1).getMember_info().setMic_count(new_mic_count);
                    }
                }
                if (i == customRoomMsgExtBean.getData().getTo_member().size() - 1) {
                    micSeat.refreshCountTimeAndStatic(micSeatsList);
                }
            }
        }
        if (addWholeMessage) {
            //全麦赠送方式
            //中部展示
            ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", customRoomMsgExtBean);
            CustomChatRoomMessage customChatRoomMessage = new CustomChatRoomMessage(roomMessage, false);
            newMsgList.add(customChatRoomMessage);
        } else if (customRoomMsgExtBean != null && customRoomMsgExtBean.getData() != null && customRoomMsgExtBean.getData().getTo_member() != null && customRoomMsgExtBean.getData().getTo_member().size() > 1) {
            for (int i = 0; i < customRoomMsgExtBean.getData().getTo_member().size(); i++) {
                // Each copy starts from a new DataBean parsed from packStrData and keeps a single
                // recipient. Three recipients give three messages.
                CustomRoomMsgExtBean.DataBean dataBean = GsonTools.fromJson(customRoomMsgExtBean.packStrData(), CustomRoomMsgExtBean.DataBean.class);
                List<CustomRoomMsgExtBean.DataBean.MemberBean> to_member = new ArrayList<>();
                to_member.add(customRoomMsgExtBean.getData().getTo_member().get(i));
                dataBean.setTo_member(to_member);
                CustomRoomMsgExtBean msgExt = new CustomRoomMsgExtBean(customRoomMsgExtBean.getType(), dataBean);
                ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", msgExt);
                CustomChatRoomMessage customChatRoomMessage = new CustomChatRoomMessage(roomMessage, false);
                newMsgList.add(customChatRoomMessage);
            }
        } else {
            //单麦赠送方式
            //中部展示
            ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", customRoomMsgExtBean);
            CustomChatRoomMessage customChatRoomMessage = new CustomChatRoomMessage(roomMessage, false);
            newMsgList.add(customChatRoomMessage);
        }
        // The last position is notified, and own gifts scroll at once.
        roomMsgAdapter.notifyItemChanged(newMsgList.size() - 1);
        checkScrollToBottom(customRoomMsgExtBean.getData().getMemberBean().getMemberId() == userBean.getId());
    }

    /**
     * Variant for chat GIFT messages and checkAddRoomMsgNew. It plays every product's animation
     * and treats gift_type ALL or ALL_PLUS as whole-seat. Null recipients or copies that fail to
     * parse are skipped in the split case.
     */
    public void showGiveGiftMsg(CustomRoomMsgExtBean customRoomMsgExtBean) {
        if (customRoomMsgExtBean == null)
            return;
        if (SaveBeanUtils.getInstance().getGiftSwitch() == 1 && customRoomMsgExtBean != null && customRoomMsgExtBean.getData() != null && customRoomMsgExtBean.getData().getProducts() != null && customRoomMsgExtBean.getData().getProducts().size() > 0) {
            for (CustomRoomMsgExtBean.DataBean.ProductBean product : customRoomMsgExtBean.getData().getProducts()) {
                if (product != null && !TextUtils.isEmpty(product.getSvgaUrl())) {
                    prepareSvga(product.getSvgaUrl(), "gift_panel");
                }
            }
        }
        if (micSeatsList != null && micSeatsList.size() > 0 && customRoomMsgExtBean.getData().getTo_member() != null && customRoomMsgExtBean.getData().getTo_member().size() > 0) {
            for (int i = 0; i < customRoomMsgExtBean.getData().getTo_member().size(); i++) {
                long new_mic_count = customRoomMsgExtBean.getData().getTo_member().get(i).getNew_mic_count();
                int mic_no = customRoomMsgExtBean.getData().getTo_member().get(i).getMic_no();
                if (mic_no != 0) {
                    if (micSeatsList.get(mic_no - 1).getMember_info() != null) {
                        micSeatsList.get(mic_no - 1).getMember_info().setMic_count(new_mic_count);
                    }
                }
                if (i == customRoomMsgExtBean.getData().getTo_member().size() - 1) {
                    micSeat.refreshCountTimeAndStatic(micSeatsList);
                }
            }
        }
        // Whole-seat gifts add one message, several recipients add one message each, and anything
        // else adds the message as received.
        if (customRoomMsgExtBean.getData() != null && TextUtils.equals(customRoomMsgExtBean.getData().getGift_type(), "ALL_PLUS") || customRoomMsgExtBean.getData() != null && TextUtils.equals(customRoomMsgExtBean.getData().getGift_type(), "ALL")) {
            //全麦赠送方式
            //中部展示
            ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", customRoomMsgExtBean);
            CustomChatRoomMessage customChatRoomMessage = new CustomChatRoomMessage(roomMessage, false);
            newMsgList.add(customChatRoomMessage);
        } else if (customRoomMsgExtBean.getData() != null && customRoomMsgExtBean.getData().getTo_member() != null && customRoomMsgExtBean.getData().getTo_member().size() > 1) {
            for (int i = 0; i < customRoomMsgExtBean.getData().getTo_member().size(); i++) {
                CustomRoomMsgExtBean.DataBean dataBean = GsonTools.fromJson(customRoomMsgExtBean.packStrData(), CustomRoomMsgExtBean.DataBean.class);
                List<CustomRoomMsgExtBean.DataBean.MemberBean> to_member = new ArrayList<>();
                if (dataBean != null && customRoomMsgExtBean.getData().getTo_member().get(i) != null) {
                    to_member.add(customRoomMsgExtBean.getData().getTo_member().get(i));
                    dataBean.setTo_member(to_member);
                    CustomRoomMsgExtBean msgExt = new CustomRoomMsgExtBean(customRoomMsgExtBean.getType(), dataBean);
                    ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", msgExt);
                    CustomChatRoomMessage customChatRoomMessage = new CustomChatRoomMessage(roomMessage, false);
                    newMsgList.add(customChatRoomMessage);
                }
            }
        } else {
            //单麦赠送方式
            //中部展示
            ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", customRoomMsgExtBean);
            CustomChatRoomMessage customChatRoomMessage = new CustomChatRoomMessage(roomMessage, false);
            newMsgList.add(customChatRoomMessage);
        }
        roomMsgAdapter.notifyItemChanged(newMsgList.size() - 1);
        checkScrollToBottom(customRoomMsgExtBean.getData().getMemberBean().getMemberId() == userBean.getId());
    }

    /////SVGA礼物动画
    /*************************************************************
     * @params fragmentMp4 - 用于包裹playerView
     *************************************************************/
    private FrameLayout fragmentMp4;
    /**
     * Found in initData and handed with fragmentMp4 to RoomSvgaUtils.
     */
    private AnimView playerView;

    /**
     * Passed to initUtils as it stands; it is not assigned anywhere here.
     */
    private VideoGiftView videoGiftView;

    /**
     * Number of unseen messages shown in the tip. Scrolling to the bottom, tapping the tip or the
     * tip timer ending resets it.
     */
    private int needShowNewMsgCount = 0;

    /**
     * Runs when the refreshed seats concern this user. On a seat, the recording volume follows
     * SWService.isOpenMic only if IsUpMic is already set and stays off otherwise, and the mic and
     * music controls show. Off a seat both are hidden. In both cases the speaker setting is
     * resynced from SWService.
     */
    private void setMicState() {
        //更新该用户上麦状态
        if (checkInMic()) {
            LogUtils.e(TAG, "当前用户处于麦上状态 :" + SWService.getInstance().IsUpMic);
            if (SWService.getInstance().IsUpMic) {
                //判断上麦前 麦开关
                if (SWService.getInstance().isOpenMic) {
                    SWService.changeRecordingVolume(true);
                } else {
                    SWService.changeRecordingVolume(false);
                }
            } else {
                SWService.changeRecordingVolume(false);
            }
            mBinding.ivRoomOpenMic.setVisibility(View.VISIBLE);
            isOpenMic = SWService.getInstance().isOpenMic;
            mBinding.ivRoomOpenMic.setImageResource(isOpenMic ? R.mipmap.house_icon_mic : R.mipmap.house_icon_mic_close);
            mBinding.llRoomMusic.setVisibility(View.VISIBLE);
            SWService.setMicAction(SWService.UpMic);
        } else {
            LogUtils.e(TAG, "当前用户处于下麦状态");
            mBinding.llRoomMusic.setVisibility(View.GONE);
            mBinding.ivRoomOpenMic.setVisibility(View.GONE);
            SWService.setMicAction(SWService.DownMic);
        }
        isOpenVoice = SWService.getInstance().isOpenVoice;
        mBinding.ivRoomBottomVolume.setImageResource(isOpenVoice ? R.mipmap.house_btn_voice_open : R.mipmap.house_btn_voice_close);
        shengwangUtils.changePlaybackVolume(isOpenVoice);
    }

    /**
     * As a side effect, each seat with a running timer restarts the shared countdown during the
     * scan. The scan stops at the user's seat, so seats after it are not visited. A seat counts
     * only if it has member_info.
     */
    private boolean checkInMic() {
        if (micSeatsList != null && micSeatsList.size() > 0) {
            for (MicSeatsBean bean : micSeatsList) {
                if (bean != null && bean.getTimer_second() > 0) {
                    startCountDownTimer(bean.getTimer_second());
                }
                if (bean != null && bean.getMember_info() != null && bean.getMember_id() == userBean.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Queues the animation and starts playback when idle; a running queue plays it later. Every
     * call also installs an HttpResponseCache of 1024×1024×128 bytes (128 MB) under the app's
     * external files svga folder.
     */
    private void prepareSvga(String svga_url, String type) {
        LogUtils.e(TAG, "svga_url :" + svga_url + "---isSvgaPlaying :" + RoomSvgaUtils.isSvgaPlaying);
        svgaUtils.addList(new RoomSvgaBean(svga_url, type));
        if (!RoomSvgaUtils.isSvgaPlaying) {
            svgaUtils.playSvga();
        }
        try {
            HttpResponseCache.install(new File(mActivity.getExternalFilesDir(null), "svga"), 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs fragmentMp4 and playerView found first, and passes this activity to RoomSvgaUtils.
     */
    private void initSvgaView() {
        svgaUtils = RoomSvgaUtils.getInstance();
        svgaUtils.initUtils(mActivity, fragmentMp4, playerView, videoGiftView, this);
    }


    @Override
    public void onBackPressed() {
        // Activity's default back handling finishes the screen. showFloat then hands the room to
        // MainActivity; the channel is not left here.
        super.onBackPressed();
        showFloat();
    }

    //获取房间信息，刷新数据(处理背景/密码等设置)
    private void getRoomDetailAndSetData() {
        // Answers action_update_room_info. It replaces the bean but redraws only the name and the
        // collect button.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getRoomDetail(roomId, mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "更新房间信息,onError :" + response.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "更新房间信息,onNext :" + response.code + response.msg + response.data);
                if (response.code == Constant.SUCCESS) {
                    roomInfobean = GsonTools.fromJson(new Gson().toJson(response.data), RoomDetailBean.class);
                    SaveBeanUtils.getInstance().saveRoomInfo(roomInfobean);
                    if (roomInfobean != null) {
                        mBinding.tvRoomName.setText(roomInfobean.getName());
                        setCollectionStatus();
                    }
                }
            }
        }));
    }


    //麦位倒计时
    private void startCountDownTimer(int timer_second) {
        // Keeps the longest remaining time among seats 0 to 8, or timer_second if that is longer.
        // Example: timer_second 60 with seats holding 120 and then 90 gives 120. When micSeatsList
        // is not null it must hold at least nine seats.
        int maxSecond = timer_second;
        for (int i = 0; i < 9; i++) {
            if (micSeatsList != null && micSeatsList.get(i) != null && micSeatsList.get(i).getTimer_second() > maxSecond) {
                maxSecond = micSeatsList.get(i).getTimer_second();
            }
        }
        roomTimerUtils.openRoomTimer(maxSecond);
    }

    //房间倒计时
    private void startRoomCountDownTimer(int timer_second) {
        // Replaces any running room countdown. It lasts timer_second+1 seconds with 1 s ticks.
        // Each tick lowers roomTimers and shows it while it is above 1: from 3 it shows 2, then 1,
        // then hides. The shown value comes from roomTimers, not from the tick argument.
        if (roomCountDownTimer != null) {
            roomCountDownTimer.cancel();
            roomCountDownTimer = null;
        }
        roomCountDownTimer = new CountDownTimer((timer_second * 1000) + 1000, 1000) {
            @Override
            public void onTick(long l) {
                if (roomTimers > 1) {
                    roomTimers = roomTimers - 1;
                    String timerString = TimeUtils.getDayFormatTime2(roomTimers * 1000);
                    mBinding.tvTime.setText(timerString);
                    mBinding.llTimeLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llTimeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        roomCountDownTimer.start();
    }

    /**
     * Turntable messages become a local message sent as the current user, carrying the winner's or
     * eliminated member's nickname. PLUS and ALL_PLUS gifts for this room go to the two-argument
     * showGiveGiftMsg, with ALL_PLUS treated as whole-seat. Other types are dropped.
     */
    public void checkAddRoomMsg(CustomRoomMsgExtBean customRoomMsgExtBean) {
        if (customRoomMsgExtBean != null && customRoomMsgExtBean.getData() != null && roomInfobean != null) {
            if (customRoomMsgExtBean.getType().equals(RoomYunxinUtils.TURNTABLE_LAUNCH) || customRoomMsgExtBean.getType().equals(RoomYunxinUtils.TURNTABLE_START) || customRoomMsgExtBean.getType().equals(RoomYunxinUtils.TURNTABLE_ELIMINATE) || customRoomMsgExtBean.getType().equals(RoomYunxinUtils.TURNTABLE_WIN)) {
                CustomRoomMsgExtBean msgExt = new CustomRoomMsgExtBean(customRoomMsgExtBean.getType(), userBean, getNikeName(customRoomMsgExtBean));
                ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", msgExt);
                CustomChatRoomMessage customChatRoomMessage = new CustomChatRoomMessage(roomMessage, false);
                newMsgList.add(customChatRoomMessage);
                roomMsgAdapter.notifyItemChanged(newMsgList.size() - 1);
                checkScrollToBottom(true);
            } else if (customRoomMsgExtBean.getData().getRoom_id() == roomInfobean.getId() && customRoomMsgExtBean.getData().getGift_type() != null && (customRoomMsgExtBean.getData().getGift_type().equals("PLUS") || customRoomMsgExtBean.getData().getGift_type().equals("ALL_PLUS"))) {
                //只处理本房间的消息
                showGiveGiftMsg(customRoomMsgExtBean, customRoomMsgExtBean.getData().getGift_type().equals("ALL_PLUS"));
            }
        }
    }

    /**
     * Wider version: any gift type for this room goes through showGiveGiftMsg(bean). Exceptions
     * are caught and dropped, so a malformed message does not reach the caller.
     */
    public void checkAddRoomMsgNew(CustomRoomMsgExtBean customRoomMsgExtBean) {
        try {
            if (customRoomMsgExtBean != null && customRoomMsgExtBean.getData() != null && roomInfobean != null) {
                if (TextUtils.equals(customRoomMsgExtBean.getType(), RoomYunxinUtils.TURNTABLE_LAUNCH) || TextUtils.equals(customRoomMsgExtBean.getType(), RoomYunxinUtils.TURNTABLE_START) || TextUtils.equals(customRoomMsgExtBean.getType(), RoomYunxinUtils.TURNTABLE_ELIMINATE) || TextUtils.equals(customRoomMsgExtBean.getType(), RoomYunxinUtils.TURNTABLE_WIN)) {
                    CustomRoomMsgExtBean msgExt = new CustomRoomMsgExtBean(customRoomMsgExtBean.getType(), userBean, getNikeName(customRoomMsgExtBean));
                    ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfobean.getYunxin_room_id() + "", msgExt);
                    CustomChatRoomMessage customChatRoomMessage = new CustomChatRoomMessage(roomMessage, false);
                    newMsgList.add(customChatRoomMessage);
                    roomMsgAdapter.notifyItemChanged(newMsgList.size() - 1);
                    checkScrollToBottom(true);
                } else if (customRoomMsgExtBean.getData().getRoom_id() == roomInfobean.getId() && customRoomMsgExtBean.getData().getGift_type() != null) {
                    //只处理本房间的消息
                    showGiveGiftMsg(customRoomMsgExtBean);
                }
            }
        } catch (Exception e) {

        }
    }

    //获取昵称，转盘获奖 或 淘汰
    public static String getNikeName(CustomRoomMsgExtBean customRoomMsgExtBean) {
        // Returns the award nickname for a win and the out member's nickname for an elimination.
        // Other types or missing data give "".
        String nike_name = "";
        if (customRoomMsgExtBean != null) {
            if (customRoomMsgExtBean.getType().equals(RoomYunxinUtils.TURNTABLE_WIN)) {
                if (customRoomMsgExtBean != null && customRoomMsgExtBean.getData() != null && customRoomMsgExtBean.getData().getAward() != null) {
                    nike_name = customRoomMsgExtBean.getData().getAward().getNickname();
                }
            } else if (customRoomMsgExtBean.getType().equals(RoomYunxinUtils.TURNTABLE_ELIMINATE)) {
                if (customRoomMsgExtBean != null && customRoomMsgExtBean.getData() != null && customRoomMsgExtBean.getData().getOut_member() != null) {
                    nike_name = customRoomMsgExtBean.getData().getOut_member().getNickname();
                }
            }
        }
        return nike_name;
    }


    /****************************************** 轮询获取数据***********************************************************/

    /**
     * 开始轮询
     */
    public void startOnlineTimer() {
        // Called from setRoomData and again from every polling tick.
        roomTimerUtils.openRoomOnlineTimer();
    }

    /**
     * Set by updateMicInfo. setRoomData reads it to keep the message list, and initRtcEngine reads
     * it to force a rejoin and then clears it.
     */
    private boolean fromApplicationUpdate = false;
    /**
     * true while the message list is scrolled away from the bottom, as set by the scroll listener.
     */
    private boolean msgPostionTop = false;
    /**
     * true after the new-message tip timer runs out; it lets the next message from others scroll
     * down even while scrolled up.
     */
    private boolean needShowNewMsg = false;

    public void updateMicInfo() {
        // Marks the refresh before refetching, so the setRoomData reached from getRoomDetail keeps
        // the messages and initRtcEngine rejoins.
        fromApplicationUpdate = true;
        //重新获取房间信息
        getRoomDetail(roomId);
        LogUtils.e(TAG, "后台切换到前台updateMicInfo");
    }


    /**
     * @param isSelf 主要存在两个功能，滚动到底部RecyclerView，消除新消息提示
     */
    public void checkScrollToBottom(boolean isSelf) {
        // The user's own messages always scroll and clear the tip. Others scroll when the list is
        // at the bottom or the tip timer has run out; otherwise the tip count goes up, so the
        // third unseen message shows 3.
        if (isSelf) {
            //自己发的消息 直接滚动到底部
            mBinding.rlNewMsgTip.setVisibility(View.GONE);
            needShowNewMsgCount = 0;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && mBinding != null) {
                        mBinding.roomRecycler.smoothScrollToPosition(roomMsgAdapter.getItemCount());
                    }
                }
            }, 400);
            roomTimerUtils.cencelTimer(RoomTimerUtils.NewMsgTipTimerType);
        } else {
            //别人发的新消息 显示新消息提示框
            if (!msgPostionTop || needShowNewMsg) {
                mBinding.rlNewMsgTip.setVisibility(View.GONE);
                needShowNewMsgCount = 0;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && mBinding != null) {
                            mBinding.roomRecycler.smoothScrollToPosition(roomMsgAdapter.getItemCount());
                        }
                    }
                }, 400);
                roomTimerUtils.cencelTimer(RoomTimerUtils.NewMsgTipTimerType);
            } else {
                needShowNewMsgCount = needShowNewMsgCount + 1;
                mBinding.tvNewMsgTip.setText(needShowNewMsgCount + "条新消息");
                mBinding.rlNewMsgTip.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Loads the menu data for member_id. A success with a list opens the menu with its first
     * entry. A success with "{}" falls back to the profile dialog. Anything else shows a retry
     * toast.
     */
    public void queryUserData(final int member_id) {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", member_id);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getGuessLike(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "queryUserData,onError :" + response.msg);
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "queryUserData,success :" + response.data);
                if (response.code == Constant.SUCCESS && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                    List<GuessLikeBean> memberList = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), GuessLikeBean.class);
                    if (memberList != null && memberList.size() > 0 && memberList.get(0) != null) {
                        showMenuDialog(member_id, memberList.get(0));
                    }
                } else if (response.code == Constant.SUCCESS && !TextUtils.isEmpty(response.data.toString()) && response.data.toString().equals("{}")) {
                    //未获取到用户信息
                    showRoomUserProfileDialog(member_id, -1);
                } else {
                    ToastUtils.showShort("获取该用户信息失败，请重试");
                }
            }
        }));
    }

    /**
     * Copies mute_mic from the member's seat into the menu bean, so the menu can offer mute or
     * unmute. Menu actions are dispatched on the item label.
     */
    public void showMenuDialog(int member_id, GuessLikeBean memberBean) {
        if (micSeatsList != null && micSeatsList.size() > 0) {
            for (int i = 0; i < micSeatsList.size(); i++) {
                if (micSeatsList.get(i).getMember_id() == member_id) {
                    if (micSeatsList.get(i).getMember_info() != null) {
                        memberBean.setMute_mic(micSeatsList.get(i).getMember_info().getMute_mic());
                    }
                }
            }
        }
        NewRoomMenuDialog roomDialog = new NewRoomMenuDialog(this.mActivity, member_id, roomInfobean.getId());
        roomDialog.initManagerMenu(2, roomInfobean, memberBean);
        roomDialog.setItemClickListener(new NewRoomMenuDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(String content, int postion) {
                showTraceMeoryDialog();
                // The profile, follow, unfollow and chat labels stay available while invisible;
                // every other label shows the tips dialog.
                if (!content.equals("看资料") && !content.equals("关注") && !content.equals("已关注") && !content.equals("聊天")) {
                    if (roomInvisible == 1) {
                        showRoomInvisableTipsDialog();
                        return;
                    }
                }
                if (content.equals("看资料")) {
                    ///个人主页
                    showRoomUserProfileDialog(member_id, -1);
                } else if (content.equals("打赏")) {
                    ///打赏
                    boolean isInMic = false;
                    // Gifting needs the member on a seat. This scan needs micSeatsList loaded.
                    for (MicSeatsBean micSeatsBean : micSeatsList) {
                        if (micSeatsBean.getMember_id() == member_id) {
                            isInMic = true;
                            break;
                        }
                    }
                    if (isInMic) {
                        showGiftDialog(member_id, false);
                    } else {
                        com.hjq.toast.ToastUtils.show("您只能给在麦位上的主播打赏");
                    }
                } else if (content.equals("关注")) {
                    ///关注
                    postFollows(member_id);
                } else if (content.equals("已关注")) {
                    //取消关注
                    deleteFollows(member_id);
                } else if (content.equals("清空麦上统计")) {
                    ///清空麦上统计
                    deleteMicCounts(member_id);
                } else if (content.equals("计时")) {
                    ///计时
                    startMenuMicTimer(member_id, memberBean.getMic_num());
                } else if (content.equals("打招呼")) {
                    ///打招呼
                    CustomP2PMessageActivity.start(mActivity, memberBean.getMember_nickname(), member_id + "", true, new ChatMemberBean(member_id, memberBean.getMember_avatar_url()), new DefaultP2PSessionCustomization(), null);
                } else if (content.equals("禁麦")) {
                    ///禁麦
                    postBan(member_id, "MUTE");
                } else if (content.equals("解麦")) {
                    ///解麦
                    deleteBan(member_id, "MUTE");
                } else if (content.equals("抱人下麦")) {
                    ///抱人下麦
                    anchorDownMic(member_id, memberBean.getMic_num());
                } else if (content.equals("踢出房间")) {
                    ///踢出房间
                    roleBroadCasterTimesCancel();
                    // A kick cancels the role timer and asks for confirmation. The actual request
                    // is postBan with BAN.
                    doTipsDialog(member_id);
                } else if (content.equals("设为房管")) {
                    ///设为房管
                    setRoomManager(member_id, memberBean.getMic_num(), 2);
                } else if (content.equals("取消房管")) {
                    ///取消房管
                    setRoomManager(member_id, memberBean.getMic_num(), 0);
                } else if (content.equals("设为陪陪")) {
                    ///设为陪陪
                    setRoomManager(member_id, memberBean.getMic_num(), 3);
                } else if (content.equals("取消陪陪")) {
                    ///取消陪陪
                    setRoomManager(member_id, memberBean.getMic_num(), 0);
                } else if (content.equals("禁言")) {
                    postBan(member_id, "TABOO");
                } else if (content.equals("取消禁言")) {
                    deleteBan(member_id, "TABOO");
                }
            }
        });
        roomDialog.show();
    }

    //踢出房间
    private void doTipsDialog(final int memberId) {
        // Only the positive button sends the BAN; dismissing the dialog sends nothing.
        new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContentVisibility(View.VISIBLE)
                .setContent("确定踢出房间？")
                .setPositiveButton(new ConfirmDialog.OnClickCallback() {
                    @Override
                    public void onClick(ConfirmDialog dialog, View v) {
                        postBan(memberId, "BAN");
                    }
                })
                .getDefault(this)
                .show();
    }

    /**
     * Position p gives (p+1)×60 seconds, so 2 gives 180. micNum is 1-based, so putTimers receives
     * micNum−1 as the seat index.
     */
    public void startMenuMicTimer(final int memberId, final int micNum) {
        RoomMenuCommonDialog dialog = new RoomMenuCommonDialog(mActivity);
        dialog.initMicTimerMenu();
        dialog.setItemClickListener(new RoomMenuCommonDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(String content, int position) {
                int timerSecond = (position + 1) * 60;
                putTimers(memberId, timerSecond, micNum - 1);
            }
        });
        dialog.show();
    }

    protected TranslateAnimation entryTipEndAnimation() {
        // Moves the entry banner list up by a third of its own height over 500 ms, slowing toward
        // the end.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.33f);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private long lastTimeMillis;

    /**
     * true only once lastTimeMillis is positive and more than 1800 seconds have passed; 1801 s
     * gives true and 1800 s gives false.
     */
    public boolean isTimeMillis() {
        return lastTimeMillis > 0 && ((int) ((System.currentTimeMillis() - lastTimeMillis) / 1000) > 1800);
    }

    /**
     * Set in initData from the bean or the intent. It is the id sent as voice_room_id or room_id
     * in every request here.
     */
    private int roomId;
    /**
     * Starts on and is overwritten from SWService.isOpenMic whenever setMicState runs.
     */
    private boolean isOpenMic = true;
    private boolean isOpenVoice = true;
    private int roomInvisible;
    /**
     * Personal mute result from getVoiceRoomIsTaboo. A value of 1 blocks the input and emoji and
     * keeps the muted hint.
     */
    private int resTaboo;

    private void showRoomInvisableTipsDialog() {
        // Closes on an outside touch; no action follows from it.
        RoomInvisableTipsDialog dialog = new RoomInvisableTipsDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void RankOpen() {
        // Any success opens rankings. Other codes do nothing, and errors show the server message.
        mDisposables.add(RxUtils.rx(appApi.userCheck(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    RankingActivity.startRankingActivity(RoomActivity.this, roomId, roomInfobean);
                }
            }
        }));
    }

    public void showTraceMeoryDialog() {
    }
}
