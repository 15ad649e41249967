/*
 * Holds three text values, name, direction and value, for one entry inside a QuickCoinsBean list.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

public class QuickCoinListBean extends BaseEntity {
    private String name;
    private String direction;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
