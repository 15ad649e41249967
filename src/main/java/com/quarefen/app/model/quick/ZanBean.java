/*
 * Carries a parentPosition and position pair with a NewPointActionBean and the up_counts,
 * down_counts and zan_status values that QuickListBean also holds under the same names.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.NewPointActionBean;

public class ZanBean {
    /**
     * parentPosition and position are plain ints with no range check; both read 0 until set, so an
     * unset position cannot be told apart from index 0.
     */
    private int parentPosition;
    private int position;
    private NewPointActionBean point;
    private int down_counts;
    private int up_counts;
    private String zan_status;

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public NewPointActionBean getPoint() {
        return point;
    }

    public void setPoint(NewPointActionBean point) {
        this.point = point;
    }

    public int getDown_counts() {
        return down_counts;
    }

    public void setDown_counts(int down_counts) {
        this.down_counts = down_counts;
    }

    public int getUp_counts() {
        return up_counts;
    }

    public void setUp_counts(int up_counts) {
        this.up_counts = up_counts;
    }

    public String getZan_status() {
        return zan_status;
    }

    public void setZan_status(String zan_status) {
        this.zan_status = zan_status;
    }
}
