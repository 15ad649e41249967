/*
 * Holds an int change alongside an embedded NewPointActionBean point result, which has its own int
 * change, so the two change values are separate fields.
 */
package com.quarefen.app.model;

public class SendCommentBean extends BaseEntity {
    private int change;
    private NewPointActionBean point;

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public NewPointActionBean getPoint() {
        return point;
    }

    public void setPoint(NewPointActionBean point) {
        this.point = point;
    }
}
