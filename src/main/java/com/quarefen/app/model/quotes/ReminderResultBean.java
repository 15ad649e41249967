/*
 * Wraps two last-value strings together with a list of ReminderListBean items, so callers get both
 * from one object. No item is derived from or checked against the last values here.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ReminderResultBean extends BaseEntity {

    private String last_cny;
    private String last_usd;
    /**
     * Stored by reference and null until set, so callers check it before iterating.
     */
    private List<ReminderListBean> items;

    public String getLast_cny() {
        return last_cny;
    }

    public void setLast_cny(String last_cny) {
        this.last_cny = last_cny;
    }

    public String getLast_usd() {
        return last_usd;
    }

    public void setLast_usd(String last_usd) {
        this.last_usd = last_usd;
    }

    public List<ReminderListBean> getItems() {
        return items;
    }

    public void setItems(List<ReminderListBean> items) {
        this.items = items;
    }
}
