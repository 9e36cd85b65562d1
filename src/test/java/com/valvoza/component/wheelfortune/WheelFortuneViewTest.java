package com.valvoza.component.wheelfortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/**
 * The wheel game: a player missing from the next data is the one eliminated, reported once the
 * disk has spun to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelFortuneViewTest {

    private ItemData removed;

    @Test
    public void missingPlayerIsRemovedAfterTheSpin() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WheelFortuneView wheel = new WheelFortuneView(activity);
        wheel.setListener(new WheelFortuneView.WheelStateListener() {
            @Override
            public void onRemove(ItemData removeData) {
                removed = removeData;
            }

            @Override
            public void onJoinClick() {
            }

            @Override
            public void onCountChange(int count) {
            }
        });
        ItemData a = new ItemData("", "a", 10, 0, 1);
        ItemData b = new ItemData("", "b", 20, 1, 2);
        ItemData c = new ItemData("", "c", 30, 2, 3);
        wheel.setData(Arrays.asList(a, b, c));
        assertEquals(3, wheel.getDataSize());
        assertNull(removed);

        wheel.setData(Arrays.asList(a, c));
        assertNull(removed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(b, removed);
        assertEquals(2, wheel.getDataSize());
    }
}
