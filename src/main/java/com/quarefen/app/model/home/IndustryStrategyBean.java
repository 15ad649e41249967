/*
 * Holds a titled group of StrategyBean items together with a show flag and an int count, as plain
 * stored values with no logic.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class IndustryStrategyBean extends BaseEntity {
    private String title;
    private ArrayList<StrategyBean> type;
    /**
     * is_show defaults to false and count to 0 until set; setType stores the list reference as
     * given, so later changes to that list show through getType.
     */
    private boolean is_show;
    private int count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<StrategyBean> getType() {
        return type;
    }

    public void setType(ArrayList<StrategyBean> type) {
        this.type = type;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
