/*
 * Checks the cache round trip for one key: nothing before the first write, then the last value
 * written, read back through a fresh ACache.get call each time.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The object cache that keeps the user's info and the audio being played between runs. */
@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void storesAndReadsBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(ACache.get(context).getAsObject("userinfo"));
        ACache.get(context).put("userinfo", "{\"nickname\":\"a\"}");
        assertEquals("{\"nickname\":\"a\"}", ACache.get(context).getAsObject("userinfo"));
        // An empty string is stored and read back as itself, not as a missing value.
        ACache.get(context).put("userinfo", "");
        assertEquals("", ACache.get(context).getAsObject("userinfo"));
    }
}
