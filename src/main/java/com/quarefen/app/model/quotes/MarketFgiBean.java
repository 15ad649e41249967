/*
 * Carries one metric entry: an int value, a recommend text, day, week and month values kept as
 * strings, a name, and jump and state settings. The slug, value, recommend and the three period
 * values have getters and setters. name, is_jump, jump_type, key, state and jump_msg have setters
 * only. MarketFgiHomeBean wraps one of these under its data field.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MarketFgiBean extends BaseEntity {
    private String slug;
    /**
     * An int, unlike the String period values below, and it reads 0 until set.
     */
    private int value;
    private String recommend;
    /**
     * day_value, week_value and month_value are stored as strings, so any parsing to numbers is
     * left to whoever reads them.
     */
    private String day_value;
    private String week_value;
    private String month_value;
    private String name;
    private boolean is_jump;
    private int jump_type;
    private String key;
    private boolean state;
    private String jump_msg;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getDay_value() {
        return day_value;
    }

    public void setDay_value(String day_value) {
        this.day_value = day_value;
    }

    public String getWeek_value() {
        return week_value;
    }

    public void setWeek_value(String week_value) {
        this.week_value = week_value;
    }

    public String getMonth_value() {
        return month_value;
    }

    public void setMonth_value(String month_value) {
        this.month_value = month_value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIs_jump(boolean is_jump) {
        this.is_jump = is_jump;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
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
