/*
 * Describes one mining machine with text fields for its model, brand, coin and computing power,
 * and float fields for power draw, income, cost, profit and a coin price. Every accessor just
 * reads or writes its own field, so no value here is worked out from another. For example, profits
 * is never derived from daily_income and daily_cost inside this class.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class MachineIncomeListBean extends BaseEntity {
    private String model;//矿机信息
    private String brand;//矿机品牌
    private String coin_slug;//挖矿币种
    private String computer_power;//矿机算力
    /**
     * The float fields keep only about seven significant digits: 16777217.0 stored here reads back
     * as 16777216.0. Each float that was never set reads 0.0.
     */
    private float power;//用电功率
    private float real_power;//矿机实际功率
    private float daily_income;//日收益
    private float daily_cost;//日成本
    private float profits;//利润
    private float power_off_coin_price;//断电币价
    /**
     * unit_power is text, like computer_power, so whatever it holds is kept exactly as given and
     * never converted or checked.
     */
    private String unit_power;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCoin_slug() {
        return coin_slug;
    }

    public void setCoin_slug(String coin_slug) {
        this.coin_slug = coin_slug;
    }

    public String getComputer_power() {
        return computer_power;
    }

    public void setComputer_power(String computer_power) {
        this.computer_power = computer_power;
    }

    public float getPower() {
        return power;
    }

    public void setPower(float power) {
        this.power = power;
    }

    public float getReal_power() {
        return real_power;
    }

    public void setReal_power(float real_power) {
        this.real_power = real_power;
    }

    public float getDaily_income() {
        return daily_income;
    }

    public void setDaily_income(float daily_income) {
        this.daily_income = daily_income;
    }

    public float getDaily_cost() {
        return daily_cost;
    }

    public void setDaily_cost(float daily_cost) {
        this.daily_cost = daily_cost;
    }

    public float getProfits() {
        return profits;
    }

    public void setProfits(float profits) {
        this.profits = profits;
    }

    public float getPower_off_coin_price() {
        return power_off_coin_price;
    }

    public void setPower_off_coin_price(float power_off_coin_price) {
        this.power_off_coin_price = power_off_coin_price;
    }

    public String getUnit_power() {
        return unit_power;
    }

    public void setUnit_power(String unit_power) {
        this.unit_power = unit_power;
    }


}
