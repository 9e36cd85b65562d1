package com.hs.shenglang.yunxin;

import static com.hs.shenglang.JobTestSupport.findText;
import static com.hs.shenglang.ui.message.MessageJobsTest.next;
import static com.hs.shenglang.ui.message.MessageJobsTest.tap;
import static com.hs.shenglang.ui.message.MessageJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.message.MessageJobsTest;
import com.hs.shenglang.ui.my.OneClickCleaningRecordActivity;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.netease.nimlib.sdk.LocalIM;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/** A private chat opened from the Messages tab, its texts, pictures, red packets and menu. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private StubServer server;
    private int me;
    private JsonObject other;
    private String otherAccount;

    @Before
    public void signedIn() throws Exception {
        server = StubServer.start();
        SaveBeanUtils.getInstance().saveInitInfo(null, null);
        // Her nickname is set to 晓晓 so that openChat can find her conversation row by that text.
        other = server.addMember("13700000361", "pw", 2);
        other.addProperty("nickname", "晓晓");
        // This is her IM account, the key LocalIM uses both to deliver her messages and to list
        // what was sent to her in sentTo.
        otherAccount = other.get("yunxin_account").getAsString();
        me = JobTestSupport.signIn(server, "13700000362", "大山").get("id").getAsInt();
        // This message gives the Messages tab a conversation with her, which openChat needs before
        // it waits for more than one row.
        server.social().chatFrom(server, other.get("id").getAsInt(), me, "你好呀");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void textsGoBothWaysAndAPictureReachesHer() throws IOException {
        Activity chat = openChat("晓晓");
        // The message arrives as if sent from her account into our P2P session, without passing
        // through the chat screen.
        LocalIM.get().receive(otherAccount, SessionTypeEnum.P2P, otherAccount, "在吗", null);
        assertTrue("her text shows", waitFor(() -> findText(chat.getWindow().getDecorView(), "在吗") != null));
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("在的");
        tap(chat.findViewById(R.id.tv_send));
        assertTrue("my text went to her account", waitFor(() -> sentTo(otherAccount).contains("在的")));
        assertTrue("and shows", waitFor(() -> findText(chat.getWindow().getDecorView(), "在的") != null));

        // A photo in the phone's album (the media store names its file), picked and sent with 完成.
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "sea.png");
        // Inserting the row makes the media store choose the file path, which is read back from
        // the DATA column. The bitmap is written to that path so the album has a real 64 x 48
        // image to decode.
        Uri uri = chat.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        Cursor row = chat.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        File file = new File(row.getString(0));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture icon opens a dialog whose 我的相册 entry launches the album grid.
        tap(chat.findViewById(R.id.iv_nim_chat_img));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的相册"));
        // next takes the intent the chat fired. The grid is then built from that intent because
        // Robolectric does not start it.
        Intent pick = next(CustomImageGridActivity.class);
        Activity grid = Robolectric.buildActivity(CustomImageGridActivity.class, pick).setup().get();
        assertTrue("the photo shows in the album", waitFor(() -> grid.findViewById(R.id.iv_image) != null
                && ((ImageView) grid.findViewById(R.id.iv_image)).getDrawable() != null));
        tap(grid.findViewById(R.id.iv_image));
        // A "1" appears on the picked photo once it is marked as the first choice.
        assertTrue("and is marked picked", waitFor(() -> findText(grid.getWindow().getDecorView(), "1") != null));
        tap(findText(grid.getWindow().getDecorView(), "完成(1/9)"));
        // The grid's result is delivered back to the chat by hand, with the same intent the chat
        // started it with.
        shadowOf(chat).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        assertTrue("my picture shows", waitFor(() -> showsPicture(chat)));

        // On her phone, our chat holds my text and my picture.
        JobTestSupport.signIn(server, other.get("mobile").getAsString(), "晓晓");
        Activity hers = openChat("大山");
        assertTrue(waitFor(() -> findText(hers.getWindow().getDecorView(), "在的") != null && showsPicture(hers)));
    }

    /** Whether the chat's newest row is a picture (64 x 48 here) that shows. */
    private static boolean showsPicture(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // findViewByPosition gives null while the newest row is not laid out, hence the null check
        // below.
        View row = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        View picture = row == null ? null : ((ViewGroup) row).getChildAt(0);
        // The intrinsic width of 64 ties the check to the bitmap made in the test, not to any
        // other image in the row.
        return picture instanceof ImageView && picture.isShown() && ((ImageView) picture).getDrawable() != null
                && ((ImageView) picture).getDrawable().getIntrinsicWidth() == 64;
    }

    @Test
    public void redPacketIsPaidFromMyBalanceAndReachesHer() {
        // A balance of 100 bean is enough for the 30 sent below but not for the 80 tried
        // afterwards.
        server.account().credit(server, me, "bean", 100);
        Activity chat = openChat("晓晓");
        View button = chat.findViewById(R.id.iv_nim_chat_money);
        assertTrue(waitFor(() -> button.getVisibility() == View.VISIBLE));
        tap(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog loads my balance, so 100 showing proves it read the credited amount.
        assertTrue("my balance shows", waitFor(() -> findText(dialog.getWindow().getDecorView(), "100") != null));
        EditText amount = dialog.findViewById(R.id.et_edit);
        // An amount of 0 is refused with a toast, and the dialog stays open for the next attempt.
        amount.setText("0");
        tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast())));

        amount.setText("30");
        // The refused tap above counts toward the button's ignore window, so without this wait the
        // next tap would be dropped.
        pause();
        tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue("the packet is sent", waitFor(() -> sentTo(otherAccount).contains("redpacket")));
        // The card shows what she receives: 30 minus the 10% fee, which is 30 − 3 = 27.00.
        assertTrue("and shows as its card with its amount", waitFor(() -> findText(chat.getWindow().getDecorView(), "27.00") != null));
        // 100 − 30 = 70 bean are left to me.
        assertEquals("70", balance(me, "bean"));
        assertEquals("27.00", balance(other.get("id").getAsInt(), "diamond")); // 30 less the 10% fee

        tap(button); // more than I have left
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_edit)).setText("80");
        pause();
        tap(again.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast())));
        // The refused payment leaves my balance unchanged.
        assertEquals("70", balance(me, "bean"));
    }

    @Test
    public void chatMenuListsOurRedPacketsAndBlocksHer() {
        // Each side is credited enough to pay its own packet, 50 bean for me and 20 diamond for
        // her. The two packets are then made directly on the server, one through each endpoint, so
        // only the record list is tested here.
        server.account().credit(server, me, "bean", 50);
        server.account().credit(server, other.get("id").getAsInt(), "diamond", 20);
        server.as(me, "POST", "/api.php/v1/order_red_packet", Map.of("to_member_id", "" + other.get("id").getAsInt(), "bean", "50"), null);
        server.as(other.get("id").getAsInt(), "POST", "/api.php/v1/order_redbags", Map.of("to_member_id", "" + me, "bean", "20"), null);
        Activity chat = openChat("晓晓");
        tap(menu(chat).findViewById(R.id.tv_column_four)); // 礼物记录
        Activity records = MessageJobsTest.opened(OneClickCleaningRecordActivity.class);
        assertTrue("both packets listed", waitFor(() -> MessageJobsTest.showing(records.getWindow().getDecorView(), "红包 50金钻") != null
                && MessageJobsTest.showing(records.getWindow().getDecorView(), "红包 20钻石") != null));

        // A new sheet is opened because the first one led to the records screen.
        Dialog sheet = menu(chat);
        assertTrue(waitFor(() -> findText(sheet.getWindow().getDecorView(), "加入黑名单") != null));
        // tv_look_info is the entry that shows 加入黑名单 in this sheet.
        tap(sheet.findViewById(R.id.tv_look_info));
        assertTrue("she is on my blacklist", waitFor(() -> server.social().blocks(me, other.get("id").getAsInt())));
        // The chat asks the server for her again; the menu opened after that offers to take her off.
        // Only menu sheets are closed here: closing the request's loading dialog would drop its answer.
        assertTrue(waitFor(() -> {
            // Each pass checks every menu sheet still showing. A sheet that does not yet offer
            // 移除黑名单 is dismissed so that a fresh one can be opened.
            for (Dialog menu : ShadowDialog.getShownDialogs()) {
                if (menu.isShowing() && menu.findViewById(R.id.tv_column_four) != null) {
                    if (findText(menu.getWindow().getDecorView(), "移除黑名单") != null) {
                        return true;
                    }
                    menu.dismiss();
                }
            }
            // 更多 is clicked again so that the next pass sees a sheet built after the server
            // answered.
            chat.findViewById(R.id.iv_more).performClick();
            return false;
        }));
    }

    /** Opens the chat's menu by its 更多 and takes its sheet (a dialog of the Main screen behind, such as its daily notice, may show after it). */
    private static Dialog menu(Activity chat) {
        tap(chat.findViewById(R.id.iv_more));
        // A one-element array lets the lambda store the sheet it found.
        Dialog[] sheet = new Dialog[1];
        assertTrue(waitFor(() -> (sheet[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tv_column_four) != null).reduce((x, y) -> y).orElse(null)) != null));
        return sheet[0];
    }

    /** The packet's send button ignores a second tap within 800 ms of real time. */
    private static void pause() {
        try {
            // 900 ms clears the 800 ms window with 100 ms to spare.
            Thread.sleep(900);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so that the interruption is not lost.
            Thread.currentThread().interrupt();
        }
    }

    private String balance(int id, String currency) {
        // The balance is read from the server's member record as a string, so "70" and "27.00" are
        // compared as they are stored.
        return server.member(id).getAsJsonObject("balance").get(currency).getAsString();
    }

    /** The contents of the messages this client sent to that account. */
    private static String sentTo(String account) {
        StringBuilder sb = new StringBuilder();
        List<IMMessage> list = LocalIM.get().queryMessageListBySync(account, SessionTypeEnum.P2P);
        for (IMMessage m : list) {
            // Messages sent from that account are skipped, so only the ones this client sent
            // remain, each followed by a newline.
            sb.append(m.getFromAccount().equals(account) ? "" : m.getContent() + "\n");
        }
        return sb.toString();
    }

    /** Main → Messages tab → the conversation with the member of that name. */
    private Activity openChat(String name) {
        Activity main = MessageJobsTest.launched();
        tap(main.findViewById(R.id.tab_view_msg));
        View root = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.rv_msg_list);
            // More than one row is required before the list is scrolled to position 1 below.
            return list != null && list.isShown() && list.getAdapter().getItemCount() > 1;
        }));
        ((RecyclerView) main.findViewById(R.id.rv_msg_list)).scrollToPosition(1);
        // Idling after the scroll lays out the rows, so findText can see her name.
        shadowOf(Looper.getMainLooper()).idle();
        View row = findText(root, name);
        // The loop climbs from the matched text up to the view directly under the RecyclerView,
        // which is the whole conversation row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.msg_layout));
        // The chat is built from the intent the row fired, then idled so that it loads its
        // messages before the test acts.
        Activity chat = Robolectric.buildActivity(CustomP2PMessageActivity.class, next(CustomP2PMessageActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void redPacketAmountOfOnlyAPointShowsNoFee() {
        Activity chat = openChat("晓晓");
        View button = chat.findViewById(R.id.iv_nim_chat_money);
        assertTrue(waitFor(() -> button.getVisibility() == View.VISIBLE));
        tap(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_edit)).setText(".");

        // Typing only a point must neither close the dialog nor fail, and the fee line must read
        // 0.00.
        assertTrue(dialog.isShowing());
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.tv_reduce_balance)).getText().toString().startsWith("手续费：0.00"));
    }
}
