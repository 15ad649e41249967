/*
 * Describes one coin entry with name, icon, supply, date, link and tag fields, plus market figures
 * and five integer status flags. Every value except those flags is a String, including price, vol,
 * market_cap, change, supply and supply_rate, so any arithmetic or sorting on them needs parsing
 * by the caller. Accessors only pass values in and out, with no checks. Unset Strings read null
 * and unset flags read 0.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CoinLibBean extends BaseEntity {

    /**
     * Both currency_symbol and price_usd_symbol are stored, but this class never links either one
     * to price or price_usd, so pairing a symbol with a figure is left to callers.
     */
    private String currency_symbol;
    private String en_name;
    private String cn_name;
    /**
     * slugs, abbreviation and symbol are three separate Strings, with no check that they agree.
     */
    private String slugs;
    private String abbreviation;
    private String symbol;
    private String icon_url;
    /**
     * max_supply is a String here, unlike the NewMoneyFormatBean max_supply_format of
     * CoinDetailInfoBean.
     */
    private String max_supply;
    private String release_date;
    /**
     * Holds one String where CoinDetailInfoBean keeps a List of URLs, so converting between the
     * two beans means choosing which entry to use.
     */
    private String website_url;
    private String browser_url;
    private String associated_tags;
    /**
     * The is_ fields are ints rather than booleans, and nothing restricts them to 0 and 1, so
     * readers that compare with 1 and readers that test for non-zero may disagree on other values.
     */
    private int is_in_circulation;
    private int is_about_to_begin_ico;
    private int is_ico_ing;
    private int is_delisted;
    private int is_fraud;
    /**
     * The market figures below are Strings; parsing a null or non-numeric value throws, so callers
     * must guard before converting.
     */
    private String price;
    private String vol;
    private String market_cap;
    private String change;
    private String supply;
    private String supply_rate;
    private String price_usd_symbol;
    private String price_usd;

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getSlugs() {
        return slugs;
    }

    public void setSlugs(String slugs) {
        this.slugs = slugs;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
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

    /**
     * Returns the raw int flag and leaves it to callers to read it as true or false.
     */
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

    public String getPrice_usd_symbol() {
        return price_usd_symbol;
    }

    public void setPrice_usd_symbol(String price_usd_symbol) {
        this.price_usd_symbol = price_usd_symbol;
    }

    public String getPrice_usd() {
        return price_usd;
    }

    public void setPrice_usd(String price_usd) {
        this.price_usd = price_usd;
    }
}
