/*
 * Two tests of the follow and fan lists. The first has me follow two members while two members
 * follow me, and checks that the Mine tab shows 2 and 2. It then opens FAFActivity from the
 * follows row, switches to the fans page and follows a fan back, which the server must record. The
 * second follows 30 members of alternating gender and scrolls the list in steps, so rows are
 * rebound and a second page loads. On every visible row it checks that the gender icon is present
 * only on rows named with 男.
 */
package com.hs.shenglang.ui.my;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.FollowAndFansAdapter;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.main.MineFragment;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My follow and fan counts on the Mine tab, the two lists, and following a fan back. */
@RunWith(RobolectricTestRunner.class)
public class FAFActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void followsAndFansListedAndFanFollowedBack() throws Exception {
        server = StubServer.start();
        int a = addMember("13600000031", "小红");
        int b = addMember("13600000032", "小蓝");
        int c = addMember("13600000033", "小绿");
        int me = JobTestSupport.signIn(server, "13600000030", "我").get("id").getAsInt();
        follow(me, a);
        follow(me, b);
        follow(b, me);
        follow(c, me);

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_mine));
        View mine = null;
        // The loop keeps the view of the last MineFragment among the attached fragments, and the
        // variable stays null if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        // The view is copied to an effectively final variable so the lambda below may use it.
        View page = mine;
        assertTrue(waitFor(() -> "2".equals(text(page, R.id.tv_follow_num)) && "2".equals(text(page, R.id.tv_fans_num))));

        tap(page.findViewById(R.id.lly_follows));
        // The lists page is built from the intent that the follows tap started on main.
        Activity lists = Robolectric.buildActivity(FAFActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = lists.getWindow().getDecorView();
        // The lists show once their loading placeholder is taken away, half a second after the answer.
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(root, "小红") != null;
        }));
        tap((View) findText(root, "粉丝").getParent()); // the 粉丝 title
        ViewPager pager = lists.findViewById(R.id.viewPager);
        // Tapping the title must move the pager to page 1, the fans list.
        assertEquals(1, pager.getCurrentItem());
        JobTestSupport.slideIn(pager);
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The poll waits until 小绿 is both found and reachable, because the fans page comes in
            // after the slide.
            return findText(root, "小绿") != null && JobTestSupport.reachable(findText(root, "小绿"));
        }));

        View row = findText(root, "小绿");
        // The loop climbs until it reaches the view that holds tv_comeback_fans, which is 小绿's
        // follow-back button.
        while (row.findViewById(R.id.tv_comeback_fans) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.tv_comeback_fans));
        // follows(me, c) turns true once the server has stored the new follow.
        assertTrue(waitFor(() -> server.social().follows(me, c)));
    }

    private int addMember(String mobile, String nickname) {
        JsonObject m = server.addMember(mobile, "pw", 2);
        m.addProperty("nickname", nickname);
        return m.get("id").getAsInt();
    }

    private void follow(int from, int to) {
        JsonObject body = new JsonObject();
        body.addProperty("follow_member_id", to);
        // The follow is posted as the member from, with an empty query map and the followed id in
        // the body.
        server.as(from, "POST", "/api.php/v1/member_follows", new HashMap<>(), body);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void femaleRowsKeepNoBoyIconWhenTheListScrolls() throws Exception {
        server = StubServer.start();
        int me = JobTestSupport.signIn(server, "13600000040", "我").get("id").getAsInt();
        // An even i gives gender 1 and the name 男i, and an odd i gives gender 2 and 女i. For
        // example, i=0 gives mobile 13600000110 and 男0, and i=29 gives 13600000139 and 女29.
        for (int i = 0; i < 30; i++) {
            JsonObject m = server.addMember("136000001" + (10 + i), "pw", i % 2 == 0 ? 1 : 2);
            m.addProperty("nickname", (i % 2 == 0 ? "男" : "女") + i);
            follow(me, m.get("id").getAsInt());
        }
        JobTestSupport.signIn(server, "13600000040", "我");
        Activity lists = Robolectric.buildActivity(FAFActivity.class).setup().get();
        View root = lists.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Either name from the first page ends the wait, since the list's order is not fixed
            // here.
            return findText(root, "男0") != null || findText(root, "女1") != null;
        }));
        View row = findText(root, "男0") != null ? findText(root, "男0") : findText(root, "女1");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // Rows scrolled off are bound again to other members; the second page comes on the way.
        FollowAndFansAdapter adapter = (FollowAndFansAdapter) list.getAdapter();
        // The loop runs until all 30 are loaded and the list cannot scroll any further, capped at
        // 400 steps of 150 px each.
        for (int step = 0; step < 400 && (adapter.getData().size() < 30 || list.canScrollVertically(1)); step++) {
            list.scrollBy(0, 150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // the second page's reply comes on the network's own thread
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_user_name);
                TextView gender = list.getChildAt(i).findViewById(R.id.tv_gender);
                if (name != null) {
                    // A row's gender text must have a left drawable exactly when its name starts
                    // with 男, and the name is the failure message.
                    assertEquals(name.getText().toString(), name.getText().toString().startsWith("男"), gender.getCompoundDrawables()[0] != null);
                }
            }
        }
        // All 30 followed members must have arrived, which means the later page was loaded too.
        assertEquals(30, adapter.getData().size());
    }
}
