/*
 * Checks a listener subclass: the first tap runs onMultiClick, a second tap made at once is
 * dropped, and a tap after a one-second wait runs again. The clicks field counts the calls.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guard against double taps on the buttons that send a request. */
@RunWith(RobolectricTestRunner.class)
public class OnMultiClickListenerTest {

    /**
     * Written from the anonymous listener and read by the test's asserts.
     */
    private int clicks;

    @Test
    public void secondTapWithinASecondIsDropped() throws InterruptedException {
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                clicks++;
            }
        });
        button.performClick();
        button.performClick();
        assertEquals(1, clicks);
        // The sleep passes real time, not looper time, and a full second must elapse before the
        // third tap counts.
        Thread.sleep(1000);
        button.performClick();
        assertEquals(2, clicks);
    }
}
