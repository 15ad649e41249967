/*
 * Carries one metric entry: a slug, a float value, an int color, up and down gap strings, a name,
 * and jump and state settings. The first six fields have getters and setters. is_jump, jump_type,
 * key, state and jump_msg have only setters here, so they can be written but not read back through
 * this class.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MarketCmeBean extends BaseEntity {
    private String slug;
    /**
     * A float, so an unset value reads as 0.0f, the same as a real zero.
     */
    private float value;
    private int color;
    private String up_gap;
    private String down_gap;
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

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getUp_gap() {
        return up_gap;
    }

    public void setUp_gap(String up_gap) {
        this.up_gap = up_gap;
    }

    public String getDown_gap() {
        return down_gap;
    }

    public void setDown_gap(String down_gap) {
        this.down_gap = down_gap;
    }

    public String getName() {
        return name;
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
