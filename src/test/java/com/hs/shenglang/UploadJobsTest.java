/*
 * Each test signs in a new member on a StubServer, opens MainActivity and waits until the app's
 * settings, which name the object store, have been fetched. The test then drives a screen with
 * taps, hands the picker a freshly written photo through its static listener, and checks what the
 * stub server kept: the complaint row, the member's avatar URL or the stored object's bytes.
 * `waitLong` advances the main looper's clock so that delayed posts, such as Main's settings
 * request and the progress dialog's close, come due.
 */
package com.hs.shenglang;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braritec.android.basic.util.LogUtil;
import com.google.gson.JsonObject;
import com.hs.shenglang.adapter.ImageAdapter;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.dync.ReportActivity;
import com.hs.shenglang.ui.my.SettingActivity;
import com.hs.shenglang.ui.my.user.ChangeInfoActivity;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * Uploads to the object store that the init info names: a report with its screenshot (34), a new
 * avatar (44) and the log upload from the settings (66); a post's photo is PublishDynaActivityTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    /**
     * Recreated for each test and stopped in `stopServer`, so no test sees another's members or
     * objects.
     */
    private StubServer server;
    /**
     * The signed-in member's id, used to look up the profile and to build the log's object key.
     */
    private int me;
    private MainActivity main;

    @Before
    public void signInWithSettings() throws Exception {
        // Saved empty first, so a non-null `getAppInitInfoBean` at the end of setup comes from
        // this test's Main and not from one before.
        SaveBeanUtils.getInstance().saveInitInfo(null, "");
        // The picker ignores a tap within 800 ms of the last (by the clock, which each test restarts).
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static and outlives the test, while the clock starts again. Zero puts the
        // last tap far enough back that the first tap here counts.
        lastClick.setLong(null, 0);
        server = StubServer.start();
        me = JobTestSupport.signIn(server, "13600000032", "上传").get("id").getAsInt();
        // `setup()` runs create, start and resume, so Main is on screen and can post its delayed
        // settings request.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main asks for the app's settings (the object store among them) 1 s after it opens.
        assertTrue(waitLong(() -> SaveBeanUtils.getInstance().getAppInitInfoBean() != null));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void reportGoesThroughWithItsScreenshot() throws Exception {
        // A second member owns the moment being reported, so the report is about someone else's
        // post.
        JsonObject other = server.addMember("13600000034", "pw", 2);
        int post = server.social().addMoment(server, other.get("id").getAsInt(), "可疑的动态").get("id").getAsInt();
        ReportActivity.startReportActivity(main, post, 2);
        // Robolectric only records the started intent, so the report screen is built here from
        // that intent to get the post id and type.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The reason is chosen by tapping the view that holds its label, not the label itself.
        tap((View) findText(report.getWindow().getDecorView(), "诈骗").getParent());
        ((EditText) report.findViewById(R.id.et_content)).setText("骗钱");
        tap(report.findViewById(R.id.tv_commit));
        // A commit without a screenshot is refused with this toast, and the screen stays open for
        // the pick below.
        assertEquals("请上传截图", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = report.findViewById(R.id.recyclerView);
        // The grid's first cell is the add button that opens the picker.
        byte[] shot = pick(grid.getChildAt(0).findViewById(R.id.iv_photo));
        // The commit below must wait until the adapter holds the picked image; committing earlier
        // would hit the missing-screenshot case again.
        assertTrue(waitFor(() -> ((ImageAdapter) grid.getAdapter()).getDataSize() == 1));
        tap(report.findViewById(R.id.tv_commit));

        // The screen finishing is the sign that the server accepted the report.
        assertTrue(waitFor(report::isFinishing));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JsonObject complaint = server.social().complaints().get(0);
        assertEquals(post, complaint.get("ref_id").getAsInt());
        // The chosen reason reaches the server as this type number.
        assertEquals(1, complaint.get("violation_type").getAsInt());
        // `pic_path` is the key under which the stub object store kept the upload, and its bytes
        // must be the picked photo's.
        assertArrayEquals(shot, server.oss().object(complaint.get("pic_path").getAsString()));
    }

    @Test
    public void newAvatarReachesTheProfile() throws Exception {
        ChangeInfoActivity edit = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        byte[] photo = pick(edit.findViewById(R.id.rly_change_avatar));
        // Waits until the latest dialog has closed before saving.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        tap(edit.findViewById(R.id.tv_rightText));

        assertTrue(waitFor(edit::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String avatar = server.member(me).get("avatar_url").getAsString();
        // The failure message is the URL itself. The avatar must point into the stub server's
        // `/avatar/` path.
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "/avatar/"));
        // Fetching the URL returns the stored bytes, which must equal the picked photo's.
        assertArrayEquals(photo, new URL(avatar).openStream().readAllBytes());
    }

    @Test
    public void uploadLogPutsTheLogFileOnTheServer() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.rly_upload_log));
        // The upload only starts once the confirm button in the dialog is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));

        // The progress dialog closes 200 ms after the upload ends.
        assertTrue(waitLong(() -> "上传成功!!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // With me = 12 the prefix is `log/<day>/800012/12_`.
        String prefix = "log/" + day + "/" + (800000 + me) + "/" + me + "_";
        // Falling back to the prefix itself keeps the next assertion's message useful when nothing
        // was uploaded.
        String key = server.oss().keys().stream().filter(k -> k.startsWith(prefix)).findFirst().orElse(prefix);
        File log = new File(LogUtil.getLogPath("xlog"), "xlog_" + day + ".xlog");
        assertTrue(key, key.endsWith("_" + log.getName()));
        // The log as it was sent (lines may have been added since).
        byte[] sent = server.oss().object(key);
        assertTrue(sent.length > 0);
        // Only the first `sent.length` bytes of the local file are compared.
        assertArrayEquals(Arrays.copyOf(Files.readAllBytes(log.toPath()), sent.length), sent);
    }

    @Test
    public void failedLogUploadClosesItsProgressDialog() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.rly_upload_log));
        // Stopped after the settings screen opened but before the confirm, so only the upload
        // itself fails.
        server.stop(); // the object store cannot be reached
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog is open at 0% before the failure comes back.
        assertEquals("正在上传  0%", ((TextView) progress.findViewById(R.id.tv_loading_title)).getText().toString());

        assertTrue(waitLong(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitLong(() -> !progress.isShowing()));
    }

    /** Taps the button that opens PictureSelector and hands it a new photo as the user's (cropped) pick. */
    public static byte[] pick(View button) throws Exception {
        // The tap makes the screen open the picker and set `PictureSelectionConfig.listener`,
        // which is called below.
        tap(button);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 PNG is enough to give the upload real bytes to compare.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getAbsolutePath());
        // Both the real path and the crop path point at the file, so whichever the screen reads
        // finds it.
        media.setCutPath(photo.getAbsolutePath());
        // The picker's own UI is skipped: its result goes straight to the listener the tapped
        // screen set.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        return Files.readAllBytes(photo.toPath());
    }

    /** waitFor, letting the main looper's clock run on (delayed posts come due). */
    private static boolean waitLong(BooleanSupplier condition) {
        // Each poll moves the main looper's clock on by 100 ms on top of `waitFor`'s idle. About
        // ten polls therefore bring Main's 1 s delayed request due.
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }
}
