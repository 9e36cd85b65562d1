/*
 * Wraps the NetEase NIM SDK for logging in, entering, leaving and messaging in one chat room, and
 * tracks the entered room in the static yx_roomId. In the usual path, imAutoLogin signs in with
 * the stored Yunxin account and token and then enters the room. Entering registers an observer
 * that posts each incoming message to the EventBus as action_receive_msg, and it may send an
 * enter-tip custom message. extChatRoom removes that observer, exits the room and clears the id.
 * The methods work on static state rather than on the singleton instance.
 */
package com.hs.shenglang.ui.room;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hs.shenglang.App;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.integration.EventBusManager;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

public class RoomYunxinUtils {

    private static String TAG = "yunxin群聊";
    /**
     * These are type keys for custom room messages. ENTERTIPS is the one sent on entering a room.
     */
    public static String UPDATEMICSEATS = "updateMicSeats";
    public static String UPMICDOWNMIC = "upMicDownMic";
    public static String CHANGECHATSWITCH = "changeChatSwitch";
    public static String GIFT = "gift";
    public static String ROOMTIMER = "roomTimer";
    public static String REGISTER = "REGISTER";
    public static String FIRST_RECHARGE = "FIRST_RECHARGE";
    public static String ROOMMEMBERTIMER = "roomMemberTimer";
    public static String EXITROOM = "exitRoom";
    public static String ENTERTIPS = "enterTips";
    public static String UPDATEROOMINFO = "updateRoomInfo";
    public static String CIVILIZATIONNOTICE = "civilizationNotice";
    public static String CHANGEMEMBERTYPE = "changeMemberType";
    public static String ROOMNORMAL = "roomNormal";
    public static String ROOMNOTICE = "roomNotice";
    public static String NOBLE_UPGRADE = "nobleUpgrade";
    public static String TABOO = "taboo";//禁言 活动 强制下麦通知

    //转盘相关
    public static String TURNTABLE_ELIMINATE = "turntable_eliminate";//淘汰离场
    public static String TURNTABLE_END = "turntable_end";//结束发起
    public static String TURNTABLE_CLEAN = "turntable_clean";//拦截
    public static String TURNTABLE_START = "turntable_start";//开始选人
    public static String TURNTABLE_AGREE = "turntable_agree";//同意oK
    public static String TURNTABLE_APPLY = "turntable_apply";//申请oK
    public static String TURNTABLE_WIN = "turntable_win";//赢家
    public static String TURNTABLE_WIN_BANNER_PUSH = "turntable_win_banner_push";//赢家banner推送
    public static String TURNTABLE_LAUNCH = "turntable_launch";//发起
    public static String TURNTABLE_INJECTION = "turntable_injection";//注入
    public static String TURNTABLE_UPDATE_LAUNCH = "turntable_update_launch";//更新发起
    /**
     * The constant name and its string value spell the last word differently, and matching uses
     * the value.
     */
    public static String WORLD_CUP_OPEN_PRICE = "world_cup_open_prize";//世界杯开奖
    public static String WORLD_CUP_INJECTION = "world_cup_injection";//世界杯注入


    /**
     * Holds the id of the room currently entered. Entering compares against it to skip re-entering
     * the same room, and sendMessage addresses messages to it.
     */
    public static String yx_roomId = "";
    private static RoomYunxinUtils utils;
    private boolean isSetListener = false;
    /**
     * Kept static so that setObserveReceiveMessage can unregister the exact observer instance that
     * was registered.
     */
    private static Observer<List<ChatRoomMessage>> incomingMessageObserver;

    /**
     * Creates one shared instance lazily, re-checking inside a lock on the class so that
     * concurrent first calls build only one.
     */
    public static RoomYunxinUtils getInstance() {
        if (utils == null) {
            synchronized (RoomYunxinUtils.class) {
                if (utils == null) {
                    utils = new RoomYunxinUtils();
                }
            }
        }
        return utils;
    }

    public static void enterChatRoom(Activity activity, String roomId, int chatScreenStatus) {
        doEnterChatRoom(activity, roomId, chatScreenStatus);

    }

