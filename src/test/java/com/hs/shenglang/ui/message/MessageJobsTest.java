/*
 * Exercises the Messages tab's header rows and the screens they open, each against a fresh
 * StubServer with a member signed in beforehand. Each test seeds data through SocialRoutes or the
 * server and opens the tab with messagesTab. It then taps a row, turns the next started intent
 * into an activity with opened or next, and checks text, toasts, intent extras or the server's
 * stored state. The public static helpers launched, waitFor, tap, showing, tapText, next and
 * opened are also called from MsgListPageTest. waitFor and tap advance the paused main looper, so
 * delayed placeholders and debounced clicks move on between checks.
 */
package com.hs.shenglang.ui.message;

import static com.hs.shenglang.JobTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.stubserver.SocialRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.my.CustomerServiceActivity;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.UserInfoUtils;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The Messages tab's header rows (notices, announcements, assistant, customer service) and the assistant chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    private StubServer server;
    private SocialRoutes social;
    /**
     * This is the id of the member signed in before each test, and the notices, assistant messages
     * and chats are addressed to it.
     */
    private int me;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        social = server.social();
        // Null settings are saved before sign-in, and launched later saves the ones fetched from
        // the server.
        SaveBeanUtils.getInstance().saveInitInfo(null, null);
        me = JobTestSupport.signIn(server, "13700000381", "大山").get("id").getAsInt();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void guildInvitationNoticeIsAccepted() {
        // The owner exists only to create the guild that the invitation names, and its nickname
        // appears in the invitation line.
        JsonObject owner = member("13700000382", "会长");
        JsonObject guild = server.account().addGuild(server, owner.get("id").getAsInt(), "星光公会");
        // The wallet notice is added before the invitation, so the invitation is the newer of the
        // two and is expected to head the row.
        social.addNotice(server, me, "WALLET", "你的钱包到账了", 0);
        social.inviteToGuild(server, guild, me);

        View tab = messagesTab();
        // The expected line joins the owner's nickname, 会长, with the guild name, 星光公会.
        assertTrue("the newest notice heads the row", waitFor(() -> findText(tab, "会长邀请你加入公会星光公会") != null));
        tap(tab.findViewById(R.id.system_msg_layout));
        Activity list = opened(SystemMsgListActivity.class);
        // showing is used here rather than findText, because it also requires the text to be on a
        // shown view.
        assertTrue("both notices listed", waitFor(() -> showing(list.getWindow().getDecorView(), "你的钱包到账了") != null));
        tapText(list, "会长邀请你加入公会星光公会");

        Activity invite = opened(GroupInviteActivity.class);
        assertTrue(waitFor(() -> findText(invite.getWindow().getDecorView(), "星光公会") != null));
        // Accepting must join the guild on the server, so the member's guild_id then equals the
        // guild's id.
        tap(invite.findViewById(R.id.tv_accept));
        assertTrue(waitFor(() -> "已加入公会".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(guild.get("guild_id").getAsInt(), server.member(me).get("guild_id").getAsInt());
        tap(invite.findViewById(R.id.tv_accept)); // a second accept: already in a guild
        assertTrue(waitFor(() -> "你已加入公会".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void announcementsListAndOpenTheirPage() {
        social.addArticle(server, SocialRoutes.CATEGORY_NOTICE, "停服维护公告", "周五凌晨维护两小时");
        // Of the two notice articles this is the newer one, and its content is what the tab's
        // announcement row should show.
        JsonObject newest = social.addArticle(server, SocialRoutes.CATEGORY_NOTICE, "新春活动开启", "送礼得双倍魅力");

        View tab = messagesTab();
        assertTrue(waitFor(() -> findText(tab, "送礼得双倍魅力") != null));
        tap(tab.findViewById(R.id.official_msg_layout));
        Activity list = opened(ArticeListActivity.class);
        assertTrue(waitFor(() -> findText(list.getWindow().getDecorView(), "停服维护公告") != null));
        tapText(list, "新春活动开启");
        // The tapped article opens in WebActivity. Its url is the server's base URL plus /article/
        // and the article id, and the page served there must hold its content.
        Intent web = next(WebActivity.class);
        String path = "/article/" + newest.get("id").getAsInt();
        assertEquals(server.baseUrl() + path, web.getStringExtra("url"));
        // file returns the bytes that the server serves at that path, and they are decoded as
        // UTF-8 for the check.
        assertTrue(new String(server.file(path), java.nio.charset.StandardCharsets.UTF_8).contains("送礼得双倍魅力"));
    }

    @Test
    public void assistantMessagesListAndOpenAChat() {
        JsonObject newcomer = member("13700000401", "新人甲");
        JsonObject payer = member("13700000402", "土豪乙");
        // Two assistant messages go to me, one of kind REGISTER and one of kind RECHARGE, each
        // naming a different member.
        social.addAssistantMessage(server, me, "REGISTER", newcomer.get("id").getAsInt(), "0");
        social.addAssistantMessage(server, me, "RECHARGE", payer.get("id").getAsInt(), "600");

        View tab = messagesTab();
        View assistantRow = tab.findViewById(R.id.assistant_msg_layout);
        TextView count = tab.findViewById(R.id.tv_assistant_msg_count);
        // The row must show the line for the RECHARGE message, 用户充值, and an unread count of 2, one
        // for each message added.
        assertTrue("the 小助手 row shows the newest line and the unread count", waitFor(() -> findText(assistantRow, "用户充值") != null
                && count.isShown() && "2".contentEquals(count.getText())));
        tap(assistantRow);
        Activity list = opened(AssistantActivity.class);
        View root = list.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "新人甲") != null && findText(root, "土豪乙") != null));
        View row = findText(root, "新人甲");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // v_chat in the newcomer's row must start a chat whose yxaccount is slm followed by his
        // member id.
        tap(row.findViewById(R.id.v_chat));
        Intent chat = next(CustomP2PMessageActivity.class);
        assertEquals("slm" + newcomer.get("id").getAsInt(), chat.getStringExtra("yxaccount"));
    }

    @Test
    public void assistantChatShowsACardAndSetsDoNotDisturb() throws InterruptedException {
        JsonObject helper = member("13700000403", "小助手");
        // The member named 小助手 is registered as the assistant, so its chat line to me opens
        // AssistantP2PMessageActivity instead of the plain chat.
        social.addAssistant(server, helper.get("id").getAsInt());
        JsonObject newcomer = member("13700000404", "新人丙");
        social.addAssistantMessage(server, me, "REGISTER", newcomer.get("id").getAsInt(), "0");
        social.chatFrom(server, helper.get("id").getAsInt(), me, "欢迎来到声浪");
        View tab = messagesTab();
        // scrolled always returns false, so every poll scrolls to position 1, and the wait ends
        // only when the line is found.
        assertTrue(waitFor(() -> findText(tab, "欢迎来到声浪") != null || scrolled(tab)));
        View row = findText(tab, "欢迎来到声浪");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.msg_layout));
        Activity chat = opened(com.hs.shenglang.yunxin.AssistantP2PMessageActivity.class);
        assertTrue("the newcomer's card shows", waitFor(() -> findText(chat.getWindow().getDecorView(), "新人丙") != null));
        // The card's v_chat opens a chat with the newcomer, addressed as slm followed by his id,
        // like the assistant list's button.
        tap(chat.findViewById(R.id.v_chat));
        assertEquals("slm" + newcomer.get("id").getAsInt(), next(CustomP2PMessageActivity.class).getStringExtra("yxaccount"));
        // The menu first offers 打开免打扰, and its tv_report item turns it on, which the server then
        // reports as 1.
        tap(chat.findViewById(R.id.iv_more));
        assertTrue(waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打开免打扰") != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_report));
        assertTrue("the server keeps it", waitFor(() -> "1".equals(social.assistantDisturb(me))));
        Thread.sleep(900); // the menu button ignores a second tap within 800 ms of real time
        // After the setting is on, the reopened menu must offer 关闭免打扰 instead.
        tap(chat.findViewById(R.id.iv_more));
        assertTrue(waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭免打扰") != null));
    }

    /** Scrolls the conversation list below its header rows; false so a wait goes on. */
    private static boolean scrolled(View tab) {
        ((RecyclerView) tab.findViewById(R.id.rv_msg_list)).scrollToPosition(1);
        // Returning false keeps waitFor polling, so the scroll is repeated on every turn until the
        // text condition holds.
        return false;
    }

    @Test
    public void customerServiceListsAgentsAndOpensAChat() {
        JsonObject a = member("13700000411", "客服小美");
        JsonObject b = member("13700000412", "客服小丽");
        // Two customer service agents are added, and the test taps the second so the chat's
        // account cannot match the first by chance.
        social.addCustomer(server, a.get("id").getAsInt());
        social.addCustomer(server, b.get("id").getAsInt());

        View tab = messagesTab();
        tap(tab.findViewById(R.id.cl_official_server));
        Activity list = opened(CustomerServiceActivity.class);
        assertTrue(waitFor(() -> findText(list.getWindow().getDecorView(), "客服小美") != null));
        tapText(list, "客服小丽");
        Intent chat = next(CustomP2PMessageActivity.class);
        assertEquals("slm" + b.get("id").getAsInt(), chat.getStringExtra("yxaccount"));
    }

    /**
     * Adds a member with password pw and 2 as the third argument, and sets the nickname on the
     * returned object.
     */
    private JsonObject member(String mobile, String nickname) {
        JsonObject m = server.addMember(mobile, "pw", 2);
        m.addProperty("nickname", nickname);
        return m;
    }

    /** Main opened on its Messages tab, once the header rows show. */
    private View messagesTab() {
        Activity main = launched();
        tap(main.findViewById(R.id.tab_view_msg));
        View root = main.getWindow().getDecorView();
        // The tab counts as open once system_msg_layout is in the window and shown. The decor view
        // is returned, so callers search the whole window.
        assertTrue(waitFor(() -> root.findViewById(R.id.system_msg_layout) != null && root.findViewById(R.id.system_msg_layout).isShown()));
        return root;
    }

    /** Main as the launcher leaves it: the app's settings fetched and saved as it saves them, the IM logged in. */
    public static Activity launched() {
        try { // the shared double-tap guard may be left shut by an earlier test; a fresh app has it open
            // setBoolean gets a null target because the field is static, shared by every debounced
            // listener in the process.
            java.lang.reflect.Field enabled = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once, rather than running with the guard in an
            // unknown state.
            throw new AssertionError(e);
        }
        // blockingFirst waits on the calling thread for the app's own settings request to answer
        // through RetrofitHelper.
        Response<JsonObject> init = RetrofitHelper.getInstance().create(AppApi.class).obtainSystemInitInfo().blockingFirst();
        // The data is serialised to JSON once for the bean and once more as the raw string, and
        // both go to saveInitInfo.
        SaveBeanUtils.getInstance().saveInitInfo(GsonTools.fromJson(new Gson().toJson(init.data), AppInitInfoBean.class), new Gson().toJson(init.data));
        UserInfoBean.MemberBean member = UserInfoUtils.getInstance().getUserInfoBean().getMember();
        // The IM login uses the signed-in member's yunxin account and token, so a sign-in must
        // have happened before launched is called.
        NIMClient.getService(AuthService.class).login(new LoginInfo(member.getYunxin_account(), member.getYunxin_token()));
        // setup takes the activity through create, start and resume, so its tabs are in place when
        // it is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits for the condition as time goes on (the screens' placeholders leave after a delay). */
    public static boolean waitFor(BooleanSupplier condition) {
        return JobTestSupport.waitFor(() -> {
            // Each poll advances the main looper 50 ms before checking, so delayed posts fire
            // while JobTestSupport.waitFor repeats.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Clicks a view the user can see. */
    public static void tap(View v) {
        // JobTestSupport.reachable is polled until it holds, and the assertion fails with this
        // message if it never does.
        assertTrue("shown with a size, on the screen", waitFor(() -> JobTestSupport.reachable(v)));
        v.performClick();
        // Debounced clicks come back on a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The shown TextView under root whose text holds that text, or null. */
    public static TextView showing(View root, String text) {
        // The search is depth-first: first the view itself, then each child in order, and the
        // first shown TextView holding the text is returned.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        // The loop condition checks for a ViewGroup, so a leaf view ends the search with no
        // children visited.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = showing(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the row (the nearest clickable view) holding that text. */
    public static void tapText(Activity a, String text) {
        View v = showing(a.getWindow().getDecorView(), text);
        // If nothing shown holds the text, the test fails with that text as the message.
        assertNotNull(text, v);
        // The search climbs parents until one has a click listener, so the row, not the bare
        // label, receives the tap.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The next activity started of that class (earlier ones skipped). */
    public static Intent next(Class<?> cls) {
        Intent next;
        do {
            // Each call removes the intent from the application's queue, so skipped intents are
            // gone for later calls as well.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(cls.getName()));
        assertNotNull(cls.getSimpleName() + " opened", next);
        return next;
    }

    public static <T extends Activity> T opened(Class<T> cls) {
        // The activity is built and set up from the intent of its own class, so the extras the app
        // put there reach it.
        return Robolectric.buildActivity(cls, next(cls)).setup().get();
    }
}
