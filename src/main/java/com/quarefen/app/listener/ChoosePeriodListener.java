/*
 * Reports the chosen period as a cycle, a name and a string id; the dismissal callback receives a
 * TextView.
 */
package com.quarefen.app.listener;

import android.widget.TextView;

/**
 * 周期选择
 */
public interface ChoosePeriodListener {
    void chooseCategory(String cycle, String name, String id);

    void setDismiss(TextView tv);
}
