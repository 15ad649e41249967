/*
 * Each add starts with getCalendarId, which returns the first calendar the caller may at least
 * contribute to, or else creates one through addCalendarAccount. A negative id stops the add
 * before anything is written. The event row is inserted first, and its new id, taken from the
 * returned Uri, links the single reminder row inserted after it. Lookup and removal match on exact
 * title with no calendar filter, so every event sharing that title is counted or deleted together.
 * The two account constants are the only state kept between calls.
 */
package com.quarefen.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 系统日历提醒：按标题添加、查询、删除事件。没有日历账户时先建一个本地账户。
 * 需要 READ_CALENDAR/WRITE_CALENDAR 权限，没有权限或写入失败时不做任何事。
 */
public class CalendarUtils {

    /**
     * One value serves as the calendar's name, display name, account name and owner account.
     */
    private static final String ACCOUNT_NAME = "quarefen";
    /**
     * A local account type, so the calendar is not tied to a server-synced account.
     */
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;

    /**
     * An exception from the query, such as a SecurityException without read permission, returns -1
     * at once and never tries to create a calendar. Only a null or empty cursor falls through to
     * creating one.
     */
    private static long getCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=" + CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR,
                null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            return -1;
        }
        return addCalendarAccount(context);
    }

    private static long addCalendarAccount(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        // Owner access meets the contributor filter in getCalendarId, so later calls find this
        // calendar instead of creating another.
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // The provider only accepts a new calendar through the sync-adapter form of the URI, which
        // also names the owning account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        try {
            Uri result = context.getContentResolver().insert(uri, values);
            // The new calendar id is the last path segment of the returned Uri. A null result, or
            // a segment that does not parse as a number, gives -1.
            return result == null ? -1 : Long.parseLong(result.getLastPathSegment());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * @param startMillis   开始时间（毫秒），事件持续 1 小时
     * @param remindMinutes 提前多少分钟提醒
     */
    public static void addCalendarEvent(Context context, String title, String description, long startMillis, int remindMinutes) {
        long calendarId = getCalendarId(context);
        if (calendarId < 0) {
            return;
        }
        try {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            // Fixed one-hour length: a start of 1,000,000 ms gives an end of 4,600,000 ms. The L
            // suffix keeps the product in long arithmetic.
            event.put(CalendarContract.Events.DTEND, startMillis + 60 * 60 * 1000L);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires a time zone on every event row.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return;
            }
            ContentValues reminder = new ContentValues();
            // Links the reminder to the event just created. With remindMinutes 15, the alert fires
            // 15 minutes before DTSTART.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when at least one event row has exactly this title. A failed query counts as not found.
     */
    public static boolean isCalendarEvent(Context context, String title) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=?", new String[]{title}, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Removes every event with this exact title, whichever calendar holds it. Failures are only
     * printed.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        try {
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=?", new String[]{title});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
