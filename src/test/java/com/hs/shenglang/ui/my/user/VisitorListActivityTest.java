package com.hs.shenglang.ui.my.user;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 45 and 47: a member opens my homepage, and I then find that member among my visitors. */
@RunWith(RobolectricTestRunner.class)
public class VisitorListActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homepageVisitShowsInMyVisitors() throws Exception {
        server = StubServer.start();
        AccountRoutes account = server.account();
        JsonObject me = JobTestSupport.signIn(server, "13600000012", "我");
        JobTestSupport.signIn(server, "13600000013", "小王");

        Intent page = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class)
                .putExtra("member_id", me.get("id").getAsInt());
        Robolectric.buildActivity(UserCenterActivity.class, page).setup();
        assertTrue(waitFor(() -> me.has("visit_num") && me.get("visit_num").getAsInt() == 1));

        JobTestSupport.signIn(server, "13600000012", "我");
        Activity visitors = Robolectric.buildActivity(VisitorListActivity.class).setup().get();
        View root = visitors.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(root, "小王") != null;
        }));
    }
}
