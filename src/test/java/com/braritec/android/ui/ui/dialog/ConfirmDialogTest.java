package com.braritec.android.ui.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hs.shenglang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The confirm dialog the screens ask with: its texts, and a button closes it before its callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialogTest {

    @Test
    public void sureClosesThenCallsBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final boolean[] closedFirst = {false};
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContent("确定退出吗")
                .setPositiveButton((d, v) -> closedFirst[0] = !d.isShowing())
                .getDefault(activity);
        dialog.show();

        assertEquals("提示", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.tv_cancel)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(closedFirst[0]);
    }
}
