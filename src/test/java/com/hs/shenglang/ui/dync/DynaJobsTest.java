/*
 * Checks the posts tab against the stub server: the feed, the following page and the comments
 * others left on my posts. Before each test, another member (晓晓) is created and this member is
 * signed in, and both ids are kept. Each test seeds posts, follows or comments through the server,
 * then launches the main screen and switches to the posts tab. followingPage opens the tab's
 * following page by tapping its title and returns that page's view.
 */
package com.hs.shenglang.ui.dync;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.ui.message.MessageJobsTest.launched;
import static com.hs.shenglang.ui.message.MessageJobsTest.next;
import static com.hs.shenglang.ui.message.MessageJobsTest.opened;
import static com.hs.shenglang.ui.message.MessageJobsTest.tap;
import static com.hs.shenglang.ui.message.MessageJobsTest.tapText;
import static com.hs.shenglang.ui.message.MessageJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.FragmentViewPagerAdapter;
import com.hs.shenglang.stubserver.SocialRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.main.CommentActivity;
import com.hs.shenglang.utils.SaveBeanUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The posts tab's feed, and the comments others left on my posts. */
@RunWith(RobolectricTestRunner.class)
public class DynaJobsTest {

    private StubServer server;
    private SocialRoutes social;
    /**
     * Server ids of the signed-in member and of the other member, used to seed posts, follows and
     * comments.
     */
    private int me;
    private int her;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        social = server.social();
        SaveBeanUtils.getInstance().saveInitInfo(null, null);
        JsonObject other = server.addMember("13700000301", "pw", 2);
        other.addProperty("nickname", "晓晓");
        her = other.get("id").getAsInt();
        me = JobTestSupport.signIn(server, "13700000302", "大山").get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void feedListsPostsAndOpensOne() {
        social.addMoment(server, her, "今天的晚霞真好看");
        // Only this post's id is kept, to check the intent the detail screen is opened with.
        int newest = social.addMoment(server, her, "周末一起开黑吗").get("id").getAsInt();
        // A post by a third member, not followed, so it must appear in the feed but not on the
        // following page.
        social.addMoment(server, server.addMember("13700000303", "pw", 1).get("id").getAsInt(), "有人一起听歌吗");
        JsonObject follow = new JsonObject();
        follow.addProperty("follow_member_id", her);
        // The follow is posted as this member, so the following page should list her posts.
        server.as(me, "POST", "/api.php/v1/member_follows", new java.util.HashMap<>(), follow);
        Activity main = postsTab();
        View root = main.getWindow().getDecorView();
        assertTrue("the newest post shows", waitFor(() -> findText(root, "周末一起开黑吗") != null));
        View row = findText(root, "周末一起开黑吗");
        // Climbs to the row's RecyclerView parent so the list can be scrolled to the older post
        // below.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tapText(main, "周末一起开黑吗");
        ((RecyclerView) row.getParent()).scrollToPosition(1);
        assertTrue("the older one below it", waitFor(() -> findText(root, "今天的晚霞真好看") != null));
        // The tap on the post must have started the detail screen with the post's id in momentId.
        Intent detail = next(DynaDetailActivity.class);
        assertEquals(newest, detail.getIntExtra("momentId", 0));

        // 关注, opened by its title, lists the posts of the members I follow only.
        View following = followingPage(main);
        assertTrue(waitFor(() -> findText(following, "周末一起开黑吗") != null));
        // The unfollowed member's post must be absent once the followed post has shown.
        assertNull(findText(following, "有人一起听歌吗"));
    }

    @Test
    public void followingNoOneShowsTheEmptyView() {
        social.addMoment(server, her, "今天的晚霞真好看");
        View following = followingPage(postsTab());
        // Following nobody must show the empty-view text, and the other member's post must not
        // appear.
        assertTrue("the empty view, not a blank page", waitFor(() -> findText(following, "Opps！居然啥都没有") != null));
        assertNull(findText(following, "今天的晚霞真好看"));
    }

    @Test
    public void commentsOnMyPostsList() {
        int post = social.addMoment(server, me, "新买的耳机").get("id").getAsInt();
        // Both comments come from the other member on my post, so both belong in my comment list.
        comment(post, "好看");
        comment(post, "多少钱");
        // The message entry on the posts tab opens CommentActivity, which must list both comments.
        tap(postsTab().findViewById(R.id.tv_moment_message));
        Activity comments = opened(CommentActivity.class);
        assertTrue(waitFor(() -> findText(comments.getWindow().getDecorView(), "好看") != null
                && findText(comments.getWindow().getDecorView(), "多少钱") != null));
    }

    private void comment(int post, String content) {
        JsonObject body = new JsonObject();
        body.addProperty("moment_id", post);
        body.addProperty("content", content);
        server.as(her, "POST", "/api.php/v1/moment_comments", new java.util.HashMap<>(), body);
    }

    /** The posts tab's 关注 page, opened by its title. */
    private static View followingPage(Activity main) {
        // The posts tab's fragment is found by its "dyns" tag on the main screen.
        View posts = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("dyns").getView();
        View title = findText(posts.findViewById(R.id.indicator), "关注");
        // Climbs from the 关注 text to the first ancestor with a click listener, the view that
        // switches the page.
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        tap(title);
        ViewPager pager = posts.findViewById(R.id.viewPager);
        // The tap must have moved the pager to page 1, the following page.
        assertEquals(1, pager.getCurrentItem());
        // The view of the adapter's page-1 fragment is returned so callers search only that page.
        return ((FragmentViewPagerAdapter) pager.getAdapter()).getItem(1).getView();
    }

    private Activity postsTab() {
        Activity main = launched();
        // The tab_view_deal tab switches the main screen to the posts tab.
        tap(main.findViewById(R.id.tab_view_deal));
        return main;
    }
}
