/*
 * Drives the real-name screen against an in-process StubServer: a member is signed in, the name
 * and ID fields are filled, and commit is tapped. The test then waits for the 实名认证成功 toast. It
 * checks that the server's member record now has realname_status 1, and that the activity set
 * RESULT_OK for its caller and is finishing.
 */
package com.hs.shenglang.ui.my;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The real name and ID number are verified and the result returned to the caller. */
@RunWith(RobolectricTestRunner.class)
public class RealProveActivityTest {

    /**
     * Assigned inside the test method; stopServer stops it after each test.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void realNameIsVerified() throws Exception {
        server = StubServer.start();
        // The returned member object is read again after the commit, so the realname_status check
        // relies on it being the record the server updates when it handles the request.
        JsonObject member = JobTestSupport.signIn(server, "13600000009", "我");

        RealProveActivity prove = Robolectric.buildActivity(RealProveActivity.class).setup().get();
        ((EditText) prove.findViewById(R.id.et_name)).setText("张三");
        ((EditText) prove.findViewById(R.id.et_id_card)).setText("110101199003074514");
        tap(prove.findViewById(R.id.tv_commit));

        // waitFor polls until the toast text matches, so the checks below run only after the
        // response has been handled.
        assertTrue(waitFor(() -> "实名认证成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, member.get("realname_status").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(prove).getResultCode());
        assertTrue(prove.isFinishing());
    }
}
