/*
 * Describes a point action: an int status, a string change, an action string, a title and an int
 * gcoin_num, each with a plain getter and setter.
 */
package com.quarefen.app.model;

public class PointActionBean extends BaseEntity {
    private int status;
    /**
     * A String here, unlike NewPointActionBean's int change, so any text the setter receives is
     * kept as is.
     */
    private String change;
    private String action;
    private String title;
    private int gcoin_num;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getGcoin_num() {
        return gcoin_num;
    }

    public void setGcoin_num(int gcoin_num) {
        this.gcoin_num = gcoin_num;
    }
}
