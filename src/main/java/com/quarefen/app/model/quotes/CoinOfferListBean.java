/*
 * Holds one exchange quote for a coin: exchange code, name, icon and id, the pair symbol, the base
 * currency slug, an ad_url, a kline_enabled flag and closing prices. Each price exists twice, as a
 * float and as a NewMoneyFormatBean, and the two are set separately, so they can disagree if only
 * one is updated. Accessors store and return values unchanged.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * 币种详情->交易所信息
 */
public class CoinOfferListBean extends BaseEntity {

    /**
     * Stored as a raw String, with no URL check.
     */
    private String ad_url;
    private String base_currency_slug;
    /**
     * A float keeps about seven significant decimal digits, so a price with more digits is rounded
     * when it is stored here.
     */
    private float close_cny;
    private NewMoneyFormatBean close_cny_format;
    private float close_usd;
    private NewMoneyFormatBean close_usd_format;
    private String exchange_code;
    private String exchange_icon;
    /**
     * exchange_id and id are separate ints, both 0 when unset; nothing here ties either one to
     * exchange_code.
     */
    private int exchange_id;
    private String exchange_name;
    private int id;
    /**
     * Defaults to false when the setter is never called.
     */
    private boolean kline_enabled;
    private String pair_symbol;

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getBase_currency_slug() {
        return base_currency_slug;
    }

    public void setBase_currency_slug(String base_currency_slug) {
        this.base_currency_slug = base_currency_slug;
    }

    public float getClose_cny() {
        return close_cny;
    }

    public void setClose_cny(float close_cny) {
        this.close_cny = close_cny;
    }

    public NewMoneyFormatBean getClose_cny_format() {
        return close_cny_format;
    }

    public void setClose_cny_format(NewMoneyFormatBean close_cny_format) {
        this.close_cny_format = close_cny_format;
    }

    public float getClose_usd() {
        return close_usd;
    }

    public void setClose_usd(float close_usd) {
        this.close_usd = close_usd;
    }

    public NewMoneyFormatBean getClose_usd_format() {
        return close_usd_format;
    }

    public void setClose_usd_format(NewMoneyFormatBean close_usd_format) {
        this.close_usd_format = close_usd_format;
    }

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }

    public String getExchange_icon() {
        return exchange_icon;
    }

    public void setExchange_icon(String exchange_icon) {
        this.exchange_icon = exchange_icon;
    }

    public int getExchange_id() {
        return exchange_id;
    }

    public void setExchange_id(int exchange_id) {
        this.exchange_id = exchange_id;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isKline_enabled() {
        return kline_enabled;
    }

    public void setKline_enabled(boolean kline_enabled) {
        this.kline_enabled = kline_enabled;
    }

    public String getPair_symbol() {
        return pair_symbol;
    }

    public void setPair_symbol(String pair_symbol) {
        this.pair_symbol = pair_symbol;
    }
}
