/*
 * One project record: cover, name, description, identifier, an integer id and css_style, an
 * ArrayList of SimpleProjectModuleBean post modules and an ArrayList of slug strings. Accessors
 * store and return references directly.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class SimpleProjectBean extends BaseEntity {

    private String cover;
    /**
     * Raw int with no mapping to styles here, and 0 is both the default and a possible value.
     */
    private int css_style;
    private String description;
    private int id;
    /**
     * A string kept alongside the int id, and nothing here ties the two together.
     */
    private String identifier;
    private String name;
    /**
     * Both lists are typed as ArrayList, so the setters accept only ArrayList instances. The
     * stored list is the caller's own object, so later changes to it show through the getter.
     */
    private ArrayList<SimpleProjectModuleBean> post_modules;
    /**
     * A list held in one field named slug. It may be null or empty, and nothing here picks an
     * entry from it.
     */
    private ArrayList<String> slug;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCss_style() {
        return css_style;
    }

    public void setCss_style(int css_style) {
        this.css_style = css_style;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<SimpleProjectModuleBean> getPost_modules() {
        return post_modules;
    }

    public void setPost_modules(ArrayList<SimpleProjectModuleBean> post_modules) {
        this.post_modules = post_modules;
    }

    public ArrayList<String> getSlug() {
        return slug;
    }

    public void setSlug(ArrayList<String> slug) {
        this.slug = slug;
    }
}
