/*
 * Carries a named group of PopularCurrencyListBean entries in data. key, is_jump, jump_type and
 * state have setters but no getters here. MarketPopularHomeBean keeps a list of these groups.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class MarketPopularBean extends BaseEntity {
    private String name;
    /**
     * Null until setData is called, and getData hands back the stored list itself.
     */
    private ArrayList<PopularCurrencyListBean> data;
    private String key;
    private boolean is_jump;
    private int jump_type;
    private boolean state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<PopularCurrencyListBean> getData() {
        return data;
    }

    public void setData(ArrayList<PopularCurrencyListBean> data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setIs_jump(boolean is_jump) {
        this.is_jump = is_jump;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
