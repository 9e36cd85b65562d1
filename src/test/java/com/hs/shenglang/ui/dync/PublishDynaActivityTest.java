package com.hs.shenglang.ui.dync;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 32: the publish button of the posts tab opens the editor, and the post is published. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynaActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void publishedPostIsInMyPosts() throws Exception {
        server = StubServer.start();
        SocialRoutes social = server.social();
        int me = JobTestSupport.signIn(server, "13700000021", "小林").get("id").getAsInt();

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_view_deal).performClick();
        main.findViewById(R.id.flPublish).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(PublishDynaActivity.class.getName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Activity publish = Robolectric.buildActivity(PublishDynaActivity.class, next).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("第一条动态");
        publish.findViewById(R.id.tv_publich).performClick();

        assertTrue(waitFor(publish::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("第一条动态", social.momentsOf(me).get(0).get("content").getAsString());
    }
}
