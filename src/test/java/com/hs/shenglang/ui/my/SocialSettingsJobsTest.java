/*
 * Covers the blacklist reached from More → 设置 and the help pages reached from More → 帮助. Each test
 * starts a fresh stub server with a signed-in member whose id is kept in me. block adds another
 * member and has me blacklist them through the member_refushs route, so the list screen finds rows
 * already there. The blacklist tests open the list through MineNavigation, tap a row's unblock
 * button, and check the shown rows or title against what the server still holds. The help test
 * follows two rows to WebActivity and reads the article the server serves.
 */
package com.hs.shenglang.ui.my;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.ui.message.MessageJobsTest.next;
import static com.hs.shenglang.ui.message.MessageJobsTest.tap;
import static com.hs.shenglang.ui.message.MessageJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.my.wallet.MineNavigation;
import com.hs.shenglang.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** The blacklist under More → 设置, and the help pages under More → 帮助. */
@RunWith(RobolectricTestRunner.class)
public class SocialSettingsJobsTest {

    private StubServer server;
    /**
     * The signed-in member's id, used to act as them on the server in block and in the final
     * blacklist query.
     */
    private int me;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        me = JobTestSupport.signIn(server, "13700000421", "大山").get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void unblockingTakesAMemberOffTheBlacklist() {
        int a = block("13700000422", "阿强");
        block("13700000423", "小美");
        Activity settings = MineNavigation.fromMore(R.id.rly_set).get();
        Activity list = MineNavigation.next(settings, R.id.rly_member_refushs).get();
        View root = list.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "阿强") != null && findText(root, "小美") != null));
        View row = findText(root, "阿强");
        // Climbs from the name's TextView to the row view that is a direct child of the
        // RecyclerView, so the unblock button is looked up within that row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.tv_unseal));
        // 小美 must still be shown, so the check proves that only the tapped row was removed, not
        // that the list emptied.
        assertTrue("the row goes", waitFor(() -> findText(root, "阿强") == null && findText(root, "小美") != null));
        JsonObject held = JsonParser.parseString(server.as(me, "GET", "/api.php/v1/member_refushs", new HashMap<>(), null))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(1, held.get("count").getAsInt());
        // The trailing comma keeps an id from matching a longer one it prefixes: for a = 5, the
        // text "member_id":51, does not match "member_id":5,.
        assertTrue(held.toString(), !held.toString().contains("\"member_id\":" + a + ","));
    }

    @Test
    public void helpRowsOpenTheServersArticles() {
        Activity help = MineNavigation.fromMore(R.id.rly_help).get();
        // Each pair is a row's view id and an index that picks the expected article text: 0 for
        // 用户行为规则, 1 for 钱包说明.
        for (int[] row : new int[][]{{R.id.rly_help1, 0}, {R.id.rly_help2, 1}}) {
            tap(help.findViewById(row[0]));
            // next takes the intent of the WebActivity the tap started; its url extra must point
            // at the stub server's /article/ path.
            String url = next(WebActivity.class).getStringExtra("url");
            assertTrue(url, url.startsWith(server.baseUrl() + "/article/"));
            // Stripping the base URL leaves the path that server.file serves, so the page text is
            // read from the stub without loading a WebView.
            String page = new String(server.file(url.substring(server.baseUrl().length())), StandardCharsets.UTF_8);
            assertTrue(page, page.contains(row[1] == 0 ? "用户行为规则" : "钱包说明"));
        }
    }

    /**
     * Creates a member with the given mobile and nickname, posts a blacklist entry for them as me,
     * and returns the new member's id; the nickname is set on the object addMember returned, which
     * the list is expected to show.
     */
    private int block(String mobile, String nickname) {
        JsonObject other = server.addMember(mobile, "pw", 2);
        other.addProperty("nickname", nickname);
        JsonObject body = new JsonObject();
        body.addProperty("refush_member_id", other.get("id").getAsInt());
        server.as(me, "POST", "/api.php/v1/member_refushs", new HashMap<>(), body);
        return other.get("id").getAsInt();
    }

    /** The title keeps counting the whole blacklist, not the rows loaded, after an unblock. */
    @Test
    public void unblockingLowersTheTitlesTotalByOne() {
        // Sixteen entries whose mobiles run from 13700000430 at i = 0 to 13700000445 at i = 15,
        // named 黑0 to 黑15.
        for (int i = 0; i < 16; i++) {
            block("137000004" + (30 + i), "黑" + i);
        }
        Activity settings = MineNavigation.fromMore(R.id.rly_set).get();
        Activity list = MineNavigation.next(settings, R.id.rly_member_refushs).get();
        View root = list.getWindow().getDecorView();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> findText(root, "黑名单(16)") != null && rows.getChildCount() > 0));
        // Any row serves, since only the total in the title is checked afterwards.
        tap(rows.getChildAt(0).findViewById(R.id.tv_unseal));
        assertTrue("16 less the one unblocked", waitFor(() -> findText(root, "黑名单(15)") != null));
    }
}
