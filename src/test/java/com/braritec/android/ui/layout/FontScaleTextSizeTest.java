package com.braritec.android.ui.layout;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braritec.android.basic.R;
import com.braritec.android.basic.widget.BaseButton;
import com.braritec.android.basic.widget.BaseTextView;
import com.hs.shenglang.view.BaseRadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The custom text views under a system font scale of 0.85: an sp size, from a layout or the
 * one-argument setter, is scaled once by the platform; a px size from a layout follows the scale
 * unless the layout sets is_px_follow_system to false.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "xhdpi")
public class FontScaleTextSizeTest {
    private AppCompatActivity activity;

    @Before
    public void smallFont() {
        RuntimeEnvironment.setFontScale(0.85f);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void spSizesAreScaledOnce() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "14sp").build();
        float sp14 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, activity.getResources().getDisplayMetrics());
        TextView[] views = {new SSTextView(activity, attrs), new SSButton(activity, attrs), new SSRadioButton(activity, attrs),
                new SSEditText(activity, attrs), new BaseTextView(activity, attrs), new BaseButton(activity, attrs),
                new BaseRadioButton(activity, attrs)};
        StringBuilder expected = new StringBuilder();
        StringBuilder sizes = new StringBuilder();
        for (TextView view : views) {
            String name = view.getClass().getSimpleName();
            expected.append(name).append(" layout ").append(Math.round(sp14)).append(" set ").append(Math.round(sp14)).append('\n');
            sizes.append(name).append(" layout ").append(Math.round(view.getTextSize()));
            view.setTextSize(14);
            sizes.append(" set ").append(Math.round(view.getTextSize())).append('\n');
        }
        assertEquals(expected.toString(), sizes.toString());
    }

    @Test
    public void pxSizesFollowTheScaleUnlessTurnedOff() {
        AttributeSet following = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "28px").build();
        AttributeSet fixed = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "28px")
                .addAttribute(R.attr.is_px_follow_system, "false").build();
        assertEquals(28 * 0.85f, new BaseTextView(activity, following).getTextSize(), 0.5f);
        assertEquals(28 * 0.85f, new SSTextView(activity, following).getTextSize(), 0.5f);
        assertEquals(28f, new BaseTextView(activity, fixed).getTextSize(), 0.5f);
        assertEquals(28f, new BaseButton(activity, fixed).getTextSize(), 0.5f);
    }
}
