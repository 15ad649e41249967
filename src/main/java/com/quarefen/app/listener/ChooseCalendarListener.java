/*
 * Delivers a chosen date range as two ints, plus the position that triggered it.
 */
package com.quarefen.app.listener;

//选择日期的接口回调
public interface ChooseCalendarListener {

    void chooseCalendar(int startDate, int endDate, int position);
}
