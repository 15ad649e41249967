/*
 * Holds a gcoin_num kept as a string and an int state that defaults to 0 until set.
 */
package com.quarefen.app.model;

public class PointInfoBean extends BaseEntity {
    private String gcoin_num;
    private int state;

    public String getGcoin_num() {
        return gcoin_num;
    }

    public void setGcoin_num(String gcoin_num) {
        this.gcoin_num = gcoin_num;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
