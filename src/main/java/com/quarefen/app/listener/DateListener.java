/*
 * Delivers a picked date as separate year, month and day strings.
 */
package com.quarefen.app.listener;

public interface DateListener {
    void setYearDate(String year, String month, String day);
}
