/*
 * Holds one pair row: base and quote symbols, a display pair name, a status, id, slug and icon, an
 * exchange code and name, a 24h change figure, and five formatted money values held as
 * NewMoneyFormatBean objects. It also carries a boolean isSelect with its own accessors. Every
 * accessor is a plain read or write of one field, and no value is computed from another.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MarketExchangeListBean extends BaseEntity {

    private String base_symbol;
    private String quote_symbol;
    /**
     * kline_enabled and status are primitives, so they read false and 0 until set, never null.
     */
    private boolean kline_enabled;
    private String show_pair_symbol;//货币对名称
    private int status;
    /**
     * The accessors for isSelect are named isSelect and setSelect. A tool that finds properties by
     * accessor names sees a property called select, while one that reads fields directly sees
     * isSelect. Renaming either side changes which name is used.
     */
    private boolean isSelect;
    private int id;
    private String slug;
    private String icon;
    /**
     * The five NewMoneyFormatBean fields are null until set. Their getters hand back the stored
     * object itself, so edits made through it change this row.
     */
    private NewMoneyFormatBean price_usd_format;
    private NewMoneyFormatBean price_cny_format;
    private NewMoneyFormatBean vol_24h_cny_format;
    private NewMoneyFormatBean vol_24h_usd_format;
    /**
     * change_24h is a bare float that defaults to 0.0, so an unset change and a true zero change
     * look the same.
     */
    private float change_24h;
    private String exchange_code;
    private String exchange_name;
    private NewMoneyFormatBean price_format;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * setSelect only stores the flag and touches no other field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShow_pair_symbol() {
        return show_pair_symbol;
    }

    public void setShow_pair_symbol(String show_pair_symbol) {
        this.show_pair_symbol = show_pair_symbol;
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

    public NewMoneyFormatBean getVol_24h_cny_format() {
        return vol_24h_cny_format;
    }

    public void setVol_24h_cny_format(NewMoneyFormatBean vol_24h_cny_format) {
        this.vol_24h_cny_format = vol_24h_cny_format;
    }

    public NewMoneyFormatBean getVol_24h_usd_format() {
        return vol_24h_usd_format;
    }

    public void setVol_24h_usd_format(NewMoneyFormatBean vol_24h_usd_format) {
        this.vol_24h_usd_format = vol_24h_usd_format;
    }

    public float getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(float change_24h) {
        this.change_24h = change_24h;
    }

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public NewMoneyFormatBean getPrice_format() {
        return price_format;
    }

    public void setPrice_format(NewMoneyFormatBean price_format) {
        this.price_format = price_format;
    }

    public String getBase_symbol() {
        return base_symbol;
    }

    public void setBase_symbol(String base_symbol) {
        this.base_symbol = base_symbol;
    }

    public String getQuote_symbol() {
        return quote_symbol;
    }

    public void setQuote_symbol(String quote_symbol) {
        this.quote_symbol = quote_symbol;
    }

    public boolean isKline_enabled() {
        return kline_enabled;
    }

    public void setKline_enabled(boolean kline_enabled) {
        this.kline_enabled = kline_enabled;
    }
}
