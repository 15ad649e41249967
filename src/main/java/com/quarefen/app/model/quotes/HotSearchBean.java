/*
 * Describes one hot-search coin: slug, names in two languages, symbol, rank and status, formatted
 * CNY and USD prices, a change text, a heat score and a kline flag. Each accessor reads or writes
 * its one field with no conversion.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class HotSearchBean extends BaseEntity {
    private String slug;
    private NewMoneyFormatBean price_cny_format;
    /**
     * status and rank are ints that default to 0, so an unset rank reads as 0.
     */
    private int status;
    private int rank;
    private String symbol;
    private String name_cn;
    private String name_en;
    private NewMoneyFormatBean price_usd_format;
    /**
     * Unlike the numeric change fields of CoinListBean and CoinSearchListBean, this change is a
     * String, so callers must parse it before doing any arithmetic.
     */
    private String change;
    private float heat;
    /**
     * A boolean here, while CoinSearchListBean keeps kline_enabled as an int. isKline_enabled is
     * its getter, and it starts false.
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

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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

    public NewMoneyFormatBean getPrice_usd_format() {
        return price_usd_format;
    }

    public void setPrice_usd_format(NewMoneyFormatBean price_usd_format) {
        this.price_usd_format = price_usd_format;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public float getHeat() {
        return heat;
    }

    public void setHeat(float heat) {
        this.heat = heat;
    }

    public boolean isKline_enabled() {
        return kline_enabled;
    }

    public void setKline_enabled(boolean kline_enabled) {
        this.kline_enabled = kline_enabled;
    }
}
