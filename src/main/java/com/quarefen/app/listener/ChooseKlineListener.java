/*
 * Reports the chosen K-line option by name and id; the dismissal callback receives a TextView.
 */
package com.quarefen.app.listener;

import android.widget.TextView;

/**
 * k线选择
 */
public interface ChooseKlineListener {
    void chooseCategory(String name, int id);

    void setDismiss(TextView tv);
}
