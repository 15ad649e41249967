/*
 * Carries a count of consecutive signed days together with a NewPointActionBean. The int defaults
 * to 0 and the reference to null until set.
 */
package com.quarefen.app.model;

public class AddPointDataBean extends BaseEntity {
    private int continue_signed_days;
    private NewPointActionBean point;

    public int getContinue_signed_days() {
        return continue_signed_days;
    }

    public void setContinue_signed_days(int continue_signed_days) {
        this.continue_signed_days = continue_signed_days;
    }

    public NewPointActionBean getPoint() {
        return point;
    }

    public void setPoint(NewPointActionBean point) {
        this.point = point;
    }
}
