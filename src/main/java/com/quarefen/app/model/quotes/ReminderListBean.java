/*
 * Carries one reminder entry: an int id and three text fields, value, currency and direction, each
 * with a plain getter and setter.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ReminderListBean extends BaseEntity {
    /**
     * Kept as a String, so a caller must parse it before any numeric comparison. It is null until
     * set, and nothing here checks its format.
     */
    private String value;
    private String currency;
    private String direction;
    private int id;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
