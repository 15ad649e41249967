/*
 * Holds a single type string on a BaseEntity subclass, null until setType stores one.
 */
package com.quarefen.app.model;

public class EventBusMsgBean extends BaseEntity {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
