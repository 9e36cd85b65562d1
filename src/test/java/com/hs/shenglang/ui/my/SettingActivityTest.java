/*
 * Tests logging out from the settings screen. A member is signed in and the token saved for them
 * is read first; then the logout row and the confirm dialog's sure button are tapped. After the
 * logout toast, the test checks that the next started activity is LoginActivity and that the saved
 * user_info and member_info entries are both empty. It also checks that a direct request with the
 * old token comes back with code 4300.
 */
package com.hs.shenglang.ui.my;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.braritec.android.basic.util.SPDeviceUtil;
import com.google.gson.JsonParser;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.login.LoginActivity;
import com.hs.shenglang.utils.UserInfoUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging out from the settings clears the saved login, opens the login screen, and the server refuses the old token. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logOutClearsLoginAndOpensLogin() throws Exception {
        server = StubServer.start();
        JobTestSupport.signIn(server, "13600000001", "我");
        // Read before logging out, since logout empties the saved user info this token comes from.
        String token = UserInfoUtils.getInstance().getUserInfoBean().getToken();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.rly_out_login));
        // The sure button lives in the dialog the row opened, not in the activity's view tree, so
        // it is found through the latest dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_sure));

        assertTrue(waitFor(() -> "退出登录成功".equals(ShadowToast.getTextOfLatestToast())));
        // The login screen's intent is read from the application's record of started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SPDeviceUtil.getInstance().getString("user_info"));
        assertEquals("", SPDeviceUtil.getInstance().getString("member_info"));
        // The request goes straight to the stub server with the old token in the token header,
        // bypassing the app, so it shows that the server itself no longer accepts the token.
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "/api.php/v1/member_tags").openConnection();
        call.setRequestProperty("token", token);
        // No request method is set, so this is a GET; reading the body assumes the refusal comes
        // with a success HTTP status and the code inside the JSON.
        String answer = new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals("a logged-out token is refused", 4300, JsonParser.parseString(answer).getAsJsonObject().get("code").getAsInt());
    }
}
