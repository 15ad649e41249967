/*
 * Holds descriptive and market data for one coin: supply figures, release and link fields, tags,
 * five status flags and price-related values. Every market value is kept as text, so no rounding,
 * currency or unit handling happens here, and callers parse values before comparing them. The
 * flags are independent ints, so nothing ties them together; for example, is_ico_ing and
 * is_delisted can both be nonzero at once.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class OrderInfo extends BaseEntity {

    private String max_supply;
    private String release_date;
    private String website_url;
    private String browser_url;
    /**
     * A single String rather than a list, so splitting several tags apart is left to the caller.
     */
    private String associated_tags;
    /**
     * Status flags are ints, not booleans, and default to 0; the class gives no constants for
     * them, so callers decide how a nonzero value is read.
     */
    private int is_in_circulation;
    private int is_about_to_begin_ico;
    private int is_ico_ing;
    private int is_delisted;
    private int is_fraud;
    /**
     * Kept as a String so the value keeps the exact text it arrives with; "0.000012" stays that
     * text instead of becoming a binary double.
     */
    private String price;
    private String vol;
    private String market_cap;
    private String change;
    /**
     * supply and supply_rate are separate fields; supply_rate is not computed from supply and
     * max_supply here.
     */
    private String supply;
    private String supply_rate;

    public String getMax_supply() {
        return max_supply;
    }

    public void setMax_supply(String max_supply) {
        this.max_supply = max_supply;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }

    public String getBrowser_url() {
        return browser_url;
    }

    public void setBrowser_url(String browser_url) {
        this.browser_url = browser_url;
    }

    public String getAssociated_tags() {
        return associated_tags;
    }

    public void setAssociated_tags(String associated_tags) {
        this.associated_tags = associated_tags;
    }

    public int getIs_in_circulation() {
        return is_in_circulation;
    }

    public void setIs_in_circulation(int is_in_circulation) {
        this.is_in_circulation = is_in_circulation;
    }

    public int getIs_about_to_begin_ico() {
        return is_about_to_begin_ico;
    }

    public void setIs_about_to_begin_ico(int is_about_to_begin_ico) {
        this.is_about_to_begin_ico = is_about_to_begin_ico;
    }

    public int getIs_ico_ing() {
        return is_ico_ing;
    }

    public void setIs_ico_ing(int is_ico_ing) {
        this.is_ico_ing = is_ico_ing;
    }

    public int getIs_delisted() {
        return is_delisted;
    }

    public void setIs_delisted(int is_delisted) {
        this.is_delisted = is_delisted;
    }

    public int getIs_fraud() {
        return is_fraud;
    }

    public void setIs_fraud(int is_fraud) {
        this.is_fraud = is_fraud;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getMarket_cap() {
        return market_cap;
    }

    public void setMarket_cap(String market_cap) {
        this.market_cap = market_cap;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getSupply_rate() {
        return supply_rate;
    }

    public void setSupply_rate(String supply_rate) {
        this.supply_rate = supply_rate;
    }
}
