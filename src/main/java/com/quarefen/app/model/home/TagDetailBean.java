package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class TagDetailBean extends BaseEntity {

    private String name;
    private String description;
    private boolean is_follow;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIs_follow() {
        return is_follow;
    }
}
