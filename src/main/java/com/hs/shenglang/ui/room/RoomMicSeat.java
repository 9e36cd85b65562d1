/*
 * Drives the mic-seat area of a voice room screen. Six RecyclerViews are stacked in the seat
 * layout, and each is bound to its own adapter over the same seat list. Taps on seats are routed
 * to menus and to server requests. initMicView must run first, because it stores the activity,
 * binding, seat list, room info and disposables and builds every adapter that later methods
 * dereference. The refresh and speaker methods replace the shared micSeatsList and push it to the
 * adapters. Seat taps reach micItemClick, which picks a menu by who sits on the seat and then
 * sends up-mic, down-mic, open/close, statistics or offline-mode requests, reporting results by
 * toast and event bus.
 */
package com.hs.shenglang.ui.room;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.adapter.RoomBoosMicAdapter;
import com.hs.shenglang.adapter.RoomCountTimeAdapter;
import com.hs.shenglang.adapter.RoomMicHeadRingAdapter;
import com.hs.shenglang.adapter.RoomMicSpeakersAdapter;
import com.hs.shenglang.adapter.RoomMicSvgaAdapter;
import com.hs.shenglang.adapter.RoomMicrophoneAdapter;
import com.hs.shenglang.bean.EventRoomMicSetBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.SpeakersBean;
import com.hs.shenglang.databinding.ActivityRoomBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.ClickYourSelfRoomMenuDialog;
import com.hs.shenglang.view.RoomInvisableTipsDialog;
import com.hs.shenglang.view.RoomUserListActivity;
import com.braritec.android.basic.integration.EventBusManager;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every field below stays null until initMicView runs, so no other method may be called before it.
 */
public class RoomMicSeat {
    /**
     * Resolves to this class's name and serves as the log tag for every LogUtils call here.
     */
    private String TAG = getClass().getName();
    private Context mContext;
    private Activity mActivity;
    private RoomDetailBean roomInfobean;
    /**
     * One seat list shared by all adapters at setup. Index 0 is the seat shown alone on the first
     * row, and the server's mic_num is always index + 1. Refresh and speaker methods replace this
     * reference, and micItemClick, switchMic and refreshLocalStatistics read whatever it currently
     * holds.
     */
    private List<MicSeatsBean> micSeatsList;
    private ActivityRoomBinding mBinding;
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    /**
     * Attached to all six adapters; it forwards only the taps that microphoneAdapter accepts.
     */
    private OnRecyclerItemClickListener listener;
    /**
     * Supplied by the caller and invoked only when the tapped seat holds a member other than the
     * current user.
     */
    private OnRecyclerItemClickListener callback;
    private SWService shengwangUtils;

    private RoomMicrophoneAdapter microphoneAdapter; //普通麦位
    private RoomCountTimeAdapter micCountTimeAdapter;//倒计时
    private RoomBoosMicAdapter roomBoosMicAdapter;//0
    private RoomMicSpeakersAdapter micSpeakersAdapter; //麦上音量

    private RoomMicSvgaAdapter micSvgaAdapter; //麦位svga
    private RoomMicHeadRingAdapter micHeadRingAdapter; //头环


