/*
 * Holds one metric entry: a slug, a name, a value text, an int color, a recommendation text, a
 * history of chart points and jump settings. Most fields have a getter and setter pair that read
 * or write the field directly, with no checks.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class MarketBtcMetricsBean extends BaseEntity {
    private String slug;
    private String value;
    /**
     * An int that reads 0 when unset; nothing here checks its range.
     */
    private int color;
    private String recommend;
    /**
     * Typed as an ArrayList of MarketChartLineData. The getter returns the stored list itself, so
     * edits made through it change this bean, and it is null until set.
     */
    private ArrayList<MarketChartLineData> history;
    private String name;
    /**
     * is_jump, jump_type and jump_url are stored independently; nothing here requires a url when
     * is_jump is true.
     */
    private boolean is_jump;
    private int jump_type;
    private String jump_url;
    private String key;
    private boolean state;
    private String jump_msg;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public ArrayList<MarketChartLineData> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<MarketChartLineData> history) {
        this.history = history;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setJump_msg(String jump_msg) {
        this.jump_msg = jump_msg;
    }
}
