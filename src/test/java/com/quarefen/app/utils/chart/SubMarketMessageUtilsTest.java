/*
 * Checks the JSON built for a period change on pair 118. After saving 15m and then 4h, the
 * unsubscribe message built from the earlier saved value names 15m. The subscribe message takes
 * the currently saved 4h without being passed a period.
 */
package com.quarefen.app.utils.chart;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The market WebSocket messages the K-line screen sends when it opens and when the period changes. */
@RunWith(RobolectricTestRunner.class)
public class SubMarketMessageUtilsTest {

    @Test
    public void periodSwitchMessages() {
        Context context = RuntimeEnvironment.getApplication();
        SubMarketMessageUtils.save(context, "15m");
        // The old period has to be read before the next save, since getNewKline takes the period
        // from what is saved.
        String before = SubMarketMessageUtils.getSave(context);
        SubMarketMessageUtils.save(context, "4h");

        // Unsubscribing uses the period passed in, not the saved one, which is now 4h.
        JSONObject unsub = JSON.parseObject(SubMarketMessageUtils.getNewUnKline(context, 118, before));
        assertEquals("unsub", unsub.getString("action"));
        assertEquals("kline", unsub.getString("event"));
        assertEquals(118, unsub.getIntValue("pair_id"));
        assertEquals("15m", unsub.getString("period"));

        // Only the pair id is passed, so 4h here comes from the saved value.
        JSONObject sub = JSON.parseObject(SubMarketMessageUtils.getNewKline(context, 118));
        assertEquals("sub", sub.getString("action"));
        assertEquals(118, sub.getIntValue("pair_id"));
        assertEquals("4h", sub.getString("period"));
    }
}
