/*
 * Publishes a version with known apk bytes on a StubServer, signs in, opens AboutShenglangActivity
 * and taps the check row. Tapping the positive button of the AlertDialog that follows must start
 * an activity with an intent of the apk package-archive type. That intent's data path must name a
 * file holding exactly the published bytes.
 */
package com.hs.shenglang.ui.my;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** From About: 检测更新 offers the version the server published; 立即更新 fetches its apk and asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void checkUpdateDownloadsThePublishedApk() throws Exception {
        server = StubServer.start();
        // The contents only need to survive the download unchanged, since the installed file is
        // compared back to them byte for byte.
        byte[] apk = {'P', 'K', 3, 4, 1, 9};
        // Version code 19 with name 1.0.19 is published, which is newer than the V1.0.18 the page
        // shows below.
        server.publishVersion(19, "1.0.19", "修复已知问题", false, apk);
        JobTestSupport.signIn(server, "13700000002", "B");

        AboutShenglangActivity about = Robolectric.buildActivity(AboutShenglangActivity.class).setup().get();
        // The page must first show the installed version, V1.0.18, before the check is run.
        assertNotNull(findText(about.getWindow().getDecorView(), "V1.0.18"));
        tap(about.findViewById(R.id.rly_check_version));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still receives it.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file at the intent's data path is read from disk and must equal the published array
        // exactly.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }
}
