/*
 * Checks that VerifyEditText calls its input-complete listener only once six characters are in,
 * and that longer text is cut to six.
 */
package com.hs.shenglang.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SMS code box logs in once all six digits are in, not before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VerifyEditTextTest {
    /**
     * Holds the last value the listener received; it stays null until the listener fires.
     */
    private String completed;

    @Test
    public void completesOnTheLastDigit() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.hs.shenglang.view.thread.VerifyEditText code = new com.hs.shenglang.view.thread.VerifyEditText(activity);
        code.addInputCompleteListener(content -> completed = content);
        code.setText("12345");
        // Five digits are not enough, so the listener has not fired yet.
        assertNull(completed);
        // Seven digits are given, but only the first six, "123456", are kept and reported.
        code.setText("1234567");
        assertEquals("123456", code.getContent());
        assertEquals("123456", completed);
    }
}
