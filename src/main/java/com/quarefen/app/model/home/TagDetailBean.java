/*
 * Holds a name, a description and a boolean follow flag as plain fields.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class TagDetailBean extends BaseEntity {

    private String name;
    private String description;
    private boolean is_follow;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A boolean getter takes the is prefix, so bean introspection strips it from isIs_follow and
     * derives the property name is_follow, matching the field and setIs_follow.
     */
    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
