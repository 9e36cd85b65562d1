/*
 * Drives the Messages tab of MainActivity against a StubServer, and checks a single row of the
 * room message adapter on its own. The first test has two members send chat lines to the signed-in
 * member, follows one of them and puts her in a room. It then taps the tab and advances the paused
 * main looper until the list, both lines and the followed member's strip appear. Once the app
 * settings are saved, tapping her conversation must start CustomP2PMessageActivity with her id,
 * and that chat shows her line. The second test binds one holder twice, first to one item and then
 * to another.
 */
package com.hs.shenglang.ui.main.fragment;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.SocialRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Messages tab lists the conversations two members opened with me and the followed member in a room, and opens a chat holding her line. */
@RunWith(RobolectricTestRunner.class)
public class MsgListPageTest {

    /**
     * Each test assigns it at its start, and stopServer stops it after every test.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void conversationShowsAndOpensTheChat() throws Exception {
        server = StubServer.start();
        SocialRoutes social = server.social();
        // The nickname is added on the returned object, and the later assertions expect to find it
        // on the tab.
        JsonObject other = server.addMember("13700000031", "pw", 2);
        other.addProperty("nickname", "晓晓");
        // Only the id of the signed-in member is kept, as the receiver of both chat lines and the
        // one who follows.
        int me = JobTestSupport.signIn(server, "13700000032", "大山").get("id").getAsInt();
        // Each chatFrom call adds a line to me from a different member, so the list should gain
        // one conversation per sender.
        social.chatFrom(server, other.get("id").getAsInt(), me, "你好呀");
        JsonObject second = server.addMember("13700000033", "pw", 1);
        second.addProperty("nickname", "阿强");
        social.chatFrom(server, second.get("id").getAsInt(), me, "晚上开黑");
        // I follow her, and she is in her room now: the strip above the list shows her.
        int herId = other.get("id").getAsInt();
        JsonObject follow = new JsonObject();
        follow.addProperty("follow_member_id", herId);
        // The follow is posted as me to the same route the app uses, with an empty query map and
        // the followed id in the body.
        server.as(me, "POST", "/api.php/v1/member_follows", new java.util.HashMap<>(), follow);
        // openRoom returns the room id, which the join below sends as a string parameter, as her
        // and with no body.
        int room = server.rooms().openRoom(herId, "晓晓的房间", 1, "");
        server.as(herId, "POST", "/api.php/v2/voice_room/join", java.util.Map.of("voice_room_id", "" + room), null);

        // launched saves the fetched settings and logs into the IM before it builds MainActivity,
        // so the tab can load conversations.
        Activity main = com.hs.shenglang.ui.message.MessageJobsTest.launched(); // as the launcher leaves it: IM logged in
        JobTestSupport.tap(main.findViewById(R.id.tab_view_msg));
        View root = main.getWindow().getDecorView();
        // The count must pass 3 before the list counts as filled, because header rows sit above
        // the conversations.
        assertTrue("the conversation is listed", waitFor(() -> {
            // The list's placeholder goes away 500 ms after the answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The list is looked up again on every poll, and a null or hidden list simply keeps
            // the wait going.
            RecyclerView list = main.findViewById(R.id.rv_msg_list);
            return list != null && list.isShown() && list.getAdapter().getItemCount() > 3;
        }));
        ((RecyclerView) main.findViewById(R.id.rv_msg_list)).scrollToPosition(1); // below the header rows
        // idle runs the layout that the scroll posted, so the rows below the header are bound
        // before the text search.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("both conversations show", findText(root, "你好呀") != null && findText(root, "晚上开黑") != null);
        // The strip is searched inside the view of the fragment tagged msg, so only that
        // fragment's copy of lly_anchor_view is checked.
        View strip = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("msg").getView().findViewById(R.id.lly_anchor_view);
        assertTrue("the followed member in a room", waitFor(() -> strip.isShown() && findText(strip, "晓晓") != null));

        // Main asks for the app's settings 1 s after it opens; the chat's IM account needs them.
        assertTrue(waitFor(() -> {
            // The poll advances 100 ms at a time, so the 1 s delay before the settings request
            // passes within about ten polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return SaveBeanUtils.getInstance().getAppInitInfoBean() != null;
        }));
        View row = findText(root, "你好呀");
        // The loop climbs from the matched text to the list's direct child, which is the whole row
        // holding msg_layout.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        JobTestSupport.tap(row.findViewById(R.id.msg_layout));
        Intent next;
        // Started intents are drained one at a time, and any of another class is dropped until the
        // chat's intent comes up.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(CustomP2PMessageActivity.class.getName()));
        // slaccount must carry her member id as a decimal string, which names who the chat is
        // with.
        assertEquals(String.valueOf(other.get("id").getAsInt()), next.getStringExtra("slaccount"));
        // The chat is built from that same intent, so it opens on the conversation that the row
        // named.
        Activity chat = Robolectric.buildActivity(CustomP2PMessageActivity.class, next).setup().get();
        assertTrue("her line is in the chat", waitFor(() -> findText(chat.getWindow().getDecorView(), "你好呀") != null));
    }

    @Test
    public void aRecycledRowShowsTheLineOfAServerSentMessage() throws Exception {
        // The server is started here too, because stopServer runs after this test as well.
        server = StubServer.start();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        java.util.List<com.hs.shenglang.bean.MemberChatBean.ListBean> chats = new java.util.ArrayList<>();
        // Gson parses each item from JSON, and description is itself a JSON string, escaped once
        // for Java and once for the inner JSON. This first item carries a body and the client type
        // AOS, while the second has only the client type REST.
        chats.add(gson.fromJson("{\"nickname\":\"晓晓\",\"msg_type\":\"TEXT\",\"content\":\"你好呀\","
                + "\"description\":\"{\\\"body\\\":\\\"你好呀\\\",\\\"fromClientType\\\":\\\"AOS\\\"}\"}",
                com.hs.shenglang.bean.MemberChatBean.ListBean.class));
        // Sent by the server, in plain text.
        chats.add(gson.fromJson("{\"nickname\":\"小助手\",\"msg_type\":\"TEXT\",\"content\":\"今晚八点开播\","
                + "\"description\":\"{\\\"fromClientType\\\":\\\"REST\\\"}\"}",
                com.hs.shenglang.bean.MemberChatBean.ListBean.class));
        com.hs.shenglang.adapter.RoomMessageAdapter adapter =
                new com.hs.shenglang.adapter.RoomMessageAdapter(RuntimeEnvironment.getApplication(), chats, 0);
        // A bare FrameLayout serves as the parent, and the holder is created for view type 0.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);

        // Binding position 0 and then 1 to the same holder imitates recycling. The second bind
        // must replace the first line, even though item 1's description has no body.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);

        assertEquals("今晚八点开播", ((android.widget.TextView) row.itemView.findViewById(R.id.tv_msg_content)).getText().toString());
    }
}
