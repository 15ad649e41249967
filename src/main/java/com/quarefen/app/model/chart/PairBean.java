/*
 * Holds one trading pair's identity and display data: numeric id, slug, exchange name, display
 * symbol, and base and quote symbols, each behind a plain getter and setter. The snake_case field
 * names match the keys of the channel object in the ticker sample of TickerResultBean, so keep
 * them unchanged when the object is filled from such data.
 */
package com.quarefen.app.model.chart;

import java.io.Serializable;

public class PairBean implements Serializable {
    private int pair_id;
    private String slug;
    private String exchange_name;
    private String show_pair_symbol;
    private String base_symbol;
    private String quote_symbol;

    public int getPair_id() {
        return pair_id;
    }

    public void setPair_id(int pair_id) {
        this.pair_id = pair_id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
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

    public String getBase_symbol() {
        return base_symbol;
    }

    public void setBase_symbol(String base_symbol) {
        this.base_symbol = base_symbol;
    }

    public String getQuote_symbol() {
        return quote_symbol;
    }

    public void setQuote_symbol(String quote_symbol) {
        this.quote_symbol = quote_symbol;
    }
}
