/*
 * Holds one bid level as a price and an amount. The amount is a BigDecimal and keeps its decimal
 * digits exactly, while the price is a float with about seven significant digits.
 */
package com.quarefen.app.model.chart;

import com.quarefen.app.model.BaseEntity;

import java.math.BigDecimal;

public class DepthsBidsBean extends BaseEntity {
    private BigDecimal amount;
    private float price;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
