/*
 * Tests the SMS-code sign-in screen against one StubServer shared by the class. open() starts
 * MsgCodeActivity for a number and waits until the server has a code for it. type() focuses the
 * code field and fills it. A correct code has to lead to PerfectInfoActivity with the member and a
 * token stored. A code one off has to show the failure tip, start nothing, and leave the token
 * empty. Because the server is shared, each test uses its own number, and signedOut clears the
 * local sign-in before each test.
 */
package com.hs.shenglang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.braritec.android.basic.util.SPDeviceUtil;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.UserInfoUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Signing in with the phone number and the SMS code, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MsgCodeActivityTest {

    /**
     * Two numbers keep each test's SMS code apart on the shared server.
     */
    private static final String PHONE = "13800138000";
    private static final String OTHER_PHONE = "13800138001";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        // The line the launcher would have found.
        HostUtils.getInstance().setUrl(server.baseUrl() + "/");
        // Clearing the stored user, the token and the cached user keeps one test's sign-in out of
        // the next.
        SPDeviceUtil.getInstance().putString("user_info", "");
        SPDeviceUtil.getInstance().putString("user_token", "");
        UserInfoUtils.currentUserInfo = null;
    }

    @Test
    public void smsCodeSignsUpAndOpensProfile() {
        ActivityController<MsgCodeActivity> screen = open(PHONE);
        // smsCode reads the code the server generated for this number, so the screen gets the
        // correct code.
        type(screen, server.smsCode(PHONE));

        // peekNextStartedActivity leaves the intent queued. Only once one exists is it popped, and
        // a timeout gives null.
        Intent next = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
        assertEquals(PerfectInfoActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertEquals(PHONE, UserInfoUtils.getInstance().getUserInfoBean().getMember().getMobile());
        assertFalse(UserInfoUtils.getInstance().getToken().isEmpty());
    }

    @Test
    public void wrongCodeKeepsTheUserHere() {
        ActivityController<MsgCodeActivity> screen = open(OTHER_PHONE);
        String code = server.smsCode(OTHER_PHONE);
        // Adds 1 modulo 10000 and pads to four digits, so the wrong code keeps its length: 0042
        // becomes 0043, and 9999 wraps to 0000.
        type(screen, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));

        TextView tip = screen.get().findViewById(R.id.tv_code_tip);
        // contentEquals compares against the CharSequence directly and stays false until the tip
        // shows exactly this text.
        assertTrue(waitFor(() -> "短信验证失败".contentEquals(tip.getText())));
        // A failed code must not have started any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", UserInfoUtils.getInstance().getToken());
    }

    /** Opens the code screen for the number and waits until the server has sent the SMS. */
    private static ActivityController<MsgCodeActivity> open(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgCodeActivity.class).putExtra("phoneNum", phone);
        ActivityController<MsgCodeActivity> screen = Robolectric.buildActivity(MsgCodeActivity.class, intent).setup();
        // The result is ignored here, so a number without a code shows up only when the test reads
        // smsCode.
        waitFor(() -> server.smsCode(phone) != null);
        return screen;
    }

    private static void type(ActivityController<MsgCodeActivity> screen, String code) {
        EditText field = screen.get().findViewById(R.id.et_verify_code);
        // Tapped before setText, the way a user focuses the field before typing.
        JobTestSupport.tap(field);
        field.setText(code);
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    private static boolean waitFor(BooleanSupplier condition) {
        // The deadline is 30 s of wall-clock time from the call. Each round idles the main looper
        // so posted callbacks run, then tests the condition.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The 20 ms sleep gives other threads time between rounds. An interrupt restores the
            // thread's flag, and the loop keeps going until the deadline.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Reached only when the deadline passes and the condition never held.
        return false;
    }
}
