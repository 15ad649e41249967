/*
 * Holds a single String id, kept as given and null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class StrategyBean extends BaseEntity {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
