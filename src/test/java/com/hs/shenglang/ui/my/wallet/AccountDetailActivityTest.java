package com.hs.shenglang.ui.my.wallet;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 52: the diamond statement lists each movement of the balance. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void diamondStatementListsRecharge() throws Exception {
        server = StubServer.start();
        AccountRoutes account = server.account();
        account.credit(server, JobTestSupport.signIn(server, "13600000014", "我").get("id").getAsInt(), "diamond", 120);

        Activity detail = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(root, "充值") != null;
        }));
        assertNotNull(findText(root, "+120"));
    }
}
