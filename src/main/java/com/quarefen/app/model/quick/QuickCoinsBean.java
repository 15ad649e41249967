/*
 * Describes one coin item with a plate name, name, price, direction and slug, plus a nested list
 * of QuickCoinListBean entries. QuickListBean.ExtraBean holds a list of these under coins.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class QuickCoinsBean extends BaseEntity {
    private String plate_name;
    private String name;
    /**
     * Price is stored as text rather than a number, so formatting from the source is kept, and any
     * arithmetic needs parsing first.
     */
    private String price;
    private String direction;
    /**
     * Stored and returned by reference; null until setList is called.
     */
    private List<QuickCoinListBean> list;
    private String slug;

    public String getPlate_name() {
        return plate_name;
    }

    public void setPlate_name(String plate_name) {
        this.plate_name = plate_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public List<QuickCoinListBean> getList() {
        return list;
    }

    public void setList(List<QuickCoinListBean> list) {
        this.list = list;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
