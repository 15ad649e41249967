/*
 * Holds one home menu entry as plain mutable fields read and written through getters and setters,
 * with no logic between them. Lists of it are carried by HomeMenuDataBean and HomeMenuResultBean.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class HomeMenuBean extends BaseEntity {

    /**
     * Primitive fields start at false or 0, so an entry that never had a value set reads the same
     * as one explicitly set to false or 0.
     */
    private boolean default_selected;
    private boolean has_tab;
    private int id;
    private String key;
    private String name;
    private int parent_id;
    private String slide_key;
    private int type;

    /**
     * Boolean accessors put the is prefix on the snake_case name, giving isDefault_selected rather
     * than getDefault_selected.
     */
    public boolean isDefault_selected() {
        return default_selected;
    }

    public void setDefault_selected(boolean default_selected) {
        this.default_selected = default_selected;
    }

    public boolean isHas_tab() {
        return has_tab;
    }

    public void setHas_tab(boolean has_tab) {
        this.has_tab = has_tab;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getSlide_key() {
        return slide_key;
    }

    public void setSlide_key(String slide_key) {
        this.slide_key = slide_key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
