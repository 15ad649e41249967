/*
 * Describes one selectable strategy type with a String id, a name and a checked flag.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class StrategyTypeItemBean extends BaseEntity {
    /**
     * Mutable selection state held as a primitive boolean, so it reads false until
     * setChecked(true) is called.
     */
    private boolean checked;
    private String name;
    private String id;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
