package com.hs.shenglang.ui.main.fragment;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.DiscoverRoutes;
import com.hs.shenglang.stubserver.RoomRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.main.HomeFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The discover jobs of the home tab, against the stand-in server's rooms. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    private static StubServer server;
    private static RoomRoutes rooms;
    private static DiscoverRoutes discover;
    private static long mobile = 13700000000L;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        rooms = new RoomRoutes();
        discover = new DiscoverRoutes(rooms);
        server.addRoutes(discover).addRoutes(rooms);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private JsonObject me;

    @Before
    public void signedIn() {
        me = JobTestSupport.signIn(server, String.valueOf(mobile++), "小红");
        discover.signedIn(me.get("id").getAsInt());
    }

    @Test
    public void hotTabListsRoomsAndAnchorsAndOpensOne() {
        int roomId = openRoom("主播甲", "深夜电台", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = homePage(main, MainRecommedPage.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view2);

        boolean ok = waitFor(() -> list.getAdapter().getItemCount() == 2 && anchorCount(list) == 1);
        System.out.println("DBG " + list.getAdapter().getItemCount() + " " + anchorCount(list) + " " + list.getWidth() + "x" + list.getHeight() + " " + list.getChildCount()+" "+list.isAttachedToWindow());
        assertTrue(ok);
        ViewGroup anchors = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lly_anchor_view);
        assertEquals("主播甲", ((TextView) anchors.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("深夜电台", ((TextView) row.findViewById(R.id.tv_home_name)).getText().toString());
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EmptyRoomRouteActivity.class.getName(), next.getComponent().getClassName());
    }

    private static int anchorCount(RecyclerView list) {
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        return header == null ? -1 : ((ViewGroup) header.itemView.findViewById(R.id.lly_anchor_view)).getChildCount();
    }

    /** One of the pages of the home tab, as MainActivity shows it. */
    static <T extends Fragment> T homePage(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the home tab");
    }

    /** A room that another member has opened on the server. */
    private int openRoom(String owner, String name, int categoryId) {
        JsonObject anchor = server.addMember(String.valueOf(mobile++), "pw123456", 2);
        anchor.addProperty("nickname", owner);
        return rooms.openRoom(anchor.get("id").getAsInt(), name, categoryId, "");
    }
}
