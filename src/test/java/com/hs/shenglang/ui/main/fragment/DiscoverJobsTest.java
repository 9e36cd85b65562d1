/*
 * Exercises the home tab against StubServer. It covers the hot page's anchors and rooms, the party
 * page's category pages, search and its saved history, and the activity tile and its list. It also
 * checks the hidden ranking tile and the recommended-room popup that enters a room by itself,
 * including after recreation. signedIn gives each test a fresh server and a newly signed-in
 * member. openRoom adds another member on that server and opens a room for it. homePage,
 * openHomePage and laidOut are package-visible helpers. They find a home-tab page, switch to it as
 * a user would, and size a window to the screen so RecyclerViews bind rows without drawing.
 */
package com.hs.shenglang.ui.main.fragment;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braritec.android.basic.util.SPDeviceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.FragmentViewPagerAdapter;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.stubserver.DiscoverRoutes;
import com.hs.shenglang.stubserver.RoomRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.explore.ActionListActivity;
import com.hs.shenglang.ui.main.HomeFragment;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.ui.seach.SearchActivity;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.Constant;
import com.hs.shenglang.view.YoungModeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/** The discover jobs of the home tab, against the stand-in server's rooms. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    private StubServer server;
    private RoomRoutes rooms;
    private DiscoverRoutes discover;
    /**
     * JUnit makes a new instance per test, so this restarts at the same value each time. The fresh
     * server per test keeps the numbers from colliding.
     */
    private long mobile = 13700000000L;
    private JsonObject me;

    /** A fresh server for each job, and a member signed in on it. */
    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        rooms = server.rooms();
        discover = server.discover();
        // mobile++ uses the current number and moves on, so openRoom's anchors get the numbers
        // after it.
        me = JobTestSupport.signIn(server, String.valueOf(mobile++), "小红");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void hotTabListsRoomsAndAnchorsAndOpensOne() {
        int roomId = openRoom("主播甲", "深夜电台", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Found among HomeFragment's children. Its view holds the list.
        View page = homePage(main, MainRecommedPage.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view2);

        // The anchors row, the room row and the paging footer.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3 && anchorCount(list) == 1));
        ViewGroup anchors = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lly_anchor_view);
        assertEquals("主播甲", ((TextView) anchors.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("深夜电台", ((TextView) row.findViewById(R.id.tv_home_name)).getText().toString());
        tap(row);
        // The row opens EmptyRoomRouteActivity with the room's id in voice_room_id. getIntExtra's
        // default of 0 fails the equality if the extra is missing.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EmptyRoomRouteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(roomId, next.getIntExtra("voice_room_id", 0));
    }

    @Test
    public void partyTabSortsRoomsByCategory() {
        int roomId = openRoom("主播乙", "情感小屋", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainPartyPage party = homePage(main, MainPartyPage.class);

        // Five child fragments means the party page has built its category pages. The tag_data
        // preference has to include 情感 by then.
        assertTrue(waitFor(() -> party.getChildFragmentManager().getFragments().size() == 5));
        assertTrue(SPDeviceUtil.getInstance().getString("tag_data").contains("情感"));
        // roomsShown reads adapter data, not views, so it also works for pages that are off
        // screen. The room opened with category 2 has to be listed there and not under category 1.
        assertTrue(waitFor(() -> roomsShown(party, 2).contains("情感小屋")));
        assertTrue(roomsShown(party, 1).isEmpty());

        // 派对 on the home tab strip, then the 情感 page, opened by its title, opens the room from its row.
        openHomePage(main, party, "派对");
        View title = JobTestSupport.findText(party.getView().findViewById(R.id.indicator), "情感");
        // findText returns the title's text view. Walking up to the first ancestor with a click
        // listener reaches the clickable tab.
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        tap(title);
        ViewPager pager = party.getView().findViewById(R.id.main_content_vp);
        // The pager is let to settle on the tapped page before its current item is read.
        JobTestSupport.slideIn(pager);
        // getItem(getCurrentItem()) gives the selected page's fragment, and the room is searched
        // for only in that page's view.
        View row = JobTestSupport.findText(((FragmentViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), "情感小屋");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EmptyRoomRouteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(roomId, next.getIntExtra("voice_room_id", 0));
    }

    @Test
    public void searchFindsRoomAndKeepsHistory() {
        openRoom("主播丙", "午夜歌会", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.iv_icon_search));
        // The search icon's intent is popped and built into a real SearchActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        ((EditText) search.findViewById(R.id.et_search)).setText("歌会");
        tap(search.findViewById(R.id.tv_search));

        ViewGroup found = search.findViewById(R.id.lly_room_view);
        // One child view per found room. Typing 歌会 has to find 午夜歌会 by part of its name.
        assertTrue(waitFor(() -> found.getChildCount() == 1));
        assertEquals("午夜歌会", ((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The search_data preference has to end with the query just searched.
        assertTrue(SPDeviceUtil.getInstance().getString("search_data").endsWith("歌会"));
    }

    @Test
    public void activityTileListsActivitiesAndOpensOne() {
        // Seconds since the epoch plus one day. The activity starts tomorrow and lasts a day, so
        // it has not ended yet.
        long tomorrow = System.currentTimeMillis() / 1000 + 86400;
        discover.addActivity("周年庆", "WEB", server.baseUrl() + "/act/1", tomorrow, tomorrow + 86400);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = homePage(main, MainRecommedPage.class).getView().findViewById(R.id.recycler_view2);
        // Any result of 0 or more only means the header row is bound, and the activity tile is in
        // that header.
        assertTrue(waitFor(() -> anchorCount(home) >= 0));
        tap(home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_wonderful_act));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActionListActivity.class.getName(), intent.getComponent().getClassName());

        ActionListActivity actions = Robolectric.buildActivity(ActionListActivity.class, intent).setup().get();
        // The list comes back from under its loading skeleton half a second after the data.
        View screen = actions.getWindow().getDecorView();
        // Each round moves the looper clock on by 100 ms and lays the screen out, so the delayed
        // reveal comes due and the list binds its row. The wait succeeds once a tv_name reads 周年庆.
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            laidOut(screen);
            TextView name = screen.findViewById(R.id.tv_name);
            return name != null && name.getText().toString().equals("周年庆");
        }));
        // findViewById returns the first view with this id in the decor view, which is then
        // tapped.
        tap(screen.findViewById(R.id.layout));
        Intent web = shadowOf(actions).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void rankingTileHiddenWithoutGuildOrPayment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = homePage(main, MainRecommedPage.class).getView().findViewById(R.id.recycler_view2);

        // For a member who has only signed in, the rank tile in the header has to be GONE. The
        // wait covers both the header being bound and the visibility.
        assertTrue(waitFor(() -> anchorCount(home) >= 0
                && home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_home_rank).getVisibility() == View.GONE));
    }

    @Test
    public void recommendedRoomPopupEntersRoomWhenLeftAlone() {
        int roomId = openRoom("主播丁", "欢乐派对", 1);
        // Cleared before MainActivity is built. The field is static, so its value carries over
        // between tests in one run.
        Constant.isShowRoom = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the looper one second on so delayed startup work can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The day's young-mode notice comes first; the popup follows when the user closes it.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof YoungModeDialog));
        ShadowDialog.getLatestDialog().dismiss();

        assertTrue(waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("room_dialog") != null));
        // Four seconds pass with no tap, after which the popup has to have started RoomActivity
        // for the opened room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(roomId, next.getIntExtra("voice_room_id", 0));
    }

    /** Another popup made meanwhile, then the screen made again by the system: the popup still lists its rooms and enters its own room. */
    @Test
    public void recommendedRoomPopupRecreatedKeepsItsRooms() {
        int roomId = openRoom("主播丁", "欢乐派对", 1);
        Constant.isShowRoom = false;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof YoungModeDialog));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("room_dialog") != null));

        // Built with roomId + 1 and never shown. If popups kept their room in shared state, the
        // check below would see roomId + 1.
        RecommendRoomDialogFragment.newInstance(roomId + 1);
        main.recreate();
        // After recreate, the tag finds the restored popup in the new activity's fragment manager.
        Fragment popup = main.get().getSupportFragmentManager().findFragmentByTag("room_dialog");
        assertTrue(waitFor(() -> JobTestSupport.findText(popup.getView(), "欢乐派对") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(roomId, next.getIntExtra("voice_room_id", 0));
    }

    /** The names of the rooms the party tab's page of that category shows. */
    private static List<String> roomsShown(MainPartyPage party, int categoryId) {
        // Collects names from the adapter data of each RoomListPage whose categoryId argument
        // matches. The list is empty when no page matches or the page has no rooms.
        List<String> names = new ArrayList<>();
        for (Fragment f : party.getChildFragmentManager().getFragments()) {
            if (f instanceof RoomListPage && f.getArguments().getInt("categoryId") == categoryId) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                for (Object room : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    names.add(((RoomListBean.ListBean) room).getName());
                }
            }
        }
        return names;
    }

    private static int anchorCount(RecyclerView list) {
        // Laying out makes the RecyclerView bind the visible rows. The result is -1 while position
        // 0 has no bound holder, so callers use 0 or more to mean the header is there.
        laidOut(list);
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        return header == null ? -1 : ((ViewGroup) header.itemView.findViewById(R.id.lly_anchor_view)).getChildCount();
    }

    /** Lays the view's window out on the phone's screen, as its next frame would (nothing draws it under the test). */
    static void laidOut(View view) {
        // Measures the root view at exactly the display's width and height and lays it out from
        // the origin. RecyclerViews then create and bind rows that would otherwise wait for a
        // frame.
        View window = view.getRootView();
        int width = window.getResources().getDisplayMetrics().widthPixels;
        int height = window.getResources().getDisplayMetrics().heightPixels;
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
    }

    /** One of the pages of the home tab, as MainActivity shows it. */
    static <T extends Fragment> T homePage(MainActivity main, Class<T> type) {
        // Returns the first child of HomeFragment that has the wanted type. If there is none, it
        // throws an AssertionError naming the type.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the home tab");
    }

    /** Opens a page of the home tab by its title, as a user does, and lets it slide in. */
    static void openHomePage(MainActivity main, Fragment page, String title) {
        View tab = JobTestSupport.findText(main.findViewById(R.id.indicator), title);
        // Walks up from the title text to the first ancestor with a click listener, the same way
        // as on the party page.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        // The cast requires the page's view to sit directly in a ViewPager.
        JobTestSupport.slideIn((ViewPager) page.getView().getParent());
    }


    /** A room that another member has opened on the server. */
    private int openRoom(String owner, String name, int categoryId) {
        // The anchor gets the next phone number and a fixed password. The nickname is set on the
        // JsonObject addMember returned, and the hot tab test expects it to show as the anchor's
        // name.
        JsonObject anchor = server.addMember(String.valueOf(mobile++), "pw123456", 2);
        anchor.addProperty("nickname", owner);
        // Returns the id that rooms.openRoom gives back, which the tests compare with
        // voice_room_id.
        return rooms.openRoom(anchor.get("id").getAsInt(), name, categoryId, "");
    }
}
