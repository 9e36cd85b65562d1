package com.hs.shenglang.ui.my.task;

import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hs.shenglang.JobTestSupport;
import com.hs.shenglang.R;
import com.hs.shenglang.stubserver.AccountRoutes;
import com.hs.shenglang.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 57: signing in for the day, then claiming the sign-in task's gold. */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInThenClaimTaskGold() throws Exception {
        server = StubServer.start();
        JsonObject member = JobTestSupport.signIn(server, "13600000003", "我");

        ActivityController<TaskActivity> screen = Robolectric.buildActivity(TaskActivity.class).setup();
        TaskActivity tasks = screen.get();
        TextView sign = tasks.findViewById(R.id.tv_sign_btn);
        ViewGroup daily = tasks.findViewById(R.id.ll_daily_task);
        assertTrue(waitFor(() -> sign.isEnabled() && daily.getChildCount() == 1));
        sign.performClick();

        assertTrue(waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> !sign.isEnabled()));
        assertEquals("10", member.getAsJsonObject("balance").get("gold").getAsString());

        // The task list is read again when the user comes back to the page.
        View before = daily.getChildAt(0);
        screen.pause().resume();
        assertTrue(waitFor(() -> daily.getChildCount() == 1 && daily.getChildAt(0) != before));
        daily.getChildAt(0).findViewById(R.id.tv_task_btn).performClick();
        assertTrue(waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> "15".equals(((TextView) tasks.findViewById(R.id.tv_current_gold)).getText().toString())));
        assertFalse(sign.isEnabled());
    }
}
