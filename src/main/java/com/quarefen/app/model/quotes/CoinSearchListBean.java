/*
 * Describes one search hit with identity fields (type, id, ticker, slug, symbol, names), display
 * fields (icon, unit) and several formatted money values plus a numeric change. Each getter
 * returns its field directly and each setter replaces it, so the object keeps no rule between
 * fields. For example, price_format and the two currency-specific prices are stored independently,
 * and nothing here keeps them consistent.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class CoinSearchListBean extends BaseEntity {
    /**
     * type and id are plain ints that read 0 when never set, so a zero cannot be told apart from a
     * missing value.
     */
    private int type;
    private String ticker;
    private int id;
    private String slug;
    private String symbol;
    private String unit;
    private String en_name;
    /**
     * Stored as an int flag rather than a boolean, so callers test its number; in HotSearchBean
     * the same name is a boolean.
     */
    private int kline_enabled;
    /**
     * May be null; getPrice_format returns whatever object was last set.
     */
    private NewMoneyFormatBean price_format;
    /**
     * A double here, while CoinListBean keeps its change as a float; copying a value from this
     * class into that one narrows its precision.
     */
    private double change;
    private NewMoneyFormatBean vol_format;
    private String icon_url;
    private String cn_name;
    private NewMoneyFormatBean price_cny_format;
    private NewMoneyFormatBean price_usd_format;
    /**
     * The boolean getter is named isIs_operate because the field name itself starts with is_.
     */
    private boolean is_operate;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public int getKline_enabled() {
        return kline_enabled;
    }

    public void setKline_enabled(int kline_enabled) {
        this.kline_enabled = kline_enabled;
    }

    public NewMoneyFormatBean getPrice_format() {
        return price_format;
    }

    public void setPrice_format(NewMoneyFormatBean price_format) {
        this.price_format = price_format;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public NewMoneyFormatBean getVol_format() {
        return vol_format;
    }

    public void setVol_format(NewMoneyFormatBean vol_format) {
        this.vol_format = vol_format;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public NewMoneyFormatBean getPrice_cny_format() {
        return price_cny_format;
    }

    public void setPrice_cny_format(NewMoneyFormatBean price_cny_format) {
        this.price_cny_format = price_cny_format;
    }

    public NewMoneyFormatBean getPrice_usd_format() {
        return price_usd_format;
    }

    public void setPrice_usd_format(NewMoneyFormatBean price_usd_format) {
        this.price_usd_format = price_usd_format;
    }

    public boolean isIs_operate() {
        return is_operate;
    }

    public void setIs_operate(boolean is_operate) {
        this.is_operate = is_operate;
    }
}
