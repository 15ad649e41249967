/*
 * Popup item click that passes the MachineIncomeFilterListBean and its position.
 */
package com.quarefen.app.listener;

import com.quarefen.app.model.quotes.MachineIncomeFilterListBean;

public interface PopMachineIncomeItemListener {
    void onItemClick(MachineIncomeFilterListBean itemBean,int position);
}
