package com.hs.shenglang.ui.my.publicmanage;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.waitFor;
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

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 60: the guild owner passes a member's application to join. */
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
        applicant.addProperty("nickname", "小李");
        JsonObject owner = JobTestSupport.signIn(server, "13600000017", "会长");
        int guildId = account.addGuild(server, owner.get("id").getAsInt(), "星河公会").get("guild_id").getAsInt();
        // The applicant's request, as its app sends it.
        JsonObject apply = new JsonObject();
        apply.addProperty("type", 1);
        apply.addProperty("guild_id", guildId);
        server.as(applicant.get("id").getAsInt(), "POST", "/api.php/v1/guild_applies", new HashMap<>(), apply);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicManageActivity.class).putExtra("pos", 0);
        Activity manage = Robolectric.buildActivity(PublicManageActivity.class, intent).setup().get();
        View root = manage.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(root, "小李") != null;
        }));
        View row = findText(root, "小李");
        while (row.findViewById(R.id.tv_pass) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_pass).performClick();

        assertTrue(waitFor(() -> applicant.has("guild_id") && applicant.get("guild_id").getAsInt() == guildId));
    }
}
