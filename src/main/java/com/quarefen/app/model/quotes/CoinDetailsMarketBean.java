/*
 * Carries one market row for a coin: exchange identity, pair symbol, prices, 24h change and
 * volumes, plus an id, a slug and a kline_enabled flag. Prices and volumes appear twice, as raw
 * Strings and as BaseDataUnitBean objects, and the two forms are set independently, so nothing
 * here keeps them consistent. Accessors only store and return values; Strings start null, id
 * starts at 0 and kline_enabled starts false.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * 币种详情解析Bean
 */
public class CoinDetailsMarketBean extends BaseEntity {

    private String icon;
    private String exchange_name;
    private String show_pair_symbol;
    private String exchange_code;
    /**
     * Numeric values such as close, close_usd and close_cny are Strings, so callers must parse
     * them and handle null or non-numeric text themselves.
     */
    private String close;
    private String close_usd;
    private String close_cny;
    /**
     * Typed as a String here, while CoinDetailInfoBean holds change_24h as a float; converting
     * between them needs parsing and a null check.
     */
    private String change_24h;
    /**
     * The format objects use BaseDataUnitBean, not the NewMoneyFormatBean used by
     * CoinDetailInfoBean and CoinOfferListBean, so code that formats both kinds of bean must
     * handle two types.
     */
    private BaseDataUnitBean close_format;
    private BaseDataUnitBean close_cny_format;
    private BaseDataUnitBean close_usd_format;
    private String vol_24h_usd;
    private String vol_24h_cny;
    private BaseDataUnitBean vol_24h_cny_format;
    private BaseDataUnitBean vol_24h_usd_format;
    /**
     * A primitive id reads 0 when unset.
     */
    private int id;
    private String slug;
    /**
     * Defaults to false, so isKline_enabled returns false for any row whose flag was never set.
     */
    private boolean kline_enabled;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getClose_usd() {
        return close_usd;
    }

    public void setClose_usd(String close_usd) {
        this.close_usd = close_usd;
    }

    public String getClose_cny() {
        return close_cny;
    }

    public void setClose_cny(String close_cny) {
        this.close_cny = close_cny;
    }

    public String getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(String change_24h) {
        this.change_24h = change_24h;
    }

    public BaseDataUnitBean getClose_format() {
        return close_format;
    }

    public void setClose_format(BaseDataUnitBean close_format) {
        this.close_format = close_format;
    }

    public BaseDataUnitBean getClose_cny_format() {
        return close_cny_format;
    }

    public void setClose_cny_format(BaseDataUnitBean close_cny_format) {
        this.close_cny_format = close_cny_format;
    }

    public BaseDataUnitBean getClose_usd_format() {
        return close_usd_format;
    }

    public void setClose_usd_format(BaseDataUnitBean close_usd_format) {
        this.close_usd_format = close_usd_format;
    }

    public String getVol_24h_usd() {
        return vol_24h_usd;
    }

    public void setVol_24h_usd(String vol_24h_usd) {
        this.vol_24h_usd = vol_24h_usd;
    }

    public String getVol_24h_cny() {
        return vol_24h_cny;
    }

    public void setVol_24h_cny(String vol_24h_cny) {
        this.vol_24h_cny = vol_24h_cny;
    }

    public BaseDataUnitBean getVol_24h_cny_format() {
        return vol_24h_cny_format;
    }

    public void setVol_24h_cny_format(BaseDataUnitBean vol_24h_cny_format) {
        this.vol_24h_cny_format = vol_24h_cny_format;
    }

    public BaseDataUnitBean getVol_24h_usd_format() {
        return vol_24h_usd_format;
    }

    public void setVol_24h_usd_format(BaseDataUnitBean vol_24h_usd_format) {
        this.vol_24h_usd_format = vol_24h_usd_format;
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

    /**
     * The boolean getter combines the is prefix with the field name, giving isKline_enabled.
     */
    public boolean isKline_enabled() {
        return kline_enabled;
    }

    public void setKline_enabled(boolean kline_enabled) {
        this.kline_enabled = kline_enabled;
    }

}
