/*
 * Holds a slug string and two int fields, template and is_special_author, with plain accessors
 * over BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class ExtBean extends BaseEntity {

    private String slug;
    private int template;
    /**
     * This is an int rather than a boolean, so callers compare its value themselves. It is 0 until
     * set.
     */
    private int is_special_author;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public int getIs_special_author() {
        return is_special_author;
    }

    public void setIs_special_author(int is_special_author) {
        this.is_special_author = is_special_author;
    }
}
