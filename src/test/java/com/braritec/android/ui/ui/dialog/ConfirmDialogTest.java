/*
 * Drives three dialogs inside a Robolectric activity that uses a plain Application. The confirm
 * dialog is built through its builder, the notice dialog is shown as a fragment, and the input
 * dialog is built twice to check its window size. Each test builds its own activity and reads
 * texts or window attributes through the layout's view ids.
 */
package com.braritec.android.ui.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hs.shenglang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The confirm dialog the screens ask with: its texts, and a button closes it before its callback;
 * the notice and input dialogs beside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialogTest {

    @Test
    public void sureClosesThenCallsBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-slot array lets the lambda record a result. It holds whether the dialog was
        // already hidden when the positive callback ran, which shows that the click dismisses
        // before calling back.
        final boolean[] closedFirst = {false};
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContent("确定退出吗")
                .setPositiveButton((d, v) -> closedFirst[0] = !d.isShowing())
                .getDefault(activity);
        dialog.show();

        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The builder never sets the cancel text, so this checks the default label that the dialog
        // supplies.
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.tv_cancel)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(closedFirst[0]);
    }

    @Test
    public void noticeDialogOpensWithItsTexts() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The notice text comes first and the title second, as the assertions below show.
        ADFragment notice = ADFragment.newInstance("今晚八点维护", "公告");
        notice.show(activity.getSupportFragmentManager(), "notice");
        // show() only queues the fragment transaction; running the pending transactions creates
        // the dialog, so getDialog() below is not null.
        activity.getSupportFragmentManager().executePendingTransactions();

        Dialog dialog = notice.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("公告", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("今晚八点维护", ((TextView) dialog.findViewById(R.id.tv_notice)).getText().toString());
    }

    @Test
    public void inputDialogWithoutSizeKeepsTheDefaultSize() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The expected width is the x812 dimension in pixels, which both dialogs must get although
        // neither sets a size.
        int width = activity.getResources().getDimensionPixelOffset(R.dimen.x812);
        EditDialog cancelOnly = new EditDialog.Builder().setTitle("修改昵称").setCancelable(false).Build(activity);
        EditDialog gravityOnly = new EditDialog.Builder().setTitle("修改昵称").gravity(Gravity.BOTTOM).Build(activity);

        // One builder sets only cancelable and the other only gravity; neither may lose the
        // default width or the wrap-content height.
        for (EditDialog dialog : new EditDialog[]{cancelOnly, gravityOnly}) {
            WindowManager.LayoutParams size = dialog.getWindow().getAttributes();
            assertEquals(width, size.width);
            assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, size.height);
        }
        assertEquals(Gravity.BOTTOM, gravityOnly.getWindow().getAttributes().gravity);
    }
}
