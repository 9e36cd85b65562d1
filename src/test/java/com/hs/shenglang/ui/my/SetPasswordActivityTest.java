/*
 * Checks that setting a password from the account-security screen changes what the server accepts.
 * A member is signed in, both password fields get the same value, and save is tapped. Once the
 * 密码设置成功 toast shows and the screen is finishing, passwordLogin posts two logins straight to the
 * stub server, one with the new password and one with another. The codes in the two answers tell
 * them apart.
 */
package com.hs.shenglang.ui.my;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.utils.AesUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A password set in account security then signs the member in. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    /**
     * Used both for the sign-in and for the raw login requests, so the logins target the member
     * whose password was just set.
     */
    private static final String PHONE = "13600000015";
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void passwordSetSignsIn() throws Exception {
        server = StubServer.start();
        JobTestSupport.signIn(server, PHONE, "我");

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        ((EditText) set.findViewById(R.id.et_new_pass)).setText("abc12345");
        ((EditText) set.findViewById(R.id.et_agin_pass)).setText("abc12345");
        tap(set.findViewById(R.id.tv_save));

        assertTrue(waitFor(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(set.isFinishing());
        // The new password must get code 2000 and a different one code 100005. The match is on raw
        // JSON text, so a server reply with a space after the colon would not match.
        assertTrue(passwordLogin("abc12345").contains("\"code\":2000"));
        assertTrue(passwordLogin("pw123456").contains("\"code\":100005"));
    }

    /** The server's answer to a password login, sent as the login screen sends it. */
    private String passwordLogin(String password) throws Exception {
        // The password is not sent in clear: it is wrapped in a small JSON object, encrypted with
        // AesUtil.slEncrypt, and sent as entry_str beside the plain mobile.
        String entry = AesUtil.slEncrypt("{\"password\":\"" + password + "\"}");
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api.php/v1/members/password").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // Built by concatenation with no escaping, so this holds only while the mobile and the
            // encrypted entry contain no quote or backslash.
            out.write(("{\"mobile\":\"" + PHONE + "\",\"entry_str\":\"" + entry + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so both logins rely on the server
        // answering with a success status and putting the outcome in the code field.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
