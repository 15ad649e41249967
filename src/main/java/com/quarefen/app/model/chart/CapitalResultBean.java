/*
 * Wraps a list of CapitalBean points together with res, action and event strings. With no setters,
 * every field stays null unless it is assigned outside these methods, and getFunds returns the
 * stored list itself.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class CapitalResultBean extends BaseEntity {

    private String res;
    private String action;
    private String event;
    private List<CapitalBean> funds;

    public String getRes() {
        return res;
    }

    public String getAction() {
        return action;
    }

    public String getEvent() {
        return event;
    }

    public List<CapitalBean> getFunds() {
        return funds;
    }
}
