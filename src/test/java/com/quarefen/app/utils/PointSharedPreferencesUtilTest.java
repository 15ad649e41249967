/*
 * Checks that the points store and the settings store are separate: a key written to one is absent
 * from the other. clear() on the points store empties it while a settings value survives.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The points-task flags: kept apart from the settings, and wiped on logout. */
@RunWith(RobolectricTestRunner.class)
public class PointSharedPreferencesUtilTest {

    @Test
    public void logoutClearsTaskFlagsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // Writing night_mode into the points store, while the settings store gets a different key,
        // shows the two don't share keys: the settings read below stays false.
        PointSharedPreferencesUtil.getInstance(context).putBoolean("night_mode", true);
        SharedPreferencesUtil.getInstance(context).putBoolean("quick_title", true);
        assertTrue(PointSharedPreferencesUtil.getInstance(context).getBoolean("night_mode", false));
        // The default false is returned because the settings store never received this key.
        assertFalse(SharedPreferencesUtil.getInstance(context).getBoolean("night_mode", false));

        // Clearing the points store removes its night_mode entry.
        PointSharedPreferencesUtil.getInstance(context).clear();
        assertFalse(PointSharedPreferencesUtil.getInstance(context).getBoolean("night_mode", false));
        // The settings value written earlier is untouched by the clear.
        assertTrue(SharedPreferencesUtil.getInstance(context).getBoolean("quick_title", false));
    }
}
