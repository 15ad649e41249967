/*
 * Describes one trading pair row: exchange, base and quote symbols, a display pair string, a
 * 24-hour change, a follow flag, and a close price in three forms (raw, USD, CNY), each with a
 * formatted version, plus a slug. Nothing derives one field from another; the display pair string
 * is stored as given rather than built from the two symbols.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.NewMoneyFormatBean;

/**精准交易所信息返回对象解析*/
public class SearchPairListBean extends BaseEntity {

    private int id;

    private String exchange_name;

    private String base_symbol;

    private String quote_symbol;

    /**
     * Set on its own, so it can differ from base_symbol and quote_symbol if they are changed
     * later.
     */
    private String show_pair_symbol;

    private float change_24h;

    /**
     * The accessor isIs_follow keeps the field's prefix, so by the JavaBean pattern the property
     * is named is_follow.
     */
    private boolean is_follow;

    /**
     * Close prices are floats, so large values are rounded: 123456.789 is held as 123456.7890625,
     * the nearest float.
     */
    private float close;
    private float close_usd;
    private float close_cny;

    /**
     * Each formatted close is set apart from its float counterpart; updating close_usd does not
     * refresh close_usd_format.
     */
    private NewMoneyFormatBean close_usd_format;
    private NewMoneyFormatBean close_cny_format;
    private NewMoneyFormatBean close_format;

    /**
     * Null until set.
     */
    private String slug;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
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

    public String getShow_pair_symbol() {
        return show_pair_symbol;
    }

    public void setShow_pair_symbol(String show_pair_symbol) {
        this.show_pair_symbol = show_pair_symbol;
    }

    public float getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(float change_24h) {
        this.change_24h = change_24h;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public float getClose_usd() {
        return close_usd;
    }

    public void setClose_usd(float close_usd) {
        this.close_usd = close_usd;
    }

    public float getClose_cny() {
        return close_cny;
    }

    public void setClose_cny(float close_cny) {
        this.close_cny = close_cny;
    }

    public NewMoneyFormatBean getClose_usd_format() {
        return close_usd_format;
    }

    public void setClose_usd_format(NewMoneyFormatBean close_usd_format) {
        this.close_usd_format = close_usd_format;
    }

    public NewMoneyFormatBean getClose_cny_format() {
        return close_cny_format;
    }

    public void setClose_cny_format(NewMoneyFormatBean close_cny_format) {
        this.close_cny_format = close_cny_format;
    }

    public NewMoneyFormatBean getClose_format() {
        return close_format;
    }

    public void setClose_format(NewMoneyFormatBean close_format) {
        this.close_format = close_format;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
