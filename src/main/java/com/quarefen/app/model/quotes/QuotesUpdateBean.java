/*
 * Carries one price update for a pair on an exchange, with BigDecimal amounts in usd and cny for
 * last, high and low prices, plus a volume and a degree value. Every accessor except getId is a
 * plain read or write. The id is a derived key: getId builds it from exchange_type and pair on
 * each call, so two updates for the same exchange and pair map to the same key, whatever id was
 * set.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.math.BigDecimal;

public class QuotesUpdateBean extends BaseEntity {


    private String id;
    private String exchange_type;
    private String exchange_name;
    private String currency_name;
    private String pair;
    private String ticker;
    private String slug;
    /**
     * BigDecimal keeps decimal digits exact, so compare these values with compareTo rather than
     * equals when the scale may differ; 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal last_usd;
    private BigDecimal last_cny;
    private BigDecimal hight_usd;
    private BigDecimal hight_cny;
    private BigDecimal low_usd;
    private BigDecimal low_cny;
    private BigDecimal vol;
    private String unit;
    private BigDecimal degree;
    private String currency_type;

    public String getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public BigDecimal getVol() {
        return vol;
    }

    public void setVol(BigDecimal vol) {
        this.vol = vol;
    }

    public BigDecimal getDegree() {
        return degree;
    }

    public void setDegree(BigDecimal degree) {
        this.degree = degree;
    }

    public BigDecimal getLast_cny() {
        return last_cny;
    }

    public void setLast_cny(BigDecimal last_cny) {
        this.last_cny = last_cny;
    }

    public BigDecimal getLast_usd() {
        return last_usd;
    }

    public void setLast_usd(BigDecimal last_usd) {
        this.last_usd = last_usd;
    }

    public String getPair() {
        return pair;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    // The id is always rebuilt from exchange and pair; the stored field keeps the original case
    public String getId() {
     // Overwrites the stored id with the raw concatenation on every call, so a value passed to
     // setId does not survive a later getId. A null part becomes the text null; for example,
     // exchange_type null with pair BTC gives nullbtc.
     id=exchange_type+pair;
     // Lower-cases using the default locale; for example, OKEx and BTCUSDT give okexbtcusdt.
     return  id.toLowerCase();

    }


    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }


    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getHight_cny() {
        return hight_cny;
    }

    public void setHight_cny(BigDecimal hight_cny) {
        this.hight_cny = hight_cny;
    }

    public BigDecimal getHight_usd() {
        return hight_usd;
    }

    public void setHight_usd(BigDecimal hight_usd) {
        this.hight_usd = hight_usd;
    }

    public BigDecimal getLow_cny() {
        return low_cny;
    }

    public void setLow_cny(BigDecimal low_cny) {
        this.low_cny = low_cny;
    }

    public BigDecimal getLow_usd() {
        return low_usd;
    }

    public void setLow_usd(BigDecimal low_usd) {
        this.low_usd = low_usd;
    }
}
