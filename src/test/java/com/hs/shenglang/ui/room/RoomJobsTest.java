package com.hs.shenglang.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.braritec.android.basic.util.SPDeviceUtil;
import com.google.gson.JsonObject;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.RoomRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.utils.HostUtils;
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
        rooms = new RoomRoutes();
        server.addRoutes(rooms);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private JsonObject me;

    @Before
    public void signedIn() {
        HostUtils.getInstance().setUrl(server.baseUrl() + "/");
        me = server.addMember(String.valueOf(mobile++), "pw123456", 1);
        me.addProperty("nickname", "小明" + me.get("id").getAsInt());
        rooms.signedIn(me.get("id").getAsInt());
        SPDeviceUtil.getInstance().putBool("is_first_user_agree", true);
        UserInfoUtils.getInstance().saveUserInfoData("{\"token\":\"tk\",\"access_token\":\"at\",\"member\":" + me + "}");
        UserInfoUtils.getInstance().saveMemberData(me.toString());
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

    /** Runs the main looper until the condition holds (10 s at most). */
    static boolean waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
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
