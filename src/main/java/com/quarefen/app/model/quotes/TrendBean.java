/*
 * Carries series of price, volume, timestamp, price_btc and market_cap_by_available_supply values
 * as separate lists. Nothing in the class ties their lengths together. Code that walks them by a
 * shared index must check each size first.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.math.BigDecimal;
import java.util.List;

public class TrendBean extends BaseEntity {
    private List<Float> price;
    /**
     * BigDecimal keeps every digit of volume, while the Float lists keep only about seven
     * significant digits. For example, 12345678.9 stored as a float reads back as 12345679.
     */
    private List<BigDecimal> volume;
    /**
     * The elements are boxed Long, so an entry can be null, and unboxing a null entry to long
     * throws NullPointerException.
     */
    private List<Long> timestamp;
    private List<Float> price_btc;
    private List<Float> market_cap_by_available_supply;

    public List<Float> getPrice() {
        return price;
    }

    public void setPrice(List<Float> price) {
        this.price = price;
    }

    public List<BigDecimal> getVolume() {
        return volume;
    }

    public void setVolume(List<BigDecimal> volume) {
        this.volume = volume;
    }

    public List<Long> getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(List<Long> timestamp) {
        this.timestamp = timestamp;
    }

    public List<Float> getPrice_btc() {
        return price_btc;
    }

    public void setPrice_btc(List<Float> price_btc) {
        this.price_btc = price_btc;
    }

    public List<Float> getMarket_cap_by_available_supply() {
        return market_cap_by_available_supply;
    }

    public void setMarket_cap_by_available_supply(List<Float> market_cap_by_available_supply) {
        this.market_cap_by_available_supply = market_cap_by_available_supply;
    }
}
