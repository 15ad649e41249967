/*
 * Describes one ranked currency row: slug, symbol, name_cn, status, proportion, 24-hour change,
 * and NewMoneyFormatBean values for price, market cap and volume. Only formatted objects are kept
 * for price and market cap, so this class offers no raw number for them to sort or compute with.
 * Accessors store and return fields directly, without checks or copies.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.NewMoneyFormatBean;

public class QuickRankingListBean extends BaseEntity {

    /**
     * vol_usd_format has only a USD form, while price and market cap each carry both a usd and a
     * cny format object.
     */
    public NewMoneyFormatBean getVol_usd_format() {
        return vol_usd_format;
    }

    public void setVol_usd_format(NewMoneyFormatBean vol_usd_format) {
        this.vol_usd_format = vol_usd_format;
    }

    /**
     * proportion and change_24h are floats whose scale, fraction or percent, is not fixed by this
     * class, so callers must agree on it.
     */
    public float getProportion() {
        return proportion;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    /**
     * status is a bare int with no constants defined here, and an unset status reads as 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public float getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(float change_24h) {
        this.change_24h = change_24h;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    private float proportion;
    private int status;
    private String slug;
    private String symbol;
    private NewMoneyFormatBean price_usd_format;
    private NewMoneyFormatBean price_cny_format;
    private NewMoneyFormatBean market_cap_usd_format;
    private NewMoneyFormatBean market_cap_cny_format;
    private float change_24h;
    private String name_cn;
    private NewMoneyFormatBean vol_usd_format;
}
