/*
 * Wraps one NewPointActionBean, the same type AddPointDataBean carries beside its day count.
 */
package com.quarefen.app.model;

public class NewCommonResultBean extends BaseEntity {
    private NewPointActionBean point;

    public NewPointActionBean getPoint() {
        return point;
    }

    public void setPoint(NewPointActionBean point) {
        this.point = point;
    }
}
