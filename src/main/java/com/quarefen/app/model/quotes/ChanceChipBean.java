/*
 * Carries one entry of address figures for a coin: identity fields, a cash address, an
 * active-address count, a scale breakdown in a nested bean, an address change value and a label.
 * The outer bean only keeps a reference to its AddrScaleBean, so callers must handle a null
 * addr_scale before reading its three values. Every accessor is a direct field read or write.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ChanceChipBean extends BaseEntity {

    private String cash_addr;
    private String slug;
    private String cn_name;
    private String symbol;
    private String icon_url;
    /**
     * The count is stored as a String, so it cannot be compared or summed without parsing first.
     */
    private String active_addr_number;
    /**
     * The setter stores the passed object itself, so later changes to that object show through
     * this bean.
     */
    private AddrScaleBean addr_scale;
    /**
     * Both this and label are primitive ints that read as 0 when never set; no label codes are
     * defined here.
     */
    private int addr_change;
    private int label;

    public String getCash_addr() {
        return cash_addr;
    }

    public void setCash_addr(String cash_addr) {
        this.cash_addr = cash_addr;
    }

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

    public String getActive_addr_number() {
        return active_addr_number;
    }

    public void setActive_addr_number(String active_addr_number) {
        this.active_addr_number = active_addr_number;
    }

    public AddrScaleBean getAddr_scale() {
        return addr_scale;
    }

    public void setAddr_scale(AddrScaleBean addr_scale) {
        this.addr_scale = addr_scale;
    }

    public int getAddr_change() {
        return addr_change;
    }

    public void setAddr_change(int addr_change) {
        this.addr_change = addr_change;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    /**
     * Static nested class, so it can be created without an outer ChanceChipBean instance, and
     * unlike its outer class it does not extend BaseEntity. Its three values are text, and nothing
     * checks any ordering or sum between them.
     */
    public static class AddrScaleBean {

        private String before_10;
        private String before_30;
        private String before_100;

        public String getBefore_10() {
            return before_10;
        }

        public void setBefore_10(String before_10) {
            this.before_10 = before_10;
        }

        public String getBefore_30() {
            return before_30;
        }

        public void setBefore_30(String before_30) {
            this.before_30 = before_30;
        }

        public String getBefore_100() {
            return before_100;
        }

        public void setBefore_100(String before_100) {
            this.before_100 = before_100;
        }
    }
}
