/*
 * Describes one points detail line: an action name, a created_at string, an int direction and a
 * change amount kept as a string.
 */
package com.quarefen.app.model;

public class PointsDetailListBean extends BaseEntity {
    private String action_name;
    private String created_at;
    /**
     * Stored as a plain int with no range check; it defaults to 0 until set.
     */
    private int direction;
    private String change;

    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
