/*
 * Holds one snapshot of node, aisle and capacity figures: counts as int, their changes as float,
 * and capacity as a double in two units, plus a NewMoneyFormatBean for each unit. Raw and
 * formatted capacity are set independently, so nothing keeps capacity_usd and capacity_usd_format
 * in step. Each accessor only reads or writes its own field.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.NewMoneyFormatBean;

public class QuickLightningBean extends BaseEntity {

    public int getNode_count() {
        return node_count;
    }

    public void setNode_count(int node_count) {
        this.node_count = node_count;
    }

    /**
     * The change fields are float while the counts are int; an unset change reads as 0.0, the same
     * as no change.
     */
    public float getNode_change() {
        return node_change;
    }

    public void setNode_change(float node_change) {
        this.node_change = node_change;
    }

    public int getAisle_count() {
        return aisle_count;
    }

    public void setAisle_count(int aisle_count) {
        this.aisle_count = aisle_count;
    }

    public float getAisle_change() {
        return aisle_change;
    }

    public void setAisle_change(float aisle_change) {
        this.aisle_change = aisle_change;
    }

    /**
     * capacity_btc and capacity_usd are separate doubles and no conversion between them happens
     * here, so changing one leaves the other untouched.
     */
    public double getCapacity_btc() {
        return capacity_btc;
    }

    public void setCapacity_btc(double capacity_btc) {
        this.capacity_btc = capacity_btc;
    }

    public double getCapacity_usd() {
        return capacity_usd;
    }

    public void setCapacity_usd(double capacity_usd) {
        this.capacity_usd = capacity_usd;
    }

    public NewMoneyFormatBean getCapacity_usd_format() {
        return capacity_usd_format;
    }

    public void setCapacity_usd_format(NewMoneyFormatBean capacity_usd_format) {
        this.capacity_usd_format = capacity_usd_format;
    }

    public NewMoneyFormatBean getCapacity_btc_format() {
        return capacity_btc_format;
    }

    public void setCapacity_btc_format(NewMoneyFormatBean capacity_btc_format) {
        this.capacity_btc_format = capacity_btc_format;
    }

    public float getCapacity_change() {
        return capacity_change;
    }

    public void setCapacity_change(float capacity_change) {
        this.capacity_change = capacity_change;
    }


    private int node_count;
    private float node_change;
    private int aisle_count;
    private float aisle_change;
    private double capacity_btc;
    private double capacity_usd;
    private NewMoneyFormatBean capacity_usd_format;
    private NewMoneyFormatBean capacity_btc_format;
    private float capacity_change;
}
