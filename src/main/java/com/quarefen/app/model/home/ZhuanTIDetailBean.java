/*
 * Collects the detail of one item: an int id, several text and image strings, a display flag, an
 * int css_style, ad cover and URL strings, a long created_at, a list of ZhuanTiContentBean
 * sections under layout, and one PopularCurrencyListBean under coverCoin. Every getter returns its
 * field directly and every setter overwrites it, so lists and nested beans are shared by reference
 * with callers. It implements Serializable itself rather than extending BaseEntity.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.quotes.PopularCurrencyListBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhuanTIDetailBean implements Serializable{
    private int id;
    private String url;
    private String title;
    private String subhead;
    private String introduce;
    private String cover_plan;
    private String detail_image;
    private String title_image;
    private String wechat_share_image;
    private String wechat_share_description;
    /**
     * The getter for this field is isIs_index_show_title and the setter is setIs_index_show_title,
     * so under JavaBeans naming the property is is_index_show_title, and it defaults to false.
     */
    private boolean is_index_show_title;
    /**
     * cover_currency is a String while coverCoin is a full PopularCurrencyListBean, and the two
     * are set separately with nothing here deriving one from the other.
     */
    private String cover_currency;
    /**
     * Stored as a plain int with no range check, and it is 0 until set.
     */
    private int css_style;
    private String ad_cover;
    private String ad_url;
    /**
     * Being a long, this field keeps values beyond the int range without overflow, though this
     * class does not fix its unit.
     */
    private long created_at;
    /**
     * Null until setLayout is called, and getLayout returns the very list passed in, so edits to
     * it change this bean.
     */
    private ArrayList<ZhuanTiContentBean> layout;
    private PopularCurrencyListBean coverCoin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCover_plan() {
        return cover_plan;
    }

    public void setCover_plan(String cover_plan) {
        this.cover_plan = cover_plan;
    }

    public String getDetail_image() {
        return detail_image;
    }

    public void setDetail_image(String detail_image) {
        this.detail_image = detail_image;
    }

    public String getTitle_image() {
        return title_image;
    }

    public void setTitle_image(String title_image) {
        this.title_image = title_image;
    }

    public String getWechat_share_image() {
        return wechat_share_image;
    }

    public void setWechat_share_image(String wechat_share_image) {
        this.wechat_share_image = wechat_share_image;
    }

    public String getWechat_share_description() {
        return wechat_share_description;
    }

    public void setWechat_share_description(String wechat_share_description) {
        this.wechat_share_description = wechat_share_description;
    }

    public boolean isIs_index_show_title() {
        return is_index_show_title;
    }

    public void setIs_index_show_title(boolean is_index_show_title) {
        this.is_index_show_title = is_index_show_title;
    }

    public String getCover_currency() {
        return cover_currency;
    }

    public void setCover_currency(String cover_currency) {
        this.cover_currency = cover_currency;
    }

    public int getCss_style() {
        return css_style;
    }

    public void setCss_style(int css_style) {
        this.css_style = css_style;
    }

    public String getAd_cover() {
        return ad_cover;
    }

    public void setAd_cover(String ad_cover) {
        this.ad_cover = ad_cover;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public ArrayList<ZhuanTiContentBean> getLayout() {
        return layout;
    }

    public void setLayout(ArrayList<ZhuanTiContentBean> layout) {
        this.layout = layout;
    }

    public PopularCurrencyListBean getCoverCoin() {
        return coverCoin;
    }

    public void setCoverCoin(PopularCurrencyListBean coverCoin) {
        this.coverCoin = coverCoin;
    }
}
