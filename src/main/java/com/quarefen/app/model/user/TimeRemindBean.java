package com.quarefen.app.model.user;

public class TimeRemindBean {
    private int time_min;

    public int getTime_min() {
        return time_min;
    }

    public void setTime_min(int time_min) {
        this.time_min = time_min;
    }
}
