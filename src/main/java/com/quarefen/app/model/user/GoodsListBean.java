/*
 * Describes one goods item: name, img, desc and info text, an int price and id, and five int
 * counters. The counters are is_limit_num, single_limit_num, single_deal_num, deal_num and num.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class GoodsListBean extends BaseEntity {
    private String name;
    private String img;
    /**
     * price is an int, so it holds whole values only and cannot store a fractional amount.
     */
    private int price;
    private int id;
    /**
     * Used as given; the class does not check it against single_limit_num or any other counter.
     */
    private int is_limit_num;
    /**
     * No relation between single_limit_num and single_deal_num, or between deal_num and num, is
     * enforced here. Each setter writes only its own field, so a caller comparing them must read
     * both.
     */
    private int single_limit_num;
    private int single_deal_num;
    private int deal_num;
    private int num;
    private String desc;
    private String info;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_limit_num() {
        return is_limit_num;
    }

    public void setIs_limit_num(int is_limit_num) {
        this.is_limit_num = is_limit_num;
    }

    public int getSingle_limit_num() {
        return single_limit_num;
    }

    public void setSingle_limit_num(int single_limit_num) {
        this.single_limit_num = single_limit_num;
    }

    public int getSingle_deal_num() {
        return single_deal_num;
    }

    public void setSingle_deal_num(int single_deal_num) {
        this.single_deal_num = single_deal_num;
    }

    public int getDeal_num() {
        return deal_num;
    }

    public void setDeal_num(int deal_num) {
        this.deal_num = deal_num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