    /**
     * 初始化房间麦位
     *
     * @param activity
     * @param binding
     * @param list
     * @param bean
     * @param mDisposable
     * @param cb
     */
    void initMicView(Activity activity,
                     ActivityRoomBinding binding,
                     final List<MicSeatsBean> list,
                     RoomDetailBean bean,
                     CompositeDisposable mDisposable,
                     OnRecyclerItemClickListener cb) {
        // The same activity serves both as Context for adapters and layout managers and as
        // Activity for dialogs and requests.
        mContext = activity;
        mActivity = activity;
        mBinding = binding;
        micSeatsList = list;
        roomInfobean = bean;
        callback = cb;
        mDisposables = mDisposable;
        // Used by switchMic, deleteMicCounts and changeRoomInfo; the up-mic and down-mic requests
        // create their own AppApi instance.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        shengwangUtils = SWService.getInstance();


        // The cast below requires the activity to be a RoomActivity; the trace dialog is shown
        // before the seat menu logic runs.
        listener = new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Because one listener serves every recycler, the tap gate is always
                // microphoneAdapter.isChlick, whichever overlay received the touch.
                if (microphoneAdapter.isChlick(position)) {
                    RoomActivity roomActivity = (RoomActivity) activity;
                    if (roomActivity != null) {
                        roomActivity.showTraceMeoryDialog();
                    }
                    micItemClick(view, position);
                }

            }
        };
        //房主麦位
        initMicrophoneView();
        //普通麦位
        initBoosMicView();
        //倒计时
        initCountTimeView();
        //svga进入时的动画
        initMicSvgaView();
        //麦上音量
        initMicSpeakersView();
        //头环
        initMicHeadRingView();

    }

    /*
     * 获取整个recycleview的layoutmanager
     */
    private GridLayoutManager getManager() {
        // Four columns, where position 0 spans all four. For 9 seats, row 1 holds seat 0 alone and
        // rows 2 and 3 hold seats 1–4 and 5–8. Each recycler gets its own manager of the same
        // shape, since a LayoutManager cannot be shared, so the overlays line up seat for seat.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                if (pos == 0) {
                    //第一个条目独占一行
                    return 4;
                } else {
                    //其余的条目独占一个
                    return 1;
                }
            }
        });
        return layoutManager;
    }

    /**
     * 初始化倒计时
     */
    private void initCountTimeView() {
        // This adapter and the head-ring adapter also receive the room info bean.
        micCountTimeAdapter = new RoomCountTimeAdapter(mContext, micSeatsList, roomInfobean);
        micCountTimeAdapter.setRecyclerItemClickListener(listener);
        mBinding.micSeatLayout.roomCounttimeRecycler.setLayoutManager(getManager());
        mBinding.micSeatLayout.roomCounttimeRecycler.setAdapter(micCountTimeAdapter);
    }

    /**
     * 初始化普通麦位
     */
    private void initBoosMicView() {
        microphoneAdapter = new RoomMicrophoneAdapter(mContext, micSeatsList);
        microphoneAdapter.setRecyclerItemClickListener(listener);
        mBinding.micSeatLayout.roomMic.setLayoutManager(getManager());
        mBinding.micSeatLayout.roomMic.setAdapter(microphoneAdapter);
    }

    /**
     * 初始化房主麦位
     */
    private void initMicrophoneView() {
        roomBoosMicAdapter = new RoomBoosMicAdapter(mContext, micSeatsList);
        roomBoosMicAdapter.setRecyclerItemClickListener(listener);
        mBinding.micSeatLayout.roomBossRecycler.setLayoutManager(getManager());
        mBinding.micSeatLayout.roomBossRecycler.setAdapter(roomBoosMicAdapter);
    }

    /**
     * 初始化svga进麦时的动画
     */
    private void initMicSvgaView() {
        micSvgaAdapter = new RoomMicSvgaAdapter(mContext, micSeatsList);
        micSvgaAdapter.setRecyclerItemClickListener(listener);
        mBinding.micSeatLayout.roomSvgaRecycler.setLayoutManager(getManager());
        mBinding.micSeatLayout.roomSvgaRecycler.setAdapter(micSvgaAdapter);
    }

    /**
     * 初始化麦上音量动画
     */
    private void initMicSpeakersView() {
        micSpeakersAdapter = new RoomMicSpeakersAdapter(mContext, micSeatsList);
        micSpeakersAdapter.setRecyclerItemClickListener(listener);
        mBinding.micSeatLayout.roomSpeakersRecycler.setLayoutManager(getManager());
        mBinding.micSeatLayout.roomSpeakersRecycler.setAdapter(micSpeakersAdapter);
    }

    /**
     * 头环动画
     */
    private void initMicHeadRingView() {
        micHeadRingAdapter = new RoomMicHeadRingAdapter(mContext, micSeatsList, roomInfobean);
        micHeadRingAdapter.setRecyclerItemClickListener(listener);
        mBinding.micSeatLayout.roomHeadringRecycler.setLayoutManager(getManager());
        mBinding.micSeatLayout.roomHeadringRecycler.setAdapter(micHeadRingAdapter);
    }

    /**
     * 更新倒计时
     *
     * @param list
     */
    void refreshCountTimeAndStatic(List<MicSeatsBean> list) {
        // Only the count-time adapter is refreshed; the other adapters keep the list they last
        // received.
        micSeatsList = list;
        micCountTimeAdapter.updateMic(micSeatsList);
    }

    /**
     * 更新所有麦位
     *
     * @param list
     */
    void refreshAllMic(final List<MicSeatsBean> list) {
        micSeatsList = list;
        // When no seat carries an entry animation URL, every adapter receives the whole list in
        // one pass.
        if (!isHasUpSvgaUrl(list)) {
            microphoneAdapter.updateMic(list);
            roomBoosMicAdapter.updateMic(list); //0
            micSvgaAdapter.updateMic(list);
            micSpeakersAdapter.updateNormalSpeakers(list);
            //头环
            micHeadRingAdapter.updateMic(list);
            //计时更新
            micCountTimeAdapter.updateMic(list);
        } else {

            // Otherwise seats are handled one by one, so seats without an animation update at once
            // and animated seats update later.
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getUp_svga_url())) {
                    // The svga adapter starts the animation immediately, while the avatar,
                    // head-ring and other updates for that seat are posted 2000 ms later. Each
                    // animated seat posts its own runnable. new Handler() binds to the calling
                    // thread's looper, so this method must run on a thread that has one.
                    micSvgaAdapter.updateMic(i, list.get(i).getUp_svga_url());
                    // The anonymous Runnable can only capture an effectively final copy of the
                    // loop index.
                    int finalI = i;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //svga 上麦前作延迟，让svga走完之后，更新一下头像，不做svga和动画
                            microphoneAdapter.updateMic(finalI, list.get(finalI));
                            // The whole-list calls repeat for every seat. With 9 seats,
                            // roomBoosMicAdapter, micSpeakersAdapter and micCountTimeAdapter each
                            // receive the full list 9 times in this loop, plus once more per
                            // delayed runnable.
                            roomBoosMicAdapter.updateMic(list); //0
                            //头环
                            micHeadRingAdapter.updateMic(finalI, list.get(finalI));
                            micSpeakersAdapter.updateNormalSpeakers(list);
                            //计时更新
                            micCountTimeAdapter.updateMic(list);
                        }
                    }, 2000);
                } else {
                    // A seat without an entry animation gets all of its per-seat updates right
                    // away.
                    micSvgaAdapter.updateMic(i, list.get(i));
                    microphoneAdapter.updateMic(i, list.get(i));
                    roomBoosMicAdapter.updateMic(list); //0
                    //头环
                    micHeadRingAdapter.updateMic(i, list.get(i));
                    micSpeakersAdapter.updateNormalSpeakers(list);
                    //计时更新
                    micCountTimeAdapter.updateMic(list);
                }

            }
        }
    }

    /**
     * Returns true at the first seat whose up_svga_url is neither null nor empty. A null or empty
     * list returns false.
     */
    public boolean isHasUpSvgaUrl(List<MicSeatsBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getUp_svga_url())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 添加麦上的svga
     *
     * @param list
     * @param chatRoomMessage
     */
    void addMicSvga(List<MicSeatsBean> list, ChatRoomMessage chatRoomMessage) {
        // Svga adapter receives both the new list and the chat room message.
        micSeatsList = list;
        micSvgaAdapter.addMicSvga(list, chatRoomMessage);
    }

    /**
     * 点亮麦上音量图标
     *
     * @param localSpeakers
     * @param list
     */
    void updateSelectSpeakers(List<SpeakersBean> localSpeakers, List<MicSeatsBean> list) {
        micSeatsList = list;
        micSpeakersAdapter.updateSelectSpeakers(localSpeakers, micSeatsList);
    }

    /**
     * 麦上音量
     *
     * @param remoteSpeakers
     */
    void updateRemoteSpeakers(List<MicSeatsBean> remoteSpeakers) {
        // A null list is replaced by an empty one, so the adapter never receives null. After that,
        // micItemClick's empty check ignores every tap until a non-empty list arrives.
        if (remoteSpeakers == null) {
            remoteSpeakers = new ArrayList<>();
        }
        this.micSeatsList = remoteSpeakers;
        micSpeakersAdapter.updateRemoteSpeakers(micSeatsList);
    }

    /**
     * Unlike updateRemoteSpeakers, there is no null guard here; a null list is stored and passed
     * on as is.
     */
    void updateLocalSpeakers(List<MicSeatsBean> localSpeakers) {
        micSeatsList = localSpeakers;
        micSpeakersAdapter.updateLocalSpeakers(micSeatsList);
    }


    /**
     * 上麦中的mic
     */
    void updateMicIngStatus() {
        microphoneAdapter.updateMicIngStatus();
    }


    /**
     * 设置房间是否离线模式
     */
    void updateOffline(int offline) {
        // Only the in-memory bean changes. micItemClick reloads roomInfobean from SaveBeanUtils on
        // every seat tap, so this field keeps the value set here only until the next tap.
        roomInfobean.setOffline(offline);
    }

    /**
     * 恢复麦位统计
     */
    void openMicStatistics(int position) {
        micCountTimeAdapter.openMicStatistics(position);
    }

    /**
     * 麦位点击事件
     */
    private void micItemClick(View itemView, final int mic_position) {
        // Reloading here means the member_type and offline checks below use the saved room info,
        // not the bean passed at setup.
        roomInfobean = SaveBeanUtils.getInstance().getRoomInfo();


        // Reads the current shared list; mic_position is the zero-based adapter position.
        final List<MicSeatsBean> list = micSeatsList;

        if (list == null || list.size() <= 0) {
            return;
        }
        // A member id of 0 takes the vacant-seat branch, whose menu offers taking the seat,
        // opening or closing it, or bringing someone up.
        int mic_memberId = list.get(mic_position).getMember_id();
        if (mic_memberId == 0) {
            // Seat index 0 is refused for member_type above 2. For example, type 3 tapping
            // position 0 gets a toast and no menu, while types 1 and 2 see the menu.
            if (mic_position == 0 && roomInfobean.getMember_type() > 2) {
                ToastUtils.show("权限不足，房间管理才能上0号麦位");
            } else {
                final ClickYourSelfRoomMenuDialog roomMenuDialog = new ClickYourSelfRoomMenuDialog(mActivity, mic_position);
                // Menu mode 3 serves a vacant seat; the own-seat branch below uses mode 1.
                roomMenuDialog.initMicMenu(3, roomInfobean, list.get(mic_position));
                roomMenuDialog.setItemClickListener(new ClickYourSelfRoomMenuDialog.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(String itemname, int position) {
                        // The invisibility check runs before any menu action, so an invisible user
                        // only ever sees the tips dialog.
                        int roomInvisable = UserInfoUtils.getInstance().getRoomInvisible();//1表示隐身中，0表示非隐身
                        LogUtils.e(TAG, "roomInvisible:" + roomInvisable);
                        if (roomInvisable == 1) {
                            showRoomInvisableTipsDialog();
                            return;
                        }
                        // Actions are chosen by exact label text, so these strings must match the
                        // labels the dialog emits.
                        if (itemname.equals("自己上麦")) {
                            //麦序0被点击时
                            if (mic_position != 0) {
                                // Converts to the server's one-based seat number: position 2
                                // becomes mic_num 3. The inner seat-0 check repeats the outer one.
                                putUpMic(mic_position + 1);
                            } else if (mic_position == 0 && roomInfobean.getMember_type() > 2) {
                                ToastUtils.show("权限不足，房间管理才能上0号麦位");
                            } else {
                                putUpMic(mic_position + 1);
                            }
                        } else if (itemname.equals("封闭此麦") || itemname.equals("开启此麦")) {
                            switchMic(mic_position + 1);
                        } else if (itemname.equals("抱人上麦")) {
                            // Unlike the calls above, this one passes the zero-based position, not
                            // position + 1.
                            RoomUserListActivity.startRoomUserListDialog(mActivity, roomInfobean.getId(), mic_position, 1, roomInfobean);
                        }
                    }
                });
                roomMenuDialog.show();
            }

        } else if (mic_memberId == UserInfoUtils.getInstance().getMemberId()) {
            final ClickYourSelfRoomMenuDialog roomMenuDialog = new ClickYourSelfRoomMenuDialog(mActivity, mic_position);
            roomMenuDialog.initMicMenu(1, roomInfobean, list.get(mic_position));
            roomMenuDialog.setItemClickListener(new ClickYourSelfRoomMenuDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(String itemname, int position) {
                    int roomInvisable = UserInfoUtils.getInstance().getRoomInvisible();//1表示隐身中，0表示非隐身
                    LogUtils.e(TAG, "roomInvisible:" + roomInvisable);
                    if (roomInvisable == 1) {
                        showRoomInvisableTipsDialog();
                        return;
                    }
                    if (itemname.equals("下麦旁听")) {
                        downMicro(mic_position + 1);
                    } else if (itemname.equals("清空麦上统计")) {
                        // Always passes the current member's id, so the -1 branch of
                        // deleteMicCounts is not reached from here.
                        deleteMicCounts(UserInfoUtils.getInstance().getMemberId());
                    } else if (itemname.equals("开启离线模式") || itemname.equals("关闭离线模式")) {
                        changeRoomInfo();
                    }
                }
            });
            roomMenuDialog.show();
        } else {
            // Seats held by other members go to the caller's callback with the zero-based
            // position.
            callback.onItemClick(itemView, mic_position);
        }
    }

    //隐身中，进行上麦和下麦操作，弹框提醒
    private void showRoomInvisableTipsDialog() {
        RoomInvisableTipsDialog roomInvisableTipsDialog = new RoomInvisableTipsDialog(mActivity);
        roomInvisableTipsDialog.show();
    }

    // 下麦旁听
    private void downMicro(int mic_position) {
        // The event is posted and the seat is marked as leaving before the request is sent;
        // mic_position - 1 converts back to the adapter index.
        EventBusManager.getInstance().post(new MessageEvent("action_role_broadcaster"));
        microphoneAdapter.updateMicOutgStatus(mic_position - 1);
        // A TreeMap keeps keys sorted. HeadParamsUtils.setmParams gets the same map before
        // serialization, so anything it adds is sent in the JSON body.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomInfobean.getId());
        mParams.put("mic_num", mic_position);
        HeadParamsUtils.setmParams(mParams);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        // The subscription goes into a new local CompositeDisposable, not mDisposables, so
        // disposing the shared one does not affect it.
        CompositeDisposable mDisposable = new CompositeDisposable();
        mDisposable.add(RxUtils.rx(mActivity, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).postDownMicro(body), new OnNextOnError<Response<JsonObject>>() {

            @Override
            public void onError(Response jsonObjectResponse) {
                // On error: show the message, cancel the activity's broadcaster timer, and clear
                // the in-progress seat marker.
                ToastUtils.show(jsonObjectResponse.getMsg());
                LogUtils.e(TAG, "下麦onError :" + jsonObjectResponse.getMsg());
                ((RoomActivity) mActivity).roleBroadCasterTimesCancel();
                //假如发生了错误还是需要在成员列表中去掉上麦标志的
                microphoneAdapter.updateMicIngStatus();
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                LogUtils.e(TAG, "下麦,onNext :" + jsonObjectResponse.code + jsonObjectResponse.msg + jsonObjectResponse.data);
                // The broadcaster event with isUp false is posted on every response, before the
                // code is checked.
                EventRoomMicSetBean microSetBean = new EventRoomMicSetBean();
                microSetBean.isUp = false;
                microSetBean.isMermid = String.valueOf(UserInfoUtils.getInstance().getMemberId());
                EventBusManager.getInstance().post(new MessageEvent("action_role_broadcaster_new", microSetBean));
                if (jsonObjectResponse.code != Constant.SUCCESS) {
                    // UPMICON_LINE makes the activity post room time and rejoin. Any other
                    // non-success code shows a failure toast and cancels the timer. Both paths
                    // clear the in-progress marker, and success does nothing further.
                    if (jsonObjectResponse.code == Constant.UPMICON_LINE) {
                        if (mActivity != null && mActivity instanceof RoomActivity) {
                            ((RoomActivity) mActivity).doPostVoiceRoomTime();
                            ((RoomActivity) mActivity).postVoiceRoomJoin();
                        }
                        microphoneAdapter.updateMicIngStatus();
                    } else {
                        ToastUtils.show("下麦失败：" + jsonObjectResponse.msg);
                        ((RoomActivity) mActivity).roleBroadCasterTimesCancel();
                        microphoneAdapter.updateMicIngStatus();
                    }
                }
            }
        }));
    }


    // 上麦前先校验录音权限
    private void putUpMic(final int mic_position) {
        // Requests RECORD_AUDIO only if it is not yet granted. If the user denies it, a hint toast
        // appears and no up-mic request is sent.
        String[] permission = new String[]{"android.permission.RECORD_AUDIO"};
        String lunchHintMsg = AppUtils.getAppName() + "需要获您的录音权限";
        if (!PermissionUtils.isGranted(permission)) {
            PermissionUtils.permission(permission).callback(new PermissionUtils.SingleCallback() {
                @Override
                public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                    if (isAllGranted) {
                        //授权成功的操作
                        putUpMicSecond(mic_position);
                    } else {
                        //授权失败的操作
                        ToastUtils.show(lunchHintMsg);
                    }
                }
            }).request();
        } else {
            //已经授权的操作
            putUpMicSecond(mic_position);
        }
    }

    // 上麦
    private void putUpMicSecond(int mic_position) {
        // Marks seat index mic_position - 1 as in progress before the server answers. Every
        // failure path clears it with the no-argument updateMicIngStatus().
        microphoneAdapter.updateMicIngStatus(mic_position - 1);
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomInfobean.getId());
        mParams.put("mic_num", mic_position);
        HeadParamsUtils.setmParams(mParams);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        CompositeDisposable mDisposable = new CompositeDisposable();
        mDisposable.add(RxUtils.rx(mActivity, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).postUpMicro(body), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response jsonObjectResponse) {
                ToastUtils.show(jsonObjectResponse.getMsg());
                LogUtils.e(TAG, "上麦onError :" + jsonObjectResponse.getMsg());
                ((RoomActivity) mActivity).roleBroadCasterTimesCancel();
                //假如发生了错误还是需要在成员列表中去掉上麦标志的
                microphoneAdapter.updateMicIngStatus();
            }

            @Override
            public void onNext(Response<JsonObject> jsonObjectResponse) {
                LogUtils.e(TAG, "上麦,onNext :" + jsonObjectResponse.code + jsonObjectResponse.msg + jsonObjectResponse.data);
                EventRoomMicSetBean microSetBean = new EventRoomMicSetBean();
                // An isUp true event is posted for every response, whatever its code.
                microSetBean.isUp = true;
                microSetBean.isMermid = String.valueOf(UserInfoUtils.getInstance().getMemberId());
                EventBusManager.getInstance().post(new MessageEvent("action_role_broadcaster_new", microSetBean));

                if (jsonObjectResponse.code != Constant.SUCCESS) {
                    // This follows the same code handling as downMicro: UPMICON_LINE triggers the
                    // room time and join calls, other failures cancel the timer and show a toast.
                    if (jsonObjectResponse.code == Constant.UPMICON_LINE) {
                        if (mActivity != null && mActivity instanceof RoomActivity) {
                            ((RoomActivity) mActivity).doPostVoiceRoomTime();
                            ((RoomActivity) mActivity).postVoiceRoomJoin();
                        }
                        microphoneAdapter.updateMicIngStatus();
                    } else {
                        ((RoomActivity) mActivity).roleBroadCasterTimesCancel();
                        microphoneAdapter.updateMicIngStatus();
                        ToastUtils.show("上麦失败：" + jsonObjectResponse.msg);
                    }
                }

            }
        }));
    }

    /**
     * 开麦  封麦
     * 调用时，
     * mic_position 大于0等于【1,2...】
     */
    private void switchMic(int mic_position) {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomInfobean.getId());
        mParams.put("mic_num", mic_position);
        // The operation comes from the seat's current status: status 0 sends "OPEN", anything else
        // sends "CLOSE". For example, mic_position 3 reads index 2. The caller must pass a
        // one-based number within the list.
        mParams.put("operate_type", micSeatsList.get(mic_position - 1).getStatus() == 0 ? "OPEN" : "CLOSE");
        HeadParamsUtils.setmParams(mParams);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        // Unlike up/down mic, this uses the shared appApi and mDisposables with the two-argument
        // RxUtils.rx.
        mDisposables.add(RxUtils.rx(appApi.patchSwitchMic(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
                LogUtils.e(TAG, "开关麦位,onError :" + response.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "开关麦位,onNext :" + response.code + response.data);

                // code is boxed, hence intValue(). Success only shows a toast; the local seat list
                // is not changed here.
                if (response.code.intValue() == Constant.SUCCESS) {
                    ToastUtils.show("操作成功");
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    /**
     * 清空麦上统计
     *
     * @param mic_memberId 成员id，为 -1 时不传 member_id
     */
    private void deleteMicCounts(int mic_memberId) {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomInfobean.getId());
        // A value of -1 leaves member_id out of the parameters.
        if (mic_memberId != -1) {
            mParams.put("member_id", mic_memberId);
        }
        HeadParamsUtils.setmParams(mParams);
        // The map itself is passed to deleteMicCounts, without a JSON RequestBody.
        mDisposables.add(RxUtils.rx(appApi.deleteMicCounts(mParams), new OnNextOnError<Response>(
        ) {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "清空统计,onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "清空统计,onNext :" + response.code + response.data);
                if (response.code.intValue() == Constant.SUCCESS) {
                    ToastUtils.show("操作成功");
                    // Local counts are zeroed only after the server reports success.
                    refreshLocalStatistics(mic_memberId);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    /**
     * Zeroes mic_count on the first seat whose member matches and has member_info, refreshes the
     * count-time adapter, then stops. For example, member 1001 on index 3 sets index 3 to 0. A
     * seat with no member_info is skipped, and no match changes nothing.
     */
    public void refreshLocalStatistics(int memberId) {
        if (micSeatsList != null) {
            for (int i = 0; i < micSeatsList.size(); i++) {
                if (memberId == micSeatsList.get(i).getMember_id()) {
                    if (micSeatsList.get(i).getMember_info() != null) {
                        micSeatsList.get(i).getMember_info().setMic_count(0L);
                        //计时更新
                        micCountTimeAdapter.updateMic(micSeatsList);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 切换房间离线模式
     */
    private void changeRoomInfo() {
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("voice_room_id", roomInfobean.getId());
        // Toggles the mode: a current offline of 1 sends 0, and any other value sends 1.
        // roomInfobean itself is not updated here; updateOffline does that.
        mParams.put("offline", roomInfobean.getOffline() == 1 ? 0 : 1);
        HeadParamsUtils.setmParams(mParams);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mParams));
        // The room id is sent both in the body and as a separate argument to changeRoomInfo.
        mDisposables.add(RxUtils.rx(appApi.changeRoomInfo(body, roomInfobean.getId()), new OnNextOnError<Response>(
        ) {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "changeRoomInfo,onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "changeRoomInfo,onNext :" + response.msg + response.code + response.data);
                // Success only shows a toast; the offline value shown locally changes only through
                // updateOffline.
                if (response.code.intValue() == Constant.SUCCESS) {
                    ToastUtils.show("操作成功");
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }
}
