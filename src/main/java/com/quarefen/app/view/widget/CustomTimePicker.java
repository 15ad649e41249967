/*
 * Lays out two equal-width wheels side by side, hours 0–23 and minutes 0–59, both starting at the
 * current time and shown with two digits. Each wheel's change listener reads both wheels and
 * reports them together. The callback therefore always gets the full time, not only the wheel that
 * moved.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 时间滚轮：时（0-23）、分（0-59），初始为当前时间；变化时回调时、分
 */
public class CustomTimePicker extends LinearLayout {

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private OnChangeListener onChangeListener;

    public CustomTimePicker(Context context) {
        this(context, null);
    }

    public CustomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        // picker() adds each wheel to the layout as it builds it, so building hours first puts
        // them on the left.
        hourPicker = picker(context, 23, now.get(Calendar.HOUR_OF_DAY));
        minutePicker = picker(context, 59, now.get(Calendar.MINUTE));
    }

    /**
     * Builds a wheel from 0 to max set to value, attaches it with weight 1 and width 0 so the
     * wheels share the width equally, and returns it.
     */
    private NumberPicker picker(Context context, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                // Pads single digits, e.g. 7 shows as "07" while 12 stays "12".
                return v < 10 ? "0" + v : String.valueOf(v);
            }
        });
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                // Runs only on user changes, which come after the constructor has assigned both
                // picker fields.
                if (onChangeListener != null) {
                    onChangeListener.onChange(hourPicker.getValue(), minutePicker.getValue());
                }
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onChange(int hour, int minute);
    }
}
