package com.hs.shenglang.ui.my.wallet;

import static com.hs.shenglang.JobTestSupport.tap;
import static com.hs.shenglang.JobTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.hs.shenglang.R;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.utils.SaveBeanUtils;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The way a user reaches the wallet, shop and task screens: Mine tab, More, then a row. */
public final class MineNavigation {

    private MineNavigation() {
    }

    /** Starts the app's main screen, opens the Mine tab and its More page, and taps that row there. */
    public static ActivityController<? extends Activity> fromMore(int rowId) {
        // More reads the init info that the main screen fetches at its start (an earlier run's is dropped).
        SaveBeanUtils.getInstance().saveInitInfo(null, "");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(waitFor(() -> SaveBeanUtils.getInstance().getAppInitInfoBean() != null));
        tap(main.findViewById(R.id.tab_view_mine));
        assertTrue(waitFor(() -> main.findViewById(R.id.iv_more) != null && main.findViewById(R.id.iv_more).isShown()));
        Activity more = next(main, R.id.iv_more).get();
        assertTrue(waitFor(() -> more.findViewById(rowId).isShown()));
        return next(more, rowId);
    }

    /** Taps a view that is shown and has a size, then starts the screen the tap asked for. */
    public static ActivityController<? extends Activity> next(Activity from, int viewId) {
        tap(from.findViewById(viewId));
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

}
