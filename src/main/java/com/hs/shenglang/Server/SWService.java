/*
 * Wraps one process-wide Agora RtcEngine that drives a voice room, with all state kept in static
 * fields and shared by the static methods and the lazily created instance. init creates the engine
 * once, sets the live-broadcast profile, forces the audience role when the room id changes, joins
 * the channel and then records the room id. Engine events become NeedExitCallback calls, event-bus
 * messages and token requests through MainActivity. A main-thread Handler re-applies a requested
 * mic role up to three times until onClientRoleChanged cancels it. The exit methods leave the
 * channel and reset roomId, isOpenMic, playback volume and CurrentMic.
 */
package com.hs.shenglang.Server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.LogBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.room.MusicActivity;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.OfficialData;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.greenrobot.eventbus.EventBus;

public class SWService {
    /**
     * Created on the first getInstance call; its instance methods read and write the same static
     * fields as the static methods.
     */
    public static SWService utils;

    private static String TAG = "SW服务类";

    /**
     * The single engine for the process; it stays null if creation in init failed, and most
     * methods then do nothing.
     */
    private static RtcEngine mRtcEngine;
    /**
     * Read by adjustAudioMixingVolume to decide whether remote users hear the background music.
     */
    public static boolean isOpenMic = true;
    public static boolean isOpenVoice = true;
    /**
     * Last role requested, compared with UpMic (1) and DownMic (2); it starts as DownMic and is
     * set before the engine confirms the change.
     */
    public static int CurrentMic = 2;
    public static int UpMic = 1;
    public static int DownMic = 2;
    /**
     * Room of the current channel; 0 after any exit, so the next init always counts as a room
     * change.
     */
    public static int roomId;

    /**
     * Set while the SDK reconnects after an interruption, so that the reconnect log and refresh
     * fire only after a real drop.
     */
    public static boolean connectStateDisconnect;

    /**
     * Attempt counter for role retries, running from 1 to 3 and reset to 1 whenever retries are
     * cancelled or restarted.
     */
    private static int micActionCount = 1;
    /**
     * Set only by setMicAction; role changes made through setMySelfMicAction do not update it.
     */
    public static boolean IsUpMic;

    /**
     * Bound to the main looper, so every retried setClientRole call and its side effects run on
     * the UI thread.
     */
    private static Handler handler;

    private static NeedExitCallback needExitCallback;

