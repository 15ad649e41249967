/*
 * Pairs a List of HomeModuleBean items with an offset kept as a String, not a number, so any text
 * is stored unparsed.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class TemplateModuleBean extends BaseEntity {

    private List<HomeModuleBean> items;
    private String offset;

    public List<HomeModuleBean> getItems() {
        return items;
    }

    public void setItems(List<HomeModuleBean> items) {
        this.items = items;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}