    /**
     * Returns without logging in when no user info or member is stored. On success it enters the
     * given room. On failure or exception it uploads a log and sends the user back to login
     * through exitAppAndGoLogin.
     */
    public static void imAutoLogin(Activity activity, String yx_roomId, int chat_screen_status, boolean setListener) {
        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getUserInfoBean();
        if (userInfoBean == null || userInfoBean.getMember() == null) {
            return;
        }
        String account = userInfoBean.getMember().getYunxin_account();
        String token = userInfoBean.getMember().getYunxin_token();
        LogUtil.e(TAG, "account" + account);

        LoginInfo info = new LoginInfo(account, token);
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.e(TAG, "imAutoLogin success");
                doEnterChatRoom(activity, yx_roomId, chat_screen_status);
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "登陆错误" + code);
                LogBean logBean = new LogBean();
                logBean.setDesc("登陆im onFailed");
                logBean.setCode(String.valueOf(code));
                ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));
                AppUtils.exitAppAndGoLogin(activity);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "登陆异常" + exception.getMessage());
                LogBean logBean = new LogBean();
                logBean.setDesc("登陆im onException");
                logBean.setCode(exception.getMessage());
                ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));
                AppUtils.exitAppAndGoLogin(activity);

            }
        });
    }

    private static void doEnterChatRoom(Activity activity, String yx_roomId, int chat_screen_status) {
        LogUtils.i(TAG, "yx_roomId :" + yx_roomId);
        // Entering happens only when the requested id differs from the current one; asking again
        // for the same room does nothing and fires no callbacks. The id is stored before the
        // request, so after a failed entry yx_roomId still holds the new id.
        if (!RoomYunxinUtils.yx_roomId.equals(yx_roomId)) {
            RoomYunxinUtils.yx_roomId = yx_roomId;
            EnterChatRoomData data = new EnterChatRoomData(RoomYunxinUtils.yx_roomId);
            // The second argument, 3, is the SDK's retry count for entering.
            NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 3).setCallback(new RequestCallback<EnterChatRoomResultData>() {
                @Override
                public void onSuccess(EnterChatRoomResultData param) {
                    LogUtils.e(TAG, "进入聊天室成功" + param);
                    // The receive observer is registered only after a successful entry. Each call
                    // builds a new observer and replaces the static reference.
                    setRoomMsgListener();

                    int roomInvisible = UserInfoUtils.getInstance().getRoomInvisible();
                    LogUtils.e(TAG, "roomInvisible:" + roomInvisible);
                    // The enter tip is sent only when chat_screen_status is 1 and getRoomInvisible
                    // returns 0.
                    if (chat_screen_status == 1 && roomInvisible == 0) {
                        sendMessage(new CustomRoomMsgExtBean(RoomYunxinUtils.ENTERTIPS, UserInfoUtils.getInstance().getMemberInfoBean(), ""));
                    }
                }

                @Override
                public void onFailed(int code) {
                    LogBean logBean = new LogBean();
                    logBean.setType("doEnterChatRoom onFailed 失败");
                    logBean.setCode(String.valueOf(code));
                    ALiUploadManager.getInstance().uploadLog(activity, GsonUtils.toJson(logBean));

                    // On failure this closes the activity when one is given and leaves the
                    // SWService channel. The exception branch below does the same.
                    if (activity != null) {
                        activity.finish();
                    }
                    SWService.getInstance().leaveChannel();
                    LogUtils.e(TAG, "进入聊天室失败" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    LogBean logBean = new LogBean();
                    logBean.setType("doEnterChatRoom onException 失败");
                    logBean.setCode(String.valueOf(exception.getMessage()));
                    ALiUploadManager.getInstance().uploadLog(activity, GsonUtils.toJson(logBean));

                    if (activity != null) {
                        activity.finish();
                    }
                    SWService.getInstance().leaveChannel();

                }
            });
        }
    }

    /**
     * Unlike the private overload, this always overwrites the id and enters, with no same-room
     * check. It registers no observer and does no teardown on failure; every outcome is only
     * logged.
     */
    public static void doEnterChatRoom(String roomId) {
        yx_roomId = roomId;
        EnterChatRoomData data = new EnterChatRoomData(RoomYunxinUtils.yx_roomId);
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 3).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData param) {
                LogUtils.e(TAG, "断网 进入聊天室成功" + param);
            }

            @Override
            public void onFailed(int code) {
                LogUtils.e(TAG, "断网 进入聊天室失败" + code);

            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e(TAG, "断网 进入聊天室异常" + exception.getMessage());
            }
        });
    }

    public static void extChatRoom() {
        LogUtils.e(TAG, "extChatRoom 离开云信房间（群聊）");

        // The observer is removed before exiting, so nothing more is forwarded. Resetting the id
        // to empty lets a later entry into the same room go through the check in doEnterChatRoom.
        setObserveReceiveMessage();
        NIMClient.getService(ChatRoomService.class).exitChatRoom(yx_roomId);
        yx_roomId = "";
    }

    public static boolean checkNeedExit(String roomId) {
        LogUtils.e(TAG, "检查是否退出" + yx_roomId + "---" + roomId);
        // Returns true when roomId differs from the current room, the same result as
        // checkNotSamplaRoom. A null roomId also yields true.
        if (yx_roomId.equals(roomId)) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean checkNotSamplaRoom(String roomId) {
        return !yx_roomId.equals(roomId);
    }


    public static void setRoomMsgListener() {
        incomingMessageObserver = new Observer<List<ChatRoomMessage>>() {
            @Override
            public void onEvent(List<ChatRoomMessage> messages) {
                // Null or empty batches are ignored, and null entries inside a batch are skipped.
                if (messages == null || messages.size() <= 0) {
                    return;
                }
                for (ChatRoomMessage message : messages) {
                    if (message != null) {
                        EventBusManager.getInstance().post(new MessageEvent("action_receive_msg", message));
                    }
                }
            }

        };
        // Passing true registers the observer; setObserveReceiveMessage makes the same call with
        // false to unregister it.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    public static void setObserveReceiveMessage() {
        if (incomingMessageObserver != null) {
            LogUtils.e(TAG, "setObserveReceiveMessage 注销群聊监听");
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, false);
            incomingMessageObserver = null;
        }
    }

    public static void sendMessage(MsgAttachment attachment) {
        // Builds a custom message for the current yx_roomId. The false passed to sendMessage is
        // the SDK's resend flag.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(yx_roomId, attachment);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.e(TAG, "消息发送成功", message);
                // On success the sent message is also posted as action_receive_msg, so the user's
                // own messages reach listeners through the same path as incoming ones. Failures
                // are only logged.
                EventBusManager.getInstance().post(new MessageEvent("action_receive_msg", message));
            }

            @Override
            public void onFailed(int code) {
                LogUtils.e(TAG, "消息发送失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e(TAG, "消息发送异常" + exception);
            }
        });
    }

}
