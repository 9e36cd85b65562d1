/*
 * Drives the task centre against a stub server. A member is signed in and given 50 diamonds, the
 * screen is reached through MineNavigation.fromMore, and the daily sign-in is tapped. The gem
 * task's button must open ShopActivity. A dress-up is then bought on the server directly, and
 * pausing and resuming the screen makes it reload its rows so the now-done first task can be
 * claimed. Gold goes from 10 after signing in to 15 after the claim.
 */
package com.hs.shenglang.ui.my.task;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static com.hs.shenglang.ui.my.wallet.MineNavigation.fromMore;
import static com.hs.shenglang.JobTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.my.wallet.MineNavigation;
import com.hs.shenglang.ui.my.shop.ShopActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * From Mine → More → 任务中心: signing in for the day; each task's 去完成 opens the page where
 * it is done, and a task done there pays its gold.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInThenDoATaskAndClaimItsGold() throws Exception {
        server = StubServer.start();
        JsonObject member = JobTestSupport.signIn(server, "13600000003", "我");
        // The ring costs 50 diamonds, exactly the 50 credited next, so the later buy can be paid
        // in full.
        JsonObject ring = server.account().addProduct("AVATAR_RING", "星光头框", 50, "DIAMOND");
        server.account().credit(server, member.get("id").getAsInt(), "diamond", 50);

        ActivityController<? extends Activity> screen = fromMore(R.id.rly_task);
        Activity tasks = screen.get();
        TextView sign = tasks.findViewById(R.id.tv_sign_btn);
        ViewGroup daily = tasks.findViewById(R.id.ll_daily_task);
        // Two daily rows and an enabled sign button show that the task list has loaded before
        // anything is tapped.
        assertTrue(waitFor(() -> sign.isEnabled() && daily.getChildCount() == 2));
        tap(sign);
        assertTrue(waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> !sign.isEnabled()));
        // The balance is read from the member record after the tap, and the test relies on that
        // record following the server's state.
        assertEquals("10", member.getAsJsonObject("balance").get("gold").getAsString());

        // The gem task is done in the gem exchange shop.
        tap(daily.getChildAt(1).findViewById(R.id.tv_task_btn));
        Intent shop = shadowOf(tasks).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The wallet's gem row is expected to send the same pos value of 5.
        assertEquals(5, shop.getIntExtra("pos", 0));

        // A dress-up bought in the shop does the first task; the list is read again on coming back.
        JsonObject buy = new JsonObject();
        buy.add("price_id", ring.get("price_id"));
        // The purchase is sent to the server as this member rather than through the shop screen;
        // price_id selects the ring's price.
        server.as(member.get("id").getAsInt(), "POST", "/api.php/v1/order_products/" + ring.get("id"), Map.of(), buy);
        View before = daily.getChildAt(0);
        // Pausing and resuming is what makes the screen read the task list again.
        screen.pause().resume();
        // Comparing against the saved row proves the rows were rebuilt, not merely still there.
        assertTrue(waitFor(() -> daily.getChildCount() == 2 && daily.getChildAt(0) != before));
        tap(daily.getChildAt(0).findViewById(R.id.tv_task_btn));
        assertTrue(waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        // 15 is the 10 from signing in plus the 5 this task pays.
        assertTrue(waitFor(() -> "15".equals(((TextView) tasks.findViewById(R.id.tv_current_gold)).getText().toString())));
        // The sign button stays disabled after the reload, so the day's sign-in is still known.
        assertFalse(sign.isEnabled());
    }
}
