/*
 * Sets up a diamond history on the server. It credits 120 diamonds and 50 beans, exchanges 30
 * beans, and buys a 50-diamond ring through the shop screen reached by MineNavigation. It then
 * opens the wallet's 账目明细 and waits until the recharge, the exchange and the purchase are all
 * listed with their signed amounts.
 */
package com.hs.shenglang.ui.my.wallet;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wallet's 账目明细 lists each movement of the diamond balance, a shop buy's too. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void diamondStatementListsRechargeExchangeAndShopBuy() throws Exception {
        server = StubServer.start();
        AccountRoutes account = server.account();
        int id = JobTestSupport.signIn(server, "13600000014", "我").get("id").getAsInt();
        account.credit(server, id, "diamond", 120);
        account.credit(server, id, "bean", 50);
        JsonObject exchange = new JsonObject();
        exchange.addProperty("bean", 30);
        // The exchange is posted straight to the server as this member, bypassing the exchange
        // screen.
        server.as(id, "POST", "/api.php/v1/member_diamonds", Map.of(), exchange);
        // A ring bought in the dress-up shop (Mine › More › 装扮商城) for 50 of them.
        account.addProduct("AVATAR_RING", "星光头框", 50, "DIAMOND");
        Activity shop = MineNavigation.fromMore(R.id.rly_shop).get();
        TextView price = shop.findViewById(R.id.tv_renew_mun_day);
        // The price text confirms the shop has loaded the ring before buying it.
        assertTrue(waitFor(() -> "50/7天".equals(price.getText().toString())));
        tap(shop.findViewById(R.id.tv_go_renew));
        // The buy needs the confirm button of the dialog that the renew tap opens.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // 120 credited, plus 30 from the exchange, minus 50 for the ring, gives 100.
        assertTrue(waitFor(() -> "100".equals(server.member(id).getAsJsonObject("balance").get("diamond").getAsString())));

        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The detail screen is reached by tapping the wallet's tv_right and starting the screen
        // that the tap requests.
        Activity detail = MineNavigation.next(wallet, R.id.tv_right).get();
        View root = detail.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            // Each poll idles the main looper for 100 ms so the list can fill.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(root, "充值") != null && findText(root, "金钻兑换") != null && findText(root, "购买星光头框") != null;
        }));
        assertNotNull(findText(root, "+120"));
        assertNotNull(findText(root, "+30"));
        // A buy is listed as a negative amount and credits as positive ones.
        assertNotNull(findText(root, "-50"));
    }
}
