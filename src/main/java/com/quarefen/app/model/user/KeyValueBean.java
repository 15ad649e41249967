/*
 * Adds one string value to whatever BaseEntity provides, read and written through a single
 * accessor pair.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class KeyValueBean extends BaseEntity {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
