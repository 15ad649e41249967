package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The relative times that the news, comment and message lists show beside each item. */
public class DateUtilTest {

    @Test
    public void relativeTimeBuckets() {
        int now = (int) DateUtil.getTimeInSecond();
        assertEquals("刚刚", DateUtil.getTime(now + 100));
        assertEquals("30秒前", DateUtil.getTime(now - 30));
        assertEquals("2分钟前", DateUtil.getTime(now - 125));
        assertEquals("2小时前", DateUtil.getTime(now - 7300));
        int twoDaysAgo = now - 2 * 86400;
        assertEquals(DateUtil.getTimeLongDate((long) twoDaysAgo), DateUtil.getTime(twoDaysAgo));
    }
}
