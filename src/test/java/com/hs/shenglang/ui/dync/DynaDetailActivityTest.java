/*
 * Checks a post's detail page and its comment flow against the stub server. The first test opens a
 * post written by another member, refuses an empty comment, posts one and then replies to it from
 * its row, all through the same input dialog. The second test seeds a comment with two replies
 * through the server, taps the first reply with a real touch and checks that the input addresses
 * that reply's writer.
 */
package com.hs.shenglang.ui.dync;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.SocialRoutes;
import com.hs.shenglang.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A post opened from the feed shows; an empty comment is refused, a written one joins its list, a reply to it shows under it. */
@RunWith(RobolectricTestRunner.class)
public class DynaDetailActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void commentOnAPostShowsInItsList() throws Exception {
        server = StubServer.start();
        SocialRoutes social = server.social();
        JsonObject author = server.addMember("13700000011", "pw", 2);
        // The post belongs to one member while a second member signs in to comment, so comments
        // come from the viewer.
        int momentId = social.addMoment(server, author.get("id").getAsInt(), "周末去爬山").get("id").getAsInt();
        JobTestSupport.signIn(server, "13700000012", "阿明");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynaDetailActivity.class).putExtra("momentId", momentId);
        // The page loads the post by the momentId extra.
        Activity detail = Robolectric.buildActivity(DynaDetailActivity.class, intent).setup().get();
        assertTrue("the post shows", waitFor(() -> findText(detail.getWindow().getDecorView(), "周末去爬山") != null));

        // Tapping the input bar opens the comment dialog, which the test then keeps as the latest
        // dialog.
        tap(detail.findViewById(R.id.tv_input));
        Dialog input = ShadowDialog.getLatestDialog();
        // Sending with nothing written must show the empty-comment toast instead of posting.
        tap(input.findViewById(R.id.answer2)); // nothing written yet
        assertTrue(waitFor(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) input.findViewById(R.id.input2)).setText("带上我");
        tap(input.findViewById(R.id.answer2));

        assertTrue("the comment shows", waitFor(() -> findText(detail.getWindow().getDecorView(), "带上我") != null));

        // A reply, written from the comment's row, shows under it.
        View row = findText(detail.getWindow().getDecorView(), "带上我");
        // Climbs from the text view to the direct child of the RecyclerView, the comment's whole
        // row, so the tap reaches the row's click handling.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Tapping the row opens the same input dialog again, now addressed to that comment, which
        // is why `input` is reused.
        tap(row);
        ((EditText) input.findViewById(R.id.input2)).setText("我也去");
        tap(input.findViewById(R.id.answer2));
        // A reply shows as "回复", the comment writer's nickname and the reply text; here the viewer
        // 阿明 replies to his own comment.
        assertTrue("the reply shows", waitFor(() -> findText(detail.getWindow().getDecorView(), "回复 阿明 我也去") != null));
    }

    /** Of a comment's two replies, a tap on the first answers the first one's writer. */
    @Test
    public void tappedReplyIsTheOneAnswered() throws Exception {
        server = StubServer.start();
        JsonObject author = server.addMember("13700000021", "pw", 2);
        int momentId = server.social().addMoment(server, author.get("id").getAsInt(), "湖边散步").get("id").getAsInt();
        JsonObject commenter = server.addMember("13700000022", "pw", 1);
        commenter.addProperty("nickname", "阿强");
        JsonObject first = server.addMember("13700000023", "pw", 1);
        first.addProperty("nickname", "小红");
        JsonObject second = server.addMember("13700000024", "pw", 1);
        second.addProperty("nickname", "小刚");
        JsonObject comment = new JsonObject();
        comment.addProperty("moment_id", momentId);
        comment.addProperty("content", "风景真好");
        // The comment is posted by calling the server as the commenter directly, and its id is
        // read from the response's data.id for the replies below.
        int commentId = com.google.gson.JsonParser.parseString(server.as(commenter.get("id").getAsInt(), "POST", "/api.php/v1/moment_comments", new java.util.HashMap<>(), comment))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        for (JsonObject replier : new JsonObject[]{first, second}) {
            JsonObject reply = new JsonObject();
            reply.addProperty("comment_id", commentId);
            // Each reply's text ends with its writer's nickname, e.g. "同感小红", so the two replies
            // can be told apart on screen.
            reply.addProperty("content", "同感" + replier.get("nickname").getAsString());
            server.as(replier.get("id").getAsInt(), "POST", "/api.php/v1/moment_comments", new java.util.HashMap<>(), reply);
        }
        // A fifth member views the page, so neither reply is the viewer's own.
        JobTestSupport.signIn(server, "13700000025", "阿明");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynaDetailActivity.class).putExtra("momentId", momentId);
        Activity detail = Robolectric.buildActivity(DynaDetailActivity.class, intent).setup().get();
        // Both replies render as "回复 阿强 …" under the comment, addressed to the comment writer 阿强.
        assertTrue("the replies show", waitFor(() -> findText(detail.getWindow().getDecorView(), "回复 阿强 同感小红") != null
                && findText(detail.getWindow().getDecorView(), "回复 阿强 同感小刚") != null));

        // A finger's tap on the first reply's row.
        View row = findText(detail.getWindow().getDecorView(), "回复 阿强 同感小红");
        // Climbs to the view whose parent is lly_reply, the single reply's row inside the
        // comment's reply list.
        while (((View) row.getParent()).getId() != R.id.lly_reply) {
            row = (View) row.getParent();
        }
        View tapped = row;
        // The touch is sent only once the helper reports the row reachable, so it is not
        // dispatched at a row that is not laid out yet.
        assertTrue(waitFor(() -> JobTestSupport.reachable(tapped)));
        int[] at = new int[2];
        tapped.getLocationInWindow(at);
        // Aims at the row's centre in window coordinates, e.g. a row at (40, 300) sized 200x60
        // gets (140, 330).
        float x = at[0] + tapped.getWidth() / 2f;
        float y = at[1] + tapped.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart go through the activity's touch dispatch, so the view
        // hierarchy decides which row gets the tap, as a finger's tap would.
        detail.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        detail.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));

        // The hint must name 小红, the first reply's writer, not the comment writer 阿强, proving the
        // tapped reply is the one answered.
        assertTrue("the input answers the tapped reply", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && "回复小红".equals(String.valueOf(((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input2)).getHint()))));
    }
}
