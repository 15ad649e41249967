/*
 * Holds one index ad entry as five mutable fields with plain accessors and no logic.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class IndexADListbean extends BaseEntity {

    private String cover;
    private int id;
    /**
     * jump_type is an int that reads 0 until set, and jump_url is a separate String; the bean
     * never checks that they agree.
     */
    private int jump_type;
    private String jump_url;
    private String title;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
