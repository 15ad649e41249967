/*
 * Describes one coin row of a turnover list: slug, symbol and name_cn text, an int status, a
 * kline_enabled flag and five money values, each a NewMoneyFormatBean. Each money field is a
 * separate reference set on its own, so any of them can be null while the others are present.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class TurnoverListBean extends BaseEntity {
    private String slug;
    /**
     * Price and 24h volume each come in a CNY and a USD form, plus vol_format. Each getter returns
     * the stored object, so a change made through it is seen by every holder of this row.
     */
    private NewMoneyFormatBean price_cny_format;
    /**
     * Primitive int, 0 until set.
     */
    private int status;
    private String symbol;
    private String name_cn;
    private NewMoneyFormatBean vol_format;
    private NewMoneyFormatBean vol_24h_cny_format;
    private NewMoneyFormatBean price_usd_format;
    private NewMoneyFormatBean vol_24h_usd_format;
    /**
     * Primitive boolean, so a row never given this value reads false.
     */
    private boolean kline_enabled;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public NewMoneyFormatBean getPrice_cny_format() {
        return price_cny_format;
    }

    public void setPrice_cny_format(NewMoneyFormatBean price_cny_format) {
        this.price_cny_format = price_cny_format;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public NewMoneyFormatBean getVol_format() {
        return vol_format;
    }

    public void setVol_format(NewMoneyFormatBean vol_format) {
        this.vol_format = vol_format;
    }

    public NewMoneyFormatBean getVol_24h_cny_format() {
        return vol_24h_cny_format;
    }

    public void setVol_24h_cny_format(NewMoneyFormatBean vol_24h_cny_format) {
        this.vol_24h_cny_format = vol_24h_cny_format;
    }

    public NewMoneyFormatBean getPrice_usd_format() {
        return price_usd_format;
    }

    public void setPrice_usd_format(NewMoneyFormatBean price_usd_format) {
        this.price_usd_format = price_usd_format;
    }

    public NewMoneyFormatBean getVol_24h_usd_format() {
        return vol_24h_usd_format;
    }

    public void setVol_24h_usd_format(NewMoneyFormatBean vol_24h_usd_format) {
        this.vol_24h_usd_format = vol_24h_usd_format;
    }

    public boolean isKline_enabled() {
        return kline_enabled;
    }

    public void setKline_enabled(boolean kline_enabled) {
        this.kline_enabled = kline_enabled;
    }
}
