/*
 * Builds a PlayerController on a fresh Robolectric activity, attaches it to a FrameLayout
 * container, and records every player callback and monitor result as a string in one shared list,
 * so each test can compare the whole sequence in order. Robolectric's ShadowMediaPlayer serves the
 * media: a path registered with media info can be played, and an unregistered one cannot. Each
 * test starts a data source, runs the main looper, and then checks the list.
 */
package com.hs.shenglang.widget.alpha_player.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hs.shenglang.widget.alpha_player.IPlayerAction;
import com.hs.shenglang.widget.alpha_player.model.Configuration;
import com.hs.shenglang.widget.alpha_player.model.DataSource;
import com.hs.shenglang.widget.alpha_player.model.ScaleType;
import com.hs.shenglang.widget.alpha_player.player.DefaultSystemPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A gift video plays from baseDir plus its name and reports its end, which moves the room's gift
 * queue on; a video that cannot be played ends at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerControllerTest {
    /**
     * Callbacks are added in the order they arrive. JUnit makes a new test instance for each test
     * method, so the list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    private PlayerController controller() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        PlayerController controller = PlayerController.get(new Configuration(activity, activity), new DefaultSystemPlayer());
        controller.attachAlphaView(container);
        controller.setPlayerAction(new IPlayerAction() {
            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
                events.add("size " + scaleType);
            }

            @Override
            public void startAction() {
                events.add("start");
            }

            @Override
            public void endAction() {
                events.add("end");
            }
        });
        // Only the monitor's result flag is recorded: true after a played clip and false for one
        // that could not be played.
        controller.setMonitor((result, playType, what, extra, errorInfo) -> events.add("monitor " + result));
        return controller;
    }

    private static DataSource source(String name) {
        DataSource dataSource = new DataSource().setLandscapePath(name, 2).setPortraitPath(name, 2);
        // The controller plays baseDir plus the name, so "/sdcard/gift" with "/rocket.mp4" gives
        // "/sdcard/gift/rocket.mp4", the exact path registered in playsToTheEnd. Without the
        // leading slash on the name, the paths would not match.
        dataSource.baseDir = "/sdcard/gift";
        return dataSource;
    }

    @Test
    public void playsToTheEnd() {
        // MediaInfo(1000, 0) gives the clip a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("/sdcard/gift/rocket.mp4"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller().start(source("/rocket.mp4"));
        // Moving the clock 2 s runs past the 1 s clip, so its completion and the end callback are
        // delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("size ScaleAspectFill", "start", "monitor true", "end"), events);
    }

    @Test
    public void unplayableVideoEndsAtOnce() {
        // No media info is registered for this path, so the shadow player cannot play it.
        controller().start(source("/missing.mp4"));
        // idle() runs only the tasks already due and does not move the clock, so "end" must come
        // without any playing time.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("monitor false", "end"), events);
    }
}
