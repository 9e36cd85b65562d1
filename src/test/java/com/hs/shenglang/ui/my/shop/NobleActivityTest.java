/*
 * Checks the noble strip on the Mine tab and the noble page it opens, for a member raised to
 * noble_rank_id 2 with 3000 noble_exp by editing the server's member record after sign-in. The
 * strip must show 伯爵. The page must show the exp still needed, a validity date at the current
 * month's end, the pager on the member's own rank, each tab's privilege count, and the 权益设置 link.
 */
package com.hs.shenglang.ui.my.shop;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.main.MineFragment;
import com.hs.shenglang.ui.my.EquitySettingActivity;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A 伯爵 opens the noble page from the Mine tab: validity, exp to the next rank, own rank's privileges. */
@RunWith(RobolectricTestRunner.class)
public class NobleActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nobleStatusFromMineTab() throws Exception {
        server = StubServer.start();
        JsonObject member = JobTestSupport.signIn(server, "13600000050", "我");
        // Set on the server's member record after sign-in; the strip and the page that load
        // afterwards are expected to reflect them.
        member.addProperty("noble_rank_id", 2);
        member.addProperty("noble_exp", 3000);

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_mine));
        View mine = null;
        // The loop keeps the last MineFragment found; mine stays null if none is attached, and the
        // next lookup would then throw.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        View strip = mine.findViewById(R.id.lly_mine_noble);
        assertTrue(waitFor(() -> "伯爵".equals(((TextView) strip.findViewById(R.id.tv_noble_time)).getText().toString())));
        tap(strip);

        NobleActivity noble = Robolectric.buildActivity(NobleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView content = noble.findViewById(R.id.tv_noble_levle_content);
        // With 3000 exp, the text expects 17000 more, so the next rank is reached at 20000 exp.
        assertTrue(waitFor(() -> "已达到保级值，升级还需17000经验".equals(content.getText().toString())));
        LocalDate today = LocalDate.now();
        // withDayOfMonth(lengthOfMonth()) gives the last day of the current month, which LocalDate
        // prints in yyyy-MM-dd form.
        assertEquals("有效期：" + today.withDayOfMonth(today.lengthOfMonth()), ((TextView) noble.findViewById(R.id.tv_noble_time)).getText().toString());
        // The pager must open on index 1, the tab of the member's own rank.
        assertEquals(1, ((ViewPager) noble.findViewById(R.id.viewPager)).getCurrentItem());
        // Each rank's tab counts its privileges: 伯爵 holds 10 of the 14, 皇帝 all.
        Set<String> counts = new HashSet<>();
        // A set collapses duplicates, so only the presence of 10/14 and 14/14 is checked, not
        // which tab shows which.
        for (Fragment f : noble.getSupportFragmentManager().getFragments()) {
            counts.add(((TextView) f.getView().findViewById(R.id.tv_equity_num)).getText().toString());
        }
        assertTrue(counts.toString(), counts.contains("10/14") && counts.contains("14/14"));
        // 权益设置 is the way into the privilege settings.
        tap(noble.findViewById(R.id.tv_noble_setting));
        assertEquals(EquitySettingActivity.class.getName(), shadowOf(noble).getNextStartedActivity().getComponent().getClassName());
    }
}
