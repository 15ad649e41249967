/*
 * Carries one item of a MarketStareBean: an int type, from and to strings, an explanation,
 * exchange and display texts, an int color_is_up, and ticker, slug and exchange_type identifiers.
 * Every field has a getter and a setter, and nothing is checked or derived when values are set.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MarketStareChildBean extends BaseEntity {
    /**
     * An int code that reads 0 until set; the class gives no meaning to its values.
     */
    private int type;
    private String from;
    private String to;
    private String explain;
    private String exchange_name;
    private String show_data;
    private String show_tips;
    /**
     * Held as an int, not a boolean, so values other than 0 and 1 are kept as given.
     */
    private int color_is_up;
    private String ticker;
    private String slug;
    private String exchange_type;
    /**
     * A String here, while QuotesListBean declares its isOperable as an int, so code copying
     * between the two must convert the value.
     */
    private String isOperable;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getShow_data() {
        return show_data;
    }

    public void setShow_data(String show_data) {
        this.show_data = show_data;
    }

    public String getShow_tips() {
        return show_tips;
    }

    public void setShow_tips(String show_tips) {
        this.show_tips = show_tips;
    }

    public int getColor_is_up() {
        return color_is_up;
    }

    public void setColor_is_up(int color_is_up) {
        this.color_is_up = color_is_up;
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

    public String getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public String getIsOperable() {
        return isOperable;
    }

    public void setIsOperable(String isOperable) {
        this.isOperable = isOperable;
    }
}
