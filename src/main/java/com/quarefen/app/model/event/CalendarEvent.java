package com.quarefen.app.model.event;

/**
 * A day picked in the calendar: the type name and the start and end of the day, in seconds.
 */
public class CalendarEvent {
    public String type;
    public long start;
    public long end;

    public CalendarEvent(String type, long start, long end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }
}
