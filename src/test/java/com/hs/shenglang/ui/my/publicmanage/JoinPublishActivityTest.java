/*
 * Tests the guild list opened from More: finding a guild and applying to join it, and searching
 * guild names across pages. The first test seeds a guild whose owner has two rooms, plus another
 * member's room, and signs in a second member. It opens the guild from the list, checks that only
 * the owner's rooms show, and confirms the join dialog. It then checks the server's applications,
 * the saved member info and the notice page link. The second test seeds twenty-four guilds,
 * searches, swipes to the list's end to load the next page, and compares the shown names in order.
 * swipeUp and shownNames drive the RecyclerView by touch events and by scrolling.
 */
package com.hs.shenglang.ui.my.publicmanage;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.my.wallet.MineNavigation;
import com.hs.shenglang.utils.UserInfoUtils;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Finding a guild in the list or by a search, seeing its rooms and applying to join it. */
@RunWith(RobolectricTestRunner.class)
public class JoinPublishActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void applyToJoinAListedGuild() throws Exception {
        server = StubServer.start();
        AccountRoutes account = server.account();
        JsonObject owner = server.addMember("13600000010", "pw", 2);
        owner.addProperty("nickname", "会长");
        account.addGuild(server, owner.get("id").getAsInt(), "星河公会");
        // Two rooms owned by the guild owner and one by an unrelated member; the guild page is
        // expected to show only the first two.
        server.rooms().openRoom(owner.get("id").getAsInt(), "星河之夜", 3, "");
        server.rooms().openRoom(owner.get("id").getAsInt(), "星河夜话", 3, "");
        server.rooms().openRoom(server.addMember("13600000019", "pw", 1).get("id").getAsInt(), "路人房间", 1, "");
        // Signed in after the seeding, so the app acts as this member, whose id must match the
        // applicant the server records.
        int me = JobTestSupport.signIn(server, "13600000011", "我").get("id").getAsInt();

        Activity list = MineNavigation.fromMore(R.id.rly_publich).get();
        View root = list.getWindow().getDecorView();
        // The list shows once its loading placeholder is taken away, half a second after the answer.
        assertTrue(waitFor(() -> {
            // Each poll advances the main looper clock by 100 ms, so delayed posts such as the
            // placeholder removal get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(root, "星河公会") != null;
        }));
        View row = findText(root, "星河公会");
        // Walks up to the row view that is the RecyclerView's direct child, so the tap lands on
        // the whole row rather than on the name text.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);

        // The list started the guild page; it is built here from that intent so it gets the same
        // extras.
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity guild = Robolectric.buildActivity(MyPublichManageActivity.class, next).setup().get();
        TextView join = guild.findViewById(R.id.tv_out_publich_manage);
        assertTrue(waitFor(() -> "申请加入".equals(join.getText().toString())));
        View page = guild.getWindow().getDecorView();
        // The guild's rooms show once its loading placeholder is taken away.
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(page, "星河之夜") != null && findText(page, "星河夜话") != null;
        }));
        // Checked only after both owner rooms are shown, so the absence cannot be due to the page
        // still loading.
        assertTrue(findText(page, "路人房间") == null);
        tap(join);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        assertTrue(waitFor(() -> "申请已提交，请等待会长审核".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, account.applies().size());
        assertEquals(me, account.applies().get(0).get("member_id").getAsInt());
        assertTrue(UserInfoUtils.getInstance().getMemberInfoBean().getGuild_id() != 0);

        // 入会须知 opens the notice page the server serves.
        tap(list.findViewById(R.id.tv_right));
        // The list activity is still alive after the guild page flow, so its title button works;
        // the url's path after the base URL is read straight from the stub server.
        String url = shadowOf(list).getNextStartedActivity().getStringExtra("url");
        assertTrue(new String(server.file(url.substring(server.baseUrl().length())), StandardCharsets.UTF_8).contains("入会须知"));
    }

    @Test
    public void searchedGuildsPageOnWithTheSearch() throws Exception {
        server = StubServer.start();
        List<String> found = new ArrayList<>();
        // Twelve guilds that a search for 公会 finds, more than a page, between twelve that it misses.
        for (int i = 1; i <= 24; i++) {
            // Odd i gives 月光家族 names and even i gives 晨星公会 names, each numbered (i + 1) / 2: i = 1
            // gives 月光家族01, i = 2 gives 晨星公会01, and i = 24 gives 晨星公会12.
            String name = String.format(i % 2 == 0 ? "晨星公会%02d" : "月光家族%02d", (i + 1) / 2);
            // The mobile is built from i, so i = 7 gives 13610000007 and each owner is a distinct
            // member.
            JsonObject owner = server.addMember(String.format("136100000%02d", i), "pw", 1);
            server.account().addGuild(server, owner.get("id").getAsInt(), name);
            // Only the even names contain 公会 and so match the search; found keeps them in
            // insertion order, 01 to 12, which is the order the list must show.
            if (i % 2 == 0) {
                found.add(name);
            }
        }
        // The signed-in member's mobile lies outside the 01 to 24 range used for the owners.
        JobTestSupport.signIn(server, "13610000099", "我");

        Activity list = MineNavigation.fromMore(R.id.rly_publich).get();
        View root = list.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // 月光家族01 showing proves the unfiltered first page loaded before the search is entered.
            return findText(root, "月光家族01") != null;
        }));
        ((EditText) list.findViewById(R.id.et_search)).setText("公会");
        tap(list.findViewById(R.id.tv_confirm));
        // The search result is told apart from the unfiltered list by showing 晨星公会01 while 月光家族01
        // is gone.
        assertTrue(waitFor(() -> findText(root, "晨星公会01") != null && findText(root, "月光家族01") == null));

        // Swiping up to the list's end loads the next page of the search.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        swipeUp(list, rows);
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Twelve items or more means a second page was appended after the swipe.
            return rows.getAdapter().getItemCount() > 11;
        }));
        // Compared in full and in order, so a duplicated, missing or reordered row after paging
        // fails the test.
        assertEquals(found, shownNames(rows));
    }

    /** A finger's swipe up over the view, from low in it to high in it. */
    private static void swipeUp(Activity activity, View view) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, which is
        // what the activity's dispatchTouchEvent expects.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // The swipe runs from 80% to 20% of the view's height: for a view 1000 pixels tall at
        // window y 0, from 800 up to 200.
        float from = at[1] + view.getHeight() * 0.8f;
        float to = at[1] + view.getHeight() * 0.2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves, 16 ms apart, each a tenth of the way along; the fifth is at from + (to -
        // from) / 2, which is 500 in that example.
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        // The up event comes at 176 ms, after the last move at 160 ms, and ends exactly at the
        // target.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** The guild names the list shows, row by row, as it is scrolled through from its top. */
    private static List<String> shownNames(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view before its holder is looked up, because
            // findViewHolderForAdapterPosition gives null for a position that is not laid out;
            // such a position is skipped.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            TextView name = row == null ? null : row.itemView.findViewById(R.id.tv_name);
            // isShown is false if the name view or any parent is not visible, so only rows
            // actually displaying a name are collected.
            if (name != null && name.isShown()) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
