/*
 * Holds one entry with an int id, a reminded_at string and a message string, each behind a plain
 * getter and setter over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class WarningHistoryBean extends BaseEntity {

    private int id;
    /**
     * The reminder time is kept as a String, so this class does no date parsing.
     */
    private String reminded_at;
    private String message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReminded_at() {
        return reminded_at;
    }

    public void setReminded_at(String reminded_at) {
        this.reminded_at = reminded_at;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
