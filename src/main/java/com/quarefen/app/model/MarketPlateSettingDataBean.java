/*
 * Describes one market plate setting: a name and a key, a boolean state, a list of currency slugs,
 * and jump fields made of a flag, an int jump_type, a message and a url. Every field is a plain
 * mutable value stored without checks. MarketPlatesDataBean holds this type both in a list and as
 * a single cme entry.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class MarketPlateSettingDataBean extends BaseEntity {
    private String name;
    private String key;
    /**
     * is_jump and state default to false, and jump_type to 0, until their setters run;
     * getCurrencys returns the stored list itself.
     */
    private boolean is_jump;
    private int jump_type;
    private boolean state;
    private ArrayList<MarketCurrencySettingBean> currencys;
    private String jump_msg;
    private String jump_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isIs_jump() {
        return is_jump;
    }

    public void setIs_jump(boolean is_jump) {
        this.is_jump = is_jump;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public ArrayList<MarketCurrencySettingBean> getCurrencys() {
        return currencys;
    }

    public void setCurrencys(ArrayList<MarketCurrencySettingBean> currencys) {
        this.currencys = currencys;
    }

    public String getJump_msg() {
        return jump_msg;
    }

    public void setJump_msg(String jump_msg) {
        this.jump_msg = jump_msg;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
