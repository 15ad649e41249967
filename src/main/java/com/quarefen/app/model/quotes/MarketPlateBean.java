/*
 * Holds one plate row: a name, a coin symbol, a slug, two float figures, a group of jump fields
 * (is_jump, jump_msg, jump_type, jump_url), a key and a state flag. All accessors store or return
 * fields exactly as given. No link between is_jump and the other jump fields is enforced, so any
 * of them may be set whatever is_jump holds.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * 版块
 */
public class MarketPlateBean extends BaseEntity {
    private String name;//板块名称
    private String coin_symbol;//板块代表货币符号
    private String slug;//货币id
    /**
     * avg_change and rate_coin are floats that read 0.0 until set, and no scaling or percent
     * conversion happens here.
     */
    private float avg_change;//板块涨跌
    private float rate_coin;//市值占比
    /**
     * is_jump gets the accessors isIs_jump and setIs_jump, so tools that go by accessors and tools
     * that read fields both see the name is_jump. The boolean reads false until set, and jump_type
     * reads 0.
     */
    private boolean is_jump;
    private String jump_msg;
    private int jump_type;
    private String jump_url;
    private String key;
    private boolean state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoin_symbol() {
        return coin_symbol;
    }

    public void setCoin_symbol(String coin_symbol) {
        this.coin_symbol = coin_symbol;
    }

    public float getAvg_change() {
        return avg_change;
    }

    public void setAvg_change(float avg_change) {
        this.avg_change = avg_change;
    }

    public float getRate_coin() {
        return rate_coin;
    }

    public void setRate_coin(float rate_coin) {
        this.rate_coin = rate_coin;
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

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
