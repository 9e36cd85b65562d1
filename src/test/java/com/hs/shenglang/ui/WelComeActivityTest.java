/*
 * Drives the launcher screen against the stub server and asserts which screen it opens next. Each
 * test starts from a fresh-install state: the agreement is not yet accepted and no login is saved.
 * The tests then vary one thing: the agreement is accepted with no login, a saved login exists, or
 * a published version must be declined first. nextScreen runs the main looper until an activity is
 * started, tears the launcher down and prints the result.
 */
package com.hs.shenglang.ui;

import static org.junit.Assert.assertEquals;
import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.braritec.android.basic.util.SPDeviceUtil;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.login.LoginActivity;
import com.hs.shenglang.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the launcher finds its line through the stand-in server and opens the next screen.
 * Run alone, it prints the screen each start reached. A version the server published is offered first.
 */
@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Before
    public void freshInstall() throws Exception {
        server = StubServer.start();
        SPDeviceUtil sp = SPDeviceUtil.getInstance();
        // With the agreement flag false, the launcher shows the user agreement dialog first.
        sp.putBool("is_first_user_agree", false);
        // Empty user info, token and member info plus a null cached user mean no saved login, so
        // the launcher falls back to the login screen.
        sp.putString("user_info", "");
        sp.putString("user_token", "");
        sp.putString("member_info", "");
        UserInfoUtils.currentUserInfo = null;
    }

    @Test
    public void freshInstallAgreesAndReachesLogin() {
        ActivityController<WelComeActivity> launcher = Robolectric.buildActivity(WelComeActivity.class).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the user agreement is shown first", agreement);
        // Accepting the agreement lets the launcher carry on to its next step.
        tap(agreement.findViewById(R.id.tv_agree));

        assertEquals(LoginActivity.class.getName(), nextScreen(launcher));
    }

    @Test
    public void savedLoginGoesOnToMain() {
        // Saving a login before the launcher starts is what sends it on to the main screen instead
        // of login.
        JobTestSupport.signIn(server, "13700000001", "A");

        ActivityController<WelComeActivity> launcher = Robolectric.buildActivity(WelComeActivity.class).setup();

        assertEquals(MainActivity.class.getName(), nextScreen(launcher));
    }

    @Test
    public void publishedVersionIsOfferedAndLaterGoesOn() {
        // The server now reports version 19 with release notes; the launcher is expected to offer
        // it once the agreement is accepted.
        server.publishVersion(19, "1.0.19", "修复已知问题", false, new byte[]{'P', 'K', 3, 4});
        ActivityController<WelComeActivity> launcher = Robolectric.buildActivity(WelComeActivity.class).setup();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));

        // Polls until the latest dialog is an AlertDialog, which tells the update offer apart from
        // the agreement dialog.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The notes text sent to the server must appear in the offer.
        assertNotNull(findText(update.getWindow().getDecorView(), "修复已知问题"));
        // Declining with the negative button lets startup go on; with no saved login it ends at
        // the login screen.
        tap(update.getButton(DialogInterface.BUTTON_NEGATIVE));

        assertEquals(LoginActivity.class.getName(), nextScreen(launcher));
    }

    /** Runs the main looper until the launcher opens a screen (30 s at most), and closes it. */
    private static String nextScreen(ActivityController<WelComeActivity> launcher) {
        Intent next = null;
        // Each pass idles the main looper, checks for a started activity, then sleeps 20 ms; it
        // stops at the first intent or after 30000 ms.
        for (long end = System.currentTimeMillis() + 30000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the runner still sees the interrupt.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // The launcher is paused, stopped and destroyed whatever it reached, so its work does not
        // outlive the test.
        launcher.pause().stop().destroy();
        // A run that started nothing returns "(none)", which makes the caller's assertEquals fail
        // with a readable value.
        String screen = next == null ? "(none)" : next.getComponent().getClassName();
        System.out.println("WelComeActivity reached: " + screen);
        return screen;
    }
}
