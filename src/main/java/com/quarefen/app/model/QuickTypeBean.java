/*
 * Pairs a name with a checked flag that starts false, so a new entry reads as unchecked until
 * setChecked(true) is called.
 */
package com.quarefen.app.model;

public class QuickTypeBean extends BaseEntity {
    private boolean checked;
    private String name;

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
}
