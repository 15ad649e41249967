// Stand-in for cn.qqtheme.framework's TimePicker: hour and minute wheels within a range, reporting the time submitted as two-digit strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

/** Only the 24-hour mode (3) is used, and only it is served. */
public class TimePicker extends WheelPicker {
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour;
    private int selectedMinute;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;
    private OnTimePickListener onTimePickListener;

    /**
     * The mode argument is dropped, so whatever mode is passed, the hour wheel shows 24-hour
     * values from the range's start hour to its end hour.
     */
    public TimePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        onTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        hourWheel = makeWheel(startHour, endHour, selectedHour);
        minuteWheel = makeWheel(0, 59, selectedMinute);
        limitMinutes();
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limitMinutes();
            }
        });
        layout.addView(hourWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(minuteWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return layout;
    }

    /** The range's minutes bound only its first and last hour. */
    private void limitMinutes() {
        int hour = hourWheel.getValue();
        minuteWheel.setMinValue(hour == startHour ? startMinute : 0);
        minuteWheel.setMaxValue(hour == endHour ? endMinute : 59);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(String.format(Locale.US, "%02d", hourWheel.getValue()),
                    String.format(Locale.US, "%02d", minuteWheel.getValue()));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
