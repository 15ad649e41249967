/*
 * Holds a float change_24h, a name_cn string, a slug, a symbol and two NewMoneyFormatBean price
 * fields, with no conversion or link between any of them.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.NewMoneyFormatBean;

public class TopicCoinBean extends BaseEntity {

    /**
     * A float, so the stored value keeps only about seven significant decimal digits; it reads 0.0
     * until set.
     */
    private float change_24h;
    private String name_cn;
    /**
     * The two price fields are set separately; nothing here derives one from the other, so they
     * can disagree or be null independently.
     */
    private NewMoneyFormatBean price_cny_format;
    private NewMoneyFormatBean price_usd_format;
    private String slug;
    private String symbol;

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

    public NewMoneyFormatBean getPrice_cny_format() {
        return price_cny_format;
    }

    public void setPrice_cny_format(NewMoneyFormatBean price_cny_format) {
        this.price_cny_format = price_cny_format;
    }

    public NewMoneyFormatBean getPrice_usd_format() {
        return price_usd_format;
    }

    public void setPrice_usd_format(NewMoneyFormatBean price_usd_format) {
        this.price_usd_format = price_usd_format;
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
}
