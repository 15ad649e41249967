/*
 * Checks the fixed date formats the chart and header helpers produce for one local time. It also
 * checks how timesTwo handles a seconds string, text that is not a number, and null. Finally it
 * checks that judgmentDate holds only while less than two days have passed.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The dates the K-line charts, the capital-flow charts and the flash-news header show, and the ad's two-day rule. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void chartAndHeaderDates() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Seconds and milliseconds stay zero after clear(), so the minute-level formats are exact.
        c.set(2021, Calendar.MARCH, 5, 14, 30);
        long millis = c.getTimeInMillis();
        assertEquals("2021-03-05 14:30", DateUtils.formatDateTimeK(millis));
        assertEquals("03-05", DateUtils.formatDay(millis));
        assertEquals("2021/03/05", DateUtils.formatTime(millis));
        // published_at comes in seconds, as text
        assertEquals("2021-03-05", DateUtils.timesTwo(String.valueOf(millis / 1000)));
        // Text that is not a number, such as 昨天, comes back unchanged.
        assertEquals("昨天", DateUtils.timesTwo("昨天"));
        // Null gives an empty string instead of throwing.
        assertEquals("", DateUtils.timesTwo(null));
    }

    @Test
    public void adShowsOnceInTwoDays() {
        long day = 24 * 60 * 60 * 1000L;
        // The bound is exclusive: one millisecond short of two days passes, exactly two days does
        // not.
        assertTrue(DateUtils.judgmentDate(0, 2 * day - 1));
        assertFalse(DateUtils.judgmentDate(0, 2 * day));
    }
}
