/*
 * Holds one row of a tactics coin list. The row has a base and quote pair, exchange fields, a
 * ticker and coin_slug, price and profit as text, an int opreate_type, a long finded_at and an
 * isOperable string.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class TacticsCoinItemBean extends BaseEntity {
    /**
     * Held as a long, so it can take values past the int range. Its unit is not fixed by this
     * class, and it is 0 until set.
     */
    private long finded_at;
    private String base;
    private String quote;
    /**
     * Price and profit are Strings, so they keep their original text and need parsing before
     * arithmetic or numeric sorting.
     */
    private String price;
    private String exchange_name;
    private String profit;
    /**
     * Primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int opreate_type;
    private String ticker;
    private String coin_slug;
    /**
     * exchange and exchange_name are separate fields, and neither setter touches the other.
     */
    private String exchange;
    /**
     * A String, not a boolean, read through getIsOperable. Any check must compare text and cope
     * with null.
     */
    private String isOperable;

    public long getFinded_at() {
        return finded_at;
    }

    public void setFinded_at(long finded_at) {
        this.finded_at = finded_at;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public int getOpreate_type() {
        return opreate_type;
    }

    public void setOpreate_type(int opreate_type) {
        this.opreate_type = opreate_type;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getCoin_slug() {
        return coin_slug;
    }

    public void setCoin_slug(String coin_slug) {
        this.coin_slug = coin_slug;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getIsOperable() {
        return isOperable;
    }

    public void setIsOperable(String isOperable) {
        this.isOperable = isOperable;
    }
}
