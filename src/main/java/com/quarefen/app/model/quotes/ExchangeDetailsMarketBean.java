/*
 * Describes one trading pair on an exchange: from and to symbols, a currency symbol, price and
 * total texts, a float change, a ticker, a nested coin descriptor and an operability marker. All
 * accessors read or write a single field without conversion, so prices stay as the strings they
 * were given.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ExchangeDetailsMarketBean extends BaseEntity {
    private String from;
    private String to;
    private String currency_symbol;
    /**
     * price_total_custom and price_total are separate strings; setting one leaves the other
     * unchanged.
     */
    private String price_total_custom;
    private String price_total;
    /**
     * A float, unlike the String prices beside it; it reads 0 when unset.
     */
    private float change;
    private String price_cny;
    private String price_usd;
    private String ticker;
    private CoinBean coin;
    /**
     * Held as a String rather than a boolean, so callers must compare its text. getIsOperable
     * returns it unchanged and may return null.
     */
    private String isOperable;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getPrice_total_custom() {
        return price_total_custom;
    }

    public void setPrice_total_custom(String price_total_custom) {
        this.price_total_custom = price_total_custom;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public String getPrice_cny() {
        return price_cny;
    }

    public void setPrice_cny(String price_cny) {
        this.price_cny = price_cny;
    }

    public String getPrice_usd() {
        return price_usd;
    }

    public void setPrice_usd(String price_usd) {
        this.price_usd = price_usd;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public CoinBean getCoin() {
        return coin;
    }

    public void setCoin(CoinBean coin) {
        this.coin = coin;
    }

    public String getIsOperable() {
        return isOperable;
    }

    public void setIsOperable(String isOperable) {
        this.isOperable = isOperable;
    }

    /**
     * Minimal coin descriptor inside a pair, holding only a slug and an English name; the outer
     * coin field stays null until setCoin runs.
     */
    public static class CoinBean extends BaseEntity {
        private String slug;
        private String en_name;

        public String getSlug() {
            return slug;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }
    }
}
