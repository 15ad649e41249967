// Stand-in for com.haibin.calendarview's CalendarView: a month grid that pages by month, selects a day on tap and marks the days given as schemes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF0288CE;

    /**
     * A fixed grid of six weeks with no paging view: the month changes only through the scroll
     * methods or a tap on a day of another month, not by swiping as in CalendarView.
     */
    private final TextView[] mCells = new TextView[42];
    private final Calendar[] mCellDays = new Calendar[42];
    private final Calendar mToday = new Calendar();
    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarLongClickListener mLongClickListener;
    private boolean mPreventLongPressedSelected;
    private OnMonthChangeListener mMonthListener;
    private OnYearChangeListener mYearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday.setYear(now.get(java.util.Calendar.YEAR));
        mToday.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        mToday.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        // The week always starts on Sunday; CalendarView can also start it on Monday or Saturday
        // through its week start setting.
        for (int row = -1; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, pad, 0, pad);
                if (row < 0) {
                    cell.setText(WEEK[col]);
                } else {
                    final int index = row * 7 + col;
                    mCells[index] = cell;
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any day can be selected because no range is checked, so
                            // onCalendarOutOfRange and onCalendarLongClickOutOfRange are never
                            // called here, while CalendarView calls them for days outside its
                            // minimum and maximum range.
                            select(mCellDays[index], true);
                        }
                    });
                    cell.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (mLongClickListener != null) {
                                mLongClickListener.onCalendarLongClick(mCellDays[index]);
                            }
                            if (!mPreventLongPressedSelected) {
                                select(mCellDays[index], true);
                            }
                            return true;
                        }
                    });
                }
                line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(line);
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSelected = copy(mToday.getYear(), mToday.getMonth(), mToday.getDay());
        showMonth(mToday.getYear(), mToday.getMonth(), false);
    }

    private static Calendar copy(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    /** Shows the day's month and selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        select(copy(year, month, day), false);
    }

    public void scrollToSelectCalendar() {
        showMonth(mSelected.getYear(), mSelected.getMonth(), true);
    }

    public void scrollToPre() {
        showMonth(mMonth == 1 ? mYear - 1 : mYear, mMonth == 1 ? 12 : mMonth - 1, true);
    }

    public void scrollToNext() {
        showMonth(mMonth == 12 ? mYear + 1 : mYear, mMonth == 12 ? 1 : mMonth + 1, true);
    }

    /** Days marked with a scheme, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        showMonth(mYear, mMonth, false);
    }

    private void select(Calendar day, boolean isClick) {
        mSelected = copy(day.getYear(), day.getMonth(), day.getDay());
        showMonth(day.getYear(), day.getMonth(), true);
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    private void showMonth(int year, int month, boolean notify) {
        boolean yearChanged = year != mYear;
        boolean monthChanged = yearChanged || month != mMonth;
        mYear = year;
        mMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // The grid starts on the Sunday on or before the 1st.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < mCells.length; i++) {
            Calendar day = copy(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            mCellDays[i] = day;
            Calendar scheme = mSchemes.get(day.toString());
            TextView cell = mCells[i];
            // The scheme text is shown as plain text under the day number; CalendarView leaves
            // scheme drawing to the month view class it is given.
            cell.setText(scheme != null && scheme.getScheme() != null
                    ? day.getDay() + "\n" + scheme.getScheme() : String.valueOf(day.getDay()));
            boolean selected = day.toString().equals(mSelected.toString());
            cell.setSelected(selected);
            cell.setTextColor(selected ? Color.WHITE : day.getMonth() != month ? Color.LTGRAY
                    : scheme != null ? scheme.getSchemeColor() : Color.BLACK);
            cell.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        if (notify && monthChanged && mMonthListener != null) {
            mMonthListener.onMonthChange(year, month);
        }
        if (notify && yearChanged && mYearListener != null) {
            mYearListener.onYearChange(year);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    /** With preventLongPressedSelected false a long press also selects the day. */
    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelected) {
        mLongClickListener = listener;
        mPreventLongPressedSelected = preventLongPressedSelected;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
