/*
 * One asset change record: fund type and direction as ints, and amount, coin symbol and creation
 * time as strings.
 */
package com.quarefen.app.model;

public class CoinAssetsChangeListBean extends BaseEntity {
    private int fund_type;
    /**
     * An int whose value is passed on as received; nothing here limits its range.
     */
    private int direction;
    /**
     * Kept as text, so any arithmetic on it needs parsing first.
     */
    private String amount;
    private String coin_symbol;
    /**
     * A plain string; no date parsing happens here.
     */
    private String created_at;

    public int getFund_type() {
        return fund_type;
    }

    public void setFund_type(int fund_type) {
        this.fund_type = fund_type;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCoin_symbol() {
        return coin_symbol;
    }

    public void setCoin_symbol(String coin_symbol) {
        this.coin_symbol = coin_symbol;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
