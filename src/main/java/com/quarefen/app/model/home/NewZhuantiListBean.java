/*
 * Carries one list entry's values: a title, an introduction, two cover strings, a creation time,
 * style and type codes, a heat value, an id and a nested PopularCurrencyListBean. Every accessor
 * just stores or returns its field, so nothing is validated or derived here.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.PopularCurrencyListBean;

public class NewZhuantiListBean extends BaseEntity {

    private String cover_currency;
    /**
     * Held as a long, so values beyond the int range fit; it reads 0 when never set.
     */
    private long created_at;
    private int css_style;
    /**
     * A reference to another bean, not a copy. It is null until setCurrency runs, so callers must
     * check it before reading its fields.
     */
    private PopularCurrencyListBean currency;
    private int hot_dot_degree;
    private int id;
    private String introduce;
    private String list_cover;
    private String title;
    /**
     * Like css_style, an int code with no meaning defined in this class; an unset bean reports 0.
     */
    private int type;

    public String getCover_currency() {
        return cover_currency;
    }

    public void setCover_currency(String cover_currency) {
        this.cover_currency = cover_currency;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getCss_style() {
        return css_style;
    }

    public void setCss_style(int css_style) {
        this.css_style = css_style;
    }

    public PopularCurrencyListBean getCurrency() {
        return currency;
    }

    public void setCurrency(PopularCurrencyListBean currency) {
        this.currency = currency;
    }

    public int getHot_dot_degree() {
        return hot_dot_degree;
    }

    public void setHot_dot_degree(int hot_dot_degree) {
        this.hot_dot_degree = hot_dot_degree;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getList_cover() {
        return list_cover;
    }

    public void setList_cover(String list_cover) {
        this.list_cover = list_cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
