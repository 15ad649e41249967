/*
 * Holds one ETF list row as mutable state in a class that extends BaseEntity, with a private field
 * and a getter and setter pair for each value. No method computes, validates or converts anything:
 * every setter stores its argument as given and every getter returns the stored value or
 * reference. Callers can therefore fill an instance field by field and read it back in any order.
 * Primitive fields that are never set read as 0, 0L, 0.0f or false, and reference fields read as
 * null.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * ETF列表实体类
 */

public class ETFListBean extends BaseEntity {

    /**
     * Defaults to 0 until setId is called, so a zero id cannot be told apart from an instance that
     * was never filled.
     */
    private int id;
    /**
     * Field and accessor names keep snake_case (getExchange_code, not getExchangeCode); renaming
     * either changes what any code that matches on these names sees.
     */
    private String exchange_code;
    private String pair_symbol;
    /**
     * Boolean fields are read through is-prefixed getters such as isTicker_enabled and
     * isKline_enabled, and default to false when not set.
     */
    private boolean ticker_enabled;
    private boolean kline_enabled;
    private String base_currency_slug;
    private String quote_currency_slug;
    private String exchange_name;
    /**
     * Stored separately from pair_symbol; nothing here derives one from the other, so each must be
     * set before it is read.
     */
    private String show_pair_symbol;
    private String base_symbol;
    private String quote_symbol;
    /**
     * The close and volume values are held as NewMoneyFormatBean references shared with whoever
     * passed them in, and are null until their setters run.
     */
    private NewMoneyFormatBean close_format;
    private NewMoneyFormatBean close_usd_format;
    private NewMoneyFormatBean close_cny_format;
    /**
     * A float with no range check; an unset value reads as 0.0f, the same as a reported zero
     * change.
     */
    private float change_24h;
    private NewMoneyFormatBean base_24h_vol_format;
    private NewMoneyFormatBean quote_24h_vol_format;
    private NewMoneyFormatBean vol_24h_usd_format;
    private NewMoneyFormatBean vol_24h_cny_format;
    /**
     * Both timestamps are longs stored as given, with no unit or time zone applied here; unset,
     * they read as 0L.
     */
    private long created_at;
    private long ticker_updated_at;
    private String exchange_icon;
    private String currency_icon;
    /**
     * Read through isTicker_compute and defaults to false.
     */
    private boolean ticker_compute;
    /**
     * Stored as a raw int with no check on allowed values; reads 0 when unset.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }

    public String getPair_symbol() {
        return pair_symbol;
    }

    public void setPair_symbol(String pair_symbol) {
        this.pair_symbol = pair_symbol;
    }

    public boolean isTicker_enabled() {
        return ticker_enabled;
    }

    public void setTicker_enabled(boolean ticker_enabled) {
        this.ticker_enabled = ticker_enabled;
    }

    public boolean isKline_enabled() {
        return kline_enabled;
    }

    public void setKline_enabled(boolean kline_enabled) {
        this.kline_enabled = kline_enabled;
    }

    public String getBase_currency_slug() {
        return base_currency_slug;
    }

    public void setBase_currency_slug(String base_currency_slug) {
        this.base_currency_slug = base_currency_slug;
    }

    public String getQuote_currency_slug() {
        return quote_currency_slug;
    }

    public void setQuote_currency_slug(String quote_currency_slug) {
        this.quote_currency_slug = quote_currency_slug;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getShow_pair_symbol() {
        return show_pair_symbol;
    }

    public void setShow_pair_symbol(String show_pair_symbol) {
        this.show_pair_symbol = show_pair_symbol;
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

    public NewMoneyFormatBean getClose_format() {
        return close_format;
    }

    public void setClose_format(NewMoneyFormatBean close_format) {
        this.close_format = close_format;
    }

    public NewMoneyFormatBean getClose_usd_format() {
        return close_usd_format;
    }

    public void setClose_usd_format(NewMoneyFormatBean close_usd_format) {
        this.close_usd_format = close_usd_format;
    }

    public NewMoneyFormatBean getClose_cny_format() {
        return close_cny_format;
    }

    public void setClose_cny_format(NewMoneyFormatBean close_cny_format) {
        this.close_cny_format = close_cny_format;
    }

    public float getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(float change_24h) {
        this.change_24h = change_24h;
    }

    public NewMoneyFormatBean getBase_24h_vol_format() {
        return base_24h_vol_format;
    }

    public void setBase_24h_vol_format(NewMoneyFormatBean base_24h_vol_format) {
        this.base_24h_vol_format = base_24h_vol_format;
    }

    public NewMoneyFormatBean getQuote_24h_vol_format() {
        return quote_24h_vol_format;
    }

    public void setQuote_24h_vol_format(NewMoneyFormatBean quote_24h_vol_format) {
        this.quote_24h_vol_format = quote_24h_vol_format;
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

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getTicker_updated_at() {
        return ticker_updated_at;
    }

    public void setTicker_updated_at(long ticker_updated_at) {
        this.ticker_updated_at = ticker_updated_at;
    }

    public String getExchange_icon() {
        return exchange_icon;
    }

    public void setExchange_icon(String exchange_icon) {
        this.exchange_icon = exchange_icon;
    }

    public String getCurrency_icon() {
        return currency_icon;
    }

    public void setCurrency_icon(String currency_icon) {
        this.currency_icon = currency_icon;
    }

    public boolean isTicker_compute() {
        return ticker_compute;
    }

    public void setTicker_compute(boolean ticker_compute) {
        this.ticker_compute = ticker_compute;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
