package com.hs.shenglang.ui.my.user;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.stubserver.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two members open my homepage; I find both among my visitors, and a tap opens the visitor's page. */
@RunWith(RobolectricTestRunner.class)
public class VisitorListActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homepageVisitsShowInMyVisitorsAndOpenTheVisitor() throws Exception {
        server = StubServer.start();
        JsonObject me = JobTestSupport.signIn(server, "13600000012", "我");
        visit(me, "13600000013", "小王");
        JsonObject li = visit(me, "13600000014", "小李");
        // Each visit raised the count by one, from none to 2.
        assertEquals(2, me.get("visit_num").getAsInt());

        JobTestSupport.signIn(server, "13600000012", "我");
        Activity visitors = Robolectric.buildActivity(VisitorListActivity.class).setup().get();
        View root = visitors.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            // The main looper is idled on each poll so that posted list updates are run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(root, "小王") != null && findText(root, "小李") != null;
        }));
        View row = findText(root, "小李");
        // Climbs from the matched text to the view directly under the RecyclerView, which is the
        // row item that takes the tap.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        Intent next = shadowOf(visitors).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(li.get("id").getAsInt(), next.getIntExtra("member_id", 0));
    }

    /** That member signs in and opens my homepage, which records the visit. */
    private JsonObject visit(JsonObject me, String mobile, String nickname) {
        JsonObject visitor = JobTestSupport.signIn(server, mobile, nickname);
        // A missing visit_num counts as 0, which covers the first visit.
        int before = me.has("visit_num") ? me.get("visit_num").getAsInt() : 0;
        Intent page = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class)
                .putExtra("member_id", me.get("id").getAsInt());
        // Building the page is enough to record the visit; the activity itself is not needed
        // afterwards.
        Robolectric.buildActivity(UserCenterActivity.class, page).setup();
        assertTrue(waitFor(() -> me.has("visit_num") && me.get("visit_num").getAsInt() == before + 1));
        return visitor;
    }
}
