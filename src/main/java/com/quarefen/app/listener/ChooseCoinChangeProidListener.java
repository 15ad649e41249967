/*
 * Reports a picked period by position and name, and separately asks for dismissal.
 */
package com.quarefen.app.listener;

/**
 * 选择换币周期类型
 */
public interface ChooseCoinChangeProidListener {
    void chooseCategory(int position, String name);

    void setDismiss();
}
