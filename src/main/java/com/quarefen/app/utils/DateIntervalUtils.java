/*
 * Each method moves the given Calendar in place to a period boundary and returns that same
 * instance. A caller needing both ends of one period must therefore pass two separate copies.
 * Every method finishes through one of the two shared day helpers.
 */
package com.quarefen.app.utils;

import java.util.Calendar;

/**
 * 日、月、季度、年的起止时刻：起点为当天 00:00:00.000，终点为最后一天 23:59:59.999
 */
public class DateIntervalUtils {

    private static Calendar startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static Calendar endOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c;
    }

    public static Calendar getStartDate(Calendar c) {
        return startOfDay(c);
    }

    public static Calendar getEndDate(Calendar c) {
        return endOfDay(c);
    }

    public static Calendar getStartMounth(Calendar c) {
        c.set(Calendar.DAY_OF_MONTH, 1);
        return startOfDay(c);
    }

    public static Calendar getEndMounth(Calendar c) {
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return endOfDay(c);
    }

    public static Calendar getStartQuarter(Calendar c) {
        // Setting day 1 first means a day such as 31 cannot spill into the following month once
        // the month changes.
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Floors the 0–11 month index to a multiple of 3: May (4) becomes 3, April.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
        return startOfDay(c);
    }

    public static Calendar getEndQuarter(Calendar c) {
        // Without this, 31 August moved to September would roll into 1 October.
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Plus 2 gives the quarter's last month: August (7) becomes 6 + 2 = 8, September.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3 + 2);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return endOfDay(c);
    }

    public static Calendar getStartYear(Calendar c) {
        c.set(Calendar.DAY_OF_YEAR, 1);
        return startOfDay(c);
    }

    public static Calendar getEndYear(Calendar c) {
        // The maximum is 365, or 366 in a leap year.
        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        return endOfDay(c);
    }
}
