package com.valvoza.component.wheelfortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wheel game: a player missing from the next data is the one eliminated, reported once the
 * disk has spun to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelFortuneViewTest {

    private final List<ItemData> removed = new ArrayList<>();

    /** A wheel on a screen whose listener notes each removal. */
    private WheelFortuneView newWheel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WheelFortuneView wheel = new WheelFortuneView(activity);
        wheel.setListener(new WheelFortuneView.WheelStateListener() {
            @Override
            public void onRemove(ItemData removeData) {
                removed.add(removeData);
            }

            @Override
            public void onJoinClick() {
            }

            @Override
            public void onCountChange(int count) {
            }
        });
        return wheel;
    }

    @Test
    public void missingPlayerIsRemovedAfterTheSpin() {
        WheelFortuneView wheel = newWheel();
        ItemData a = new ItemData("", "a", 10, 0, 1);
        ItemData b = new ItemData("", "b", 20, 1, 2);
        ItemData c = new ItemData("", "c", 30, 2, 3);
        wheel.setData(Arrays.asList(a, b, c));
        assertEquals(3, wheel.getDataSize());
        assertTrue(removed.isEmpty());

        wheel.setData(Arrays.asList(a, c));
        assertTrue(removed.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList(b), removed);
        assertEquals(2, wheel.getDataSize());
    }

    @Test
    public void twoPlayersOutOneSecondApartAreBothRemoved() {
        // Frames come only as the clock moves (idle), so the 3 s spin takes 3 s.
        ShadowChoreographer.setPaused(true);
        WheelFortuneView wheel = newWheel();
        ItemData a = new ItemData("", "a", 10, 0, 1);
        ItemData b = new ItemData("", "b", 20, 1, 2);
        ItemData c = new ItemData("", "c", 30, 2, 3);
        // One list refilled for each update, as WheelFortuneDialog.addTurntableUser hands it over.
        List<ItemData> players = new ArrayList<>(Arrays.asList(a, b, c));
        wheel.setData(players);

        players.remove(a);
        wheel.setData(players);
        idle(1000);
        assertTrue(removed.isEmpty());
        players.remove(b);
        wheel.setData(players);
        idle(4000);
        assertEquals(Arrays.asList(a, b), removed);
        assertEquals(1, wheel.getDataSize());
    }

    /** Moves the clock in 100 ms steps, each one frame of the disk. */
    private static void idle(int millis) {
        for (int t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
