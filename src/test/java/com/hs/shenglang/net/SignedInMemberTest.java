/*
 * Checks that the stub server answers each call for the member whose SMS login sent it. The test
 * creates two members with different diamond balances. It signs each one in, in turn, through the
 * code screen and reads the balance the wallet screen shows, so a login that leaked into the next
 * one would show the wrong number.
 */
package com.hs.shenglang.net;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.login.MsgCodeActivity;
import com.hs.shenglang.ui.my.wallet.MyWalletActivity;
import com.hs.shenglang.utils.HostUtils;
import com.hs.shenglang.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server answers each call for the member whose login sent it: two members sign in by SMS in turn. */
@RunWith(RobolectricTestRunner.class)
public class SignedInMemberTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachSmsLoginSeesItsOwnWallet() throws Exception {
        server = StubServer.start();
        // All later requests from the app go to the stub server, whose base URL gets a trailing
        // slash here.
        HostUtils.getInstance().setUrl(server.baseUrl() + "/");
        // The two balances differ (120 and 7), so a wallet showing the other member's data fails
        // the matching assertion.
        server.account().credit(server, server.addMember("13900000001", "pw", 1).get("id").getAsInt(), "diamond", 120);
        server.account().credit(server, server.addMember("13900000002", "pw", 2).get("id").getAsInt(), "diamond", 7);

        assertEquals("120", signInAndReadDiamonds("13900000001"));
        assertEquals("7", signInAndReadDiamonds("13900000002"));
    }

    /** Signed out as a log-out leaves it, signs in on the SMS code screen, opens the wallet, reads the diamonds. */
    private String signInAndReadDiamonds(String phone) {
        // Clearing the saved member data, the saved user data and the cached user puts the app in
        // the logged-out state, so the previous member's session cannot answer for the next one.
        UserInfoUtils.getInstance().saveMemberData("");
        UserInfoUtils.getInstance().saveUserInfoData("");
        UserInfoUtils.currentUserInfo = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgCodeActivity.class).putExtra("phoneNum", phone);
        MsgCodeActivity code = Robolectric.buildActivity(MsgCodeActivity.class, intent).setup().get();
        // The code is typed only once the server holds one for this phone.
        waitFor(() -> server.smsCode(phone) != null);
        ((EditText) code.findViewById(R.id.et_verify_code)).setText(server.smsCode(phone));
        // A correct code completes the login, which is seen as the code screen starting another
        // activity.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null));

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        String[] shown = new String[1];
        waitFor(() -> {
            TextView diamonds = wallet.findViewById(R.id.tv_diamond_amount);
            shown[0] = diamonds == null ? null : diamonds.getText().toString();
            // Empty text or "0" counts as not loaded yet, so polling goes on until the fetched
            // balance shows; if the wait runs out, the last text read is returned and the
            // assertion reports it.
            return shown[0] != null && !shown[0].isEmpty() && !shown[0].equals("0");
        });
        return shown[0];
    }
}
