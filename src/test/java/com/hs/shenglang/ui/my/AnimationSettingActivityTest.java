/*
 * Checks that the gift-animation switch of AnimationSettingActivity keeps its off state across
 * instances. A first page starts with the switch checked, and a tap on the gift row must uncheck
 * it. A second page built afterwards must also show it unchecked, so the value lives beyond the
 * first page's views.
 */
package com.hs.shenglang.ui.my;

import static com.hs.shenglang.JobTestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.hs.shenglang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A gift-animation switch turned off stays off when the page is opened again. */
@RunWith(RobolectricTestRunner.class)
public class AnimationSettingActivityTest {

    @Test
    public void giftAnimationOffIsKept() {
        AnimationSettingActivity page = Robolectric.buildActivity(AnimationSettingActivity.class).setup().get();
        assertTrue(((CompoundButton) page.findViewById(R.id.switch_gift)).isChecked());
        // The tap lands on the whole gift row, not on the switch itself, and the switch must still
        // flip.
        tap(page.findViewById(R.id.rly_gift_animation));
        assertFalse(((CompoundButton) page.findViewById(R.id.switch_gift)).isChecked());

        AnimationSettingActivity again = Robolectric.buildActivity(AnimationSettingActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_gift)).isChecked());
    }
}
