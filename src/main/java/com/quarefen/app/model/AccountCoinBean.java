/*
 * Holds one coin holding of an account: an int id, a double quantity, two currency values, two
 * change figures, a coin name and an avatar string. Each field has only a plain getter and setter.
 */
package com.quarefen.app.model;

public class AccountCoinBean extends BaseEntity {
    private int id;
    /**
     * The quantity is a double, so it is binary floating point and totals of many holdings may
     * drift in the last digits; it is 0.0 until set.
     */
    private double count;
    private double cny_value;
    private double usd_value;
    /**
     * change_value and change are separate fields, and nothing here derives one from the other, so
     * each must be set on its own.
     */
    private double change_value;
    private double change;
    private String coin_name;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getCny_value() {
        return cny_value;
    }

    public void setCny_value(double cny_value) {
        this.cny_value = cny_value;
    }

    public double getUsd_value() {
        return usd_value;
    }

    public void setUsd_value(double usd_value) {
        this.usd_value = usd_value;
    }

    public double getChange_value() {
        return change_value;
    }

    public void setChange_value(double change_value) {
        this.change_value = change_value;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public String getCoin_name() {
        return coin_name;
    }

    public void setCoin_name(String coin_name) {
        this.coin_name = coin_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
