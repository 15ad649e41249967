/*
 * Converts between Unix timestamps, date strings and display text in the device's default time
 * zone. Most methods take seconds and multiply by 1000 before building a Date, while
 * getDate2String and getWeek take milliseconds and getTime(String) returns milliseconds. The
 * relative-time methods measure against getTimeInSecond. The today/yesterday helpers compare the
 * caller's string with the current date formatted in the same pattern. Each call builds its own
 * SimpleDateFormat, so no formatter state is shared between calls or threads.
 */
package com.quarefen.app.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {
    /**
     * 当前Unix时间戳 单位 S
     *
     * @return timestamp
     */
    public static long getTimeInSecond() {
        // 获取毫秒级的时间戳
        long timeStamp = System.currentTimeMillis();
        // 除以1000 返回秒的时间戳
        timeStamp = timeStamp / 1000;
        // Integer division truncates, so 12999 ms gives 12 seconds, not 13.
        return timeStamp;
    }

    public static String getTimeStringInMinute() {

        // Seconds and milliseconds are dropped by the pattern, so any moment within one minute
        // formats to the same text, such as 09:05.
        Calendar cal = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(cal.getTime());
    }

    /**
     * 获得指定格式的时间字符串
     *
     * @param time   时间戳，单位 秒
     * @param format 例如 yyyy年MM月dd日
     * @return time_str
     */
    public static String getTimeLongInDate(Long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Seconds are scaled to milliseconds here, and unboxing the Long means a null time throws
        // NullPointerException.
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd  HH:mm:ss");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getBeforeTime() {
        Date dNow = new Date();   //当前时间
        Date dBefore = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dNow);//把当前时间赋给日历
        // Calendar.add clamps the day of month, so going back three months from the 31st into a
        // 30-day month lands on the 30th instead of rolling forward.
        calendar.add(Calendar.MONTH, -3);  //设置为前3月
        dBefore = calendar.getTime();   //得到前3月的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        String defaultStartDate = sdf.format(dBefore);    //格式化前3月的时间

        return defaultStartDate;
    }

    public static String getCurrentDate(String format) {
        Date dNow = new Date();   //当前时间
        SimpleDateFormat sdf = new SimpleDateFormat(format); //设置时间格式
        String defaultStartDate = sdf.format(dNow);    //格式化当前时间

        return defaultStartDate;

    }

    public static long getTime(String user_time) {
        long l;
        // The result is milliseconds at local midnight of the parsed day, and callers such as
        // getDayQuick divide it by 1000 to get the seconds that getTimeLongInDate expects.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        l = date.getTime();

        return l;
    }

    public static Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Parsing starts at index 0 and never throws; SimpleDateFormat returns null when the text
        // does not match the pattern, and any text after the date is ignored.
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    public static Date strToDate2(String strDate) {
        // This is the same as strToDate, but it expects slashes, so a dashed string such as the
        // input of strToDate returns null here.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    public static Date strToDatess(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    public static String getWeekStr(String time) {
        // The parsed Date's milliseconds feed getWeek directly, so the input must match
        // strToDate's yyyy-MM-dd pattern.
        return getWeek(strToDate(time).getTime());
    }

    public static String getWeekStr2(String time) {
        return getWeek(strToDate2(time).getTime());
    }

    /**
     * 根据时间戳获得自定义的时间差字符串
     *
     * @param time 时间戳，单位 秒
     * @return 时间差字符串
     */
    public static String getTime(int time) {
        String time_str = "";
        // s is the number of seconds elapsed. A timestamp later than now makes s negative, and
        // that case is shown as 刚刚.
        int s = (int) (DateUtil.getTimeInSecond() - time);
        if (s < 0) {
            time_str = "刚刚";
        } else if (0 <= s && s < 60) {
            time_str = s + "秒前";
            //1分钟前 24小时内
        } else if (60 <= s && s < 60 * 60) {
            time_str = (s / 60) + "分钟前";
        } else if (60 * 60 <= s && s < 60 * 60 * 24) {
            // Integer division truncates, so s = 7199 gives 1小时前 and s = 7200 gives 2小时前.
            time_str = (s / (60 * 60)) + "小时前";
        } else {
            // From one full day onward, the absolute date and time are shown instead of a relative
            // count.
            time_str = getTimeLongDate(Long.valueOf(time));
        }

        return time_str;
    }

    public static String getDayQuick(String calendarTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

        Date d = new Date();
        String day = sdf1.format(d);
        // Plain string equality means calendarTime must use the same zero-padded yyyy-MM-dd form,
        // because an unpadded month never equals today's formatted string.
        if (day.equals(calendarTime)) {
            // getTime(String) returns milliseconds, so it is divided by 1000 to give the seconds
            // that getTimeLongInDate multiplies back.
            return "今天 " + getTimeLongInDate(getTime(calendarTime) / 1000, "MM月dd日");
        }

        Calendar calendar = Calendar.getInstance();
        // Going back one calendar day through Calendar handles month and year boundaries, where
        // subtracting 86400 seconds could miss on a day with a clock change.
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        String data = sdf1.format(date);
        if (data.equals(calendarTime)) {
            return "昨天 " + getTimeLongInDate(getTime(calendarTime) / 1000, "MM月dd日");
        }

        return getTimeLongInDate(getTime(calendarTime) / 1000, "yyyy年MM月dd日");

    }

    public static String getDayCalendarQuick(String calendarTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

        Date d = new Date();
        String day = sdf1.format(d);
        // The month is read as an int and padded again below, so March becomes 3 and then 03, and
        // the result looks like 今天,03,07.
        int month = Integer.parseInt(DateUtil.getTimeLongInDate(Long.valueOf(getTime(calendarTime) / 1000), "MM"));
        String month_str = "";
        if (month < 10) {
            month_str = "0" + month;
        } else {
            month_str = month + "";
        }
        String day_str = getTimeLongInDate(getTime(calendarTime) / 1000, "dd");
        if (day.equals(calendarTime)) {
            return "今天," + month_str + "," + day_str + "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        String data = sdf1.format(date);
        if (data.equals(calendarTime)) {
            return "昨天," + month_str + "," + day_str + "";
        }

        return month_str + "," + day_str + "";

    }

    public static String getDay(String calendarTime) {
        // This variant expects slash-separated yyyy/MM/dd input, which is why it parses with
        // strToDate2 and not getTime(String).
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

        Date d = new Date();
        String day = sdf.format(d);
        if (day.equals(calendarTime)) {
            return "今天 " + getTimeLongInDate(strToDate2(calendarTime).getTime() / 1000, "MM月dd日");
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        String data = sdf.format(date);
        if (data.equals(calendarTime)) {
            return "昨天 " + getTimeLongInDate(strToDate2(calendarTime).getTime() / 1000, "MM月dd日");
        }

        return getTimeLongInDate(strToDate2(calendarTime).getTime() / 1000, "yyyy年MM月dd日");

    }

    public static String getDayCalendar(String calendarTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");

        Date d = new Date();
        String day = sdf1.format(d);
        // Unlike getDayCalendarQuick, the month is not padded again, so March appears as 3, giving
        // 3,07.
        int month = Integer.parseInt(DateUtil.getTimeLongInDate(Long.valueOf(strToDate2(calendarTime).getTime() / 1000), "MM"));

        String day_str = getTimeLongInDate(strToDate2(calendarTime).getTime() / 1000, "dd");
        if (day.equals(calendarTime)) {
            return "今天," + month + "," + day_str + "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        String data = sdf1.format(date);
        if (data.equals(calendarTime)) {
            return "昨天," + month + "," + day_str + "";
        }

        return month + "," + day_str + "";

    }

    public static String getTimeIntInDate(int start_time, int end_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        // The 1000L literal makes the multiplication long, because int seconds times an int 1000
        // would overflow for present-day timestamps.
        String start_time_str = sdf.format(new Date(start_time * 1000L));
        String end_time_str = sdf.format(new Date(end_time * 1000L));
        return start_time_str + " ~ " + end_time_str;
    }

    public static String getTimeIntInDateSingle(int time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        String start_time_str = sdf.format(new Date(time * 1000L));
        return start_time_str;
    }

    /**
     * 根据时间戳获得自定义的时间差字符串
     *
     * @param time 时间戳，单位 秒
     * @return 时间差字符串
     */
    public static String getTimeFeedBack(int time) {
        String time_str = "";
        int s = (int) (DateUtil.getTimeInSecond() - time);
        if (s < 0) {
            time_str = "刚刚";
        } else if (0 <= s && s < 60) {
            time_str = s + "秒前";
            //1分钟前 24小时内
        } else if (60 <= s && s < 60 * 60) {
            time_str = (s / 60) + "分钟前";
        } else if (60 * 60 <= s && s < 60 * 60 * 24) {
            time_str = (s / (60 * 60)) + "小时前";
        } else {
            // Past one day, only the yyyy-MM-dd date is shown, with no time of day.
            time_str = getTimeLongDateFeedBack(Long.valueOf(time));
        }

        return time_str;
    }

    public static String getTimePerfectFeedBack(int time) {
        String time_str = "";
        int s = (int) (DateUtil.getTimeInSecond() - time);
        if (s < 0) {
            time_str = "刚刚";
        } else if (0 <= s && s < 60) {
            time_str = s + "秒前";
        } else if (60 <= s && s < 60 * 60) {
            time_str = (s / 60) + "分钟前";
        } else if (60 * 60 <= s && s < 60 * 60 * 24) {
            time_str = (s / (60 * 60)) + "小时前";
        } else if (60 * 60 * 24 <= s && s < 60 * 60 * 24 * 30) {
            // Days are whole 86400-second units, so s = 100000 gives 1天前.
            time_str = (s / (60 * 60 * 24)) + "天前";
        } else if (60 * 60 * 24 * 30 <= s && s < 60 * 60 * 24 * 30 * 12) {
            // Months count as 30 days and years as 12 such months (360 days). For s = 7776000 (90
            // days) this gives 7776000 / 2592000 = 3, so 3月前. The largest product, 31104000, still
            // fits in an int.
            time_str = (s / (60 * 60 * 24 * 30)) + "月前";
        } else {
            // For 400 days, s = 34560000, and 34560000 / 31104000 = 1 gives 1年前.
            time_str = (s / (60 * 60 * 24 * 30 * 12)) + "年前";
        }

        return time_str;
    }

    public static String getTimeLongDateFeedBack(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }


    public static String getTimeLongDateNew(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd  HH:mm");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getTimeLongDateAssets(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getTimeLongDateInvitation(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getNewTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }


    public static String getWeek(long time) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        String week = "";
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and all seven values have a case, so
        // week is never left empty.
        switch (weekday) {
            case Calendar.MONDAY:
                week = "星期一";
                break;
            case Calendar.TUESDAY:
                week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                week = "星期三";
                break;
            case Calendar.THURSDAY:
                week = "星期四";
                break;
            case Calendar.FRIDAY:
                week = "星期五";
                break;
            case Calendar.SATURDAY:
                week = "星期六";
                break;
            case Calendar.SUNDAY:
                week = "星期日";
                break;
        }
        return week;
    }

    /**
     * 时间戳转字符串
     *
     * @param time 时间戳，单位 毫秒
     * @param dayFormat 日期格式
     * @return 按日期格式格式化后的字符串
     */
    public static String getDate2String(long time, String dayFormat) {
        Date d = new Date(time);
        // The locale is given explicitly so that names produced by patterns such as MMM or EEE
        // follow the device setting.
        SimpleDateFormat format = new SimpleDateFormat(dayFormat, Locale.getDefault());
        return format.format(d);
    }

    public static String getCurDay() {
        return getDate2String(System.currentTimeMillis(), "dd");
    }
    public static String getCurDay(long time) {
        // This overload takes seconds, unlike the no-argument version, which uses current
        // milliseconds directly.
        return getDate2String(time*1000, "dd");
    }

    public static String getCalendarTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static long getStartTime(long st) {

        Long lst = new Long(st);
        Long timestamp = new Long(lst * 1000);
        Date date = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Clearing the hour, minute, second and millisecond fields moves the time to local
        // midnight, so a timestamp at 15:30:20 returns the seconds of 00:00:00 on that same local
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0000);
        long beginTime = calendar.getTimeInMillis();
        beginTime = beginTime / 1000;
        return beginTime;
    }

    public static long getEndTime(long et) {

        Long ltt = new Long(et);
        Long timestamp = new Long(ltt * 1000);
        Date date = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Setting 999 ms and then dividing by 1000 truncates to 23:59:59 on the same local day. On
        // days without a clock change, that is getStartTime of the same day plus 86399.
        calendar.set(Calendar.MILLISECOND, 999);
        long endTime = calendar.getTimeInMillis();
        endTime = endTime / 1000;
        return endTime;
    }

    public static String getLiveTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getZhuantiTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getProjectTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getProjectBTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getProjectTimeDayLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getProjectTimeYearAndMonthLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getSearchProjectNodeTimeLongInDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getRobFloorTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getShareLiveTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd  HH:mm");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    /**
     * 将时长除以 60 取整后转为 "X分" 格式
     */
    public static String formatLongToTimeStr(Long millisSec) {
        // Integer division truncates toward zero, so 150 gives 2分 and 59 gives 0分.
        return millisSec/60 + "分";
    }

    public static String getProjectQuickTime(long time) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd  HH:mm");

        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");
        Date d = new Date();
        String day = sdf1.format(d);
        Date projetcDate = new Date(time * 1000);
        String data = sdf1.format(projetcDate);
        // The dates are compared as yyyy-MM-dd strings, so only a timestamp on today's local date
        // shows the short HH:mm form; everything else gets the full date and time.
        if (day.equals(data)) {
            return sdf3.format(projetcDate);
        } else {
            return sdf2.format(projetcDate);
        }

    }

    /**
     * 判断两个unix 时间戳 是否属于同一天
     */
    public static boolean checkSameDay(long time1, long time2) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = new Date(time1 * 1000);
        Date date2 = new Date(time2 * 1000);
        String day1 = sdf1.format(date1);
        String day2 = sdf1.format(date2);
        // This compares local calendar dates, not 24-hour windows, so two timestamps one second
        // apart on either side of midnight return false.
        if (day1.equals(day2)) {
            return true;
        }
        return false;
    }

    public static String getActivityTimeLongDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  HH:mm");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getSixinTime(long time) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf4 = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");

        Date d = new Date();
        String day = sdf1.format(d);
        Date projetcDate = new Date(time * 1000);
        String data = sdf1.format(projetcDate);
        // Today's messages show only the time of day, and older ones show month and day without a
        // year.
        if (day.equals(data)) {
            return sdf3.format(projetcDate);
        } else {
            return sdf4.format(projetcDate);
        }

    }

    public static String getNoticeTime(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static String getNFTCalendarTime(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }


    public static long getDiffTime(long time){
        long falg = 0;
        long nowtime = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-DD HH:mm:ss");
        String oldTime = dateFormat.format(time * 1000);
        String newTime = dateFormat.format(nowtime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-DD HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(oldTime);
            d2 = sdf.parse(newTime);
            //毫秒ms
            long diff = d1.getTime() - d2.getTime();
            return diff;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return falg;
    }
    public static String getDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    /**
     * Overload resolution picks getTime(int) for an int argument, so only a Long value reaches
     * this HH:mm formatter. getTime(String) instead returns milliseconds.
     */
    public static String getTime(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }
}
