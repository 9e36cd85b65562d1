/*
 * Signs a member in on a StubServer before each test, then opens EquitySettingActivity and taps
 * the invisible-visit row. When noble_rank_id is set on the member, the switch turns on and the
 * member gains visit_invisible 1. Without it, a toast refuses the change, and neither the switch
 * nor the member changes.
 */
package com.hs.shenglang.ui.my;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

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
import org.robolectric.shadows.ShadowToast;

/** A noble turns on invisible visits; a member without noble rank is refused. */
@RunWith(RobolectricTestRunner.class)
public class EquitySettingActivityTest {

    private StubServer server;
    /**
     * The tests set noble_rank_id on this object before the page opens and read visit_invisible
     * from it after the tap.
     */
    private JsonObject member;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        member = JobTestSupport.signIn(server, "13600000016", "我");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nobleTurnsOnInvisibleVisits() {
        // The rank is set before the page is built, so whatever the page loads already shows a
        // noble.
        member.addProperty("noble_rank_id", 1);
        EquitySettingActivity page = Robolectric.buildActivity(EquitySettingActivity.class).setup().get();
        tap(page.findViewById(R.id.rly_access_stealth));

        CompoundButton stealth = page.findViewById(R.id.switch_access_stealth);
        // The switch's isChecked is polled as a method reference until the server's answer turns
        // it on.
        assertTrue(waitFor(stealth::isChecked));
        assertEquals(1, member.get("visit_invisible").getAsInt());
    }

    @Test
    public void notNobleIsRefused() {
        EquitySettingActivity page = Robolectric.buildActivity(EquitySettingActivity.class).setup().get();
        tap(page.findViewById(R.id.rly_access_stealth));

        assertTrue(waitFor(() -> "开通贵族后才能使用该特权".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(((CompoundButton) page.findViewById(R.id.switch_access_stealth)).isChecked());
        // has checks that the property was never written at all, not merely that it is zero.
        assertFalse(member.has("visit_invisible"));
    }
}
