/*
 * Event pairing a public int type with a reminder string; both fields stay writable after
 * construction.
 */
package com.quarefen.app.model.event;

public class OperateReminderEvent {

    public int type;

    public String operateReminder;

    public OperateReminderEvent(int type, String operateReminder) {
        this.type = type;
        this.operateReminder = operateReminder;
    }

}
