/*
 * Holds the template, key, name, version and icon_url strings of one column, plus a select flag
 * and an integer id.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ChanceColumnBean extends BaseEntity {
    private String template;
    private String key;
    private String name;
    /**
     * version is kept as a String, so comparing two versions needs parsing outside this class.
     */
    private String version;
    private String icon_url;
    /**
     * select defaults to false and id to 0 until their setters run.
     */
    private boolean select;
    private int id;

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setId(int id) {
        this.id = id;
    }
}
