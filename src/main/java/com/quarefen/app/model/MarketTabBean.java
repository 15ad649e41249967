/*
 * Describes one market tab with three strings: a template, a display name and a key, each null
 * until set.
 */
package com.quarefen.app.model;

public class MarketTabBean extends BaseEntity {
    /**
     * A free string; no allowed values are checked here.
     */
    private String template;
    private String name;
    private String key;

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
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
}
