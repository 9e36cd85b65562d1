/*
 * Tests guild management against the stub server from the owner's side and from a plain member's
 * side. Members are seeded with addMember and with joined, which posts an application as the
 * member and passes it as the owner through the guild_applies routes. myGuild opens the signed-in
 * member's guild page the way a user would, through MoreActivity. The tests then tap through to
 * the application list or the member list and check the server's member records, whose guild_id
 * each action changes, as well as what the list shows. rowOf climbs from a shown name to the row
 * holding the remove button.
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
import android.view.View;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.my.user.MoreActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The guild owner passes a member's application to join, and removes a member; another member cannot. */
@RunWith(RobolectricTestRunner.class)
public class PublicManageActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void ownerPassesJoinApplication() throws Exception {
        server = StubServer.start();
        AccountRoutes account = server.account();
        JsonObject applicant = server.addMember("13600000018", "pw", 2);
        // The nickname set here is the text the test later finds in the application list.
        applicant.addProperty("nickname", "小李");
        JsonObject owner = server.addMember("13600000017", "pw", 1);
        // addGuild's result carries the new guild's id, used for the application and for the final
        // check.
        int guildId = account.addGuild(server, owner.get("id").getAsInt(), "星河公会").get("guild_id").getAsInt();
        // Only the owner signs in to the app; the applicant acts only through server.as with its
        // own id.
        JobTestSupport.signIn(server, "13600000017", "会长");
        // The applicant's request, as its app sends it.
        JsonObject apply = new JsonObject();
        apply.addProperty("type", 1);
        apply.addProperty("guild_id", guildId);
        // server.as sends the request as the given member id, so the application is recorded as
        // the applicant's without a second sign-in.
        server.as(applicant.get("id").getAsInt(), "POST", "/api.php/v1/guild_applies", new HashMap<>(), apply);

        Activity guild = myGuild();
        tap(guild.findViewById(R.id.tv_check_manage));
        // The manage screen is built from the intent the guild page started, keeping whatever
        // extras it passed.
        Activity manage = Robolectric.buildActivity(PublicManageActivity.class, shadowOf(guild).getNextStartedActivity()).setup().get();
        View root = manage.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(root, "小李") != null;
        }));
        View row = findText(root, "小李");
        // Climbs until the view contains the pass button, which finds the applicant's row whatever
        // its nesting depth.
        while (row.findViewById(R.id.tv_pass) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.tv_pass));

        // has() is checked first because the applicant's record may have no guild_id key before
        // the pass is handled.
        assertTrue(waitFor(() -> applicant.has("guild_id") && applicant.get("guild_id").getAsInt() == guildId));
    }

    @Test
    public void ownerRemovesMember() throws Exception {
        server = StubServer.start();
        AccountRoutes account = server.account();
        JsonObject owner = server.addMember("13600000020", "pw", 1);
        int guildId = account.addGuild(server, owner.get("id").getAsInt(), "星河公会").get("guild_id").getAsInt();
        JobTestSupport.signIn(server, "13600000020", "会长");
        // Only 小王's record is kept, to check that its guild_id drops to 0 after the removal.
        JsonObject wang = joined(guildId, owner, "13600000021", "小王");
        joined(guildId, owner, "13600000022", "小李");

        Activity guild = myGuild();
        tap(guild.findViewById(R.id.tv_look_all));
        Activity members = Robolectric.buildActivity(PublicMemberActivity.class, shadowOf(guild).getNextStartedActivity()).setup().get();
        View root = members.getWindow().getDecorView();
        // The owner, signed in as 会长, appears in the member list too.
        assertTrue(waitFor(() -> findText(root, "小王") != null && findText(root, "小李") != null && findText(root, "会长") != null));
        // The owner's own row must not offer the remove button; INVISIBLE is checked exactly, so
        // GONE would also fail.
        assertEquals(View.INVISIBLE, rowOf(root, "会长").findViewById(R.id.tv_out_publish).getVisibility());

        tap(rowOf(root, "小王").findViewById(R.id.tv_out_publish));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> wang.get("guild_id").getAsInt() == 0 && findText(root, "小王") == null));
        // 小李 still being shown proves that only the confirmed row was removed.
        assertTrue(findText(root, "小李") != null);
    }

    @Test
    public void memberCannotRemoveAnother() throws Exception {
        server = StubServer.start();
        JsonObject owner = server.addMember("13600000023", "pw", 1);
        // This owner is never signed in to the app, so its nickname is set directly on the record
        // for the member list.
        owner.addProperty("nickname", "会长");
        int guildId = server.account().addGuild(server, owner.get("id").getAsInt(), "星河公会").get("guild_id").getAsInt();
        JsonObject wang = joined(guildId, owner, "13600000024", "小王");
        // joined acts through server.as, so it does not depend on who is signed in; the signed-in
        // member is a plain member, not the owner.
        joined(guildId, owner, "13600000025", "我");
        JobTestSupport.signIn(server, "13600000025", "我");

        // The member list is opened directly by an intent with the guild_id extra rather than
        // through myGuild.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicMemberActivity.class).putExtra("guild_id", guildId);
        Activity members = Robolectric.buildActivity(PublicMemberActivity.class, intent).setup().get();
        View root = members.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "小王") != null));
        tap(rowOf(root, "小王").findViewById(R.id.tv_out_publish));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> "只有会长可以移出成员".equals(ShadowToast.getTextOfLatestToast())));
        // Besides the refusal toast, 小王's server record must still hold the guild id.
        assertEquals(guildId, wang.get("guild_id").getAsInt());
    }

    /** The signed-in owner's guild page, as the user opens it: More, then 公会. */
    private static Activity myGuild() {
        Activity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        tap(more.findViewById(R.id.rly_publich));
        // The guild page is built from the intent More started, so it opens for the signed-in
        // member as the app would open it.
        Activity guild = Robolectric.buildActivity(MyPublichManageActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        // The page shows once its loading placeholder is taken away.
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Polls until the nested view exists, advancing the looper 100 ms per poll so the
            // delayed placeholder swap can run.
            return guild.findViewById(R.id.nested) != null;
        }));
        return guild;
    }

    /** A member who applied from their own app and whom the owner let in. */
    private JsonObject joined(int guildId, JsonObject owner, String mobile, String nickname) {
        // Adds a member, posts a join application as that member, then passes it as the owner with
        // a PATCH whose status is PASS.
        JsonObject m = server.addMember(mobile, "pw", 1);
        m.addProperty("nickname", nickname);
        JsonObject apply = new JsonObject();
        apply.addProperty("type", 1);
        apply.addProperty("guild_id", guildId);
        server.as(m.get("id").getAsInt(), "POST", "/api.php/v1/guild_applies", new HashMap<>(), apply);
        // The last entry of applies() is taken to be the application just posted, so calls to
        // joined must not interleave with other applications.
        List<JsonObject> applies = server.account().applies();
        JsonObject pass = new JsonObject();
        pass.addProperty("status", "PASS");
        server.as(owner.get("id").getAsInt(), "PATCH", "/api.php/v1/guild_applies/" + applies.get(applies.size() - 1).get("id").getAsInt(), new HashMap<>(), pass);
        return m;
    }

    /**
     * Climbs from the view showing the name until one contains tv_out_publish, which is that
     * member's row; a name not found gives null and throws here, so callers first wait for the
     * name to show.
     */
    private static View rowOf(View root, String name) {
        View row = findText(root, name);
        while (row.findViewById(R.id.tv_out_publish) == null) {
            row = (View) row.getParent();
        }
        return row;
    }
}
