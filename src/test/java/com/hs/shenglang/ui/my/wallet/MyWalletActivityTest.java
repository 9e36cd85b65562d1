/*
 * Opens the wallet through MineNavigation.fromMore for a member signed in before each test. One
 * test credits diamonds and beans on the server, expects the wallet to show them, and expects the
 * gem row to start ShopActivity with pos 5. The other taps the withdrawal row. It checks that the
 * web page is served by the stub server and carries the app's token, then downloads the page to
 * confirm its title.
 */
package com.hs.shenglang.ui.my.wallet;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static com.hs.shenglang.ui.my.wallet.MineNavigation.fromMore;
import static com.hs.shenglang.JobTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.my.shop.ShopActivity;
import com.hs.shenglang.ui.web.WebNotitleActivity;
import com.hs.shenglang.utils.UserInfoUtils;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet, reached from Mine → More, shows the balances the server holds and opens withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    private StubServer server;
    private int id;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        id = JobTestSupport.signIn(server, "13600000004", "我").get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void walletShowsBalancesAndOpensGemShop() {
        // Credited before the wallet opens, so the first load already has them.
        server.account().credit(server, id, "diamond", 120);
        server.account().credit(server, id, "bean", 35);
        Activity wallet = fromMore(R.id.rly_wallet).get();

        assertTrue(waitFor(() -> "120".equals(text(wallet, R.id.tv_diamond_amount)) && "35".equals(text(wallet, R.id.tv_bean_amount))));
        // Shards are never credited here, so the wallet shows 0.
        assertEquals("0", text(wallet, R.id.tv_shard_amount));
        tap(wallet.findViewById(R.id.rly_wallt_gem));
        Intent shop = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // This pos value is the same one the task centre's gem task sends.
        assertEquals(5, shop.getIntExtra("pos", 0));
    }

    @Test
    public void withdrawRowOpensTheServersWithdrawalPage() throws Exception {
        Activity wallet = fromMore(R.id.rly_wallet).get();
        // The row's 提现 label shows once the init info names the withdrawal page.
        assertTrue(waitFor(() -> wallet.findViewById(R.id.tv_withdrawals) != null && wallet.findViewById(R.id.tv_withdrawals).isShown()));
        tap(wallet.findViewById(R.id.rly_withdrawals));

        Intent web = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebNotitleActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        // The withdrawal URL must point at the stub server.
        assertTrue(url.startsWith(server.baseUrl() + "/"));
        // The token in the query string must be the one the app holds for the signed-in member.
        assertEquals(UserInfoUtils.getInstance().getToken(), Uri.parse(url).getQueryParameter("token"));
        // The page is downloaded over HTTP from the stub server, which confirms the URL resolves
        // to the withdrawal page.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("<title>提现</title>"));
    }

    /** The text of a view; null while the loading placeholder covers the page. */
    private static String text(Activity wallet, int id) {
        // A null result lets waitFor keep polling while the placeholder hides the view.
        TextView view = wallet.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
