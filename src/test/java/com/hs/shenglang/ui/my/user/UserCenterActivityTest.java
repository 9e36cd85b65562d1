/*
 * Builds another member's situation on the server, then opens their homepage as a third member.
 * The star gets two followers, which gives 2 fans, and opens a room that only they join. After a
 * follow from the page, a fresh page must show 3 fans and hide the follow bar. Unfollowing through
 * the 更多 dialog clears the follow on the server and brings the bar back. The open helper starts
 * the page for a member id, and text reads a view that may not exist yet.
 */
package com.hs.shenglang.ui.my.user;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Another member's homepage shows their fans, signature and the room they are in; I follow them there and unfollow through 更多. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void followFromHomepage() throws Exception {
        server = StubServer.start();
        int star = server.addMember("13600000041", "pw", 2).get("id").getAsInt();
        // Each of these two members follows the star, which sets the fan count the page must show.
        for (String mobile : new String[]{"13600000042", "13600000043"}) {
            JsonObject body = new JsonObject();
            body.addProperty("follow_member_id", star);
            server.as(server.addMember(mobile, "pw", 1).get("id").getAsInt(), "POST", "/api.php/v1/member_follows", new HashMap<>(), body);
        }
        int room = server.rooms().openRoom(star, "星光厅", 1, "");
        // Only the star joins, which is why the room shows 1人.
        server.as(star, "POST", "/api.php/v2/voice_room/join", new HashMap<>(Map.of("voice_room_id", String.valueOf(room))), null);
        // Signed in last, so the app acts as this member when the pages are opened.
        int me = JobTestSupport.signIn(server, "13600000040", "我").get("id").getAsInt();

        Activity page = open(star);
        assertTrue(waitFor(() -> "2".equals(text(page, R.id.tv_fans_num))));
        assertEquals("这个家伙太懒了，什么都没写～", text(page, R.id.tv_sign));
        // 在房间: the room they are in, with the members in it.
        assertTrue(waitFor(() -> page.findViewById(R.id.onLine).isShown()));
        assertEquals("1人", text(page, R.id.tv_peoplesiza));
        tap(page.findViewById(R.id.lly_follows_bottom));
        // The follow is checked on the server, not only on the screen.
        assertTrue(waitFor(() -> server.social().follows(me, star)));

        Activity again = open(star);
        // A newly built page reloads from the server, so the count now includes this member: 2 + 1
        // = 3.
        assertTrue(waitFor(() -> "3".equals(text(again, R.id.tv_fans_num))));
        // The follow bar is hidden once this member already follows the star.
        assertEquals(View.GONE, again.findViewById(R.id.lly_follows_bottom).getVisibility());

        // 更多 → 取消关注: the server lets go, and the 关注 button is back to tap.
        tap(again.findViewById(R.id.iv_more));
        TextView unfollow = ShadowDialog.getLatestDialog().findViewById(R.id.tv_look_info);
        assertEquals("取消关注", unfollow.getText().toString());
        tap(unfollow);
        assertTrue(waitFor(() -> !server.social().follows(me, star)));
        View follow = again.findViewById(R.id.lly_follows_bottom);
        // A width above zero shows the bar was laid out again, not only marked visible.
        assertTrue(waitFor(() -> follow.isShown() && follow.getWidth() > 0));
    }

    private Activity open(int memberId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("member_id", memberId);
        // The member_id extra names whose homepage is opened.
        return Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
    }

    /** The text of a view; null while the loading placeholder covers the page. */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
