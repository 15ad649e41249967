/*
 * Formats millisecond timestamps with fixed patterns in the device's default time zone, and tests
 * whether two timestamps fall within two days. The shared helper builds a new SimpleDateFormat on
 * each call, so no formatter instance is shared between threads.
 */
package com.quarefen.app.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 行情图表与快讯用的时间格式。除 timesTwo 外，参数都是毫秒时间戳。
 */
public class DateUtils {

    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms.
     */
    private static final long TWO_DAYS = 2L * 24 * 60 * 60 * 1000;

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** K 线十字线处的时间，如 "2021-03-05 14:30" */
    public static String formatDateTimeK(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** 资金流柱状图横轴的日期，如 "03-05" */
    public static String formatDay(long millis) {
        return format(millis, "MM-dd");
    }

    /** 资金流走势图的日期，如 "2021/03/05" */
    public static String formatTime(long millis) {
        return format(millis, "yyyy/MM/dd");
    }

    /** 两个时间是否相隔不到两天（用于弹窗广告两天内只弹一次） */
    public static boolean judgmentDate(long first, long second) {
        // The absolute value makes argument order irrelevant. Times exactly two days apart return
        // false.
        return Math.abs(second - first) < TWO_DAYS;
    }

    /** 快讯列表吸顶的日期：published_at 为秒级时间戳字符串，得到 "2021-03-05"；不是数字时原样返回 */
    public static String timesTwo(String publishedAt) {
        if (TextUtils.isEmpty(publishedAt)) {
            return "";
        }
        try {
            // Seconds times 1000 gives milliseconds, so "1614925800" becomes 1614925800000.
            // Surrounding whitespace is trimmed before parsing.
            return format(Long.parseLong(publishedAt.trim()) * 1000L, "yyyy-MM-dd");
        } catch (NumberFormatException e) {
            return publishedAt;
        }
    }
}
