package com.hs.shenglang.ui.my.shop;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 53: buying an avatar ring with diamonds; without enough diamonds nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    private StubServer server;
    private AccountRoutes account;
    private JsonObject member;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        account = server.account();
        account.addProduct("AVATAR_RING", "星光头框", 50, "DIAMOND");
        member = JobTestSupport.signIn(server, "13600000007", "我");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void buyingWithDiamondsOpensMyDress() {
        account.credit(server, member.get("id").getAsInt(), "diamond", 120);
        Activity shop = buyFirstItem();

        assertTrue(waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(MyDressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("70", member.getAsJsonObject("balance").get("diamond").getAsString());
    }

    /** Job 54: the ring just bought is worn from My Dress. */
    @Test
    public void boughtRingIsWornFromMyDress() {
        account.credit(server, member.get("id").getAsInt(), "diamond", 50);
        Activity shop = buyFirstItem();
        assertTrue(waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null));
        Activity dress = Robolectric.buildActivity(MyDressActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();

        GridView grid = dress.findViewById(R.id.gview);
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2 && grid.getChildCount() == 2));
        grid.getChildAt(1).findViewById(R.id.lly_root).performClick();

        assertTrue(waitFor(() -> "佩戴成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void tooFewDiamondsBuysNothing() {
        account.credit(server, member.get("id").getAsInt(), "diamond", 20);
        Activity shop = buyFirstItem();

        assertTrue(waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("20", member.getAsJsonObject("balance").get("diamond").getAsString());
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    /** Opens the shop, waits for the first ring's price and confirms buying it. */
    private static Activity buyFirstItem() {
        Activity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        TextView price = shop.findViewById(R.id.tv_renew_mun_day);
        assertTrue(waitFor(() -> "50/7天".equals(price.getText().toString())));
        shop.findViewById(R.id.tv_go_renew).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        return shop;
    }
}
