/*
 * Wraps one list of MachineIncomeListBean rows; setData keeps the caller's list itself, not a
 * copy, and the list is null until set.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class MachineIncomeBean extends BaseEntity {
    private ArrayList<MachineIncomeListBean> data;

    public ArrayList<MachineIncomeListBean> getData() {
        return data;
    }

    public void setData(ArrayList<MachineIncomeListBean> data) {
        this.data = data;
    }
}
