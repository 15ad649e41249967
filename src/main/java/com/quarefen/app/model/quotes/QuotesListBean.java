/*
 * Carries one quote row. It holds identifiers such as id, slug, ticker and exchange_id; price and
 * range texts such as last_cny, last_usd, high, low, degree and vol; and int fields such as
 * isOperable, changeState, main_hold, capital_inflows, search_hot, code_commit and sort. Every
 * field has a getter and a setter, and nothing is checked or derived when values are set. Prices,
 * ranges and volume are strings, so any arithmetic or ordering on them needs parsing first.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class QuotesListBean extends BaseEntity {
    /**
     * A String, so compare ids with equals, not ==.
     */
    private String id;
    /**
     * An int here, while MarketStareChildBean keeps its isOperable as a String, so copying between
     * them needs a conversion.
     */
    private int isOperable;
    private String slug;
    private String currency_type;
    private String unit;
    private String exchange_type;
    private String ticker;
    private String exchange_name;
    /**
     * last_cny and last_usd are separate strings, and nothing keeps them consistent with each
     * other.
     */
    private String last_cny;
    private String last_usd;
    /**
     * Reads false until set. Its getter is isIs_reminded, following the is prefix used for boolean
     * getters.
     */
    private boolean is_reminded;
    private String currency_name;
    /**
     * Kept as text like the price fields, with no numeric check.
     */
    private String degree;
    private String vol;
    private String exchange_id;
    /**
     * An int that reads 0 until set; the class gives no meaning to its values.
     */
    private int changeState;
    private String cslogo;
    /**
     * high and low are strings, with no check that high is at least low.
     */
    private String high;
    private String low;
    /**
     * main_hold, capital_inflows, search_hot and code_commit are ints that read 0 until set, so an
     * unset value looks the same as an explicit 0.
     */
    private int main_hold;
    private int capital_inflows;
    private int search_hot;
    private int code_commit;
    private String en_name;
    /**
     * An int that reads 0 until set; nothing in this class orders rows by it.
     */
    private int sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsOperable() {
        return isOperable;
    }

    public void setIsOperable(int isOperable) {
        this.isOperable = isOperable;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getLast_cny() {
        return last_cny;
    }

    public void setLast_cny(String last_cny) {
        this.last_cny = last_cny;
    }

    public String getLast_usd() {
        return last_usd;
    }

    public void setLast_usd(String last_usd) {
        this.last_usd = last_usd;
    }

    public boolean isIs_reminded() {
        return is_reminded;
    }

    public void setIs_reminded(boolean is_reminded) {
        this.is_reminded = is_reminded;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getExchange_id() {
        return exchange_id;
    }

    public void setExchange_id(String exchange_id) {
        this.exchange_id = exchange_id;
    }

    public int getChangeState() {
        return changeState;
    }

    public void setChangeState(int changeState) {
        this.changeState = changeState;
    }

    public String getCslogo() {
        return cslogo;
    }

    public void setCslogo(String cslogo) {
        this.cslogo = cslogo;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public int getMain_hold() {
        return main_hold;
    }

    public void setMain_hold(int main_hold) {
        this.main_hold = main_hold;
    }

    public int getCapital_inflows() {
        return capital_inflows;
    }

    public void setCapital_inflows(int capital_inflows) {
        this.capital_inflows = capital_inflows;
    }

    public int getSearch_hot() {
        return search_hot;
    }

    public void setSearch_hot(int search_hot) {
        this.search_hot = search_hot;
    }

    public int getCode_commit() {
        return code_commit;
    }

    public void setCode_commit(int code_commit) {
        this.code_commit = code_commit;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
