/*
 * Checks the Mine tab of MainActivity, with a fresh StubServer started inside each test. The tab
 * has to show the member's name and the diamond balance credited on the server. Tapping the ID
 * copies member_uid to the clipboard, and the tag popup refuses to continue with nothing chosen. A
 * birthday and city saved in ChangeInfoActivity have to come back on the tab as age, star sign and
 * city. A second test recreates MainActivity and counts MineFragment instances, so restoring must
 * not leave a duplicate tab.
 */
package com.hs.shenglang.ui.main;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.my.user.ChangeInfoActivity;

import java.time.LocalDate;
import java.time.Period;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab shows my profile as the server holds it, copies my ID and opens the tag picker;
 * a birthday and city saved on 编辑资料 show there as age, star sign and city.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void mineTabShowsProfileAndCopiesId() throws Exception {
        server = StubServer.start();
        AccountRoutes account = server.account();
        JsonObject member = JobTestSupport.signIn(server, "13600000005", "小明");
        // After the credit the tab has to read exactly 88, which shows the balance comes from the
        // server.
        account.credit(server, member.get("id").getAsInt(), "diamond", 88);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_view_mine));
        // Keeps the view of the last MineFragment among the activity's fragments, or null if there
        // is none.
        View mine = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        // A final copy of the view, so the lambdas below can capture it.
        View page = mine;
        // Waiting on the diamond text means the profile has loaded before the name is read.
        assertTrue(waitFor(() -> "88".equals(((TextView) page.findViewById(R.id.tv_diamond)).getText().toString())));
        assertEquals("小明", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        tap(page.findViewById(R.id.tv_id));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item has to hold the member's member_uid.
        assertEquals(member.get("member_uid").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A member without tags opens the tag picker; going on with none chosen is refused.
        tap(page.findViewById(R.id.iv_add_label));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Robolectric records the latest PopupWindow shown. Its tags load after it opens, hence
        // the wait for 旅行.
        assertTrue(waitFor(() -> app.getLatestPopupWindow() != null));
        View picker = app.getLatestPopupWindow().getContentView();
        assertTrue(waitFor(() -> JobTestSupport.findText(picker, "旅行") != null));
        tap(picker.findViewById(R.id.tv_next));
        // With no tag chosen, next only raises this toast.
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());

        tap(page.findViewById(R.id.tv_edit_info));
        // Built from the intent the main activity started when the edit button was tapped.
        ChangeInfoActivity edit = Robolectric.buildActivity(ChangeInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(edit.findViewById(R.id.rly_birthday));
        assertTrue(waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("dateDialog") != null));
        Dialog date = ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("dateDialog")).requireDialog();
        ((DatePicker) ((ViewGroup) date.findViewById(R.id.wv_date_picker)).getChildAt(0)).updateDate(2000, 4, 20);
        // DatePicker counts months from 0, so month 4 set just above is May. Confirming saves 20
        // May 2000.
        tap(date.findViewById(R.id.tvConfirm));
        tap(edit.findViewById(R.id.rly_city));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // The positive button accepts the city dialog's initial choice, which has to show as 北京.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // tv_rightText saves the edits, and the Mine tab has to show them without being reopened.
        tap(edit.findViewById(R.id.tv_rightText));
        // Whole years from 20 May 2000 to today, so the expected age is one lower on the day
        // before that birthday than on it. Computing it at run time keeps the test valid in later
        // years.
        String age = Period.between(LocalDate.of(2000, 5, 20), LocalDate.now()).getYears() + "岁";
        assertTrue(waitFor(() -> age.equals(((TextView) page.findViewById(R.id.tvAge)).getText().toString())));
        // 20 May falls in 金牛座.
        assertEquals("金牛座", ((TextView) page.findViewById(R.id.tv_constellation)).getText().toString());
        assertEquals("北京", ((TextView) page.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void recreatedMainScreenHoldsOneMineTab() throws Exception {
        server = StubServer.start();
        JobTestSupport.signIn(server, "13600000009", "小华");

        // A configuration change rebuilds the main screen over the tabs the system restored.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // A restored MineFragment plus a newly added one would make this count 2.
        int mineTabs = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mineTabs += f instanceof MineFragment ? 1 : 0;
        }
        assertEquals(1, mineTabs);
    }
}
