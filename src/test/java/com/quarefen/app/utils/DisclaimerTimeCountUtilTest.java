/*
 * Drives the countdown on a plain TextView with Robolectric's paused main looper. The button is
 * disabled and counts down from 5s, and once five seconds have run it is enabled again with the
 * plain label.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The disclaimer's "I know" button, locked for five seconds. */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerTimeCountUtilTest {

    @Test
    public void buttonUnlocksAfterFiveSeconds() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        // The test passes only 1000L and the button; the five-second length is not given here.
        new DisclaimerTimeCountUtil(button.getContext(), 1000L, button).start();
        // Running the looper once delivers the first tick, so 5s shows before any time has passed.
        ShadowLooper.idleMainLooper();
        assertFalse(button.isEnabled());
        assertEquals("我知道了(5s)", button.getText().toString());
        // Two seconds on, the label reads 3s, one step per second.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("我知道了(3s)", button.getText().toString());
        // Three more seconds finish the count, which re-enables the button and drops the number.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("我知道了", button.getText().toString());
    }
}
