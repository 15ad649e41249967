/*
 * Holds a name and a title together with an int jump type and a jump url string. Each has a plain
 * getter and setter.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class QuarefenHotSearchkeyBean extends BaseEntity {

    /**
     * The only int field, so on an unset bean it reads 0 while the three Strings read null.
     */
    private int jump_type;
    private String jump_url;
    private String name;
    private String title;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
