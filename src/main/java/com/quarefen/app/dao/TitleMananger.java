/*
 * Plain greenDAO entity with an auto-incremented id and eight persisted fields: three ints, two
 * booleans and three strings, each read and written by TitleManangerDao through the getters,
 * setters and all-args constructor. The two booleans are stored by the DAO as 0 or 1 integers. The
 * primitive fields default to 0 or false when never set.
 */
package com.quarefen.app.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户选中的首页栏目
 */
@Entity
public class TitleMananger {

    /**
     * Null until inserted; TitleManangerDao then sets it to the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The primitive ints and booleans cannot be null, which is why their columns are declared NOT
     * NULL.
     */
    private int project_id;
    private boolean default_selected;
    private int parent_id;
    private String name;
    private String key;
    private String slide_key;
    private boolean has_tab;
    private int type;

    /**
     * The argument order matches the column order that TitleManangerDao.readEntity reads, offset +
     * 0 to offset + 8.
     */
    public TitleMananger(Long id, int project_id, boolean default_selected, int parent_id, String name, String key, String slide_key, boolean has_tab, int type) {
        this.id = id;
        this.project_id = project_id;
        this.default_selected = default_selected;
        this.parent_id = parent_id;
        this.name = name;
        this.key = key;
        this.slide_key = slide_key;
        this.has_tab = has_tab;
        this.type = type;
    }

    public TitleMananger() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    /**
     * The getter uses get rather than is, and TitleManangerDao calls it by this name, so renaming
     * it means updating the DAO too.
     */
    public boolean getDefault_selected() {
        return default_selected;
    }

    public void setDefault_selected(boolean default_selected) {
        this.default_selected = default_selected;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSlide_key() {
        return slide_key;
    }

    public void setSlide_key(String slide_key) {
        this.slide_key = slide_key;
    }

    /**
     * Read by the DAO and stored as 1 for true, 0 for false.
     */
    public boolean getHas_tab() {
        return has_tab;
    }

    public void setHas_tab(boolean has_tab) {
        this.has_tab = has_tab;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
