/*
 * Carries one entry with a thumbnail, name, change text, key, an int flow_type and a capital_flow
 * string, plus a nested TopCoinBean holding a symbol, price and change, all as strings. Every
 * field has a getter and a setter, and the nested bean is reached through getTop_coin.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class NotionBean extends BaseEntity {
    private String thumbnail;
    private String name;
    /**
     * Kept as a string, so comparing or sorting by it needs parsing first.
     */
    private String change;
    /**
     * Null until setTop_coin runs, so check it before reading its symbol, price or change.
     */
    private TopCoinBean top_coin;
    private String key;
    /**
     * An int that reads 0 until set; the class gives no meaning to its values.
     */
    private int flow_type;
    private String capital_flow;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public TopCoinBean getTop_coin() {
        return top_coin;
    }

    public void setTop_coin(TopCoinBean top_coin) {
        this.top_coin = top_coin;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getFlow_type() {
        return flow_type;
    }

    public void setFlow_type(int flow_type) {
        this.flow_type = flow_type;
    }

    public String getCapital_flow() {
        return capital_flow;
    }

    public void setCapital_flow(String capital_flow) {
        this.capital_flow = capital_flow;
    }

    /**
     * Static nested type, so it can be created without an outer NotionBean instance.
     */
    public static class TopCoinBean extends BaseEntity {
        private String symbol;
        private String price;
        private String change;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getChange() {
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }
    }
}
