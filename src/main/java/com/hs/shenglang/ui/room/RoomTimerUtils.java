/*
 * Runs Android CountDownTimer instances for a room screen and reports their events through one
 * RoomTimerListener. That listener must be set with setCallback before any timer fires, because
 * every callback call uses it without a null check. The room, online and new-message timers are
 * kept in fields, so they can be cancelled by type string or all cleared together. The entry-tip
 * timer is created fresh on each call and no reference is kept, so nothing here can cancel it.
 */
package com.hs.shenglang.ui.room;

import android.os.CountDownTimer;

public class RoomTimerUtils {
    public static String RoomTimerType = "roomTimerType";
    public static String OnlineTimerType = "onlineTimerType";
    public static String NewMsgTipTimerType = "newMsgTipTimerType";

    private CountDownTimer roomTimer;
    private CountDownTimer onlineTimer;
    private CountDownTimer newMsgTipTimer;

    private RoomTimerListener callback;

    public void setCallback(RoomTimerListener callback) {
        this.callback = callback;
    }

    public interface RoomTimerListener {
        //房间计时回调
        void roomTimerAction();

        //在线计时回调
        void onlineTimerAction();

        //有新消息更新新消息列表
        void newMsgTimerAction(boolean isFinish);

        //停留5秒后播放进出场
        void entryTipTimerAction();

    }

    /**
     * 打开房间倒计
     */
    void openRoomTimer(int queue_hbsj) {
        // Any earlier room timer is cancelled first, so reopening restarts the countdown instead
        // of leaving two timers that both call back.
        if (roomTimer != null) {
            roomTimer.cancel();
        }
        // The duration is queue_hbsj seconds plus one more, ticking every second. For example, 10
        // gives 11000 ms, and each tick calls roomTimerAction. onFinish does nothing.
        roomTimer = new CountDownTimer(queue_hbsj * 1000 + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                callback.roomTimerAction();
            }

            @Override
            public void onFinish() {
            }
        };
        roomTimer.start();
    }

    /**
     * 打开在线时长计时
     */
    void openRoomOnlineTimer() {
        // The timer is built only once, and later calls do nothing while the field is set.
        // onFinish reports and then restarts the same timer, so it repeats every minute until it
        // is cancelled or cleared.
        if (onlineTimer == null) {
            onlineTimer = new CountDownTimer(60 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    callback.onlineTimerAction();
                    onlineTimer.start();
                }
            };
            onlineTimer.start();
        }

    }

    /**
     * 打开新消息计时
     */
    void openNewMsgTimer() {
        if (newMsgTipTimer == null) {
            // The instance is reused, but start runs on every call, which restarts the 30-second
            // window. Each tick reports false and the finish reports true.
            newMsgTipTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    callback.newMsgTimerAction(false);
                }

                @Override
                public void onFinish() {
                    callback.newMsgTimerAction(true);
                }
            };
        }
        newMsgTipTimer.start();
    }

    public void openEntryTipTimer() {
        // No reference is kept, so each call starts an independent five-second delay that calls
        // entryTipTimerAction once.
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                callback.entryTipTimerAction();
            }
        }.start();
    }


    /**
     * 取消对应计时
     */
    void cencelTimer(String timerType) {
        // Any type other than the room or online type falls through to the new-message timer, and
        // a null type throws here. Cancelling keeps the field set, so openRoomOnlineTimer will not
        // start the online timer again until clearTimer nulls it.
        if (timerType.equals(RoomTimerType)) {
            if (roomTimer != null) {
                roomTimer.cancel();
            }
        } else if (timerType.equals(OnlineTimerType)) {
            if (onlineTimer != null) {
                onlineTimer.cancel();
            }

        } else {
            if (newMsgTipTimer != null) {
                newMsgTipTimer.cancel();
            }
        }
    }

    /**
     * 清空计时
     */
    void clearTimer() {
        // Each held timer is cancelled and set to null, so the next open call builds a new one.
        if (roomTimer != null) {
            roomTimer.cancel();
            roomTimer = null;
        }
        if (onlineTimer != null) {
            onlineTimer.cancel();
            onlineTimer = null;
        }
        if (newMsgTipTimer != null) {
            newMsgTipTimer.cancel();
            newMsgTipTimer = null;
        }

    }
}
