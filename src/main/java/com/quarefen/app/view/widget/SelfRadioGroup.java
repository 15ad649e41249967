/*
 * RadioGroup that keeps only one RadioButton checked, even when buttons are nested in sub-layouts
 * at any depth. Each child is walked recursively when it is added, and every RadioButton found
 * gets one shared listener. When a button becomes checked, that listener unchecks every other
 * button in the tree, then reports the checked id to the listener stored by
 * setOnCheckedChangeListener.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioButton 可以放在子布局里的 RadioGroup：各层里的按钮仍然互斥，选中时回调 OnCheckedChangeListener
 */
public class SelfRadioGroup extends RadioGroup {

    private OnCheckedChangeListener mListener;
    /**
     * Re-entry guard while uncheckOthers runs. The unchecks it causes call the child listener
     * again, but with isChecked false.
     */
    private boolean mProtect;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored, so the callback fires once per selection and only for the
            // newly checked button.
            if (mProtect || !isChecked) {
                return;
            }
            mProtect = true;
            uncheckOthers(SelfRadioGroup.this, buttonView);
            mProtect = false;
            if (mListener != null) {
                mListener.onCheckedChanged(SelfRadioGroup.this, buttonView.getId());
            }
        }
    };

    public SelfRadioGroup(Context context) {
        super(context);
    }

    public SelfRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Wiring happens only here, so it covers the RadioButtons the child's subtree holds at the
        // time it is added.
        attach(child);
    }

    private void attach(View view) {
        // setOnCheckedChangeListener replaces any listener the button already had.
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(mChildListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(View view, View checked) {
        if (view instanceof RadioButton) {
            // Skips the newly checked button; every other RadioButton in the tree is cleared.
            if (view != checked) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), checked);
            }
        }
    }
}
