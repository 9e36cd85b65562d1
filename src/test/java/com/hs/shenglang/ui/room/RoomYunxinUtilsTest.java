/*
 * Checks that chat room messages reach subscribers of the default EventBus as "action_receive_msg"
 * events carrying a ChatRoomMessage. This covers both the logged-in account's own sends and
 * messages received from another account, and confirms that none arrive after leaving the room.
 * Setup leaves any room, logs in as "slm1" and registers a Screen. Teardown leaves again and
 * unregisters it, so no Screen outlives its test.
 */
package com.hs.shenglang.ui.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.netease.nimlib.sdk.LocalIM;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Room public-screen chat through the IM stand-in: what is said in the room reaches the room screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomYunxinUtilsTest {

    /**
     * Collects only "action_receive_msg" events, in arrival order. Any other event name is
     * ignored.
     */
    public static class Screen {
        final List<ChatRoomMessage> shown = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            if ("action_receive_msg".equals(event.getEventName())) {
                // Params are cast without checking, so a ChatRoomMessage event whose params have
                // another type throws here.
                shown.add((ChatRoomMessage) event.getParams());
            }
        }
    }

    private final Screen screen = new Screen();

    @Before
    public void login() {
        RoomYunxinUtils.extChatRoom(); // a room an earlier test entered in this process
        NIMClient.getService(AuthService.class).login(new LoginInfo("slm1", "token"));
        EventBus.getDefault().register(screen);
    }

    @After
    public void leave() {
        RoomYunxinUtils.extChatRoom();
        EventBus.getDefault().unregister(screen);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so deliveries posted to the main thread reach
        // the Screen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownAndOthersMessagesReachTheScreen() {
        RoomYunxinUtils.enterChatRoom(null, "88", 0);
        idle();
        RoomYunxinUtils.sendMessage(new CustomRoomMsgExtBean(RoomYunxinUtils.ROOMNORMAL, null, "hi"));
        LocalIM.get().receive("88", SessionTypeEnum.ChatRoom, "slm2", "hello", null);
        idle();

        // Two messages are expected: index 0 is the own send, since it happens before the receive,
        // and index 1 is the one from "slm2".
        assertEquals(2, screen.shown.size());
        assertEquals("slm1", screen.shown.get(0).getFromAccount());
        assertEquals("88", screen.shown.get(0).getSessionId());
        assertEquals("slm2", screen.shown.get(1).getFromAccount());
    }

    @Test
    public void afterLeavingNothingIsSentOrShown() {
        RoomYunxinUtils.enterChatRoom(null, "88", 0);
        idle();
        // Leaves before sending and receiving, so both the own send and the incoming "hello" must
        // be dropped.
        RoomYunxinUtils.extChatRoom();
        RoomYunxinUtils.sendMessage(new CustomRoomMsgExtBean(RoomYunxinUtils.ROOMNORMAL, null, "hi"));
        LocalIM.get().receive("88", SessionTypeEnum.ChatRoom, "slm2", "hello", null);
        idle();

        assertEquals(0, screen.shown.size());
    }
}
