package com.hs.shenglang.ui.main.fragment;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.DiscoverRoutes;
import com.hs.shenglang.stubserver.RoomRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** The discover jobs of the home tab, against the stand-in server's rooms. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    private static StubServer server;
    private static RoomRoutes rooms;
    private static long mobile = 13700000000L;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        rooms = new RoomRoutes();
        server.addRoutes(new DiscoverRoutes(rooms)).addRoutes(rooms);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private JsonObject me;

    @Before
    public void signedIn() {
        me = JobTestSupport.signIn(server, String.valueOf(mobile++), "小红");
        rooms.signedIn(me.get("id").getAsInt());
    }

    @Test
    public void hotTabListsRoomsAndAnchorsAndOpensOne() {
        int roomId = openRoom("主播甲", "深夜电台", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view2);
        ViewGroup anchors = main.findViewById(R.id.lly_anchor_view);

        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 && anchors.getChildCount() == 1));
        assertEquals("主播甲", ((TextView) anchors.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("深夜电台", ((TextView) row.findViewById(R.id.tv_home_name)).getText().toString());
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EmptyRoomRouteActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A room that another member has created on the server. */
    private int openRoom(String owner, String name, int categoryId) {
        JsonObject anchor = server.addMember(String.valueOf(mobile++), "pw123456", 2);
        anchor.addProperty("nickname", owner);
        rooms.signedIn(anchor.get("id").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("category_id", categoryId);
        String created = rooms.answer(server, "POST", "/api.php/v1/voice_rooms", new HashMap<>(), body);
        rooms.signedIn(me.get("id").getAsInt());
        return com.google.gson.JsonParser.parseString(created).getAsJsonObject()
                .getAsJsonObject("data").get("voice_room_id").getAsInt();
    }
}
