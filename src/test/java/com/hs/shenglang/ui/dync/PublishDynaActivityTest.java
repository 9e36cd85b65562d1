/*
 * Drives publishing a post end to end under Robolectric. A member signs in on a fresh StubServer,
 * and the main screen opens the editor. The editor is rebuilt from its started intent, gets a
 * photo and text, and publishes. The test then checks that the editor finishes, the toast, the
 * server's moment list, and the refreshed feed row. assertShows does the pixel check and is shared
 * with PerfectInfoActivityTest. The main screen stays alive across the whole test so its feed can
 * be refreshed after the editor is gone.
 */
package com.hs.shenglang.ui.dync;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.bumptech.glide.request.Request;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.UploadJobsTest;
import com.hs.shenglang.adapter.ImageAdapter;
import com.hs.shenglang.stubserver.SocialRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.message.MessageJobsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The publish button of the posts tab opens the editor, and the post is published with its photo. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynaActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void publishedPostIsInMyPostsAndTheFeed() throws Exception {
        server = StubServer.start();
        SocialRoutes social = server.social();
        // signIn returns the member as JSON; its id selects the moment list that is checked after
        // publishing.
        int me = JobTestSupport.signIn(server, "13700000021", "小林").get("id").getAsInt();

        Activity main = MessageJobsTest.launched();
        tap(main.findViewById(R.id.tab_view_deal));
        tap(main.findViewById(R.id.flPublish));
        // One tap can start several activities, and each getNextStartedActivity call removes one
        // intent from the queue. Intents are drained in order until the editor's appears, which
        // leaves next null if it never does.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(PublishDynaActivity.class.getName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Robolectric does not act on started intents, so the editor is built from that intent and
        // taken through its lifecycle with setup().
        Activity publish = Robolectric.buildActivity(PublishDynaActivity.class, next).setup().get();
        RecyclerView grid = publish.findViewById(R.id.recyclerView);
        // The first grid cell is the photo slot. pick returns the photo's bytes, which assertShows
        // compares at the end.
        byte[] photo = UploadJobsTest.pick(grid.getChildAt(0).findViewById(R.id.iv_photo));
        // A data size of exactly 1 confirms that the picked photo reached the adapter.
        assertTrue(waitFor(() -> ((ImageAdapter) grid.getAdapter()).getDataSize() == 1));
        ((EditText) publish.findViewById(R.id.et_content)).setText("第一条动态");
        tap(publish.findViewById(R.id.tv_publich));

        // Finishing comes after the tap has been handled, not during it, so it is polled.
        assertTrue(waitFor(publish::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // After a single post, index 0 of the member's moments has to be that post.
        assertEquals("第一条动态", social.momentsOf(me).get(0).get("content").getAsString());

        // The feed, pulled down to refresh, shows the post's row with the photo.
        View feed = main.getWindow().getDecorView();
        PtrFrameLayout frame = feed.findViewById(R.id.dync_ptr_recycler_view_frame);
        assertTrue(frame.isShown());
        frame.autoRefresh();
        assertTrue(waitFor(() -> findText(feed, "第一条动态") != null));
        View row = findText(feed, "第一条动态");
        // findText returns the text view itself. Walking up to the direct child of the
        // RecyclerView gives the whole row, whose ninePhotoLayout holds the photos.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertShows((ImageView) ((ViewGroup) row.findViewById(R.id.ninePhotoLayout)).getChildAt(0), photo);
    }

    /** Glide's load into the view has ended, and the view shows the photo's pixels (the photos here are clear). */
    public static void assertShows(ImageView view, byte[] photo) {
        // Glide keeps its Request in this view tag. Waiting until one is there and reports
        // isComplete means the load has completed before the drawable is read.
        assertTrue(waitFor(() -> view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete()));
        // The cast requires Glide to have set a BitmapDrawable. One source pixel at (4,4) is
        // compared with the shown bitmap's centre, so scaling only passes if the photo's colour is
        // the same at both points.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(BitmapFactory.decodeByteArray(photo, 0, photo.length).getPixel(4, 4),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
