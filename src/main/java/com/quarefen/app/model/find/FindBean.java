/*
 * Groups a name, a template number, an icon string, a list of FindItemBean entries and a total
 * count, all set and read through plain accessors.
 */
package com.quarefen.app.model.find;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class FindBean extends BaseEntity {
    private int template;
    private String name;
    private String icon;
    /**
     * items keeps the list reference passed to setItems and is null until then; total is stored on
     * its own and is not derived from the list size.
     */
    private List<FindItemBean> items;
    private int total;

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<FindItemBean> getItems() {
        return items;
    }

    public void setItems(List<FindItemBean> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
