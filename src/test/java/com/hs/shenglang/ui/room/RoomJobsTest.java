package com.hs.shenglang.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braritec.android.basic.util.SPDeviceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.hs.shenglang.Server.SWService;
import com.hs.shenglang.stubserver.RoomRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.OfficialData;
import com.hs.shenglang.utils.UserInfoUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** The room jobs, against the stand-in server's rooms. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {

    private static StubServer server;
    private static RoomRoutes rooms;
    private static long mobile = 13900000000L;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty(OfficialData.KEY_SW_APP_ID, "local-voice");
        rooms = server.rooms();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private JsonObject me;

    @Before
    public void signedIn() throws Exception {
        // The double-click guard keeps the last click's time across tests, and the clock restarts.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        me = JobTestSupport.signIn(server, String.valueOf(mobile), "小明" + mobile++);
        // The start leaves the member logged in to the chat service.
        NIMClient.getService(AuthService.class).login(new LoginInfo(me.get("yunxin_account").getAsString(), me.get("yunxin_token").getAsString()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createRoomFromHomeOpensIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !SPDeviceUtil.getInstance().getString("tag_data").isEmpty());
        main.findViewById(R.id.iv_create_room).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_create).performClick();

        assertEquals(true, waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("创建房间成功", ShadowToast.getTextOfLatestToast());
        JsonObject created = rooms.room(room.getIntExtra("voice_room_id", 0));
        assertEquals(me.get("nickname").getAsString(), created.get("name").getAsString());
        assertEquals(1, created.get("category_id").getAsInt());
    }

    @Test
    public void enterPasswordRoomShowsIt() {
        int roomId = rooms.openRoom(server.addMember(String.valueOf(mobile++), "pw", 2).get("id").getAsInt(), "夜聊", 1, "1234");
        Intent card = new Intent(RuntimeEnvironment.getApplication(), EmptyRoomRouteActivity.class).putExtra("voice_room_id", roomId);
        EmptyRoomRouteActivity route = Robolectric.buildActivity(EmptyRoomRouteActivity.class, card).setup().get();
        assertEquals(true, waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.vet2)).setText("4321");
        password.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) password.findViewById(R.id.vet2)).setText("1234");
        password.findViewById(R.id.tv_confirm).performClick();
        assertEquals(true, waitFor(() -> shadowOf(route).peekNextStartedActivity() != null));
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, shadowOf(route).getNextStartedActivity()).setup().get();

        TextView name = room.findViewById(R.id.tv_room_name);
        assertEquals(true, waitFor(() -> name.getText().toString().equals("夜聊")));
        assertEquals("房间ID：" + rooms.room(roomId).get("room_uid").getAsInt(), ((TextView) room.findViewById(R.id.tv_room_id)).getText().toString());
        assertEquals(String.valueOf(roomId), String.valueOf(SWService.roomId));
    }

    @Test
    public void takeAndLeaveMicSeat() {
        int roomId = rooms.openRoom(server.addMember(String.valueOf(mobile++), "pw", 2).get("id").getAsInt(), "唱歌", 1, "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        RoomActivity room = enter(roomId);
        RecyclerView seats = room.findViewById(R.id.room_mic);

        seat(seats, 1).findViewById(R.id.mic_layout).performClick();
        menuItem("自己上麦").performClick();
        assertEquals(true, waitFor(() -> me.get("nickname").getAsString().equals(seatText(seats, 1))));

        seat(seats, 1).findViewById(R.id.mic_layout).performClick();
        menuItem("下麦旁听").performClick();
        assertEquals(true, waitFor(() -> "1号麦".equals(seatText(seats, 1))));
    }

    @Test
    public void sendGiftToSeatedOwner() {
        int owner = server.addMember(String.valueOf(mobile++), "pw", 2).get("id").getAsInt();
        int roomId = rooms.openRoom(owner, "派对", 1, "");
        JsonObject up = new JsonObject();
        up.addProperty("voice_room_id", roomId);
        up.addProperty("mic_num", 1);
        server.as(owner, "POST", "/api.php/v2/up_micro", new HashMap<>(), up);
        JsonObject balance = new JsonObject();
        balance.addProperty("diamond", "10");
        me.add("balance", balance);
        RoomActivity room = enter(roomId);

        room.findViewById(R.id.iv_room_bottom_gift).performClick();
        Intent panel = shadowOf(room).getNextStartedActivity();
        GiveGiftActivity gifts = Robolectric.buildActivity(GiveGiftActivity.class, panel).setup().get();
        GridView grid = gifts.findViewById(R.id.grid);
        assertEquals(true, waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2));
        RecyclerView to = gifts.findViewById(R.id.user_recycler_view);
        layout(to);
        to.getLayoutManager().findViewByPosition(0).performClick();
        gifts.findViewById(R.id.tv_give_btn).performClick();

        assertEquals(true, waitFor(gifts::isFinishing));
        assertEquals("9", me.getAsJsonObject("balance").get("diamond").getAsString());
        assertEquals(1, rooms.room(roomId).get("hot").getAsInt());
    }

    @Test
    public void collectGuildRoom() {
        int roomId = rooms.openRoom(server.addMember(String.valueOf(mobile++), "pw", 2).get("id").getAsInt(), "公会厅", 3, "");
        rooms.room(roomId).addProperty("type", "GUILD");
        RoomActivity room = enter(roomId);
        View collect = room.findViewById(R.id.tv_collection);
        assertEquals(View.VISIBLE, collect.getVisibility());

        collect.performClick();
        assertEquals(true, waitFor(() -> collect.getVisibility() == View.GONE));
        assertEquals(1, detail(roomId).get("has_collect").getAsInt());
    }

    @Test
    public void closeRoomLeavesIt() {
        int roomId = rooms.openRoom(server.addMember(String.valueOf(mobile++), "pw", 2).get("id").getAsInt(), "闲聊", 1, "");
        RoomActivity room = enter(roomId);
        assertEquals(1, detail(roomId).get("online_member_num").getAsInt());

        room.findViewById(R.id.iv_back).performClick();
        RoomMoreActivity more = Robolectric.buildActivity(RoomMoreActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        more.findViewById(R.id.tv_close_room).performClick();

        assertEquals(true, waitFor(room::isFinishing));
        assertEquals(0, detail(roomId).get("online_member_num").getAsInt());
    }

    /** The room as the server now describes it to this member. */
    private JsonObject detail(int roomId) {
        String answer = server.as(me.get("id").getAsInt(), "GET", "/api.php/v1/voice_rooms/" + roomId, new HashMap<>(), null);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** Opens the room as a room card does, and waits until its screen shows it. */
    private static RoomActivity enter(int roomId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("voice_room_id", roomId);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        String name = rooms.room(roomId).get("name").getAsString();
        TextView title = room.findViewById(R.id.tv_room_name);
        assertEquals(true, waitFor(() -> name.equals(title.getText().toString()) && room.findViewById(R.id.room_mic) != null
                && ((RecyclerView) room.findViewById(R.id.room_mic)).getAdapter() != null));
        return room;
    }

    private static View seat(RecyclerView seats, int position) {
        layout(seats);
        View seat = seats.getLayoutManager().findViewByPosition(position);
        assertNotNull("seats shown: " + seats.getChildCount() + " of " + seats.getAdapter().getItemCount(), seat);
        return seat;
    }

    private static String seatText(RecyclerView seats, int position) {
        return ((TextView) seat(seats, position).findViewById(R.id.mic_tv)).getText().toString();
    }

    /** The row of the menu dialog now shown that reads text. */
    private static View menuItem(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        layout(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tv_content)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static boolean waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
