/*
 * Country entry holding a key and a display name.
 */
package com.quarefen.app.model;

public class CountryBean extends BaseEntity {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Returns name only, so the picker shows that label. */
    @Override
    public String toString() {
        // Returns null when the name was never set.
        return name;
    }
}
