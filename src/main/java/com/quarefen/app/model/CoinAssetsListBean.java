/*
 * One coin holding: a balance, the coin details, and two total prices, all amounts held as
 * strings. The nested CoinBean carries the coin's id, symbol, icon, change and price.
 */
package com.quarefen.app.model;

public class CoinAssetsListBean extends BaseEntity {
    /**
     * Amounts are kept as text, so sums or comparisons need parsing first.
     */
    private String balance;
    private CoinBean coin;
    private String price_total;
    private String price_total_usd;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Null until it is set, so reading symbol or price through it needs a null check.
     */
    public CoinBean getCoin() {
        return coin;
    }

    public void setCoin(CoinBean coin) {
        this.coin = coin;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getPrice_total_usd() {
        return price_total_usd;
    }

    public void setPrice_total_usd(String price_total_usd) {
        this.price_total_usd = price_total_usd;
    }

    /**
     * Static nested class, so it can be created without an outer CoinAssetsListBean.
     */
    public static class CoinBean extends BaseEntity {
        private int id;
        private String symbol;
        private String icon;
        /**
         * Both change and price are strings; their format is kept exactly as received.
         */
        private String change;
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getChange() {
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
