/*
 * Holds one review indicator row: a name, current and change values in CNY and USD kept as
 * strings, a float rate and a slug. It also has the same jump, key and state fields as
 * MarketPlateBean. Every accessor is a direct field read or write.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * 大盘
 */
public class MarketReviewBean extends BaseEntity {
    private String name;//指标名
    /**
     * The now and change values are Strings, so any number formatting, sign or percent mark is
     * kept exactly as received, and nothing here parses them. An unset value is null, not 0.
     */
    private String now_cny;//当前值（cny）
    private String now_usd;//当前值（usd）
    private String change_cny;//涨跌幅（cny）
    private String change_usd;//涨跌幅（usd）
    /**
     * rate is the only numeric figure in this row, and it reads 0.0 until set.
     */
    private float rate;//市值占比
    private String slug;//货币id
    private boolean is_jump;//是否跳转
    private String jump_msg;//跳转的msg
    /**
     * jump_type reads 0 and is_jump reads false until set. These defaults are what a row carries
     * when the jump fields are never filled.
     */
    private int jump_type;//跳转方式
    private String jump_url;
    private String key;
    private boolean state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNow_cny() {
        return now_cny;
    }

    public void setNow_cny(String now_cny) {
        this.now_cny = now_cny;
    }

    public String getNow_usd() {
        return now_usd;
    }

    public void setNow_usd(String now_usd) {
        this.now_usd = now_usd;
    }

    public String getChange_cny() {
        return change_cny;
    }

    public void setChange_cny(String change_cny) {
        this.change_cny = change_cny;
    }

    public String getChange_usd() {
        return change_usd;
    }

    public void setChange_usd(String change_usd) {
        this.change_usd = change_usd;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isIs_jump() {
        return is_jump;
    }

    public void setIs_jump(boolean is_jump) {
        this.is_jump = is_jump;
    }

    public String getJump_msg() {
        return jump_msg;
    }

    public void setJump_msg(String jump_msg) {
        this.jump_msg = jump_msg;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
