/*
 * Runs the fresh-install path from WelComeActivity's consent dialog into LoginActivity. From there
 * the 用户协议 link has to start a page under the server's /article/ path whose file contains that
 * title. Signing in by phone and password has to start MainActivity and store the member locally.
 * A second test recreates LoginActivity while a MessageDialogFg is showing and checks the restored
 * dialog's text. One StubServer with one member serves the whole class. nextScreen pops intents,
 * so each call consumes the intent it returns.
 */
package com.hs.shenglang.ui.login;

import static com.hs.shenglang.JobTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.braritec.android.basic.util.SPDeviceUtil;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.WelComeActivity;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.UserInfoUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/**
 * The login screen the launcher opens on a fresh install: 《用户协议》 opens the server's page, and
 * signing in with the phone number and the password (sent encrypted) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13900139000";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        // The only account on the server; the sign-in test types this same phone and password.
        server.addMember(PHONE, "pass1234", 1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void passwordSignsInAndOpensMain() {
        // Resets state that other tests in the same run may have left: the host the app calls, the
        // stored token, the cached user and the agreement flag. With the flag false, the launcher
        // shows its consent dialog.
        HostUtils.getInstance().setUrl(server.baseUrl() + "/");
        SPDeviceUtil.getInstance().putString("user_token", "");
        UserInfoUtils.currentUserInfo = null;
        SPDeviceUtil.getInstance().putBool("is_first_user_agree", false);
        // The controller is kept so the launcher can be taken through pause, stop and destroy once
        // LoginActivity exists.
        ActivityController<WelComeActivity> launcher = Robolectric.buildActivity(WelComeActivity.class).setup();
        // Agreeing in the latest dialog lets the launcher go on. The intent it starts is then used
        // to build LoginActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen()).setup().get();
        launcher.pause().stop().destroy();

        tap(login.findViewById(R.id.tv_user));
        // The url extra has to point below /article/. The part after baseUrl is looked up among
        // the server's files and decoded as UTF-8 to find the agreement's title.
        String url = nextScreen().getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "/article/"));
        assertTrue(new String(server.file(url.substring(server.baseUrl().length())), StandardCharsets.UTF_8).contains("用户协议"));

        tap(login.findViewById(R.id.tv_login_way));
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText("pass1234");
        tap(login.findViewById(R.id.cb_agreement));
        tap(login.findViewById(R.id.tvLoginByPwd));

        Intent next = nextScreen();
        // A null intent is mapped to null, so a missing screen fails as a wrong class name instead
        // of a NullPointerException.
        assertEquals(MainActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertEquals(PHONE, UserInfoUtils.getInstance().getUserInfoBean().getMember().getMobile());
    }

    @Test
    public void messageDialogKeepsItsTextWhenTheScreenIsRecreated() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Shown through the fragment manager and then idled, so the dialog fragment is attached
        // before recreate() saves state.
        MessageDialogFg.Companion.newInstance("提示", "验证码已发送").show(login.get().getSupportFragmentManager(), "message");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() saves and restores state the way a configuration change does. The fragment
        // found by its tag afterwards is the restored instance, and its text has to survive the
        // rebuild.
        login.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) login.get().getSupportFragmentManager().findFragmentByTag("message");
        assertEquals("验证码已发送", ((TextView) dialog.requireDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    /** The next screen the app starts (30 s at most); null if none. */
    private static Intent nextScreen() {
        // Polls for up to 30 s of wall-clock time, idling the main looper each round so posted
        // work can start an activity. There is no sleep, so the loop spins until an intent
        // appears, and it returns null on timeout.
        Intent next = null;
        for (long end = System.currentTimeMillis() + 30000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