    static {
        // 切换身份，最多重试3次，直到收到角色变更回调
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Only messages whose arg1 is 888, as posted by sendMicActionMessageDelayed, are
                // handled.
                switch (message.arg1) {
                    case 888:
                        mRtcEngine.setClientRole(CurrentMic == UpMic ? IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER : IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
                        LogUtils.e(TAG, "身份切换:" + (CurrentMic == UpMic ? "主播" : "观众"));
                        // Taking the broadcaster role starts with the mic closed, which also stops
                        // music and closes MusicActivity.
                        if (CurrentMic == UpMic){
                            changeRecordingVolume(false);
                        }
                        // Trace: count 1 applies the role and re-posts, count 2 does the same, and
                        // count 3 applies it a third time and stops. onClientRoleChanged can end
                        // this earlier.
                        if (micActionCount == 3) {
                            LogUtils.e(TAG, "handleMessage micActionCount == 3");
                            removeMicActionCallbacksAndMessages();
                            return;
                        }
                        micActionCount++;
                        LogUtils.e(TAG, "handleMessage micActionCount :" + micActionCount);
                        sendMicActionMessageDelayed(1000);
                        break;
                }
            }
        };
    }

    /**
     * Lazy and unsynchronized; expected to be called from the main thread.
     */
    public static SWService getInstance() {
        if (utils == null) {
            utils = new SWService();
        }
        return utils;
    }

    /**
     * SW初始化
     *
     * @param context
     * @param newroomId
     * @param channelName
     * @param token
     * @param sl_user_id
     * @param callback
     */
    public static void init(Context context, int newroomId, String channelName, String token, final int sl_user_id, final NeedExitCallback callback) {

        // Replaced on every call, so the engine handler always reports to the latest caller even
        // though the engine is created once.
        needExitCallback = callback;
        try {
            // The engine is created only once, so the handler below forwards events to the
            // callback passed to the latest init call.
            if (mRtcEngine == null) {
                // If create throws, the exception is only printed and mRtcEngine stays null; the
                // rest of init still runs, but the engine calls are skipped.
                mRtcEngine = RtcEngine.create(context, OfficialData.getSWAppID(context), new IRtcEngineEventHandler() {

                    @Override
                    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                        LogUtils.e(TAG, "本地用户成功加入频道时,Join channel success, uid: " + uid + "-" +
                                "-" + channel + "---" + elapsed);
                        // 设置多久返回音量值
                        mRtcEngine.enableAudioVolumeIndication(1000, 3, true);
                    }


                    @Override
                    public void onUserOffline(int uid, int reason) {
                        LogUtils.e(TAG, "远端主播离开频道或掉线,User offline, uid: " + uid + "--" + reason);
                    }

                    @Override
                    public void onConnectionStateChanged(int state, int reason) {
                        super.onConnectionStateChanged(state, reason);
                        LogUtils.e(TAG, "网络状态" + state + ",原因" + reason + connectStateDisconnect);
                        // 原因：当前使用的 Token 过期
                        if (reason == 9) {
                            LogUtils.e(TAG, "当前使用的 Token 过期，不再有效，需要重新在你的服务端申请生成 Token");
                            updateSwToken();
                        }

                        // CONNECTION_STATE_FAILED(5) CONNECTION_CHANGED_LEAVE_CHANNEL(3)
                        if (state == 5 && reason == 3) {
                            // The room exit and the action_exit_room broadcast happen only when a
                            // callback is registered.
                            if (needExitCallback != null) {
                                needExitCallback.exitRoom();
                                EventBusManager.getInstance().post(new MessageEvent("action_exit_room"));
                            }
                        }

                        // CONNECTION_STATE_RECONNECTING(4) CONNECTION_CHANGED_INTERRUPTED(2)
                        if (state == 4 && reason == 2) {
                            LogUtils.e(TAG, "断网状态");
                            connectStateDisconnect = true;
                            if (needExitCallback != null) {
                                needExitCallback.noNetwork();
                            }
                        }

                        // CONNECTION_STATE_CONNECTED(3) CONNECTION_CHANGED_SUCCESS(1)
                        if (state == 3 && reason == 1 && connectStateDisconnect) {
                            LogUtils.e(TAG, "断网重连");
                            LogBean logBean =new LogBean();
                            logBean.setDesc("断网重连");
                            logBean.setCode("onConnectionStateChanged");
                            ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));
                            connectStateDisconnect = false;
                            if (needExitCallback != null) {
                                needExitCallback.conncetStateRefresh();
                            }
                        }
                    }

                    @Override
                    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
                        new Gson().toJson(speakers);
                        // Subscribers receive the raw speaker array about once per second, as set
                        // up in onJoinChannelSuccess.
                        EventBusManager.getInstance().post(new MessageEvent("action_speakers_data", speakers));
                        super.onAudioVolumeIndication(speakers, totalVolume);
                    }

                    @Override
                    public void onClientRoleChanged(int oldRole, int newRole) {
                        super.onClientRoleChanged(oldRole, newRole);
                        LogUtils.e(TAG, "onClientRoleChanged oldRole:" + oldRole + ",newRole：" + newRole);

                        // Any confirmed role change stops the pending retries and resets
                        // micActionCount to 1.
                        removeMicActionCallbacksAndMessages();
                    }

                    @Override
                    public void onTokenPrivilegeWillExpire(String token) {
                        super.onTokenPrivilegeWillExpire(token);
                        LogUtils.e(TAG, "onTokenPrivilegeWillExpire 声网Token服务即将过期");
                        updateSwToken();
                    }

                    @Override
                    public void onConnectionLost() {
                        super.onConnectionLost();
                        LogUtils.e(TAG, "网络连接中断，且 SDK 无法在 10 秒内连接服务器回调。");
                        LogBean logBean =new LogBean();
                        logBean.setDesc("网络连接中断，且 SDK 无法在 10 秒内连接服务器回调");
                        logBean.setCode("onConnectionLost");
                        ALiUploadManager.getInstance().uploadLog(App.getAppContext(), GsonUtils.toJson(logBean));

                        // Only this event reports seats; it follows the log upload of the loss.
                        if (needExitCallback != null) {
                            needExitCallback.updateMicSeats();
                        }
                    }

                    @Override
                    public void onRequestToken() {
                        super.onRequestToken();
                        LogUtils.e(TAG, "Token 已过期回调");
                    }

                    @Override
                    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
                        super.onNetworkQuality(uid, txQuality, rxQuality);
                        LogUtils.e(TAG, "onNetworkQuality uid:" + uid + "-- txQuality:" + txQuality + "--rxQuality :" + rxQuality);
                    }

                    @Override
                    public void onNetworkTypeChanged(int type) {
                        super.onNetworkTypeChanged(type);
                        LogUtils.e(TAG, "onNetworkTypeChanged type:" + type);
                    }

                    @Override
                    public void onClientRoleChangeFailed(int reason, int currentRole) {
                        super.onClientRoleChangeFailed(reason, currentRole);
                        LogUtils.e(TAG, "onClientRoleChangeFailed reason:" + reason + "--currentRole :" + currentRole);
                    }

                    @Override
                    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
                        super.onRejoinChannelSuccess(channel, uid, elapsed);
                        LogUtils.e(TAG, "重新加入频道回调,有时候由于网络原因，客户端可能会和服务器失去连接，SDK 会进行自动重连，自动重连成功后触发此回调方法。");
                        LogUtils.e(TAG, "onRejoinChannelSuccess channel:" + channel + "--uid :" + uid + "--elapsed :" + elapsed);
                        // Triggers the same refresh as a reconnect, but leaves
                        // connectStateDisconnect unchanged.
                        if (needExitCallback != null) {
                            needExitCallback.conncetStateRefresh();
                        }
                    }

                    @Override
                    public void onError(int err) {
                        super.onError(err);
                        LogUtils.e(TAG, "加入频道失败code： " + err);
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without braces, the if guards only setChannelProfile; the role check, join and roomId
        // update below run even with no engine, where setMicAction and joinChannel do nothing.
        if (mRtcEngine != null)
            // 设置频道场景为直播
            mRtcEngine.setChannelProfile(1);
        LogUtils.e(TAG, "储存的房间id" + roomId + ",当前id" + newroomId);

        // Example: stored roomId 0 after an exit and newroomId 15 give audience; rejoining room 15
        // keeps the current role.
        if (roomId != newroomId) {
            // 如果房间不同则设定为观众
            setMicAction(SWService.DownMic);
        }
        joinChannel(channelName, token, sl_user_id);
        // Updated after joining, so the comparison above always sees the previous room.
        roomId = newroomId;
    }

    /**
     * The token request is routed through MainActivity with the stored roomId; if that activity is
     * not open, nothing is requested.
     */
    public static void updateSwToken() {
        MainActivity mainActivity = (MainActivity) AppManager.getAppManager().findActivity(MainActivity.class);
        if (mainActivity != null) {
            mainActivity.updateSwToken(roomId);
        }
    }

    /**
     * 切换角色：上麦为主播，下麦为观众
     */
    public static void setMicAction(int role) {
        // Applies the role once, with no retry. DownMic also stops music, which posts
        // action_pause_music, while any other role marks IsUpMic true.
        if (mRtcEngine != null) {
            CurrentMic = role;
            mRtcEngine.setClientRole(role == UpMic ? IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER : IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);

            LogUtils.e(TAG, "身份切换:" + (role == UpMic ? "主播" : "观众"));
            if (role == DownMic) {
                // 主动下麦
                stopMusic();
                IsUpMic = false;
            } else {
                IsUpMic = true;
            }
        }
    }

    /**
     * 拉起上麦下麦切换,目前代表自己
     * {@link IRtcEngineEventHandler#onClientRoleChanged(int, int)}
     */
    public static void setMySelfMicAction(int role) {
        // Asking for the role already requested does nothing, so a running retry cycle is not
        // restarted.
        if (role == CurrentMic) return;
        if (mRtcEngine != null) {
            CurrentMic = role;
            micActionCount = 1;
            LogUtils.e(TAG, "setMySelfMicAction:" + role);
            // First attempt after 10 ms; handleMessage then retries every 1000 ms.
            sendMicActionMessageDelayed(10);
        }
    }

    public static void removeMicActionCallbacksAndMessages() {
        if (handler != null) {
            LogUtils.e(TAG, "removeMicActionCallbacksAndMessages :" + micActionCount);
            micActionCount = 1;
            // A null token removes every pending message on this handler, which only ever holds
            // role retries.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static void sendMicActionMessageDelayed(int delay) {
        if (handler != null) {
            LogUtils.e(TAG, "sendMicActionMessageDelayed :" + micActionCount);
            // A new Message is built each time, with the 888 code that handleMessage checks.
            Message message = new Message();
            message.arg1 = 888;
            handler.sendMessageDelayed(message, delay);
        }
    }

    /**
     * 发起连接
     *
     * @param channelName
     * @param token
     * @param sl_user_id
     */

    public static void joinChannel(String channelName, String token, int sl_user_id) {
        if (mRtcEngine != null) {
            LogUtils.e(TAG, channelName + ",joinchannel" + ",sl_user_id:" + sl_user_id);
            // The user id passed here becomes this client's uid in the channel; the optional info
            // string is fixed.
            mRtcEngine.joinChannel(channelName, token,
                    "Extra Optional Data", sl_user_id);
        }
    }
    /**
     * 关闭声网Channel
     */
    public  void offlineExit() {
        // Unlike leaveChannel, it does not switch to audience or stop music before leaving.
        if (mRtcEngine != null) {
            // 退出频道
            mRtcEngine.leaveChannel();
        }
        roomId = 0;
        isOpenMic = true;
        changePlaybackVolume(true);
        // CurrentMic ends as 1, the UpMic value, so a later setMySelfMicAction(UpMic) returns at
        // its first check.
        CurrentMic= 1;
    }

    /**
     * 退出语音房
     */
    public void leaveChannel() {
        // Switching to audience first also stops any music before the channel is left.
        setMicAction(DownMic);
        if (mRtcEngine != null) {
            // 退出频道
            mRtcEngine.leaveChannel();
        }
        roomId = 0;
        isOpenMic = true;
        changePlaybackVolume(true);
        CurrentMic= 1;
    }
    public void renewToken(String token){
        if (mRtcEngine != null) {
            mRtcEngine.renewToken(token);
        }
    }

    /**
     * Also true after any exit, because roomId is then 0, unless 0 is passed.
     */
    public boolean checkNeedExit(int roomId1) {
        return roomId != roomId1;
    }

    public void exitSw() {
        // Does nothing when no room is recorded; the room id is posted with the close event before
        // it is cleared.
        if (roomId > 0) {
            EventBus.getDefault().post(new MessageEvent("action_colse_vioce_room_time", roomId));
            if (mRtcEngine != null) {
                setMicAction(DownMic);
                mRtcEngine.leaveChannel();
            }
            roomId = 0;
            isOpenMic = true;
            changePlaybackVolume(true);
            CurrentMic= 1;
        }
    }

    /**
     * 播放音乐
     */
    public void playMusic(String path) {
        // Plays the file once from position 0.
        if (mRtcEngine != null) {
            mRtcEngine.startAudioMixing(path
                    , false//为false代表本地和远端都可以听到
                    , false //为false代表与麦克风采集的声音混音
                    , 1 //播放一次
                    , 0
            );
        }
    }

    /**
     * 停止音乐
     */
    public static void stopMusic() {
        if (mRtcEngine != null) {
            mRtcEngine.stopAudioMixing();
            EventBusManager.getInstance().post(new MessageEvent("action_pause_music"));
        }
    }

    /**
     * 暂停音乐
     */
    public void pauseMusic() {
        if (mRtcEngine != null) {
            mRtcEngine.pauseAudioMixing();
        }
    }

    /**
     * 继续播放音乐
     */
    public void resumeMusic() {
        if (mRtcEngine != null) {
            mRtcEngine.resumeAudioMixing();
        }
    }

    /**
     * 调节麦克风采集信号音量
     */
    public static void changeRecordingVolume(boolean isOpen) {
        // isOpenMic is stored first because adjustAudioMixingVolume reads it. Closing gives
        // publish 0 and playout 0, then stops music and closes MusicActivity; opening gives 100
        // for both.
        isOpenMic = isOpen;
        int volume = isOpen ? 100 : 0;
        if (mRtcEngine != null)
            mRtcEngine.adjustRecordingSignalVolume(volume);
        // 调节背景音乐音量
        adjustAudioMixingVolume(volume);
        LogUtils.e(TAG, "当前音量" + volume);
        if (!isOpen) {
            stopMusic();
            AppManager.getAppManager().killActivity(MusicActivity.class);
        }
    }

    /**
     * 还原背景音乐音量
     */
    public void changeAudioMixingVolume() {
        // Goes through adjustAudioMixingVolume, so remote users still hear nothing while the mic
        // is closed.
        adjustAudioMixingVolume(100);
    }

    /**
     * 调节背景音乐音量 取半
     */
    public void changeAudioMixingHalfVolume() {
        // Calls the engine directly, setting both the local and the published music volume to 50
        // whatever isOpenMic holds.
        mRtcEngine.adjustAudioMixingVolume(50);
    }

    /**
     * 调节所有远端用户的音量 静音
     */
    public void changePlaybackVolume(boolean isOpen) {
        // 0 mutes every remote user locally; 100 restores the default level.
        isOpenVoice = isOpen;
        int volume = isOpen ? 100 : 0;
        if (mRtcEngine != null)
            mRtcEngine.adjustPlaybackSignalVolume(volume);
    }

    /**
     * 获取音乐时间
     */
    public int getMusicTime() {
        // Total length of the current music file in milliseconds, as reported by the engine.
        return mRtcEngine.getAudioMixingDuration();
    }

    /**
     * 获取背景音乐当前播放时间
     */
    public int getCustomTime() {
        // Playback position of the current music in milliseconds.
        return mRtcEngine.getAudioMixingCurrentPosition();
    }

    public static void adjustAudioMixingVolume(int volume) {
        // Example: volume 80 with the mic open gives publish 80 and playout 80; with the mic
        // closed, publish 0 and playout 80.
        if (mRtcEngine == null) return;
        // 麦克风关闭时远端听到的音乐音量为0
        mRtcEngine.adjustAudioMixingPublishVolume(isOpenMic ? volume : 0);

        // 调节当前音乐文件在本地的播放音量
        mRtcEngine.adjustAudioMixingPlayoutVolume(volume);//0静音  100 默认
        LogUtils.e(TAG, "调节当前音乐文件在本地和远端的播放音量");
    }

    /**
     * 设置音频文件播放进度
     */
    public void setAudioMixingPosition(int pos) {
        // Seeks the current music to pos milliseconds; nothing happens without an engine.
        if (mRtcEngine != null) {
            mRtcEngine.setAudioMixingPosition(pos);
        }
    }


    /**
     * 获取返回声网房间播放器音量大小
     */
    public int getAudioPlayoutVolume() {
        if (mRtcEngine != null) {
            int volume = mRtcEngine.getAudioMixingPlayoutVolume();
            LogUtils.i(TAG, "getAudioMixingPlayoutVolume volume :" + volume);
            // A local playout volume of 0 falls back to the published volume; for example, playout
            // 0 and publish 50 return 50.
            if (volume == 0) {
                volume = mRtcEngine.getAudioMixingPublishVolume();
                LogUtils.i(TAG, "getAudioMixingPublishVolume volume :" + volume);
                return volume;
            }
            return volume;
        }
        return 0;
    }

    /**
     * Receives engine-driven room events from the handler that init installs; only the latest
     * callback passed to init is used.
     */
    public interface NeedExitCallback {

        //只有网络连接中断，且 SDK 无法在 10 秒内连接服务器的时候调用
        void updateMicSeats();

        /**
         * Called when the connection fails after the channel is left, just before action_exit_room
         * is posted.
         */
        void exitRoom();

        void getSWNewToken();

        /**
         * Called when the SDK starts reconnecting after an interruption.
         */
        void noNetwork();

        /**
         * Called after a reconnection that follows an interruption, and on each successful rejoin.
         */
        void conncetStateRefresh();
    }
}
