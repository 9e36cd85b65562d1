/*
 * Robolectric tests that drive the app's voice-room screens against a StubServer started once for
 * the class, then check both what the screens show and what the server holds. Before each test,
 * signedIn makes a fresh member the signed-in user (me), and each test seeds rooms, seats, gifts
 * and other members through RoomRoutes and act before opening activities. Activities that the app
 * starts are never launched by Robolectric, so each test takes the started intent from the shadow
 * and builds that activity itself. Every interaction goes through tap, and every asynchronous
 * result is polled with waitFor, which runs the main looper in small steps. The server, rooms and
 * the phone counter are static and shared by all tests, so data made by one test stays on the
 * server for the later ones.
 */
package com.hs.shenglang.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.SPDeviceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomGiftBackPackAdapter;
import com.hs.shenglang.bean.MessageEvent;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.stubserver.RoomRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.main.fragment.MyMusicPage;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.EmojiUtils;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.RoomMenuUtil;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.view.RoomUserListActivity;
import com.hs.shenglang.view.WheelFortuneDialog;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.netease.nimlib.sdk.LocalIM;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.hs.shenglang.utils.OfficialData;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.EntryTipText;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;

/** The room jobs, against the stand-in server's rooms. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {

    /**
     * Started in startServer and stopped in stopServer, so one server and its data last through
     * every test in the class.
     */
    private static StubServer server;
    private static RoomRoutes rooms;
    /**
     * Phone-number counter shared by signedIn and member(): each takes the current value and moves
     * it on by one, so no two members made in the class share a number or a nickname.
     */
    private static long mobile = 13900000000L;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        // Set once as a system property before any test builds an activity, so every screen opened
        // in the tests reads the same value.
        System.setProperty(OfficialData.KEY_SW_APP_ID, "local-voice");
        // The server's room routes: tests open rooms, add stickers and music, and read a room's
        // stored JSON through them.
        rooms = server.rooms();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The member signed in for the current test, as JSON from the server. The gift test writes a
     * balance onto it and later reads the balance off it, so the tests treat it as the server's
     * own record of the member.
     */
    private JsonObject me;

    @Before
    public void signedIn() throws Exception {
        // The double-click guard keeps the last click's time across tests, and the clock restarts.
        lastClick(0);
        // The phone and the nickname take the same number before the counter moves, e.g.
        // 13900000000 signs in as "小明13900000000" and leaves the counter at 13900000001.
        me = JobTestSupport.signIn(server, String.valueOf(mobile), "小明" + mobile++);
        // The start leaves the member logged in to the chat service.
        NIMClient.getService(AuthService.class).login(new LoginInfo(me.get("yunxin_account").getAsString(), me.get("yunxin_token").getAsString()));
        // Lets the login's callbacks and any work they post run before the test body begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createRoomFromHomeOpensIt() {
        // setup() takes the activity through create, start and resume, so its first server calls
        // are already under way.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The create button is tapped only once the start has stored the tag data in device
        // preferences; the result is not asserted, so a timeout shows up as a failing tap or
        // dialog further on.
        waitFor(() -> !SPDeviceUtil.getInstance().getString("tag_data").isEmpty());
        tap(main.findViewById(R.id.iv_create_room));
        // The create dialog is the latest dialog the tap showed; the test presses its create
        // button next.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        tap(dialog.findViewById(R.id.tv_create));

        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        assertEquals(true, waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("创建房间成功", ShadowToast.getTextOfLatestToast());
        // The room id comes from the intent's extra, falling back to 0 if it is missing; the
        // server's record must be named after my nickname and have category 1.
        JsonObject created = rooms.room(room.getIntExtra("voice_room_id", 0));
        assertEquals(me.get("nickname").getAsString(), created.get("name").getAsString());
        assertEquals(1, created.get("category_id").getAsInt());
    }

    @Test
    public void enterPasswordRoomShowsIt() {
        // A new member owns the room and its password is 1234; the 4321 typed below is
        // deliberately wrong.
        int roomId = rooms.openRoom(server.addMember(String.valueOf(mobile++), "pw", 2).get("id").getAsInt(), "夜聊", 1, "1234");
        // Opens the route activity the way a room card does, with only the room id as an extra.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), EmptyRoomRouteActivity.class).putExtra("voice_room_id", roomId);
        Robolectric.buildActivity(EmptyRoomRouteActivity.class, card).setup();
        // The password dialog appears only after the route has asked the server about the room.
        assertEquals(true, waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.vet2)).setText("4321");
        tap(password.findViewById(R.id.tv_confirm));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // A wrong password closes the dialog: the member taps the room's card again.
        EmptyRoomRouteActivity again = Robolectric.buildActivity(EmptyRoomRouteActivity.class, card).setup().get();
        // The check demands a dialog that is not the first one and is showing, so the closed first
        // dialog cannot satisfy it.
        assertEquals(true, waitFor(() -> ShadowDialog.getLatestDialog() != password && ShadowDialog.getLatestDialog().isShowing()));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.vet2)).setText("1234");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(true, waitFor(() -> shadowOf(again).peekNextStartedActivity() != null));
        // The room intent started by the route is built into a RoomActivity here, because
        // Robolectric does not start it.
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();

        TextView name = room.findViewById(R.id.tv_room_name);
        assertEquals(true, waitFor(() -> name.getText().toString().equals("夜聊")));
        // The shown id is the room's room_uid, not the voice_room_id used in intents.
        assertEquals("房间ID：" + rooms.room(roomId).get("room_uid").getAsInt(), ((TextView) room.findViewById(R.id.tv_room_id)).getText().toString());
        // SWService.roomId is static; both sides are compared as strings so the check does not
        // depend on its type.
        assertEquals(String.valueOf(roomId), String.valueOf(SWService.roomId));
    }

    @Test
    public void takeAndLeaveMicSeat() {
        int roomId = rooms.openRoom(server.addMember(String.valueOf(mobile++), "pw", 2).get("id").getAsInt(), "唱歌", 1, "");
        // Grants the microphone permission up front, so taking a seat is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        RoomActivity room = enter(roomId);
        RecyclerView seats = room.findViewById(R.id.room_mic);

        // In the seat list, position p holds server mic_num p + 1 and reads "p号麦" when empty;
        // position 1 is mic_num 2.
        tap(seat(seats, 1).findViewById(R.id.mic_layout));
        tap(menuItem("自己上麦"));
        // Taking the seat is asserted through the seat's text, which turns into my nickname.
        assertEquals(true, waitFor(() -> me.get("nickname").getAsString().equals(seatText(seats, 1))));

        tap(seat(seats, 1).findViewById(R.id.mic_layout));
        tap(menuItem("下麦旁听"));
        // Leaving the seat puts the empty label back, "1号麦" for position 1.
        assertEquals(true, waitFor(() -> "1号麦".equals(seatText(seats, 1))));
    }

    @Test
    public void sendGiftToSeatedOwner() {
        int owner = server.addMember(String.valueOf(mobile++), "pw", 2).get("id").getAsInt();
        int roomId = rooms.openRoom(owner, "派对", 1, "");
        JsonObject up = new JsonObject();
        up.addProperty("voice_room_id", roomId);
        up.addProperty("mic_num", 1);
        // The owner takes mic_num 1 through the server directly, which is list position 0 in the
        // room.
        server.as(owner, "POST", "/api.php/v2/up_micro", new HashMap<>(), up);
        JsonObject balance = new JsonObject();
        // The diamond balance is stored as the string "600", and the end of the test reads it back
        // as a string.
        balance.addProperty("diamond", "600");
        me.add("balance", balance);
        // Both experience values are set just before the gift, so the level checks at the end read
        // the gift's effect on top of them.
        me.addProperty("reward_exp", 999);
        server.member(owner).addProperty("charm_exp", 999);
        RoomActivity room = enter(roomId);

        tap(room.findViewById(R.id.iv_room_bottom_gift));
        // The gift panel is a separate activity; its intent is taken from the room and built here.
        Intent panel = shadowOf(room).getNextStartedActivity();
        GiveGiftActivity gifts = Robolectric.buildActivity(GiveGiftActivity.class, panel).setup().get();
        // The gift pages are made when the server's gift list arrives.
        assertEquals(true, waitFor(() -> gifts.findViewById(R.id.grid) != null && ((GridView) gifts.findViewById(R.id.grid)).getAdapter() != null
                && ((GridView) gifts.findViewById(R.id.grid)).getAdapter().getCount() == 2));
        GridView grid = gifts.findViewById(R.id.grid);
        RecyclerView to = gifts.findViewById(R.id.user_recycler_view);
        // The recipient list is laid out by hand because nothing draws the window; its position 0
        // is the seated owner.
        layout(to);
        tap(to.getLayoutManager().findViewByPosition(0));
        tap(grid.getChildAt(1).findViewById(R.id.lly_root)); // the second gift, 跑车
        tap(gifts.findViewById(R.id.tv_give_btn));

        // The panel finishes itself after a successful send, and that marks the send as done.
        assertEquals(true, waitFor(gifts::isFinishing));
        // The server tells the room of the gift: the public screen of everyone in it shows the row.
        assertEquals(true, waitFor(() -> showsPart(room.findViewById(R.id.room_recycler), "跑车")));
        // 600 diamonds less 80 left is 520 spent, the same 520 the room's hot count shows on the
        // next line.
        assertEquals("80", me.getAsJsonObject("balance").get("diamond").getAsString());
        assertEquals(520, rooms.room(roomId).get("hot").getAsInt());
        // The gift moves both members' levels: my contribution and the owner's charm.
        assertEquals(1, server.account().member(server, me).get("reward_level").getAsInt());
        assertEquals(1, server.account().member(server, server.member(owner)).get("charm_level").getAsInt());
    }

    /** A gift from my backpack (two kinds, exchanged for shards in the gem shop) goes to a seat from the panel's 背包. */
    @Test
    public void giveBackpackGiftToSeat() {
        JsonObject owner = member("收礼");
        int roomId = rooms.openRoom(owner.get("id").getAsInt(), "背包礼物", 1, "");
        // The owner takes mic_num 1, position 0 in the room, so the panel's first recipient is the
        // owner.
        act(owner, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 1);
        JsonObject yacht = server.account().addGem("游艇", 30, 100);
        JsonObject bunch = server.account().addGem("花束", 20, 10);
        // The shards credited to me pay for the two exchanges that follow, which put 2 游艇 and 1 花束
        // in my bag.
        server.account().credit(server, me.get("id").getAsInt(), "shard", 80);
        act(me, "POST", "/api.php/v1/order_products/bags/" + yacht.get("id"), "number", 2);
        act(me, "POST", "/api.php/v1/order_products/bags/" + bunch.get("id"), "number", 1);
        RoomActivity room = enter(roomId);

        tap(room.findViewById(R.id.iv_room_bottom_gift));
        GiveGiftActivity gifts = Robolectric.buildActivity(GiveGiftActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        assertEquals(true, waitFor(() -> JobTestSupport.findText(gifts.getWindow().getDecorView(), "背包") != null));
        // The tab's clickable view is the parent of its title text.
        tap((View) JobTestSupport.findText(gifts.getWindow().getDecorView(), "背包").getParent());
        // slideIn runs the pager's scroll to its end, because no frames are drawn under the test.
        JobTestSupport.slideIn(gifts.findViewById(R.id.viewPager));
        // The tab asks for the bag again; its answer shows the one-key give and lists the bag anew.
        assertEquals(true, waitFor(() -> gifts.findViewById(R.id.tv_back_style).getVisibility() == View.VISIBLE));
        // A one-element array lets the lambda keep the grid it found across polls.
        GridView[] bag = new GridView[1];
        assertEquals(true, waitFor(() -> {
            for (Fragment f : gifts.getSupportFragmentManager().getFragments()) {
                GridView grid = f.getView() == null ? null : f.getView().findViewById(R.id.grid);
                // Each poll scans every fragment and keeps the grid whose adapter is a
                // RoomGiftBackPackAdapter, so the gift page's grid is never taken for the bag.
                bag[0] = grid != null && grid.getAdapter() instanceof RoomGiftBackPackAdapter ? grid : bag[0];
            }
            // Two children means both kinds in the bag are listed.
            return bag[0] != null && bag[0].getChildCount() == 2;
        }));
        assertNotNull(JobTestSupport.findText(bag[0], "游艇"));
        assertNotNull(JobTestSupport.findText(bag[0], "100")); // what it is worth given
        RecyclerView to = gifts.findViewById(R.id.user_recycler_view);
        layout(to);
        tap(to.getLayoutManager().findViewByPosition(0));
        // The bag item is tapped through the parent of its name text, which holds the click.
        tap((View) JobTestSupport.findText(bag[0], "游艇").getParent());
        tap(gifts.findViewById(R.id.tv_give_btn));

        assertEquals(true, waitFor(gifts::isFinishing));
        assertEquals(true, waitFor(() -> showsPart(room.findViewById(R.id.room_recycler), "游艇")));
        // Finds the 游艇 entry in my bag on the server; it had 2 and giving one leaves 1.
        JsonObject left = server.account().bag(me.get("id").getAsInt()).stream().filter(b -> b.get("name").getAsString().equals("游艇")).findFirst().get();
        assertEquals(1, left.get("num").getAsInt());
        // The receiving owner's gift wall, read from the owner's JSON, now starts with one 游艇.
        JsonObject wall = owner.getAsJsonArray("member_gift_wall").get(0).getAsJsonObject();
        assertEquals("游艇", wall.get("name").getAsString());
        assertEquals(1, wall.get("num").getAsInt());
    }

    @Test
    public void collectGuildRoom() {
        int owner = member("会长").get("id").getAsInt();
        // The owner gets a guild before the room opens, and the room is opened with category 3 as
        // a guild room.
        server.account().addGuild(server, owner, "收藏公会");
        int roomId = rooms.openRoom(owner, "公会厅", 3, "");
        RoomActivity room = enter(roomId);
        View collect = room.findViewById(R.id.tv_collection);
        assertEquals(View.VISIBLE, collect.getVisibility());

        tap(collect);
        // The collect button hides once the server has taken the collect, and the server then
        // reports has_collect as 1 for me.
        assertEquals(true, waitFor(() -> collect.getVisibility() == View.GONE));
        assertEquals(1, detail(roomId).get("has_collect").getAsInt());
    }

    @Test
    public void closeRoomLeavesIt() {
        int roomId = rooms.openRoom(server.addMember(String.valueOf(mobile++), "pw", 2).get("id").getAsInt(), "闲聊", 1, "");
        RoomActivity room = enter(roomId);
        assertEquals(1, detail(roomId).get("online_member_num").getAsInt());

        tap(room.findViewById(R.id.iv_back));
        // The back button opens RoomMoreActivity instead of leaving, and closing the room is
        // chosen there.
        RoomMoreActivity more = Robolectric.buildActivity(RoomMoreActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        tap(more.findViewById(R.id.tv_close_room));

        assertEquals(true, waitFor(room::isFinishing));
        assertEquals(0, detail(roomId).get("online_member_num").getAsInt());
    }

    @Test
    public void wheelPlayerInjectsOnceTheOwnerStarts() {
        JsonObject owner = member("转盘主");
        int roomId = rooms.openRoom(owner.get("id").getAsInt(), "转盘厅", 1, "");
        server.discover().games().allowTurntable(roomId, 60);
        server.account().credit(server, me.get("id").getAsInt(), "DIAMOND", 100);
        act(owner, "POST", "/api.php/v1/turntable/launch", "voice_room_id", roomId);
        // The launch id is read back from the server so that later apply, agree and start calls
        // can name it.
        String launch = server.discover().games().launch(roomId).get("id").getAsString();
        RoomActivity room = enter(roomId);
        View wheel = room.findViewById(R.id.iv_game_wheel);
        // The wheel icon shows only after the room has learned of the running launch.
        assertEquals(true, waitFor(() -> wheel.getVisibility() == View.VISIBLE));
        tap(wheel);
        assertEquals(true, waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelFortuneDialog));
        WheelFortuneDialog dialog = (WheelFortuneDialog) ShadowDialog.getLatestDialog();
        // Status 0 is the state before the start, when a player can still apply.
        assertEquals(true, waitFor(() -> dialog.getTurntableInfoBean() != null && dialog.getTurntableInfoBean().getTurntable_status() == 0));

        // The player applies on the wheel left open; the owner agrees them and another player, and starts.
        tap(dialog.findViewById(R.id.iv_btn_join));
        // member_info is set on the dialog's bean once my apply has been taken.
        assertEquals(true, waitFor(() -> dialog.getTurntableInfoBean().getMember_info() != null));
        JsonObject other = member("玩家");
        act(other, "POST", "/api.php/v1/turntable/apply", "turntable_launch_id", launch);
        act(owner, "POST", "/api.php/v1/turntable/agree", "turntable_launch_id", launch, "member_id", me.get("id").getAsInt());
        // The owner agrees to two players, me and the other member, before starting.
        act(owner, "POST", "/api.php/v1/turntable/agree", "turntable_launch_id", launch, "member_id", other.get("id").getAsInt());
        act(owner, "POST", "/api.php/v1/turntable/start", "turntable_launch_id", launch);

        // The room hears of the start: the open wheel shows the player its injection panel, and they inject.
        View panel = dialog.findViewById(R.id.rly_injection_bg);
        // The injection panel must be reachable, shown with a size on the screen, before anything
        // is tapped in it.
        assertEquals(true, waitFor(() -> JobTestSupport.reachable(panel)));
        ViewGroup gifts = dialog.findViewById(R.id.lly_gift_page);
        assertEquals(true, waitFor(() -> gifts.getChildCount() == 2));
        // The first of the two gift items is chosen for the injection.
        tap(gifts.getChildAt(0).findViewById(R.id.rlt_gift_page_item));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the wheel's buttons take one tap a second
        tap(dialog.findViewById(R.id.iv_injection_btn));
        assertEquals(true, waitFor(() -> "注射成功".equals(ShadowToast.getTextOfLatestToast())));
        // Walks the launch log and keeps the last entry whose member_id is mine; if none matches
        // it stays null and the assertion below fails.
        JsonObject mine = null;
        for (JsonElement p : server.discover().games().launch(roomId).getAsJsonArray("launch_log")) {
            mine = p.getAsJsonObject().get("member_id").getAsInt() == me.get("id").getAsInt() ? p.getAsJsonObject() : mine;
        }
        // My bet total for the round is stored as the string "10".
        assertEquals("10", mine.get("round_bet_total").getAsString());
    }

    @Test
    public void ownerInvitesMemberUpToSeat() {
        JsonObject owner = member("房主");
        int roomId = rooms.openRoom(owner.get("id").getAsInt(), "邀请厅", 1, "");
        RoomActivity room = enter(roomId);
        RecyclerView seats = room.findViewById(R.id.room_mic);

        // The owner's app invites this member to seat 3 with a room message from the owner's account.
        UserInfoBean.MemberBean inviter = GsonTools.fromJson(owner.toString(), UserInfoBean.MemberBean.class);
        // Delivers a room message from the owner's chat account whose custom body invites my id to
        // seat 3.
        LocalIM.get().receive(rooms.room(roomId).get("yunxin_room_id").getAsString(), SessionTypeEnum.ChatRoom,
                owner.get("yunxin_account").getAsString(), "", new CustomRoomMsgExtBean(RoomYunxinUtils.UPMICDOWNMIC, me.get("id").getAsInt(), true, inviter, 3).toJson(false));
        // Waits for a dialog that has the take-the-seat button, so an earlier dialog cannot
        // satisfy it.
        assertEquals(true, waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_up_mic) != null));
        assertEquals(owner.get("nickname").getAsString() + "邀请你上麦", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_up_mic));

        // Seat 3 on the server is list position 2, so my nickname shows there and the server's
        // seat 3 holds my id.
        assertEquals(true, waitFor(() -> me.get("nickname").getAsString().equals(seatText(seats, 2))));
        assertEquals(me.get("id").getAsInt(), seatOnServer(roomId, 3));
    }

    @Test
    public void chatWithEmojiOnPublicScreen() {
        // The room opens only after the start has stored a non-empty emoji list.
        RoomActivity room = stickerRoom("聊天室", () -> EmojiUtils.getInstance().getEmoji());
        int roomId = room.getIntent().getIntExtra("voice_room_id", 0);
        EditTextInputActivity input = chatInput(room);
        assertEquals(true, waitFor(() -> input.findViewById(R.id.gridview) != null)); // the emoji panel opens a moment after the screen
        GridView emoji = input.findViewById(R.id.gridview);
        assertEquals(true, waitFor(() -> emoji.getAdapter() != null && emoji.getAdapter().getCount() > 0));
        // The first emoji writes its code "[emoji:01]" into the input, and the text typed next
        // follows it.
        tap(emoji.getChildAt(0));
        ((EditText) input.findViewById(R.id.et_input_edit)).append("大家好");
        tap(input.findViewById(R.id.sl_send));

        String yx = rooms.room(roomId).get("yunxin_room_id").getAsString();
        assertEquals(true, waitFor(input::isFinishing));
        // The sent message is the last one the chat service holds for the room.
        ChatRoomMessage said = LocalIM.get().roomMessages(yx).get(LocalIM.get().roomMessages(yx).size() - 1);
        assertEquals("[emoji:01]大家好", ((CustomRoomMsgExtBean) said.getAttachment()).getData().getMsgContent());
        RecyclerView screen = room.findViewById(R.id.room_recycler);
        assertEquals(true, waitFor(() -> showsPart(screen, "[emoji:01]大家好")));
        TextView line = screen.getLayoutManager().findViewByPosition(screen.getAdapter().getItemCount() - 1).findViewById(R.id.tv_normal_content);
        // Exactly one ImageSpan over the code's characters means the code is drawn as a picture
        // and not as text.
        assertEquals("the emoji shows as a picture", 1, ((Spanned) line.getText()).getSpans(0, "[emoji:01]".length(), ImageSpan.class).length);
    }

    @Test
    public void sendStickerOnPublicScreen() {
        String picture = "file:///android_asset/emoji/default/emoji_02.png";
        // The sticker's code and picture are put on the server before the start fetches the
        // sticker list.
        rooms.addSticker("meme", "[dynamic:01]", picture, "");
        RoomActivity room = stickerRoom("表情厅", () -> EmojiUtils.getInstance().getMeme());
        int roomId = room.getIntent().getIntExtra("voice_room_id", 0);
        EditTextInputActivity input = chatInput(room);
        ViewPager pager = input.findViewById(R.id.sl_viewPager);
        assertEquals(true, waitFor(() -> pager.getAdapter() != null)); // the panel opens a moment after the screen
        // Inside the indicator, the second child of the first child is the stickers tab.
        tap(((ViewGroup) ((ViewGroup) input.findViewById(R.id.sl_indicator)).getChildAt(0)).getChildAt(1)); // the stickers' tab
        JobTestSupport.slideIn(pager);
        // Page 1 of the pager is the stickers fragment; its grid lists the server's stickers.
        GridView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.gridview);
        // The first sticker is ready once its picture has a drawable.
        assertEquals(true, waitFor(() -> grid.getChildCount() > 0 && ((ImageView) grid.getChildAt(0).findViewById(R.id.meme_image)).getDrawable() != null));
        View sticker = grid.getChildAt(0);
        Rect seen = new Rect();
        int screenHeight = input.getResources().getDisplayMetrics().heightPixels;
        // The whole sticker is visible when its visible rect has the sticker's full height and
        // ends above the screen's bottom edge.
        boolean whole = waitFor(() -> sticker.getGlobalVisibleRect(seen) && seen.height() == sticker.getHeight() && seen.bottom <= screenHeight);
        assertEquals("the whole sticker " + sticker.getWidth() + "x" + sticker.getHeight() + ", picture and code, on the screen: " + seen, true,
                whole && JobTestSupport.findText(sticker, "[dynamic:01]") != null);
        // A sticker is sent with a single tap, with no send button.
        tap(sticker);

        // The chat service holds the sticker, and the public screen shows it in my row.
        String yx = rooms.room(roomId).get("yunxin_room_id").getAsString();
        assertEquals(true, waitFor(input::isFinishing));
        ChatRoomMessage said = LocalIM.get().roomMessages(yx).get(LocalIM.get().roomMessages(yx).size() - 1);
        assertEquals("[dynamic:01]", ((CustomRoomMsgExtBean) said.getAttachment()).getData().getMsgContent());
        // The message carries the sticker's picture path in its result field.
        assertEquals(picture, ((CustomRoomMsgExtBean) said.getAttachment()).getData().getResult());
        RecyclerView screen = room.findViewById(R.id.room_recycler);
        assertEquals(true, waitFor(() -> screen.getAdapter().getItemCount() > 0 && screen.getLayoutManager().findViewByPosition(screen.getAdapter().getItemCount() - 1) != null));
        View row = screen.getLayoutManager().findViewByPosition(screen.getAdapter().getItemCount() - 1);
        // My row shows my nickname and the sticker's picture view.
        assertEquals(true, waitFor(() -> showsPart(row, me.get("nickname").getAsString()) && row.findViewById(R.id.tv_normal_content_svga).isShown()));
    }

    @Test
    public void memberCardAndAudienceList() {
        JsonObject owner = member("房主");
        owner.addProperty("birthday", "2000-05-01");
        int roomId = rooms.openRoom(owner.get("id").getAsInt(), "卡片厅", 1, "");
        // The owner joins and takes mic_num 1, list position 0, so the seat has an owner who is in
        // the room.
        act(owner, "POST", "/api.php/v2/voice_room/join", "voice_room_id", roomId);
        act(owner, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 1);
        RoomActivity room = enter(roomId);
        RecyclerView seats = room.findViewById(R.id.room_mic);

        tap(seat(seats, 0).findViewById(R.id.mic_layout));
        // The card's info line must end with the owner's member_uid.
        assertEquals(true, waitFor(() -> ShadowDialog.getLatestDialog() != null && ("未知 | 金牛座 | ID:" + owner.get("member_uid").getAsInt())
                .equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_info)).getText().toString())));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("the owner in the room is not marked offline", View.GONE, seat(seats, 0).findViewById(R.id.tv_offline_tip).getVisibility());

        tap(room.findViewById(R.id.rl_audience));
        RoomUserListActivity list = Robolectric.buildActivity(RoomUserListActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        assertEquals(true, waitFor(() -> JobTestSupport.findText(list.findViewById(R.id.recyclerView), owner.get("nickname").getAsString()) != null
                && JobTestSupport.findText(list.findViewById(R.id.recyclerView), me.get("nickname").getAsString()) != null));
        // The blank area above the list closes it.
        tap(list.findViewById(R.id.view_blank)); // 返回
        assertEquals(true, list.isFinishing());
    }

    @Test
    public void ownerTaboosAndKicksMember() {
        int roomId = rooms.openRoom(me.get("id").getAsInt(), "管理厅", 1, "");
        JsonObject guest = member("客人");
        act(guest, "POST", "/api.php/v2/voice_room/join", "voice_room_id", roomId);
        // mic_num 3 is list position 2, where the guest's seat is tapped.
        act(guest, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 3);
        RoomActivity room = enter(roomId);
        RecyclerView seats = room.findViewById(R.id.room_mic);
        String yx = rooms.room(roomId).get("yunxin_room_id").getAsString();

        tap(seat(seats, 2).findViewById(R.id.mic_layout));
        tap(menuItem("禁言"));
        // Asked as the guest, the server reports the mute with res 1.
        assertEquals(true, waitFor(() -> data(act(guest, "GET", "/api.php/v1/voice_room/is_taboo", "voice_room_id", roomId)).get("res").getAsInt() == 1));
        // The guest's app learns of it from the room message this app sent.
        assertEquals(true, waitFor(() -> RoomYunxinUtils.TABOO.equals(((CustomRoomMsgExtBean) LocalIM.get().roomMessages(yx).get(LocalIM.get().roomMessages(yx).size() - 1).getAttachment()).getType())));

        tap(seat(seats, 2).findViewById(R.id.mic_layout));
        tap(menuItem("踢出房间"));
        // Kicking asks for confirmation; tv_sure confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The seat falls back to its empty label "2号麦" and the server's seat 3 holds member 0.
        assertEquals(true, waitFor(() -> "2号麦".equals(seatText(seats, 2))));
        assertEquals(0, seatOnServer(roomId, 3));
        // A join by the kicked guest answers with code 7005.
        assertEquals(7005, JsonParser.parseString(act(guest, "POST", "/api.php/v2/voice_room/join", "voice_room_id", roomId)).getAsJsonObject().get("code").getAsInt());
    }

    @Test
    public void ownerChangesBackgroundAndCountdown() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup(); // the start keeps the server's backgrounds
        assertEquals(true, waitFor(() -> SaveBeanUtils.getInstance().getBackground() != null));
        // The main screen is torn down once the backgrounds are stored, leaving only the room
        // running.
        main.pause().stop().destroy();
        int roomId = rooms.openRoom(me.get("id").getAsInt(), "设置厅", 1, "");
        RoomActivity room = enter(roomId);

        tap(room.findViewById(R.id.iv_room_bottom_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.room_menu3));
        GridView backgrounds = ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        // The third background, child 2, is stored on the server as back_img_id 3.
        tap(backgrounds.getChildAt(2).findViewById(R.id.iv_background_image));
        assertEquals(true, waitFor(() -> rooms.room(roomId).get("back_img_id").getAsInt() == 3));

        ShadowDialog.getLatestDialog().dismiss();
        tap(room.findViewById(R.id.iv_room_bottom_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.room_menu8));
        // Chooses the first entry of RoomMenuUtil's list 5; the server then holds a 60-second
        // timer.
        tap(menuItem(RoomMenuUtil.getRoomMenuName(5, null, null).get(0)));
        // The room's countdown arrives for everyone in it as the server's room message.
        assertEquals(true, waitFor(() -> ((TextView) room.findViewById(R.id.tv_time)).getText().length() > 0 && room.findViewById(R.id.tv_time).isShown()));
        assertEquals(60, rooms.room(roomId).get("timer_second").getAsInt());

        tap(room.findViewById(R.id.iv_room_bottom_more));
        // room_menu2 opens the dialog that edits the room's name.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.room_menu2));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_room_name)).setText("新设置厅");
        tap(edit.findViewById(R.id.tv_save));
        // The new name has to reach both the room's title and the server.
        assertEquals(true, waitFor(() -> "新设置厅".equals(((TextView) room.findViewById(R.id.tv_room_name)).getText().toString())));
        assertEquals("新设置厅", rooms.room(roomId).get("name").getAsString());
    }

    @Test
    public void ownerReviewsIncomeLogAndBannedList() {
        int roomId = rooms.openRoom(me.get("id").getAsInt(), "账本厅", 1, "");
        act(me, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 1);
        JsonObject guest = member("土豪");
        server.account().credit(server, guest.get("id").getAsInt(), "DIAMOND", 600);
        act(guest, "POST", "/api.php/v2/voice_room/join", "voice_room_id", roomId);
        act(guest, "POST", "/api.php/v1/order_products", "room_id", roomId, "product_id", 2, "num", 1, "to_member_id", me.get("id").getAsString());
        act(me, "POST", "/api.php/v1/voice_members/ban", "voice_room_id", roomId, "member_id", guest.get("id").getAsInt(), "operate_type", "BAN");
        RoomActivity room = enter(roomId);

        tap(room.findViewById(R.id.iv_room_bottom_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.room_menu1));
        RoomIncomeStatisticsActivity income = Robolectric.buildActivity(RoomIncomeStatisticsActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        assertEquals(true, waitFor(() -> "520".equals(((TextView) income.findViewById(R.id.tv_income)).getText().toString())));
        String rich = guest.get("nickname").getAsString();
        assertEquals(true, waitFor(() -> onScreen(income.findViewById(R.id.recyclerView), rich)));

        tap(room.findViewById(R.id.iv_room_bottom_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.room_menu6));
        // The room's log shows the kick, who made it and who was kicked.
        assertEquals(true, waitFor(() -> onScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "踢出房间")
                && onScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rich)));
        // The log's row count is taken, the dialog closed and opened again; an equal count means
        // reopening does not append the rows twice.
        int entries = ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getAdapter().getItemCount();
        ShadowDialog.getLatestDialog().dismiss();
        tap(room.findViewById(R.id.iv_room_bottom_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.room_menu6));
        assertEquals(true, waitFor(() -> onScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "踢出房间")));
        assertEquals("reopened, the log lists each entry once", entries,
                ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // 黑名单 lists the member banned from the room.
        tap(room.findViewById(R.id.iv_room_bottom_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.room_menu15));
        assertEquals(true, waitFor(() -> onScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "黑名单")
                && onScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rich)));
    }

    /** A log dialog made for this room and shown after one for another room was made (as the system restores one) lists this room's log. */
    @Test
    public void roomLogMadeBeforeAnotherListsItsOwnRoom() {
        int roomId = rooms.openRoom(me.get("id").getAsInt(), "日志厅", 1, "");
        JsonObject guest = member("过客");
        act(guest, "POST", "/api.php/v2/voice_room/join", "voice_room_id", roomId);
        act(me, "POST", "/api.php/v1/voice_members/ban", "voice_room_id", roomId, "member_id", guest.get("id").getAsInt(), "operate_type", "BAN");
        RoomActivity room = enter(roomId);
        BannedListDialogFragment log = BannedListDialogFragment.newInstance(roomId);
        // A second dialog is made for another room after the first one and never shown, so the
        // first must still list its own room.
        BannedListDialogFragment.newInstance(rooms.openRoom(member("别人").get("id").getAsInt(), "别的厅", 1, ""));
        log.show(room.getSupportFragmentManager(), "edit");
        // Only the first dialog is shown; its rows must include the guest it banned.
        assertEquals(true, waitFor(() -> log.getView() != null && onScreen(log.getView(), guest.get("nickname").getAsString())));
    }

    /** 禁麦 from the audience list: the member's seat is muted, the manager is told it worked, and the list closes. */
    @Test
    public void muteFromAudienceListConfirmsIt() {
        int roomId = rooms.openRoom(me.get("id").getAsInt(), "禁麦厅", 1, "");
        JsonObject guest = member("麦上客");
        act(guest, "POST", "/api.php/v2/voice_room/join", "voice_room_id", roomId);
        act(guest, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 2);
        RoomActivity room = enter(roomId);
        tap(room.findViewById(R.id.rl_audience));
        RoomUserListActivity list = Robolectric.buildActivity(RoomUserListActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        assertEquals(true, waitFor(() -> JobTestSupport.findText(list.findViewById(R.id.recyclerView), guest.get("nickname").getAsString()) != null));
        View row = JobTestSupport.findText(list.findViewById(R.id.recyclerView), guest.get("nickname").getAsString());
        // Climbs from the nickname text to the list's direct child, the row that holds the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        // Clears earlier toasts so only the 禁麦 result can satisfy the wait below.
        ShadowToast.reset();
        tap(menuItem("禁麦"));
        assertEquals(true, waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        // Seat entry 1 in the server's list is mic_num 2, where the guest sits; mute_mic 1 means
        // that seat is muted.
        assertEquals(1, JsonParser.parseString(server.as(0, "GET", "/api.php/v1/voice_mic_seats", new HashMap<>(Map.of("voice_room_id", String.valueOf(roomId))), null))
                .getAsJsonObject().getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonObject("member_info").get("mute_mic").getAsInt());
        assertEquals(true, list.isFinishing());
    }

    @Test
    public void playSharedMusicOnSeat() {
        rooms.addMusic("晴天", "周杰伦", "/music/sunny.mp3");
        rooms.addMusic("稻香", "周杰伦", "/music/rice.mp3");
        MusicActivity music = openMusicOnSeat("音乐厅");
        tapTab(music, "共享音乐");
        assertEquals(true, waitFor(() -> JobTestSupport.findText(music.getWindow().getDecorView(), "晴天") != null));
        // The start icon next to a shared song adds it to my saved list and toasts about it.
        tap(((View) JobTestSupport.findText(music.getWindow().getDecorView(), "晴天").getParent()).findViewById(R.id.iv_music_item_start));
        assertEquals("已添加到我的歌单", ShadowToast.getTextOfLatestToast());
        assertEquals("晴天", SaveBeanUtils.getInstance().getMusicList().get(0).getName());
        tap(((View) JobTestSupport.findText(music.getWindow().getDecorView(), "稻香").getParent()).findViewById(R.id.iv_music_item_start));

        // 我的歌单: a tap on a song plays it, and 下一曲 plays the next one.
        tapTab(music, "我的歌单");
        // The 我的歌单 page's fragment is found by type, and its view is searched for songs.
        View mine = music.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyMusicPage).findFirst().get().getView();
        assertEquals(true, waitFor(() -> JobTestSupport.findText(mine, "稻香") != null));
        tap((View) JobTestSupport.findText(mine, "晴天").getParent());
        TextView playing = music.findViewById(R.id.tv_music_name);
        assertEquals(true, waitFor(() -> playing.isShown() && "晴天".equals(playing.getText().toString())));
        // With 晴天 playing, the next button moves on to 稻香, the second song added.
        tap(music.findViewById(R.id.iv_music_right));
        assertEquals("稻香", playing.getText().toString());
    }

    /** Opens a room of mine named {@code name}, takes seat 1 and opens the music player from the seat's music button. */
    private MusicActivity openMusicOnSeat(String name) {
        int roomId = rooms.openRoom(me.get("id").getAsInt(), name, 1, "");
        act(me, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 1);
        RoomActivity room = enter(roomId);
        // The music entry is shown only to a seated member; tapping it before it shows would fail
        // the reachability check.
        assertEquals(true, waitFor(() -> room.findViewById(R.id.ll_room_music).isShown()));
        tap(room.findViewById(R.id.ll_room_music));
        return Robolectric.buildActivity(MusicActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
    }

    @Test
    public void guildRoomDetailsShowItsGuild() {
        JsonObject owner = member("会长");
        // The guild JSON keeps guild_uid for the details page and guild_id for the guild page and
        // the join apply.
        JsonObject guild = server.account().addGuild(server, owner.get("id").getAsInt(), "星光公会");
        int roomId = rooms.openRoom(owner.get("id").getAsInt(), "星光厅", 3, "");
        RoomActivity room = enter(roomId);

        tap(room.findViewById(R.id.lly_room_name));
        RoomDetailActivity details = Robolectric.buildActivity(RoomDetailActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        assertEquals(true, waitFor(() -> "星光公会".equals(((TextView) details.findViewById(R.id.tv_publich_name)).getText().toString())));
        assertEquals("星光厅", ((TextView) details.findViewById(R.id.tv_room_name)).getText().toString());
        assertEquals("房间ID：" + rooms.room(roomId).get("room_uid").getAsInt(), ((TextView) details.findViewById(R.id.tv_room_id)).getText().toString());
        assertEquals("成员：1", ((TextView) details.findViewById(R.id.tv_room_member)).getText().toString());
        assertEquals("公会ID:" + guild.get("guild_uid").getAsInt(), ((TextView) details.findViewById(R.id.tv_public_id)).getText().toString());
        // 收藏 there collects the guild room; the guild card opens the guild's page.
        tap(details.findViewById(R.id.tv_room_collect));
        assertEquals(true, waitFor(() -> detail(roomId).get("has_collect").getAsInt() == 1));
        tap(details.findViewById(R.id.iv_labor_bg));
        // The guild card starts the guild page with the guild's id as an extra.
        assertEquals(guild.get("guild_id").getAsInt(), shadowOf(details).getNextStartedActivity().getIntExtra("guild_id", 0));

        // The room's 公会 entry: a member without a guild applies to join the room's guild.
        tap(room.findViewById(R.id.iv_room_bottom_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.room_menu9));
        Dialog union = ShadowDialog.getLatestDialog();
        assertEquals(true, waitFor(() -> "加入公会".equals(((TextView) union.findViewById(R.id.tv_join_union)).getText().toString())));
        tap(union.findViewById(R.id.tv_join_union));
        // The apply is done when the server's apply list holds my member id with this guild's id.
        assertEquals(true, waitFor(() -> server.account().applies().stream().anyMatch(a -> a.get("member_id").equals(me.get("id"))
                && a.get("guild_id").equals(guild.get("guild_id")))));
    }

    /**
     * Taps a music tab and lets its page slide in. Nothing draws the window under the test, so the
     * pager's slide (run by its frames on a phone) is run here until the page is on the screen.
     */
    private static void tapTab(MusicActivity music, String title) {
        // Waits for the tab title, taps its parent, which holds the click, then runs the slide.
        assertEquals(true, waitFor(() -> JobTestSupport.findText(music.getWindow().getDecorView(), title) != null));
        tap((View) JobTestSupport.findText(music.getWindow().getDecorView(), title).getParent());
        JobTestSupport.slideIn(music.findViewById(R.id.viewPager));
    }

    /** Another member, set up on the server. */
    private static JsonObject member(String nickname) {
        // The phone takes the current counter and the nickname the next value, e.g. 13900000003
        // gets the nickname "房主13900000004"; unique nicknames let tests find rows by text.
        JsonObject m = server.addMember(String.valueOf(mobile++), "pw", 2);
        m.addProperty("nickname", nickname + mobile);
        return m;
    }

    /** That member's own app calls the server (key, value pairs as the call's body and query). */
    private static String act(JsonObject who, String method, String path, Object... params) {
        JsonObject body = new JsonObject();
        HashMap<String, String> query = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            // Every value is sent as a string, both in the body and in the query.
            body.addProperty((String) params[i], String.valueOf(params[i + 1]));
            query.put((String) params[i], String.valueOf(params[i + 1]));
        }
        // A body is sent only with POST or PATCH; GET and other methods carry the pairs in the
        // query alone.
        return server.as(who.get("id").getAsInt(), method, path, query, method.equals("POST") || method.equals("PATCH") ? body : null);
    }

    private static JsonObject data(String answer) {
        // Returns the answer's data object, or null if the answer has no data.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    private static int seatOnServer(int roomId, int micNum) {
        String answer = server.as(0, "GET", "/api.php/v1/voice_mic_seats", new HashMap<>(Map.of("voice_room_id", String.valueOf(roomId))), null);
        // The server lists seats in order from mic_num 1, so seat n is entry n − 1, e.g. seat 3 is
        // entry 2; an empty seat reads 0.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("data").get(micNum - 1).getAsJsonObject().get("member_id").getAsInt();
    }

    /** Clicks a view as a finger does: it must be shown, have a size and lie on the screen. */
    private static void tap(View view) {
        assertNotNull(view);
        // Resets the double-click guard so this tap is never dropped as coming too soon after the
        // last.
        lastClick(0); // a finger's taps are far apart (the app ignores a tap within 0.8 s of another)
        // Waits up to 10 s for the view to be reachable, so a tap on a view not yet shown fails
        // with the view in the message.
        assertEquals("shown with a size, on the screen: " + view, true, waitFor(() -> JobTestSupport.reachable(view)));
        view.performClick();
        // Runs whatever the click posted to the main looper before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lists every TextView under root in brackets, marking those not shown with "(hidden)", for
     * failure messages only.
     */
    private static String allTexts(View root) {
        if (root instanceof TextView) {
            return "[" + ((TextView) root).getText() + (root.isShown() ? "" : "(hidden)") + "]";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            sb.append(allTexts(((ViewGroup) root).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Whether a shown text under root holds that part. */
    /** A shown TextView under root reads exactly that text and lies on the screen. */
    private static boolean onScreen(View root, String text) {
        // findText matches the whole text, not a part, and the found view must also be reachable.
        TextView found = JobTestSupport.findText(root, text);
        return found != null && JobTestSupport.reachable(found);
    }

    /**
     * Depth-first search that matches only shown TextViews whose text holds the part; a view that
     * is neither a TextView nor a ViewGroup matches nothing.
     */
    private static boolean showsPart(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (showsPart(((ViewGroup) root).getChildAt(i), part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is static, so setting it on null changes the guard for every click in the app.
     */
    private static void lastClick(long time) {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, time);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the test instead of letting the guard drop
            // taps.
            throw new AssertionError(e);
        }
    }

    /** The room as the server now describes it to this member. */
    private JsonObject detail(int roomId) {
        // Asked as me, so has_collect is my own collect flag.
        String answer = server.as(me.get("id").getAsInt(), "GET", "/api.php/v1/voice_rooms/" + roomId, new HashMap<>(), null);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** Another owner's room, entered once the start has kept the server's stickers (that list of them not empty). */
    private static RoomActivity stickerRoom(String name, Supplier<JSONArray> kept) {
        // The start is what fetches and stores the list read by kept; it is torn down once the
        // list is non-empty.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup(); // the start keeps the server's stickers
        assertEquals(true, waitFor(() -> kept.get() != null && kept.get().length() > 0));
        main.pause().stop().destroy();
        return enter(rooms.openRoom(member("房主").get("id").getAsInt(), name, 1, ""));
    }

    /** The chat input that the room's emoji button opens. */
    private static EditTextInputActivity chatInput(RoomActivity room) {
        tap(room.findViewById(R.id.iv_emoji));
        // The emoji button starts the chat input as a separate activity, built here from the
        // started intent.
        return Robolectric.buildActivity(EditTextInputActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
    }

    /** Opens the room as a room card does, and waits until its screen shows it. */
    private static RoomActivity enter(int roomId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("voice_room_id", roomId);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        String name = rooms.room(roomId).get("name").getAsString();
        TextView title = room.findViewById(R.id.tv_room_name);
        // The room counts as shown once its title equals the server's room name and the seat list
        // has an adapter, so seat lookups can follow.
        assertEquals(true, waitFor(() -> name.equals(title.getText().toString()) && room.findViewById(R.id.room_mic) != null
                && ((RecyclerView) room.findViewById(R.id.room_mic)).getAdapter() != null));
        return room;
    }

    private static View seat(RecyclerView seats, int position) {
        // Seats are laid out by hand first, since nothing draws the window and findViewByPosition
        // sees only views that have been laid out.
        layout(seats);
        View seat = seats.getLayoutManager().findViewByPosition(position);
        // On failure the message shows how many seats were laid out out of how many the adapter
        // has.
        assertNotNull("seats shown: " + seats.getChildCount() + " of " + seats.getAdapter().getItemCount(), seat);
        return seat;
    }

    private static String seatText(RecyclerView seats, int position) {
        return ((TextView) seat(seats, position).findViewById(R.id.mic_tv)).getText().toString();
    }

    /** The row of the menu dialog now shown that reads text. */
    private static View menuItem(String text) {
        // The wait is not asserted; if it times out, the null check below reports every text the
        // dialog shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && JobTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View found = JobTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // Climbs from the text to the nearest view with a click listener, the row the menu acts
        // on.
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        assertNotNull("no menu item " + text + allTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), found);
        return found;
    }

    private static void layout(View view) {
        // A fixed width of 1080 and an unspecified height let the view take the height its content
        // asks for, so its rows are laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static boolean waitFor(BooleanSupplier condition) {
        // Each round idles the main looper for 20 ms of its clock, checks, then sleeps 20 ms of
        // real time so background threads can finish; after 10 s of real time it returns false.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop keeps going until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** With two members seated, 全麦 and then the 背包 page keep the one-key give closed: it gives to one member only. */
    @Test
    public void allMicThenBackpackKeepsOneKeyGiveClosed() {
        JsonObject owner = member("房主");
        JsonObject guest = member("嘉宾");
        int roomId = rooms.openRoom(owner.get("id").getAsInt(), "全麦送礼", 1, "");
        act(owner, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 1);
        act(guest, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 2);
        RoomActivity room = enter(roomId);

        tap(room.findViewById(R.id.iv_room_bottom_gift));
        GiveGiftActivity gifts = Robolectric.buildActivity(GiveGiftActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        RecyclerView to = gifts.findViewById(R.id.user_recycler_view);
        // Two seated members make two recipients in the panel.
        assertEquals(2, to.getAdapter().getItemCount());
        // The tv_join_union view in the gift panel is the 全麦 choice, tapped before moving to 背包.
        tap(gifts.findViewById(R.id.tv_join_union));
        assertEquals(true, waitFor(() -> JobTestSupport.findText(gifts.getWindow().getDecorView(), "背包") != null));
        tap((View) JobTestSupport.findText(gifts.getWindow().getDecorView(), "背包").getParent());
        JobTestSupport.slideIn(gifts.findViewById(R.id.viewPager));

        assertEquals(View.VISIBLE, gifts.findViewById(R.id.one_key_give_grey).getVisibility());
        // The one-key give stays greyed out and its text does not take clicks.
        assertEquals(false, gifts.findViewById(R.id.tv_back_style).isClickable());
    }

    /** After deleting a song above the one playing, 下一曲 goes on from the song playing. */
    @Test
    public void nextAfterDeletingAnEarlierSongFollowsThePlayingSong() {
        // The static music type is set before the activity opens, so the player starts with it.
        MusicActivity.musicType = 0;
        StringBuilder songs = new StringBuilder();
        for (String song : new String[]{"七里香", "夜曲", "青花瓷"}) {
            // Builds a JSON array of three songs: the first song opens with "[" and each later one
            // with ",", and "]" is added when the list is saved.
            songs.append(songs.length() == 0 ? "[" : ",").append("{\"name\":\"").append(song)
                    .append("\",\"author\":\"周杰伦\",\"music_path\":\"/music/sunny.mp3\",\"music_url\":\"/music/sunny.mp3\"}");
        }
        SaveBeanUtils.getInstance().saveMusicList(GsonTools.getBeanInArrayData(songs + "]", com.hs.shenglang.bean.MusicListBean.ListBean.class));
        MusicActivity music = openMusicOnSeat("点歌厅");
        tapTab(music, "我的歌单");
        View mine = music.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyMusicPage).findFirst().get().getView();
        assertEquals(true, waitFor(() -> JobTestSupport.findText(mine, "青花瓷") != null));
        // The third song, 青花瓷, is playing when the first one is deleted.
        tap((View) JobTestSupport.findText(mine, "青花瓷").getParent());
        TextView playing = music.findViewById(R.id.tv_music_name);
        assertEquals(true, waitFor(() -> playing.isShown() && "青花瓷".equals(playing.getText().toString())));

        View row = JobTestSupport.findText(mine, "七里香");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // A long click on the first song's row opens the dialog with 删除.
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(JobTestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals(true, waitFor(() -> JobTestSupport.findText(mine, "七里香") == null));
        tap(music.findViewById(R.id.iv_music_right));
        // With 七里香 gone the list is 夜曲, 青花瓷, so 夜曲 is where the next button leads from 青花瓷.
        assertEquals("夜曲", playing.getText().toString());
        // Empties the saved song list, which would otherwise stay in place for the later tests.
        SaveBeanUtils.getInstance().saveMusicList(new java.util.ArrayList<>());
    }

    /** A member who has set no picture speaks in the room: the room's screen shows their name by their words. */
    @Test
    public void memberWithoutPictureSpeaksUnderTheirName() {
        // The copy lets the avatar be removed from the message alone while the server's member
        // keeps it.
        JsonObject other = member("无头像").deepCopy();
        other.remove("avatar_url");
        int roomId = rooms.openRoom(member("房主").get("id").getAsInt(), "无图厅", 1, "");
        RoomActivity room = enter(roomId);
        UserInfoBean.MemberBean speaker = GsonTools.fromJson(other.toString(), UserInfoBean.MemberBean.class);
        // A plain room message from the speaker's chat account, its body holding the speaker bean
        // and the words.
        LocalIM.get().receive(rooms.room(roomId).get("yunxin_room_id").getAsString(), SessionTypeEnum.ChatRoom,
                other.get("yunxin_account").getAsString(), "", new CustomRoomMsgExtBean(RoomYunxinUtils.ROOMNORMAL, speaker, "大家晚上好").toJson(false));

        RecyclerView screen = room.findViewById(R.id.room_recycler);
        assertEquals(true, waitFor(() -> showsPart(screen, "大家晚上好")));
        assertEquals(true, showsPart(screen, other.get("nickname").getAsString()));
    }

    /** 抱人下麦 from the audience list after it reloaded without a member above: the row of the member taken off shows off the seat. */
    @Test
    public void micDownAfterListReloadMarksThatMember() {
        int roomId = rooms.openRoom(me.get("id").getAsInt(), "抱麦厅", 1, "");
        JsonObject a = member("甲");
        JsonObject b = member("乙");
        act(a, "POST", "/api.php/v2/voice_room/join", "voice_room_id", roomId);
        act(b, "POST", "/api.php/v2/voice_room/join", "voice_room_id", roomId);
        act(a, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 2);
        act(b, "POST", "/api.php/v2/up_micro", "voice_room_id", roomId, "mic_num", 3);
        RoomActivity room = enter(roomId);
        tap(room.findViewById(R.id.rl_audience));
        RoomUserListActivity list = Robolectric.buildActivity(RoomUserListActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        // Maps a member to their row, the list's direct child holding their nickname, or null if
        // the list or the row is missing.
        Function<JsonObject, View> row = m -> {
            View v = list.findViewById(R.id.recyclerView) == null ? null : JobTestSupport.findText(list.findViewById(R.id.recyclerView), m.get("nickname").getAsString());
            while (v != null && !(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        };
        assertEquals(true, waitFor(() -> row.apply(a) != null && row.apply(b) != null));
        // The later of the two on the list is taken off the seat; the other leaves while the menu is open.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Compares the two rows' adapter positions to pick who comes later on the list.
        boolean aFirst = rows.getChildAdapterPosition(row.apply(a)) < rows.getChildAdapterPosition(row.apply(b));
        JsonObject taken = aFirst ? b : a;
        JsonObject gone = aFirst ? a : b;
        tap(row.apply(taken));
        View down = menuItem("抱人下麦");
        // The other member leaves while the menu is open, and the update event makes the list
        // reload without them.
        act(gone, "POST", "/api.php/v2/voice_room/exit", "voice_room_id", roomId);
        EventBusManager.getInstance().post(new MessageEvent("action_update_room_info", ""));
        assertEquals(true, waitFor(() -> row.apply(gone) == null));
        // The menu item found before the reload is tapped afterwards, so the action must still
        // reach the member it was opened for.
        tap(down);
        // The taken member's row hides its mic number once they are off the seat.
        assertEquals(true, waitFor(() -> row.apply(taken).findViewById(R.id.tv_mic_num).getVisibility() == View.GONE));
    }

    /** An entry tip made in code, as for a member entering the room, takes its name and text. */
    @Test
    public void entryTipMadeInCodeTakesNameAndText() {
        // Made with the one-argument constructor, as code does for an entering member.
        EntryTipText tip = new EntryTipText(RuntimeEnvironment.getApplication());
        tip.setNickname("小明");
        tip.setText("进入了房间");

        assertEquals("小明", ((TextView) tip.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("进入了房间", ((TextView) tip.findViewById(R.id.tv_entry_tip)).getText().toString());
    }

    /** An entry banner not yet on the device is fetched without holding up the room's screen, then shown. */
    @Test
    public void entryTipBannerLoadsWithoutHoldingTheScreen() throws Exception {
        // Made with a null attribute set, as code does.
        EntryTipText tip = new EntryTipText(RuntimeEnvironment.getApplication(), null);
        // Port 0 lets the system pick a free port; the socket closes when the block ends.
        try (ServerSocket slow = new ServerSocket(0)) {
            // A slow network: the banner's server answers only after three seconds.
            new Thread(() -> {
                // Accepts one connection, waits three seconds, then answers 404 with an empty
                // body.
                try (Socket s = slow.accept()) {
                    Thread.sleep(3000);
                    s.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes());
                } catch (Exception ignored) {
                }
            }).start();
            long start = System.currentTimeMillis();
            tip.setUrlBackground(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + slow.getLocalPort() + "/banners/slow");
            // The call must return in under one second, well before the three-second answer.
            assertEquals(true, System.currentTimeMillis() - start < 1000);
        }

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 × 4 PNG is served as the banner, so a width of 8 proves it was fetched and decoded.
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.putFile("/banners/gold", png.toByteArray());
        tip.setUrlBackground(RuntimeEnvironment.getApplication(), server.baseUrl() + "/banners/gold");
        View bg = tip.findViewById(R.id.v_bg);
        assertEquals(true, waitFor(() -> bg.getBackground() instanceof BitmapDrawable && ((BitmapDrawable) bg.getBackground()).getBitmap() != null));
        assertEquals(8, ((BitmapDrawable) bg.getBackground()).getBitmap().getWidth());
    }

    /** The room hears of a running round again: the wheel's centre counts down from the latest start alone. */
    @Test
    public void wheelCountdownFollowsTheLatestRoundStart() {
        JsonObject owner = member("转盘主");
        JsonObject other = member("玩家");
        int roomId = rooms.openRoom(owner.get("id").getAsInt(), "倒数厅", 1, "");
        server.discover().games().allowTurntable(roomId, 60);
        act(owner, "POST", "/api.php/v1/turntable/launch", "voice_room_id", roomId);
        String launch = server.discover().games().launch(roomId).get("id").getAsString();
        for (JsonObject player : new JsonObject[]{me, other}) {
            act(player, "POST", "/api.php/v1/turntable/apply", "turntable_launch_id", launch);
            act(owner, "POST", "/api.php/v1/turntable/agree", "turntable_launch_id", launch, "member_id", player.get("id").getAsInt());
        }
        RoomActivity room = enter(roomId);
        tap(room.findViewById(R.id.iv_game_wheel));
        assertEquals(true, waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelFortuneDialog));
        WheelFortuneDialog dialog = (WheelFortuneDialog) ShadowDialog.getLatestDialog();
        assertEquals(true, waitFor(() -> dialog.getTurntableInfoBean() != null));
        act(owner, "POST", "/api.php/v1/turntable/start", "turntable_launch_id", launch);
        // The seconds left come from the server's clock, so the test reads the count rather than a fixed value.
        Supplier<Integer> seconds = () -> {
            String text = String.valueOf(dialog.getWheelfortuneview().getCenterPointText());
            return text.matches("\\d+s") ? Integer.parseInt(text.replace("s", "")) : -1;
        };
        assertEquals(true, waitFor(() -> seconds.get() > 0));

        // Moves the looper's clock 2.5 s ahead so the shown count falls below what the server's
        // clock gives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        int before = seconds.get();
        dialog.getTurntableUser(); // as the room does on each turntable message
        // A fresh fetch from the server is expected to show a larger count than before.
        assertEquals(true, waitFor(() -> seconds.get() > before));
        // From then on the latest countdown alone writes the centre, so the count never goes up.
        for (int i = 0, last = seconds.get(); i < 4; i++, last = seconds.get()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(true, seconds.get() <= last);
        }
    }
}
