package com.hs.shenglang.ui.main;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.SocialRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the posts tab lists the posts and likes one. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void postsTabListsPostsAndLikesOne() throws Exception {
        server = StubServer.start();
        SocialRoutes social = new SocialRoutes();
        server.addRoutes(social);
        JsonObject author = server.addMember("13700000001", "pw", 2);
        author.addProperty("nickname", "小雨");
        social.addMoment(server, author.get("id").getAsInt(), "今天的月亮很圆");
        social.signedIn(JobTestSupport.signIn(server, "13700000002", "我").get("id").getAsInt());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_view_deal).performClick();
        View root = main.getWindow().getDecorView();
        assertTrue("the post shows", waitFor(() -> findText(root, "今天的月亮很圆") != null));

        TextView like = findText(root, "点赞");
        assertNotNull(like);
        like.performClick();
        assertTrue("the like is counted", waitFor(() -> "1".contentEquals(like.getText())));
    }
}
