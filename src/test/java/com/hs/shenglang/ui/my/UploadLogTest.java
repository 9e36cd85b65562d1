package com.hs.shenglang.ui.my;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braritec.android.basic.util.LogUtil;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.utils.SaveBeanUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** Job 66: 上传日志 in the settings sends today's log file to the object store. */
@RunWith(RobolectricTestRunner.class)
public class UploadLogTest {

    private StubServer server;

    @Before
    public void clearInitInfo() {
        SaveBeanUtils.getInstance().saveInitInfo(null, "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void uploadLogPutsTheLogFileOnTheServer() throws Exception {
        server = StubServer.start();
        int me = JobTestSupport.signIn(server, "13600000066", "日志").get("id").getAsInt();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Main asks for the app's settings (the object store among them) 1 s after it opens.
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return SaveBeanUtils.getInstance().getAppInitInfoBean() != null;
        }));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rly_upload_log).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();

        // The progress dialog closes 200 ms after the upload ends.
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "上传成功!!".equals(ShadowToast.getTextOfLatestToast());
        }));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        String prefix = "log/" + day + "/" + (800000 + me) + "/" + me + "_";
        String key = server.oss().keys().stream().filter(k -> k.startsWith(prefix)).findFirst().orElse(prefix);
        File log = new File(LogUtil.getLogPath("xlog"), "xlog_" + day + ".xlog");
        assertTrue(key, key.endsWith("_" + log.getName()));
        assertArrayEquals(Files.readAllBytes(log.toPath()), server.oss().object(key));
    }
}
