/*
 * Checks that each start and end pair from DateIntervalUtils spans the whole day, month, quarter
 * or year around one fixed moment, from midnight with zero milliseconds to 23:59:59.999.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The day, month, quarter and year ranges the coin price-trend tabs request. */
public class DateIntervalUtilsTest {

    /**
     * Milliseconds are printed so the end bound is seen to be 999, not just 59 seconds.
     */
    private static String range(Calendar start, Calendar end) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return f.format(start.getTime()) + " ~ " + f.format(end.getTime());
    }

    private static Calendar may20() {
        Calendar c = Calendar.getInstance();
        // clear() resets every field, milliseconds included, so the fixed moment carries nothing
        // from the current time.
        c.clear();
        c.set(2024, Calendar.MAY, 20, 15, 42, 7);
        return c;
    }

    @Test
    public void ranges() {
        // The afternoon time 15:42:07 is discarded at both ends.
        assertEquals("2024-05-20 00:00:00.000 ~ 2024-05-20 23:59:59.999",
                range(DateIntervalUtils.getStartDate(may20()), DateIntervalUtils.getEndDate(may20())));
        assertEquals("2024-05-01 00:00:00.000 ~ 2024-05-31 23:59:59.999",
                range(DateIntervalUtils.getStartMounth(may20()), DateIntervalUtils.getEndMounth(may20())));
        // May falls in the second quarter, so the range runs from April 1 to June 30.
        assertEquals("2024-04-01 00:00:00.000 ~ 2024-06-30 23:59:59.999",
                range(DateIntervalUtils.getStartQuarter(may20()), DateIntervalUtils.getEndQuarter(may20())));
        assertEquals("2024-01-01 00:00:00.000 ~ 2024-12-31 23:59:59.999",
                range(DateIntervalUtils.getStartYear(may20()), DateIntervalUtils.getEndYear(may20())));
    }
}
