/*
 * Shows a single wheel of DAYS consecutive days starting from the day the view is created, each
 * labelled with month, day and a Chinese weekday name. The constructor builds the labels once from
 * offsets of the start calendar, and the same offset turns back into a date when the wheel moves.
 * So picker value i always means start plus i days. The listener gets the year, the month counted
 * from 1, the day of month and Calendar.DAY_OF_WEEK.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 日期滚轮：从今天起的 DAYS 天，每项显示“M月d日 周X”；选中变化时回调年、月（1 起）、日、星期（Calendar.DAY_OF_WEEK）
 */
public class CustomDatePicker extends FrameLayout {

    private static final int DAYS = 365;
    private static final String[] WEEK_CN = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Holds the moment of construction; dayAt clones it, so it is never changed and every offset
     * counts from the same day.
     */
    private final Calendar start = Calendar.getInstance();
    private OnChangeListener onChangeListener;

    public CustomDatePicker(Context context) {
        this(context, null);
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] labels = new String[DAYS];
        for (int i = 0; i < DAYS; i++) {
            // Calendar.add rolls the month and year, e.g. with start on 31 December, i = 1 gives 1
            // January of the next year and the label "1月1日 " plus its weekday.
            Calendar day = dayAt(i);
            labels[i] = (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日 "
                    + getDayOfWeekCN(day.get(Calendar.DAY_OF_WEEK));
        }
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(DAYS - 1);
        picker.setDisplayedValues(labels);
        // With wrapping off, the wheel stops at the first and last day instead of jumping from one
        // end to the other.
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The listener is read at change time, so it may be set after construction; the
                // initial value 0 is never reported.
                if (onChangeListener != null) {
                    Calendar day = dayAt(newVal);
                    onChangeListener.onChange(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                            day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.DAY_OF_WEEK));
                }
            }
        });
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private Calendar dayAt(int offset) {
        Calendar day = (Calendar) start.clone();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return day;
    }

    /** Calendar.DAY_OF_WEEK（1=周日 … 7=周六）转中文 */
    public static String getDayOfWeekCN(int dayOfWeek) {
        // Values outside 1..7 give an empty string instead of indexing past the array.
        return dayOfWeek >= 1 && dayOfWeek <= 7 ? WEEK_CN[dayOfWeek - 1] : "";
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onChange(int year, int month, int day, int dayOfWeek);
    }
}
