/*
 * Carries one coin row: slug, symbol, name_cn and icon strings, an int status, a float change_24h,
 * and four NewMoneyFormatBean values for price and marketcap in cny and usd. Each money value is
 * held as a data string plus its unit, so display code reads both parts rather than a number.
 * Every field has a getter and a setter.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MarketVauleListBean extends BaseEntity {
    private String slug;
    /**
     * Null until set, so check it before calling getData or getUnit on it. The same holds for the
     * other three NewMoneyFormatBean fields.
     */
    private NewMoneyFormatBean price_cny_format;
    /**
     * An int that reads 0 until set; the class attaches no meaning to its values.
     */
    private int status;
    private String symbol;
    private String name_cn;
    private String icon;
    private NewMoneyFormatBean marketcap_cny_format;
    private NewMoneyFormatBean price_usd_format;
    private NewMoneyFormatBean marketcap_usd_format;
    /**
     * A float that reads 0.0f when unset, which looks the same as an explicit 0.0f.
     */
    private float change_24h;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public NewMoneyFormatBean getMarketcap_cny_format() {
        return marketcap_cny_format;
    }

    public void setMarketcap_cny_format(NewMoneyFormatBean marketcap_cny_format) {
        this.marketcap_cny_format = marketcap_cny_format;
    }

    public NewMoneyFormatBean getPrice_usd_format() {
        return price_usd_format;
    }

    public void setPrice_usd_format(NewMoneyFormatBean price_usd_format) {
        this.price_usd_format = price_usd_format;
    }

    public NewMoneyFormatBean getMarketcap_usd_format() {
        return marketcap_usd_format;
    }

    public void setMarketcap_usd_format(NewMoneyFormatBean marketcap_usd_format) {
        this.marketcap_usd_format = marketcap_usd_format;
    }

    public float getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(float change_24h) {
        this.change_24h = change_24h;
    }
}
