/*
 * Tests the dress-up shop and the gem exchange shop against the stub server. Each test starts from
 * signIn, which seeds one avatar ring selling for 50 diamonds and signs a member in. The tests
 * then credit diamonds or shards, buy or exchange through buyFirstItem or exchangeGem, and check
 * the balance on the server's member record, the next activity started, toasts and the bag.
 * buyFirstItem goes through Mine → More, while exchangeGem opens ShopActivity directly with a pos
 * extra.
 */
package com.hs.shenglang.ui.my.shop;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static com.hs.shenglang.JobTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.my.wallet.MineNavigation;
import com.hs.shenglang.ui.my.KnapsackActivity;
import com.hs.shenglang.ui.my.fragment.ShopFragment;
import com.hs.shenglang.view.ExchangeGemstoneTipsDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying an avatar ring with diamonds, exchanging shards for a gift; without enough diamonds
 * or shards nothing is bought. The exchanged gifts are in the backpack.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    private StubServer server;
    private AccountRoutes account;
    /**
     * The signed-in member's server record; its balance object is read after each purchase to see
     * what the server charged.
     */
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
        // 120 diamonds less the ring's 50 leaves the 70 checked below.
        account.credit(server, member.get("id").getAsInt(), "diamond", 120);
        Activity shop = buyFirstItem();

        assertTrue(waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(MyDressActivity.class.getName(), next.getComponent().getClassName());
        // The balance is compared as a string, so the stored value must print as 70, not 70.0.
        assertEquals("70", member.getAsJsonObject("balance").get("diamond").getAsString());
    }

    /** The ring just bought is worn from My Dress. */
    @Test
    public void boughtRingIsWornFromMyDress() {
        // Exactly the ring's price of 50, so the purchase can just go through.
        account.credit(server, member.get("id").getAsInt(), "diamond", 50);
        Activity shop = buyFirstItem();
        assertTrue(waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null));
        Activity dress = Robolectric.buildActivity(MyDressActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();

        GridView grid = dress.findViewById(R.id.gview);
        // Two grid items are expected after the purchase, and the bought ring is taken to be the
        // one at index 1.
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2 && grid.getChildCount() == 2));
        tap(grid.getChildAt(1).findViewById(R.id.lly_root));

        assertTrue(waitFor(() -> "佩戴成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void tooFewDiamondsBuysNothing() {
        // 20 is below the price of 50, so the purchase must be refused and the balance left
        // unchanged.
        account.credit(server, member.get("id").getAsInt(), "diamond", 20);
        Activity shop = buyFirstItem();

        assertTrue(waitFor(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("20", member.getAsJsonObject("balance").get("diamond").getAsString());
        // Null proves that no screen opened for the refused purchase, which also leaves the queue
        // empty for the title bar check.
        assertNull(shadowOf(shop).getNextStartedActivity());
        // 我的装扮 in the title bar opens the member's own dress-ups.
        tap(shop.findViewById(R.id.tv_rightText));
        assertEquals(MyDressActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gemExchangePutsGiftsInTheBackpack() {
        int id = member.get("id").getAsInt();
        // The shop shows 30 for the first gem and 20 for the second; with 65 shards, the car
        // exchanged below and the rose picked in the app leave 65 - 30 - 20 = 15.
        JsonObject car = account.addGem("跑车", 30, 100);
        account.addGem("玫瑰", 20, 10);
        account.credit(server, id, "shard", 65);
        // A car exchanged earlier is in the bag already.
        JsonObject one = new JsonObject();
        one.addProperty("number", 1);
        // car.get("id") is a JsonElement, so its toString goes into the path; a numeric id prints
        // without quotes.
        server.as(id, "POST", "/api.php/v1/order_products/bags/" + car.get("id"), Map.of(), one);
        Activity shop = exchangeGem(1);

        // Success shows an ExchangeGemstoneTipsDialog, whose tv_tips view starts the backpack
        // activity that is built below.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExchangeGemstoneTipsDialog));
        assertEquals("15", member.getAsJsonObject("balance").get("shard").getAsString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips));
        Intent next = shadowOf(shop).getNextStartedActivity();
        Activity bag = Robolectric.buildActivity(KnapsackActivity.class, next).setup().get();
        View page = bag.getWindow().getDecorView();
        // The bag shows once its loading placeholder is taken away, half a second after the answer.
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Both gifts must be in the bag: the car from the server-side exchange and the rose
            // from the app.
            return findText(page, "跑车") != null && findText(page, "玫瑰") != null;
        }));
    }

    @Test
    public void tooFewShardsExchangeNothing() {
        account.addGem("跑车", 30, 100);
        account.credit(server, member.get("id").getAsInt(), "shard", 20);
        // Index 0 skips the grid and exchanges the first gem, shown at 30, against only 20 shards.
        exchangeGem(0);

        assertTrue(waitFor(() -> "宝石不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("20", member.getAsJsonObject("balance").get("shard").getAsString());
        // The server's bag for the member must stay empty, as well as the balance being unchanged.
        assertTrue(account.bag(member.get("id").getAsInt()).isEmpty());
    }

    /** The dress-up shop lists the rings on sale: the newest, and those sold for diamonds and for gold. */
    @Test
    public void dressShopListsTheRingsOnSale() {
        // A second ring sold for gold, so the page has entries under both currencies.
        account.addProduct("AVATAR_RING", "金色头框", 300, "GOLD");
        View page = Robolectric.buildActivity(DressShopActivity.class).setup().get().getWindow().getDecorView();

        // 金币 appearing is taken as the page having loaded; the other texts are then checked at
        // once without waiting.
        assertTrue(waitFor(() -> findText(page, "金币") != null));
        for (String shown : new String[] {"最新", "钻石", "星光头框", "金色头框", "300"}) {
            assertNotNull(shown, findText(page, shown));
        }
    }

    /** Opens the exchange shop as the wallet's gem tile does, picks that gem and confirms the exchange. */
    private static Activity exchangeGem(int index) {
        // Opens the shop with the pos extra of 5 that the wallet's gem tile is described as
        // passing; the price field then shows the first gem's 30.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("pos", 5);
        Activity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        TextView price = shop.findViewById(R.id.tv_renew_mun_day);
        assertTrue(waitFor(() -> "30".equals(price.getText().toString())));
        if (index > 0) {
            GridView gems = null;
            // Of the attached fragments, the ShopFragment whose type is SHARD holds the gem grid;
            // the loop keeps the last match.
            for (Fragment f : ((FragmentActivity) shop).getSupportFragmentManager().getFragments()) {
                gems = f instanceof ShopFragment && "SHARD".equals(((ShopFragment) f).getType()) ? f.getView().findViewById(R.id.gview) : gems;
            }
            // Copied into an effectively final local so the lambdas below can capture it.
            GridView grid = gems;
            // Waits until the grid has laid out a child at index, so getChildAt(index) is not
            // null.
            assertTrue(waitFor(() -> grid.getChildCount() > index));
            tap(grid.getChildAt(index).findViewById(R.id.lly_root));
            // The price switching to 20 confirms the selection took effect before the exchange is
            // confirmed.
            assertTrue(waitFor(() -> "20".equals(price.getText().toString())));
        }
        // As in buyFirstItem, the exchange goes through the latest dialog's confirm button.
        tap(shop.findViewById(R.id.tv_go_renew));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        return shop;
    }

    /** Opens the shop from Mine → More → 装扮商城, waits for the first ring's price and confirms buying it. */
    private static Activity buyFirstItem() {
        Activity shop = MineNavigation.fromMore(R.id.rly_shop).get();
        TextView price = shop.findViewById(R.id.tv_renew_mun_day);
        // The price with its period, 50/7天, shows that the ring's data has loaded.
        assertTrue(waitFor(() -> "50/7天".equals(price.getText().toString())));
        // The ring's card shows its price too.
        GridView rings = shop.findViewById(R.id.gview);
        // Read without waiting: the loaded price line above is taken to mean the grid's first card
        // is already bound.
        assertEquals("50", ((TextView) rings.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        tap(shop.findViewById(R.id.tv_go_renew));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        return shop;
    }
}
