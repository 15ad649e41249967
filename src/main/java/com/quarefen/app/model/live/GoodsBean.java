/*
 * Describes one product offered during a live session: image, title, introduction, price, purchase
 * link and the label for the buy button, all as Strings with plain accessors that neither check
 * nor transform values.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class GoodsBean extends BaseEntity {
    private String goods_img_url;
    private String goods_title;
    private String goods_introduction;
    /**
     * The price is text, not a number, so any currency sign or range is kept as set and no sorting
     * or math on it happens here.
     */
    private String goods_prices;
    /**
     * The purchase link and purchase_button_title are independent fields; either can be set
     * without the other.
     */
    private String goods_purchase_url;
    private String purchase_button_title;

    public String getGoods_img_url() {
        return goods_img_url;
    }

    public void setGoods_img_url(String goods_img_url) {
        this.goods_img_url = goods_img_url;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_introduction() {
        return goods_introduction;
    }

    public void setGoods_introduction(String goods_introduction) {
        this.goods_introduction = goods_introduction;
    }

    public String getGoods_prices() {
        return goods_prices;
    }

    public void setGoods_prices(String goods_prices) {
        this.goods_prices = goods_prices;
    }

    public String getGoods_purchase_url() {
        return goods_purchase_url;
    }

    public void setGoods_purchase_url(String goods_purchase_url) {
        this.goods_purchase_url = goods_purchase_url;
    }

    public String getPurchase_button_title() {
        return purchase_button_title;
    }

    public void setPurchase_button_title(String purchase_button_title) {
        this.purchase_button_title = purchase_button_title;
    }
}
