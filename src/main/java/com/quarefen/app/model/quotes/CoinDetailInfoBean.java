/*
 * Holds the detail record for one coin as a mutable set of fields with pass-through accessors and
 * no validation. Identity and text fields are Strings, the amounts are NewMoneyFormatBean objects,
 * and change_24h and marketcap_no are primitives. Every setter stores the given reference as is
 * and every getter returns it, so a list read out of the bean is the same object held inside it.
 * Until a setter runs, object fields are null and primitives are zero.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

/**
 * 币种详情解析
 */
public class CoinDetailInfoBean extends BaseEntity {

    /**
     * The id is a primitive int that reads 0 when never set, so a 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    private String slug;
    private String symbol;
    private String name_cn;
    private String name_en;
    private String icon;
    /**
     * The release date is kept as a raw String; no parsing or format check happens here.
     */
    private String release_date;
    /**
     * The three URL lists and the three matching *_name lists are stored independently, and
     * nothing here keeps their lengths equal, so code indexing one list by another must check
     * bounds.
     */
    private List<String> website_url;
    private List<String> browser_url;
    private List<String> white_paper_url;
    /**
     * Each amount sits in its own NewMoneyFormatBean per currency field, so a display that
     * switches between the usd and cny variants must pick the getter itself, and any of them may
     * be null.
     */
    private NewMoneyFormatBean price_usd_format;
    private NewMoneyFormatBean price_cny_format;
    private NewMoneyFormatBean market_cap_usd_format;
    private NewMoneyFormatBean market_cap_cny_format;
    private NewMoneyFormatBean vol_24h_usd_format;
    private NewMoneyFormatBean vol_24h_cny_format;
    private NewMoneyFormatBean supply_format;
    private NewMoneyFormatBean max_supply_format;
    private String description;
    /**
     * Held as a float, unlike the String change_24h of CoinDetailsMarketBean, so values from the
     * two beans need converting before they are compared; an unset value reads 0.0.
     */
    private float change_24h;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int marketcap_no;
    private List<String> website_url_name;
    private List<String> browser_url_name;
    private List<String> white_paper_url_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this bean.
     */
    public List<String> getWebsite_url() {
        return website_url;
    }

    /**
     * Keeps the caller's list reference, so later changes made by the caller show through this
     * bean.
     */
    public void setWebsite_url(List<String> website_url) {
        this.website_url = website_url;
    }

    public List<String> getBrowser_url() {
        return browser_url;
    }

    public void setBrowser_url(List<String> browser_url) {
        this.browser_url = browser_url;
    }

    public List<String> getWhite_paper_url() {
        return white_paper_url;
    }

    public void setWhite_paper_url(List<String> white_paper_url) {
        this.white_paper_url = white_paper_url;
    }

    public NewMoneyFormatBean getPrice_usd_format() {
        return price_usd_format;
    }

    public void setPrice_usd_format(NewMoneyFormatBean price_usd_format) {
        this.price_usd_format = price_usd_format;
    }

    public NewMoneyFormatBean getPrice_cny_format() {
        return price_cny_format;
    }

    public void setPrice_cny_format(NewMoneyFormatBean price_cny_format) {
        this.price_cny_format = price_cny_format;
    }

    public NewMoneyFormatBean getMarket_cap_usd_format() {
        return market_cap_usd_format;
    }

    public void setMarket_cap_usd_format(NewMoneyFormatBean market_cap_usd_format) {
        this.market_cap_usd_format = market_cap_usd_format;
    }

    public NewMoneyFormatBean getMarket_cap_cny_format() {
        return market_cap_cny_format;
    }

    public void setMarket_cap_cny_format(NewMoneyFormatBean market_cap_cny_format) {
        this.market_cap_cny_format = market_cap_cny_format;
    }

    public NewMoneyFormatBean getVol_24h_usd_format() {
        return vol_24h_usd_format;
    }

    public void setVol_24h_usd_format(NewMoneyFormatBean vol_24h_usd_format) {
        this.vol_24h_usd_format = vol_24h_usd_format;
    }

    public NewMoneyFormatBean getVol_24h_cny_format() {
        return vol_24h_cny_format;
    }

    public void setVol_24h_cny_format(NewMoneyFormatBean vol_24h_cny_format) {
        this.vol_24h_cny_format = vol_24h_cny_format;
    }

    public NewMoneyFormatBean getSupply_format() {
        return supply_format;
    }

    public void setSupply_format(NewMoneyFormatBean supply_format) {
        this.supply_format = supply_format;
    }

    public NewMoneyFormatBean getMax_supply_format() {
        return max_supply_format;
    }

    public void setMax_supply_format(NewMoneyFormatBean max_supply_format) {
        this.max_supply_format = max_supply_format;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The description text is stored verbatim; nothing here trims or filters it.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public float getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(float change_24h) {
        this.change_24h = change_24h;
    }

    public int getMarketcap_no() {
        return marketcap_no;
    }

    public void setMarketcap_no(int marketcap_no) {
        this.marketcap_no = marketcap_no;
    }

    public List<String> getWebsite_url_name() {
        return website_url_name;
    }

    public void setWebsite_url_name(List<String> website_url_name) {
        this.website_url_name = website_url_name;
    }

    public List<String> getBrowser_url_name() {
        return browser_url_name;
    }

    public void setBrowser_url_name(List<String> browser_url_name) {
        this.browser_url_name = browser_url_name;
    }

    public List<String> getWhite_paper_url_name() {
        return white_paper_url_name;
    }

    public void setWhite_paper_url_name(List<String> white_paper_url_name) {
        this.white_paper_url_name = white_paper_url_name;
    }
}
