/*
 * Holds a code, an id, a slug and an is_close flag for a user jump, each in its own field with a
 * direct getter and setter.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class JumpUserBean extends BaseEntity {

    private String code;
    private int id;
    private boolean is_close;
    private String slug;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The boolean getter adds the is prefix to the field name is_close, giving isIs_close; it
     * reads false until set.
     */
    public boolean isIs_close() {
        return is_close;
    }

    public void setIs_close(boolean is_close) {
        this.is_close = is_close;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
