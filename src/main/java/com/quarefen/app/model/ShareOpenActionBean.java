/*
 * Pairs a type string with an activity_id string, both null until set and stored without checks.
 */
package com.quarefen.app.model;

public class ShareOpenActionBean extends BaseEntity {
    private String type;
    private String activity_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }
}
