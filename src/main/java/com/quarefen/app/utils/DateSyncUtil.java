/*
 * Converts timestamps into display strings in fixed China-locale patterns. Most methods take Unix
 * seconds and multiply by 1000; formatDateStringLive and formatDateStringLine take milliseconds.
 * Formatted date strings are also turned into relative labels such as 刚刚, N秒前, N分钟前 or N小时前,
 * measured against the device clock. Several formatters pass their output to getInterval, which
 * only recognises the full yyyy-MM-dd HH:mm:ss shape; other shapes fail its parse and come back
 * unchanged. The remaining methods cover day tests, an hour-window check, day-boundary timestamps
 * and text-to-seconds parsing, each building its own formatter per call.
 */
package com.quarefen.app.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateSyncUtil {
    private static SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * This formats to exactly the pattern getInterval parses, so this path yields relative labels;
     * for example, a time 45 seconds ago gives 45秒前.
     */
    public static String formatDateString(long time) {
        Date date = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String dateString = sdf.format(date);
        return getInterval(dateString);
    }

    /**
     * 格式化日期
     */
    public static String formatDateDayString(long time) {
        // The MM/dd text has no year or clock part, so getInterval's parse returns null and the
        // formatted text is returned as it is.
        Date date = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "MM/dd", Locale.CHINA);
        String dateString = sdf.format(date);
        return getInterval(dateString);
    }

    /**
     * 格式化日期
     */
    public static String formatDateHourString(long time) {
        // getInterval's leading year field reads the hour digits and then meets ':' where it
        // expects '-', so the parse fails and this HH:mm:ss text is returned unchanged.
        Date date = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "HH:mm:ss", Locale.CHINA);
        String dateString = sdf.format(date);
        return getInterval(dateString);
    }

    /**
     * 格式化日期
     */
    public static String formatDateMinuteString(long time) {
        // Like the HH:mm:ss variant, this clock text fails getInterval's parse and comes back
        // unchanged.
        Date date = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "HH:mm", Locale.CHINA);
        String dateString = sdf.format(date);
        return getInterval(dateString);
    }
    /**
     * 格式化短信时间
     */
    public static String formatDateStringMessage(long time) {
        // Unlike its neighbours, this returns the MM-dd HH:mm text directly without passing it to
        // getInterval.
        Date date = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "MM-dd HH:mm", Locale.CHINA);
        String dateString = sdf.format(date);
        return dateString;
    }

    public static String formatDateStringLive(long time) {
        // The input is milliseconds, not seconds. MM-dd HH:mm lacks the year and seconds that
        // getInterval needs, so the formatted text comes back unchanged.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "MM-dd HH:mm", Locale.CHINA);
        String dateString = sdf.format(date);
        return getInterval(dateString);
    }


    public static String formatDateStringLine(long time) {
        // The input is also milliseconds. With no :ss part, the text ends before getInterval's
        // pattern does, so the parse fails and this string is returned.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.CHINA);
        String dateString = sdf.format(date);
        return getInterval(dateString);
    }

    public static String formatDateString(String timeString) {
        try {
            // The seconds arrive as decimal text; non-numeric or null input makes parseLong throw,
            // which is caught, so the method returns an empty string.
            long time = Long.parseLong(timeString);
            Date date = new Date(time * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            String dateString = sdf.format(date);
            return getInterval(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化日期（显示MM月dd日）
     */
    public static String formatDateQuickString(long timeString) {
        try {
            Date date = new Date(timeString * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "MM月dd日", Locale.CHINA);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化日期（显示MM/01）
     */
    public static String formatMonthDayString(long timeString) {
        try {
            Date date = new Date(timeString * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "MM/dd", Locale.CHINA);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 格式化时间（显示hh:mm）
     */
    public static String formatClockString(long timeString) {
        try {
            Date date = new Date(timeString * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "HH:mm", Locale.CHINA);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化日期（显示MM月dd日 HH：mm）
     */
    public static String formatDateDoingString(long timeString) {
        try {
            Date date = new Date(timeString * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "MM月dd日 HH:mm", Locale.CHINA);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 从日期字符串（2016-07-19 16:25:36）中截取小时数（16:25）
     */
    public static String formatDateKLineString(String timeString) {
        try {
            // Indices 11 to 15 of a yyyy-MM-dd HH:mm:ss string are the HH:mm slice. A shorter
            // string or null throws inside the try, and the method returns an empty string.
            return timeString.substring(11, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化当前日期（显示yyyy-MM-dd HH:mm）
     */
    public static String formatCurrentDateString() {
        try {
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm", Locale.CHINA);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 返回文字描述的日期 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getInterval(String date) {

        // 解析失败时返回原字符串
        String interval = date;

        // Parsing with a ParsePosition makes a mismatch return null instead of throwing. diff is
        // then the current time minus the parsed time in milliseconds, bucketed by whole seconds
        // and minutes.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            ParsePosition pos = new ParsePosition(0);
            Date d2 = sdf.parse(date, pos);
            if (d2 == null) {// 时间格式不对
                return date;
            }
            Date d1 = new Date();
            // 毫秒ms
            long diff = d1.getTime() - d2.getTime();
            long diff1 = diff / 1000;
            long minutes = diff / (60 * 1000);
            // Zero or negative whole seconds, meaning under one second old or a time in the
            // future, give 刚刚.
            if (diff1 <= 0) {
                interval = "刚刚";
            } else if (diff1 > 0 && diff1 < 60) {// x秒前
                // Here diff is below 60000 ms, so the modulo changes nothing and the label is the
                // whole-second count; for example, 45300 ms becomes 45秒前.
                interval = ((diff % (60 * 1000)) / 1000) + "秒前";
            } else if (minutes > 0 && minutes <= 30) {// x分钟前
                // This covers minutes 1 to 30, that is 60 s up to just under 31 min. For example,
                // 125000 ms gives 125000 % 3600000 / 60000 = 2, shown as 2分钟前.
                interval = (diff % (60 * 60 * 1000)) / (60 * 1000) + "分钟前";
            } else {// 日期
                // Anything past that band, including times on earlier days, shows only the parsed
                // time's HH:mm clock.
                SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm", Locale.CHINA);
                interval = sdfs.format(d2.getTime());
            }
        } catch (Exception e) {
        }
        // Any exception is swallowed, so interval still holds the input string.
        return interval;
    }

    /**
     * 返回文字描述的日期 "yyyy/MM/dd HH:mm:ss"
     */
    public static String getTime(String date) {

        // 解析失败时返回原字符串
        String interval = date;

        // This uses the same buckets as getInterval, but for slash dates and with a full minute
        // band: under 60 min, then hours under 24 (3 h 20 min gives 3小时前), then a yyyy-MM-dd HH:mm
        // date from 24 h on.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
            ParsePosition pos = new ParsePosition(0);
            Date d2 = sdf.parse(date, pos);
            if (d2 == null) {// 时间格式不对
                return date;
            }
            Date d1 = new Date();
            // 毫秒ms
            long diff = d1.getTime() - d2.getTime();
            if (diff / 1000 <= 0) {
                interval = "刚刚";
            } else if (diff / 1000 > 0 && diff / 1000 < 60) {// x秒前
                interval = ((diff % (60 * 1000)) / 1000) + "秒前";
            } else if (diff / (60 * 1000) > 0 && diff / (60 * 1000) < 60) {// x分钟前
                interval = (diff % (60 * 60 * 1000)) / (60 * 1000) + "分钟前";
            } else if (diff / (60 * 60 * 1000) > 0
                    && diff / (60 * 60 * 1000) < 24) {// x小时前
                interval = (diff / (60 * 60 * 1000)) + "小时前";
            } else {// 日期
                // This output pattern sets no Locale, so the device's default locale applies.
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                interval = sdfs.format(d2.getTime());
            }
        } catch (Exception e) {
        }
        return interval;
    }

    /**
     * 返回文字描述的日期
     */
    public static String getIntervalNew(String date) {
        // This only reformats a valid slash date to its HH:mm clock time; the current time plays
        // no part in the result.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        // 解析失败时返回原字符串
        String interval = date;
        try {
            ParsePosition pos = new ParsePosition(0);
            Date d2 = sdf.parse(date, pos);
            if (d2 == null) {// 时间格式不对
                return date;
            }

            SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm", Locale.CHINA);
            interval = sdfs.format(d2.getTime());
        } catch (Exception e) {

        }
        return interval;
    }

    /**
     * 返回文字描述的日期
     */
    public static String getIntervalNew2(String date) {
        // This reformats a valid slash date to MM-dd HH:mm with no relative label; unparseable
        // input is returned as given.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        // 解析失败时返回原字符串
        String interval = date;
        try {
            ParsePosition pos = new ParsePosition(0);
            Date d2 = sdf.parse(date, pos);
            if (d2 == null) {// 时间格式不对
                return date;
            }

            SimpleDateFormat sdfs = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
            interval = sdfs.format(d2.getTime());
        } catch (Exception e) {

        }
        return interval;
    }

    public static boolean isRangeDate(int startTime, int endTime) {
        // Only the hour matters: the current local time is formatted as HH:mm and split on ':'.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");    //设置日期格式
        String date = df.format(new Date(System.currentTimeMillis()));// 当前系统时间
        System.out.println(date);
        String[] strings = date.split(":");
        int hour = Integer.parseInt(strings[0]);
        Integer.parseInt(strings[1]);

        // Both ends are inclusive at hour level. If start is below end, say 9 and 18, hours 9
        // through 18 count as inside, up to 18:59. Otherwise the window wraps midnight, say 22 and
        // 6: hours 23 and 3 are inside, hour 12 is outside. When start equals end, the wrapped
        // condition can never hold, so every hour returns true.
        if (startTime < endTime ? (hour < startTime || hour > endTime)
                : (hour < startTime && hour > endTime)) {
            System.out.println("在范围外");
            return false;
        }
        return true;


    }

    /**
     * 返回文字描述的日期
     */
    public static String getNewTime(String date) {

        // 解析失败时返回原字符串
        String interval = date;

        // This uses the same buckets as getTime; only the fallback for 24 h or more differs,
        // giving slash-separated yyyy/MM/dd HH:mm.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
            ParsePosition pos = new ParsePosition(0);
            Date d2 = sdf.parse(date, pos);
            if (d2 == null) {// 时间格式不对
                return date;
            }
            Date d1 = new Date();
            // 毫秒ms
            long diff = d1.getTime() - d2.getTime();
            if (diff / 1000 <= 0) {
                interval = "刚刚";
            } else if (diff / 1000 > 0 && diff / 1000 < 60) {// x秒前
                interval = ((diff % (60 * 1000)) / 1000) + "秒前";
            } else if (diff / (60 * 1000) > 0 && diff / (60 * 1000) < 60) {// x分钟前
                interval = (diff % (60 * 60 * 1000)) / (60 * 1000) + "分钟前";
            } else if (diff / (60 * 60 * 1000) > 0
                    && diff / (60 * 60 * 1000) < 24) {// x小时前
                interval = (diff / (60 * 60 * 1000)) + "小时前";
            } else {// 日期
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
                interval = sdfs.format(d2.getTime());
            }
        } catch (Exception e) {
        }
        return interval;
    }

    /**
     * 返回文字描述的日期
     *
     * @param date       "yyyy/MM/dd HH:mm:ss" 格式的日期
     * @param maxSeconds 为1时显示相对时间，否则显示 "MM-dd HH:mm"
     */
    public static String getColumnTime(String date, int maxSeconds) {

        // 解析失败时返回原字符串
        String interval = date;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
            ParsePosition pos = new ParsePosition(0);
            Date d2 = sdf.parse(date, pos);
            if (d2 == null) {// 时间格式不对
                return date;
            }
            // Any maxSeconds other than 1 skips the comparison with now and just reformats to
            // MM-dd HH:mm.
            if (maxSeconds == 1) {
                Date d1 = new Date();
                // 毫秒ms
                long diff = d1.getTime() - d2.getTime();
                if (diff / 1000 <= 0) {
                    interval = "刚刚";
                } else if (diff / 1000 > 0 && diff / 1000 < 60) {// x秒前
                    interval = ((diff % (60 * 1000)) / 1000) + "秒前";
                } else if (diff / (60 * 1000) > 0 && diff / (60 * 1000) < 60) {// x分钟前
                    interval = (diff % (60 * 60 * 1000)) / (60 * 1000) + "分钟前";
                } else if (diff / (60 * 60 * 1000) > 0
                        && diff / (60 * 60 * 1000) < 24) {// x小时前
                    interval = (diff / (60 * 60 * 1000)) + "小时前";
                } else {// 日期
                    // This branch is reached at 24 h or more. A time on yesterday's calendar day
                    // shows as 昨天 HH:mm: at 10:00, a time of 09:00 yesterday is 25 h old and gives
                    // 昨天 09:00, while 11:00 yesterday is 23 h old and already got 23小时前 above.
                    if (isYesterday(d2.getTime())) {
                        SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm");
                        interval = "昨天 " + sdfs.format(d2.getTime());
                    } else {
                        SimpleDateFormat sdfs = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
                        interval = sdfs.format(d2.getTime());
                    }
                }
            } else {// 日期
                SimpleDateFormat sdfs = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
                interval = sdfs.format(d2.getTime());
            }
        } catch (Exception e) {
        }
        return interval;
    }


    /**
     * This truncates now to local midnight and steps back one day. It then truncates the given
     * millisecond time the same way; the two values match only when that time falls on yesterday's
     * calendar day.
     */
    private static boolean isYesterday(long time) {
        Calendar calendar = Calendar.getInstance();
        clearCalendar(calendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE,
                Calendar.SECOND, Calendar.MILLISECOND);
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        long yesterday = calendar.getTimeInMillis();
        calendar.setTimeInMillis(time);
        clearCalendar(calendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE,
                Calendar.SECOND, Calendar.MILLISECOND);
        return yesterday == calendar.getTimeInMillis();
    }

    /**
     * Each listed field is set to zero; the callers pass hour, minute, second and millisecond,
     * which yields local midnight.
     */
    private static void clearCalendar(Calendar calendar, int... fields) {
        for (int field : fields) {
            calendar.set(field, 0);
        }
    }

    /**
     * 根据当前时间戳获取今天的第一秒时间戳
     *
     * @param currentMills unix时间戳(毫秒数)
     */
    public static long getZeroTime(long currentMills) {
        // 今日开始的
        long oneOClockMills = (currentMills + TimeZone.getDefault().getRawOffset())
                / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24)
                - TimeZone.getDefault().getRawOffset();
        // Adding the zone's raw offset makes the integer division floor to a local day, and
        // subtracting it gives local midnight in UTC milliseconds, returned as seconds. For
        // example, at UTC+8 (offset 28800000), input 867600000 becomes 896400000, divides to 10
        // days, giving 864000000 minus 28800000 = 835200000 ms, so 835200 is returned.
        return oneOClockMills / 1000;
    }

    /*
     * 返回当天的最后一秒
     * @param year int
     * @param  month  int
     * @param day int
     */
    public static long get24Time(int year, int month, int day) {
        long timestamp = 0;
        Calendar lastDate = java.util.Calendar.getInstance();
        // Calendar months are zero-based, so the 1-based month argument is decremented; month 3
        // becomes index 2. The current millisecond field is left in place, but dividing by 1000
        // below discards it.
        lastDate.set(year, month - 1, day, 23, 59, 59);
        Date date = lastDate.getTime();
        timestamp = date.getTime() / 1000;
        return timestamp;
    }

    public static String getServiceTime(String str) {
        // Parses local yyyy-MM-dd HH:mm text into epoch seconds, returned as text; unparseable
        // text gives an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String tString = "";
        try {
            tString = String.valueOf(sdf.parse(str).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tString;
    }


    public static String getProjectQuickTime(String str) {
        // This does the same conversion for yyyy/MM/dd HH:mm text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String tString = "";
        try {
            tString = String.valueOf(sdf.parse(str).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tString;
    }

    public static String indexActivityTimeString(long timeString) {
        try {
            Date date = new Date(timeString * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy/MM/dd HH:mm", Locale.CHINA);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isToday(long timeString) {
        // Compares the local yyyy-MM-dd strings of now and of the given seconds, so any moment on
        // today's calendar day matches.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate = new Date();
        String date = formatter.format(nowDate);
        Date time = new Date(timeString * 1000);
        String timeStringNew = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
        if (date.equals(timeStringNew)) {
            return true;
        }
        return false;
    }

    public static boolean isTomorrow(long timeString) {
        // Now plus one calendar day is formatted and compared the same way as in isToday.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(calendar.getTime());
        Date time = new Date(timeString * 1000);
        String timeStringNew = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
        if (date.equals(timeStringNew)) {
            return true;
        }
        return false;
    }

    public static String getNftCalendar(long timeString) {
        try {
            // The input is seconds, giving the same MM/dd output as formatMonthDayString.
            Date date = new Date(timeString * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "MM/dd", Locale.CHINA);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
