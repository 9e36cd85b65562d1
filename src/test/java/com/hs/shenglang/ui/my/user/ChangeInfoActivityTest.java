/*
 * Tests the nickname edit, which runs across two activities. The edit screen opens
 * ChangeNameSignCityActivity for a result. nameTyped builds that page from the requested intent
 * and types into it, and the result is handed back by hand. Saving on the edit screen then sends
 * the name to the server. A one-character name is stopped on the name page with an error and never
 * leaves it.
 */
package com.hs.shenglang.ui.my.user;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A new nickname typed on its page is saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class ChangeInfoActivityTest {

    private StubServer server;
    private JsonObject member;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        member = JobTestSupport.signIn(server, "13600000006", "旧名字");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newNicknameIsSaved() {
        ChangeInfoActivity edit = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        // The old name must be shown first, so the screen has loaded the profile before it is
        // edited.
        assertTrue(waitFor(() -> "旧名字".equals(((TextView) edit.findViewById(R.id.tv_name)).getText().toString())));

        tap(edit.findViewById(R.id.rly_name));
        Activity name = nameTyped(edit, "新名字");
        tap(name.findViewById(R.id.tv_rightText));
        // Robolectric does not pass results between activities built separately, so the name
        // page's result code and intent are delivered to the edit screen here.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        // The name page only returns the text; this second save on the edit screen is what sends
        // it to the server.
        tap(edit.findViewById(R.id.tv_rightText));

        assertTrue(waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        // The member record on the server now carries the new nickname.
        assertEquals("新名字", member.get("nickname").getAsString());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void oneCharacterNicknameIsRefused() {
        ChangeInfoActivity edit = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        tap(edit.findViewById(R.id.rly_name));
        Activity name = nameTyped(edit, "新");
        tap(name.findViewById(R.id.tv_rightText));

        TextView error = name.findViewById(R.id.tv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("昵称至少2个中文", error.getText().toString());
        // The page stays open on a refused name, so the user can correct it.
        assertTrue(!name.isFinishing());
    }

    /** Opens the nickname page the edit screen asked for and types the name into it. */
    private static Activity nameTyped(Activity edit, String text) {
        // Peeking leaves the intent queued, so the first test can still take it with
        // getNextStartedActivity when it delivers the result.
        Intent next = shadowOf(edit).peekNextStartedActivityForResult().intent;
        // Built from the requested intent so the page receives any extras the edit screen put on
        // it.
        Activity name = Robolectric.buildActivity(ChangeNameSignCityActivity.class, next).setup().get();
        ((EditText) name.findViewById(R.id.et_edit)).setText(text);
        return name;
    }
}
