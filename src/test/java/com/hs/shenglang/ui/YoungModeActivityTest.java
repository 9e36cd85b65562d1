/*
 * Checks young mode on its settings page against the member record the stub server keeps. A member
 * is signed in before each test, and the page is built with its current mode passed in the intent.
 * The tests type codes into the dialog the mode button opens. They then check the page text,
 * toasts, the server's teenager_mode value and whether the page finishes.
 */
package com.hs.shenglang.ui;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Young mode is set with a code typed twice, locks the page, and a wrong code keeps it on. */
@RunWith(RobolectricTestRunner.class)
public class YoungModeActivityTest {

    private StubServer server;
    /**
     * Kept so the tests can read the teenager_mode value the server writes into this record.
     */
    private JsonObject member;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        member = JobTestSupport.signIn(server, "13600000002", "我");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void codeTypedTwiceTurnsYoungModeOnAndLocksBack() {
        // 0 opens the page in the off state, where the button starts setting a code.
        ActivityController<YoungModeActivity> page = open(0);
        tap(page.get().findViewById(R.id.tv_btn_mode));
        // The first entry sets the code and the second confirms it; only after both does the mode
        // turn on.
        type("1234");
        type("1234");

        View root = page.get().getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "青少年模式已开启") != null));
        // The server record now holds teenager_mode 1, so the change reached the server and not
        // only the screen.
        assertEquals(1, member.get("teenager_mode").getAsInt());
        page.get().onBackPressed();
        // While the mode is on, a back press must leave the page open.
        assertFalse("back is blocked", page.get().isFinishing());
    }

    @Test
    public void wrongCodeDoesNotTurnItOff() {
        ActivityController<YoungModeActivity> on = open(0);
        tap(on.get().findViewById(R.id.tv_btn_mode));
        type("1234");
        type("1234");
        // Waits until the server records the mode as on, so the page reopened below matches the
        // server state.
        waitFor(() -> member.has("teenager_mode") && member.get("teenager_mode").getAsInt() == 1);

        // 1 opens the page in the on state, where the button asks for the code to turn the mode
        // off.
        ActivityController<YoungModeActivity> page = open(1);
        tap(page.get().findViewById(R.id.tv_btn_mode));
        type("4321");
        // 4321 differs from the code set above, so a wrong-code toast is expected and the server
        // value stays 1.
        assertTrue(waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, member.get("teenager_mode").getAsInt());

        tap(page.get().findViewById(R.id.tv_btn_mode));
        type("1234");
        // The same button retried with the right code turns the mode off, and the page then
        // finishes.
        assertTrue(waitFor(() -> "关闭青少年模式成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(page.get().isFinishing());
    }

    /**
     * teenagerMode in the intent tells the page which state to start in, 0 off or 1 on.
     */
    private static ActivityController<YoungModeActivity> open(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoungModeActivity.class).putExtra("teenagerMode", mode);
        return Robolectric.buildActivity(YoungModeActivity.class, intent).setup();
    }

    /** Types the 4-digit code into the open code dialog. */
    private static void type(String code) {
        // The dialog is taken as the most recently shown one, so this must run right after the tap
        // that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.ed_code));
        ((EditText) dialog.findViewById(R.id.ed_code)).setText(code);
        waitFor(() -> true);
    }
}
