/*
 * Pairs a key string with a points value that is also kept as a string, both null until set.
 */
package com.quarefen.app.model;

public class PointsMsgBean extends BaseEntity {
    private String key;
    private String points;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
