/*
 * Holds one record of coin identity fields plus a volume, a capital-flow figure and a flow type.
 * Values go in through plain setters and come out through matching getters with no logic between
 * them. Every value except flow_type is text, so nothing here parses, rounds or validates numbers;
 * callers parse vol and capital_flow themselves before any arithmetic.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CapitalFollowBean extends BaseEntity {

    private String slug;
    private String cn_name;
    private String symbol;
    private String icon_url;
    private String vol;
    private String capital_flow;
    /**
     * Primitive int, so an unset value reads as 0 rather than null; the class defines no constants
     * for its codes.
     */
    private int flow_type;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getCapital_flow() {
        return capital_flow;
    }

    public void setCapital_flow(String capital_flow) {
        this.capital_flow = capital_flow;
    }

    public int getFlow_type() {
        return flow_type;
    }

    public void setFlow_type(int flow_type) {
        this.flow_type = flow_type;
    }
}
