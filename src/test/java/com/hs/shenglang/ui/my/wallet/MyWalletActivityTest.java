package com.hs.shenglang.ui.my.wallet;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 48: the wallet shows the member's balances as the server holds them. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void walletShowsBalances() throws Exception {
        server = StubServer.start();
        AccountRoutes account = server.account();
        int id = JobTestSupport.signIn(server, "13600000004", "我").get("id").getAsInt();
        account.credit(server, id, "diamond", 120);
        account.credit(server, id, "bean", 35);

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        assertTrue(waitFor(() -> "120".equals(text(wallet, R.id.tv_diamond_amount)) && "35".equals(text(wallet, R.id.tv_bean_amount))));
    }

    /** The text of a view; null while the loading placeholder covers the page. */
    private static String text(MyWalletActivity wallet, int id) {
        TextView view = wallet.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
