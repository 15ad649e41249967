/*
 * Holds one row that pairs an exchange with a quote: two int ids, an exchange code, a quote slug,
 * an English name and a symbol. Each field is read and written through a plain getter and setter,
 * with no checks or conversion.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ExchangeQuoteListBean extends BaseEntity {

    /**
     * Both int ids read 0 until set, so an unset id cannot be told apart from a real id of 0.
     */
    private int exchange_id;
    private String exchange_code;//交易所code
    private String quote_slug;
    private String name_en;
    private String symbol;
    private int quote_id;

    public int getExchange_id() {
        return exchange_id;
    }

    public void setExchange_id(int exchange_id) {
        this.exchange_id = exchange_id;
    }

    public String getExchange_code() {
        return exchange_code;
    }

    public void setExchange_code(String exchange_code) {
        this.exchange_code = exchange_code;
    }

    public String getQuote_slug() {
        return quote_slug;
    }

    public void setQuote_slug(String quote_slug) {
        this.quote_slug = quote_slug;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(int quote_id) {
        this.quote_id = quote_id;
    }
}
