/*
 * Robolectric tests that drive the app's discover-side screens (home banners, the game entrance
 * and its H5 bridge, friends, search, rankings and the room wheel) against an in-process stub
 * server. Before each test, signedIn starts the server, signs in a fresh member and resets state
 * that outlives one test; after each test, stopServer shuts the server down. Each test seeds data
 * through the server's routes, builds an activity, and polls with waitFor until the UI catches up.
 * It then taps views and checks the next started intent, the latest dialog, or the server's own
 * records. The helpers at the end create members, give gifts, search, and read names out of pages
 * and lists.
 */
package com.hs.shenglang.ui.main.fragment;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static com.hs.shenglang.ui.main.fragment.DiscoverJobsTest.homePage;
import static com.hs.shenglang.ui.main.fragment.DiscoverJobsTest.laidOut;
import static com.hs.shenglang.ui.main.fragment.DiscoverJobsTest.openHomePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.FragmentViewPagerAdapter;
import com.hs.shenglang.bean.Friends;
import com.hs.shenglang.stubserver.DiscoverRoutes;
import com.hs.shenglang.stubserver.GameRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.RankingActivity;
import com.hs.shenglang.ui.explore.RankingsPage;
import com.hs.shenglang.ui.message.MessageJobsTest;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.ui.my.wallet.MyWalletActivity;
import com.hs.shenglang.ui.room.GameEntranceConfig;
import com.hs.shenglang.view.YoungModeDialog;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.ui.seach.AllUserOrRoomActivity;
import com.hs.shenglang.ui.seach.SearchActivity;
import com.hs.shenglang.ui.web.SlJavascriptInterface;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.PreloadWebViewManageV2;
import com.hs.shenglang.view.LuckyCoinsDialog;
import com.hs.shenglang.view.WebGameDialogV2;
import com.hs.shenglang.view.WheelFortuneDialog;
import com.hs.shenglang.view.WheelJoinDialog;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The discover jobs of adverts, H5 games, friends, search, rankings and the room wheel. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverMoreJobsTest {

    /**
     * Started in signedIn and stopped in stopServer, so each test gets its own server.
     */
    private StubServer server;
    private DiscoverRoutes discover;
    /**
     * The next phone number, incremented after each use, so the sign-in and every member() within
     * a test get distinct numbers. JUnit builds a new instance per test, so it restarts at
     * 13600000000 each time; for example, signIn takes ...000 and the first member takes ...001.
     */
    private long mobile = 13600000000L;
    /**
     * The signed-in member's record from signIn; diamond() reads balance.diamond from it, and
     * enter() reads its chat account and token.
     */
    private JsonObject me;

    @Before
    public void signedIn() throws Exception {
        // Must come first, since signIn and every route below go through the running server.
        server = StubServer.start();
        discover = server.discover();
        me = JobTestSupport.signIn(server, String.valueOf(mobile++), "小红");
        // The preload maps are looked up by game URL in the game entrance test, so entries left by
        // an earlier test in the same JVM are dropped here.
        PreloadWebViewManageV2.getInstance().webGameDialogMap.clear();
        PreloadWebViewManageV2.getInstance().webViewSlJavascriptInterfaceMap.clear();
        // The entrances keep the adverts of the first init info they read, as a logout leaves them.
        GameEntranceConfig.clearAppInitInfoBean();
        // The guard against double taps is shared by every tap and may be left shut by an earlier test.
        Field enabled = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        // The field is private and static, so it is made accessible and then set with a null
        // target.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        // Runs even when the test fails, so no server is left running into the next test.
        server.stop();
    }

    @Test
    public void bannersOpenWhatTheirRefTypeNames() {
        // Two adverts in the index_top slot: a WEB one that must open WebActivity with its URL,
        // and a PAGE one naming WALLET that must open MyWalletActivity.
        discover.publishAdvert("index_top", "WEB", server.baseUrl() + "/act/2", "", "");
        discover.publishAdvert("index_top", "PAGE", "WALLET", "", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen asks for the init info (with the adverts) a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View banner = homePage(main, MainRecommedPage.class).getView().findViewById(R.id.recycler_view2);
        List<View> pages = new ArrayList<>();
        // Each pass lays the banner out again and clears the list before collecting, so views
        // found on earlier passes are not counted twice; it stops once exactly two banner images
        // exist.
        assertTrue(waitFor(() -> {
            laidOut(banner);
            pages.clear();
            collect(banner, R.id.banner_image, pages);
            return pages.size() == 2;
        }));

        tap(pages.get(0));
        // Robolectric records the started intent rather than launching it, so the test reads it
        // from the shadow.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/act/2", web.getStringExtra("url"));
        // The second banner, swiped in.
        ((ViewPager) pages.get(1).getParent()).setCurrentItem(1, false);
        tap(pages.get(1));
        assertEquals(MyWalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedActivityBannerLeavesTheOthersTheirAdverts() {
        // Three adverts in the activity slot, pointing at /act/1, /act/2 and /act/3 in that order.
        for (int i = 1; i <= 3; i++) {
            discover.publishAdvert("activity", "WEB", server.baseUrl() + "/act/" + i, "", "");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View entrance = main.findViewById(R.id.game_entrance_view1);
        ViewPager banner = entrance.findViewById(R.id.banner_view);
        // Waits until the entrance is shown and its pager has built at least one page.
        assertTrue(waitFor(() -> {
            laidOut(entrance);
            return entrance.getVisibility() == View.VISIBLE && banner.getChildCount() > 0;
        }));

        // The second banner is closed; the one now second is the third advert. (The banner fills
        // the home screen's 72dp entrance and leaves its close button no height, so it is clicked.)
        banner.setCurrentItem(1, false);
        entrance.findViewById(R.id.iv_banner_close).performClick();
        // After the close, item 1 is set again so the pager sits on what is now the second advert.
        banner.setCurrentItem(1, false);
        laidOut(entrance);
        // A ViewPager keeps neighbouring pages as children too, so the child shown is found as the
        // one whose left edge equals the pager's scroll. For example, with page width W and item 1
        // current, scrollX is W and only the child laid out at W is tapped.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                tap(banner.getChildAt(i));
            }
        }
        // /act/3 rather than /act/2 proves the closed banner was removed, while the others kept
        // their adverts.
        assertEquals(server.baseUrl() + "/act/3", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void gameEntranceBetsClaimsRebateAndBuysLuckyCoins() {
        // Game 7 is registered with the stub, the user gets 1000 diamonds, and a WEB_DIALOG advert
        // in the voice_room slot points at the game's page.
        GameRoutes games = discover.games();
        games.addGame(7, "幸运转转", 50, 10);
        server.account().credit(server, me.get("id").getAsInt(), "DIAMOND", 1000);
        discover.publishAdvert("voice_room", "WEB_DIALOG", server.baseUrl() + "/game/7.html", "", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The day's young-mode notice comes first; the user closes it before tapping the banner.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof YoungModeDialog));
        ShadowDialog.getLatestDialog().dismiss();
        View entrance = main.findViewById(R.id.game_entrance_view2);
        assertTrue(waitFor(() -> {
            laidOut(entrance);
            return entrance.getVisibility() == View.VISIBLE && ((ViewGroup) entrance.findViewById(R.id.banner_view)).getChildCount() > 0;
        }));
        tap(((ViewGroup) entrance.findViewById(R.id.banner_view)).getChildAt(0));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof WebGameDialogV2));
        WebGameDialogV2 dialog = (WebGameDialogV2) ShadowDialog.getLatestDialog();
        // The dialog's bridge and WebView are found in the preload maps under its game URL;
        // signedIn cleared those maps, so these are this dialog's entries.
        SlJavascriptInterface page = PreloadWebViewManageV2.getInstance().webViewSlJavascriptInterfaceMap.get(dialog.getGame_url());
        android.webkit.WebView view = PreloadWebViewManageV2.getInstance().webGameDialogMap.get(dialog.getGame_url());

        // What the game page asks of the bridge: a token, two bets, its rebate, then lucky coins.
        page.getToken("{\"cbName\":\"token\",\"game_id\":7}");
        // The bridge answers by loading a URL into the WebView, so its reply shows up as a last
        // loaded URL that carries the callback name.
        assertTrue(waitFor(() -> String.valueOf(shadowOf(view).getLastLoadedUrl()).contains("token")));
        // A request that names no version goes to the v1 routes, and its answer comes back.
        page.startRequest("{\"cbName\":\"levels\",\"route\":\"member_levels\",\"body\":\"{}\",\"type\":\"GET\"}");
        assertTrue(waitFor(() -> String.valueOf(shadowOf(view).getLastLoadedUrl()).contains("levels")));
        // Also waits for 2000, the same success code that give() checks for, inside the answer.
        assertTrue(waitFor(() -> String.valueOf(shadowOf(view).getLastLoadedUrl()).contains("2000")));
        page.startGame("{\"cbName\":\"bet\",\"game_id\":7,\"game_scene\":\"1\",\"num\":\"2\"}");
        // Diamonds go 1000 → 900 after a num of 2 and → 700 after a num of 4, which is 50 per unit
        // of num in this run.
        assertTrue(waitFor(() -> diamond() == 900));
        page.startGame("{\"cbName\":\"bet\",\"game_id\":7,\"game_scene\":\"1\",\"num\":\"4\"}");
        assertTrue(waitFor(() -> diamond() == 700));
        page.getCommonMethod("{\"cbName\":\"rebate\",\"methodType\":\"postGameRebates\",\"game_id\":7,\"game_scene\":\"1\"}");
        // The rebate puts 30 diamonds back: 700 → 730.
        assertTrue(waitFor(() -> diamond() == 730));
        page.startLucyCoins("{\"cbName\":\"coins\"}");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof LuckyCoinsDialog));
        Dialog coins = ShadowDialog.getLatestDialog();
        // Waits until the lucky-coins dialog shows its price line (100 diamonds) before buying.
        assertTrue(waitFor(() -> findText(coins.getWindow().getDecorView(), "需100个钻石") != null));
        click(coins.findViewById(R.id.tv_buy));

        assertTrue(waitFor(() -> !coins.isShowing()));
        // 730 minus the 100 paid for the coins gives 630.
        assertEquals(630, diamond());
        assertEquals(70, games.luckyCoins(me.get("id").getAsInt()));
        // The bridge reports back to the page by evaluating JavaScript that names the callback
        // passed in.
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("coins"));
    }

    @Test
    public void friendsTabListsOnlineAndFollowedMembers() {
        // 小兰 opens a room and 小青 joins it, which makes 小青 online; the user follows 小兰, which puts
        // her on the follow list.
        JsonObject lan = member("小兰");
        JsonObject qing = member("小青");
        int room = server.rooms().openRoom(lan.get("id").getAsInt(), "聊天室", 1, "");
        server.as(qing.get("id").getAsInt(), "POST", "/api.php/v2/voice_room/join", Map.of("room_id", String.valueOf(room)), null);
        server.as(me.get("id").getAsInt(), "POST", "/api.php/v1/member_follows", Map.of("follow_member_id", lan.get("id").getAsString()), null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ParentFriendsFragment friends = homePage(main, ParentFriendsFragment.class);

        // Waits for the recommend list to fill before reading the online and follow lists.
        assertTrue(waitFor(() -> friendsShown(friends, "RECOMMEND").size() == 2));
        assertEquals(List.of("小青"), friendsShown(friends, "ONLINE"));
        assertEquals(List.of("小兰"), friendsShown(friends, "FOLLOW"));

        // 交友 → 去聊天 on a recommended member's row opens the chat with her.
        openHomePage(main, friends, "交友");
        // The row on the page shown (小青 is on the 在线 page too, beside it).
        ViewPager pages = friends.getView().findViewById(R.id.vp_parent_friends);
        // 小青 also appears on the online page, which sits beside this one, so the search is limited
        // to the view of the fragment at the pager's current item.
        View row = findText(((FragmentViewPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView(), "小青");
        // Climbs from the name's TextView to the list's item view, the ancestor whose parent is
        // the RecyclerView, so that row's own chat button is tapped.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.v_go_chat));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened for 小青's id, passed in the slaccount extra.
        assertEquals(qing.get("id").getAsString(), chat.getStringExtra("slaccount"));
    }

    @Test
    public void searchShowsWhomIFollow() {
        // Both nicknames contain the keyword, so the search finds two rows; the first "+关注" found
        // must belong to 甲, as the follow check below shows.
        JsonObject jia = member("歌手甲");
        member("歌手乙");
        SearchActivity search = search("歌手");
        ViewGroup found = search.findViewById(R.id.lly_user_view);
        assertTrue(waitFor(() -> found.getChildCount() == 2));
        click(findText(found, "+关注"));
        assertTrue(waitFor(() -> server.social().follows(me.get("id").getAsInt(), jia.get("id").getAsInt())));

        // Again on the same screen, from the keyboard's action key: the rows come back from the server.
        View first = found.getChildAt(0);
        EditText input = search.findViewById(R.id.et_search);
        // Passes the action bits of the field's imeOptions, as the keyboard's action key would.
        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertTrue(waitFor(() -> found.getChildCount() == 2 && found.getChildAt(0) != first));
        // After the fresh search, 甲's row shows 已关注 (followed) and 乙's still offers +关注.
        assertEquals("已关注", ((TextView) found.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("+关注", ((TextView) found.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        tap(found.getChildAt(0).findViewById(R.id.rly_item));
        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(jia.get("id").getAsInt(), page.getIntExtra("member_id", 0));
        // The all-users link carries the keyword in the key extra.
        tap(search.findViewById(R.id.tv_all_user));
        Intent all = shadowOf(search).getNextStartedActivity();
        assertEquals(AllUserOrRoomActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("歌手", all.getStringExtra("key"));
    }

    @Test
    public void rankingsOrderGiversAndReceivers() {
        // The host takes mic 1 so gifts can go to him; 甲 gives one of product 2 and 乙 three of
        // product 1, and the test expects 甲 above 乙 on the givers' page.
        JsonObject host = member("主持人");
        int room = server.rooms().openRoom(host.get("id").getAsInt(), "歌厅", 1, "");
        server.as(host.get("id").getAsInt(), "POST", "/api.php/v2/up_micro", Map.of("voice_room_id", String.valueOf(room), "mic_num", "1"), null);
        give(member("土豪甲"), room, host, 2, 1);
        give(member("土豪乙"), room, host, 1, 3);
        server.account().addGuild(server, me.get("id").getAsInt(), "星光");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the first home item is bound and shows its rankings icon.
        RecyclerView home = homePage(main, MainRecommedPage.class).getView().findViewById(R.id.recycler_view2);
        assertTrue(waitFor(() -> {
            laidOut(home);
            RecyclerView.ViewHolder head = home.findViewHolderForAdapterPosition(0);
            return head != null && head.itemView.findViewById(R.id.iv_home_rank).getVisibility() == View.VISIBLE;
        }));
        tap(home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_home_rank));
        // The started intent is built into a real RankingActivity, since Robolectric does not
        // launch it itself.
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        List<View> pages = new ArrayList<>();
        // Collects the views of the RankingsPage fragments in the manager's order; the first is
        // taken as the givers' page and the second as the receivers' page.
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankingsPage) {
                pages.add(f.getView());
            }
        }
        View give = pages.get(0);
        View receive = pages.get(1);
        assertTrue(waitFor(() -> "土豪甲".contentEquals(topName(give, R.id.tv_name)) && "主持人".contentEquals(topName(receive, R.id.tv_name))));
        assertEquals("土豪乙", topName(give, R.id.tv_name2));
        // Only the host received gifts, so the receivers' second place shows the 虚位以待 (place
        // waiting) placeholder.
        assertEquals("虚位以待", topName(receive, R.id.tv_name2));
        // On the screen: the leader, the fourth place's row and the user's own rank (未上榜).
        RecyclerView.ViewHolder fourth = ((RecyclerView) give.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1);
        assertTrue(JobTestSupport.reachable(findText(give, "土豪甲")) && JobTestSupport.reachable(fourth.itemView.findViewById(R.id.tv_name)));
        assertTrue(JobTestSupport.reachable(findText(give, "未上榜")));
    }

    @Test
    public void seatCharmListInRoomOrdersItsGivers() {
        JsonObject host = member("主持人");
        // The givers are added in the reverse of the rankings test's order, yet the dialog must
        // still list 甲 first, so its order does not follow the order of the gifts.
        int roomId = server.rooms().openRoom(host.get("id").getAsInt(), "歌厅", 1, "");
        server.as(host.get("id").getAsInt(), "POST", "/api.php/v2/up_micro", Map.of("voice_room_id", String.valueOf(roomId), "mic_num", "1"), null);
        give(member("土豪乙"), roomId, host, 1, 3);
        give(member("土豪甲"), roomId, host, 2, 1);
        RoomActivity room = enter(roomId, "歌厅");
        // The seats' charm counters lie in the layer above the seats.
        RecyclerView seats = room.findViewById(R.id.room_svga_recycler);
        assertTrue(waitFor(() -> {
            laidOut(seats);
            return seats.getChildCount() > 0;
        }));
        // Taps the charm counter of the first seat, which opens the dialog of those who gave to
        // it.
        tap(seats.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_static));

        // Waits until the latest dialog has a list and its adapter holds both givers.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2));
        RecyclerView givers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Waits until the second row is laid out and reachable before reading the names.
        assertTrue(waitFor(() -> givers.getLayoutManager().findViewByPosition(1) != null && JobTestSupport.reachable(givers.getLayoutManager().findViewByPosition(1))));
        assertEquals("土豪甲", ((TextView) givers.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("土豪乙", ((TextView) givers.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void roomWheelPlaysTwoRoundsToAWinner() {
        int meId = me.get("id").getAsInt();
        // The user owns the room, so the wheel's launch and start buttons are hers; she is given
        // 200 diamonds to play with.
        int roomId = server.rooms().openRoom(meId, "转盘屋", 1, "");
        discover.games().allowTurntable(roomId, 5);
        server.account().credit(server, meId, "DIAMOND", 200);
        RoomActivity room = enter(roomId, "转盘屋");
        View wheel = room.findViewById(R.id.iv_game_wheel);
        assertTrue(waitFor(() -> wheel.getVisibility() == View.VISIBLE));
        tap(wheel);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelFortuneDialog));
        WheelFortuneDialog dialog = (WheelFortuneDialog) ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> dialog.getTurntableInfoBean() != null));

        // No game yet: the owner launches one, joins it, and two others apply from their phones.
        click(dialog.findViewById(R.id.iv_btn_join));
        assertTrue(waitFor(() -> discover.games().launch(roomId) != null && dialog.getTurntableInfoBean().getTurntable_status() == 0));
        click(dialog.findViewById(R.id.iv_btn_join));
        String launch = discover.games().launch(roomId).get("id").getAsString();
        assertTrue(waitFor(() -> dialog.getTurntableInfoBean().getMember_info() != null));
        int jia = member("玩家甲").get("id").getAsInt();
        // Only 甲 is given diamonds, and only 甲 injects energy later.
        server.account().credit(server, jia, "DIAMOND", 100);
        server.as(jia, "POST", "/api.php/v1/turntable/apply", Map.of("turntable_launch_id", launch), null);
        server.as(member("玩家乙").get("id").getAsInt(), "POST", "/api.php/v1/turntable/apply", Map.of("turntable_launch_id", launch), null);
        click(dialog.findViewById(R.id.iv_join));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelJoinDialog
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意") != null));
        Dialog join = ShadowDialog.getLatestDialog();
        // Each pass clicks the first 同意 (agree) shown, then waits for the count to read that pass
        // number out of 8 before the next click, so no click lands on a row that is about to go.
        for (int i = 1; i <= 3; i++) {
            click(findText(join.getWindow().getDecorView(), "同意"));
            int agreed = i;
            assertTrue(waitFor(() -> findText(join.getWindow().getDecorView(), "(" + agreed + "/8)") != null));
        }
        click(join.findViewById(R.id.iv_close));
        assertTrue(waitFor(() -> findText(dialog.getWindow().getDecorView(), "开始") != null));
        // 开始 starts the game once the join dialog is closed.
        click(findText(dialog.getWindow().getDecorView(), "开始"));

        // The owner injects 100 energy and 甲 10: each round the least energy is out.
        assertTrue(waitFor(() -> dialog.findViewById(R.id.lly_gift_page) != null
                && ((ViewGroup) dialog.findViewById(R.id.lly_gift_page)).getChildCount() == 2));
        // Picks the second of the two gift items before pressing inject.
        tap(((ViewGroup) dialog.findViewById(R.id.lly_gift_page)).getChildAt(1).findViewById(R.id.rlt_gift_page_item));
        click(dialog.findViewById(R.id.iv_injection_btn));
        assertTrue(waitFor(() -> "注射成功".equals(ShadowToast.getTextOfLatestToast())));
        // 甲 injects through the server directly; the reply is kept only for the failure message
        // below.
        String jiaInjects = server.as(jia, "POST", "/api.php/v1/turntable/injection", Map.of("turntable_launch_id", launch, "product_id", "1"), null);

        // Left open, the wheel shows each player out, then, a round later, the winner, as the room hears of them.
        View shown = dialog.getWindow().getDecorView();
        assertTrue(MessageJobsTest.waitFor(() -> overlay(shown, "本轮能量最少，被淘汰出局", "玩家乙")));
        assertTrue(MessageJobsTest.waitFor(() -> overlay(shown, "本轮能量最少，被淘汰出局", "玩家甲")));
        assertTrue(MessageJobsTest.waitFor(() -> overlay(shown, "获胜", "小红")));
        assertEquals(meId, discover.games().launch(roomId).get("win_member_id").getAsInt());
        // The failure message joins 甲's injection reply and the launch record; the owner's
        // diamonds must end at 210.
        assertEquals(jiaInjects + discover.games().launch(roomId), 210, diamond());

        // Once the last player out has left the wheel, the owner starts another game with 再来一局.
        assertTrue(MessageJobsTest.waitFor(() -> dialog.getWheelfortuneview().getDataSize() == 1));
        // Lets a further 8 seconds of main-looper time pass, so the wheel's delayed steps run
        // before the button's image is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        ImageView again = dialog.findViewById(R.id.iv_btn_join);
        // The join button now shows the 再来一局 (play again) image, checked by the resource it was
        // made from.
        assertEquals(R.mipmap.btn_turntable_again, shadowOf(again.getDrawable()).getCreatedFromResId());
        tap(again);
        // A new launch is back at status 0.
        assertTrue(waitFor(() -> discover.games().launch(roomId).get("turntable_status").getAsInt() == 0));
    }

    /** Whether the wheel's overlay holding that line is shown with a size and names the player. */
    private static boolean overlay(View root, String line, String player) {
        // Returns false when the line is not shown. The line's parent is taken as the overlay, and
        // it must have a size, so an overlay that is not laid out does not count.
        TextView text = findText(root, line);
        View overlay = text == null ? null : (View) text.getParent();
        return overlay != null && overlay.getWidth() > 0 && overlay.getHeight() > 0 && findText(overlay, player) != null;
    }

    /** Opens the room as a room card does (logged in to the chat service, as the start leaves it), once its name shows. */
    private RoomActivity enter(int roomId, String name) {
        // Logs in to the chat service with the account and token from the user's sign-in record.
        NIMClient.getService(AuthService.class).login(new LoginInfo(me.get("yunxin_account").getAsString(), me.get("yunxin_token").getAsString()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("voice_room_id", roomId);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        TextView title = room.findViewById(R.id.tv_room_name);
        // The room counts as entered only once its title shows the expected name.
        assertTrue(waitFor(() -> name.equals(title.getText().toString())));
        return room;
    }

    /** Taps the view, then lets the one-second guard against double taps pass. */
    private static void click(View view) {
        // Fails at once with a clear assertion if the view was not found.
        assertNotNull(view);
        tap(view);
        // One second of main-looper time lets the double-tap guard open again before the next
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private long diamond() {
        // The balance is stored as a string, so it is parsed.
        return Long.parseLong(me.getAsJsonObject("balance").get("diamond").getAsString());
    }

    /** Another member with a profile (gender set), as the server keeps it. */
    private JsonObject member(String nickname) {
        // The same password for every member; the nickname is set on the returned record that the
        // tests read.
        JsonObject m = server.addMember(String.valueOf(mobile++), "pw123456", 2);
        m.addProperty("nickname", nickname);
        return m;
    }

    /** A member with diamonds gives num of a gift from the room's catalogue to the member seated. */
    private void give(JsonObject from, int room, JsonObject to, int productId, int num) {
        // Credits 10000 diamonds first, so the gift does not fail for lack of funds.
        server.account().credit(server, from.get("id").getAsInt(), "DIAMOND", 10000);
        // Copied into a HashMap because Map.of is immutable and two more entries are added.
        Map<String, String> gift = new HashMap<>(Map.of("voice_room_id", String.valueOf(room), "product_id", String.valueOf(productId)));
        gift.put("to_member_id", to.get("id").getAsString());
        gift.put("num", String.valueOf(num));
        // The order must succeed, which shows as code 2000 in the reply.
        assertTrue(server.as(from.get("id").getAsInt(), "POST", "/api.php/v1/order_products", gift, null).contains("\"code\":2000"));
    }

    private SearchActivity search(String keyword) {
        // Types the keyword and presses the search button, waiting out the tap guard.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        click(search.findViewById(R.id.tv_search));
        return search;
    }

    /** The name a ranking page's top-three header shows in that place. */
    private static String topName(View page, int id) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder head = list.findViewHolderForAdapterPosition(0);
        // Returns an empty string while the header is not bound yet, so waitFor keeps polling
        // instead of throwing.
        return head == null ? "" : ((TextView) head.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Reads nicknames from the adapter data of every child FriendsFragment whose type argument
     * matches, not from rows on screen; it returns an empty list when none match.
     */
    private static List<String> friendsShown(ParentFriendsFragment parent, String type) {
        List<String> names = new ArrayList<>();
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof FriendsFragment && type.equals(f.getArguments().getString("type"))) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                for (Object friend : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    names.add(((Friends) friend).getNickname());
                }
            }
        }
        return names;
    }

    private static void collect(View root, int id, List<View> found) {
        // Depth first, with root checked before its children, so the found views are in layout
        // order.
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), id, found);
            }
        }
    }

    @Test
    public void rankingOpenedForTheCharmListShowsTheCharmTab() {
        // Opened from the rankings list with rank_page_harvest, the ranking screen must start on
        // item 1, the charm tab.
        android.app.Activity list = Robolectric.buildActivity(com.hs.shenglang.ui.explore.RankingListActivity.class).setup().get();
        RankingActivity.startRankingActivity(list, 0, "rank_page_harvest");
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(1, ((ViewPager) ranking.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** Made again by the system (a turn of the screen), the charm tab still lists who received and the other who gave. */
    @Test
    public void rankingRecreatedKeepsEachTabsList() {
        JsonObject host = member("主持人");
        int room = server.rooms().openRoom(host.get("id").getAsInt(), "歌厅", 1, "");
        server.as(host.get("id").getAsInt(), "POST", "/api.php/v2/up_micro", Map.of("voice_room_id", String.valueOf(room), "mic_num", "1"), null);
        give(member("土豪甲"), room, host, 2, 1);
        android.app.Activity list = Robolectric.buildActivity(com.hs.shenglang.ui.explore.RankingListActivity.class).setup().get();
        RankingActivity.startRankingActivity(list, 0, "rank_page_harvest");
        ActivityController<RankingActivity> ranking = Robolectric.buildActivity(RankingActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        // recreate replaces the activity, so the pages below are looked up through ranking.get()
        // on each call.
        ranking.recreate();

        // Fragments are found by the tag FragmentPagerAdapter gives them, "android:switcher:<pager
        // id>:<position>", since the recreated activity restores them under those tags.
        Function<Integer, View> page = position -> ranking.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
        // Page 0 must still rank 甲 as giver and page 1 the host as receiver.
        assertTrue(waitFor(() -> "土豪甲".contentEquals(topName(page.apply(0), R.id.tv_name)) && "主持人".contentEquals(topName(page.apply(1), R.id.tv_name))));
    }
}
