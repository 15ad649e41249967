/*
 * Describes one points mission: a point value and a name, an int is_finish flag, button text and a
 * key, all as plain fields.
 */
package com.quarefen.app.model;

public class PointsMissionBean extends BaseEntity {
    private String point;
    private String name;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored unchanged; it reads 0
     * until set.
     */
    private int is_finish;
    private String button_text;
    private String key;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
