/*
 * Checks that night mode reads false on a fresh app, and that after setNightMode(true) through the
 * same singleton it reads true. The context is passed on every call rather than held by the test.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The night-mode switch that the settings screen writes and every screen reads. */
@RunWith(RobolectricTestRunner.class)
public class NightModeConfigTest {

    @Test
    public void switchIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        // False is the default before anything has been written.
        assertFalse(NightModeConfig.getInstance().getNightMode(context));
        NightModeConfig.getInstance().setNightMode(context, true);
        assertTrue(NightModeConfig.getInstance().getNightMode(context));
    }
}
