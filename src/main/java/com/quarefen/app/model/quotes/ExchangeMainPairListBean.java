/*
 * Holds one trading-pair row of an exchange, with symbols, enable flags, price and volume values
 * as NewMoneyFormatBean references, timestamps, change and status, each behind a plain getter and
 * setter. Nothing is computed or validated: setters store their arguments as given and getters
 * return them, so unset primitives read as 0, 0L, 0.0f or false and unset references as null. It
 * shares many field names with ETFListBean. Where that class has two currency slugs, two icons,
 * ticker_updated_at, ticker_compute and close_ fields, this one has slug, icon, updated_at and
 * price_ fields.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * 交易所详情--重点列表数据实体类
 */

public class ExchangeMainPairListBean extends BaseEntity {

    /**
     * An unset id reads 0, the same as a real zero id.
     */
    private int id;
    private String exchange_code;
    private String pair_symbol;
    /**
     * Boolean flags are read through isTicker_enabled and isKline_enabled and default to false.
     */
    private boolean ticker_enabled;
    private boolean kline_enabled;
    /**
     * Stored as given; nothing here builds it from the symbol fields.
     */
    private String slug;
    private String exchange_name;
    /**
     * show_pair_symbol, pair_symbol, base_symbol and quote_symbol are all stored separately; none
     * is built from the others, so each must be set before it is read.
     */
    private String show_pair_symbol;
    /**
     * The three price fields and four volume fields share the NewMoneyFormatBean references passed
     * to their setters and are null until set.
     */
    private NewMoneyFormatBean price_format;
    private NewMoneyFormatBean price_usd_format;
    private NewMoneyFormatBean price_cny_format;
    private NewMoneyFormatBean base_24h_vol_format;
    private NewMoneyFormatBean quote_24h_vol_format;
    private NewMoneyFormatBean vol_24h_usd_format;
    private NewMoneyFormatBean vol_24h_cny_format;
    /**
     * Both timestamps are raw longs with no unit applied here; 0L when unset.
     */
    private long created_at;
    private long updated_at;
    private String icon;
    private String base_symbol;
    private String quote_symbol;
    /**
     * A float with no range check; unset, it reads 0.0f, like a reported zero change.
     */
    private float change_24h;
    /**
     * Raw int with no allowed values enforced here.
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

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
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

    public NewMoneyFormatBean getPrice_format() {
        return price_format;
    }

    public void setPrice_format(NewMoneyFormatBean price_format) {
        this.price_format = price_format;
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

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public float getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(float change_24h) {
        this.change_24h = change_24h;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
