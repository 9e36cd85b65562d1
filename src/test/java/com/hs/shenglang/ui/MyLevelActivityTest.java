/*
 * Checks that the level page shows both of a member's levels with the experience still needed for
 * the next one. A member with 3500 reward experience is signed in, and the "my" tab loads the
 * member info. A MyFragment is then attached by hand so its level entry can be tapped, and the
 * activity that tap starts is built and polled until both pages show the expected texts.
 */
package com.hs.shenglang.ui;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.main.MyFragment;
import com.hs.shenglang.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My contribution and charm levels, each with the exp to the next level. */
@RunWith(RobolectricTestRunner.class)
public class MyLevelActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void levelsShowProgressToNextLevel() throws Exception {
        server = StubServer.start();
        JsonObject member = JobTestSupport.signIn(server, "13600000060", "我");
        // Set on the member record before any screen loads, so the tab's later fetch reports level
        // 2.
        member.addProperty("reward_exp", 3500);

        // The level page hangs off the older "my" tab (MyFragment), over the main screen.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_mine));
        // The level must already be 2 in the app's cached member info before the fragment is
        // added, or the page could render from stale data.
        assertTrue(waitFor(() -> UserInfoUtils.getInstance().getMemberInfoBean().getReward_level() == 2));
        MyFragment my = new MyFragment();
        // commitNow makes the fragment's view exist at once, so getView on the next line is not
        // null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        tap(my.getView().findViewById(R.id.tv_level));

        // The level screen is built from the intent the tap started, so it gets the extras the
        // fragment passed.
        MyLevelActivity levels = Robolectric.buildActivity(MyLevelActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StringBuilder shown = new StringBuilder();
        assertTrue(waitFor(() -> {
            // Cleared on each poll so only the latest pass over the pages is matched.
            shown.setLength(0);
            for (Fragment f : levels.getSupportFragmentManager().getFragments()) {
                View v = f.getView();
                shown.append(text(v, R.id.tv_view_current_level)).append(' ').append(text(v, R.id.tv_view_next_level)).append(' ')
                        .append(text(v, R.id.tv_evel_tips)).append(' ').append(text(v, R.id.tv_pg)).append(';');
            }
            // Worked numbers: 3500 of 6000 leaves 6000 - 3500 = 2500 to LV 3; the other page sits
            // at 0 of 1000 at LV 0. Each page ends with ';' and contains is used, so the order of
            // the fragments does not matter.
            return shown.toString().contains("LV 2 LV 3 还差2500经验值 3500/6000;") && shown.toString().contains("LV 0 LV 1 还差1000经验值 0/1000;");
        }));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
