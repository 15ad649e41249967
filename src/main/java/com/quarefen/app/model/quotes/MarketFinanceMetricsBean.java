/*
 * Carries one metric entry: a string value, a string grow_value, a float grow_chance, a name and
 * jump settings. Unlike MarketCmeBean and MarketFgiBean, is_jump and jump_type can be read back
 * here, through isIs_jump and getJump_type. key, state and jump_msg remain setter-only.
 * MarketFinanceMetricsHomeBean holds a list of these.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MarketFinanceMetricsBean extends BaseEntity {
    private String slug;
    private String value;
    private String grow_value;
    /**
     * A float beside the String value and grow_value, and it reads 0.0f when never set.
     */
    private float grow_chance;
    private String name;
    private boolean is_jump;
    /**
     * Reads 0 when never set, so an unset jump_type cannot be told apart from an explicit 0.
     */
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGrow_value() {
        return grow_value;
    }

    public void setGrow_value(String grow_value) {
        this.grow_value = grow_value;
    }

    public float getGrow_chance() {
        return grow_chance;
    }

    public void setGrow_chance(float grow_chance) {
        this.grow_chance = grow_chance;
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
