/*
 * Reports a change of the selected type as a single int.
 */
package com.quarefen.app.listener;

public interface MachineIncomeChangeListener {

    void onTypeChange(int type);
}
