/*
 * Describes a point action result: an int status, a string action_id, an int change, a title and
 * an int gcoin_num. SendCommentBean embeds this type as its point field.
 */
package com.quarefen.app.model;

public class NewPointActionBean extends BaseEntity {
    private int status;
    private String action_id;
    /**
     * Held as an int here, unlike the String change in PointActionBean, so only whole numbers can
     * be stored.
     */
    private int change;
    private String title;
    private int gcoin_num;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAction_id() {
        return action_id;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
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
