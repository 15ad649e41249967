/*
 * Holds four red packet totals as strings: a sent total and a received total, each in a plain form
 * and a usd-suffixed form.
 */
package com.quarefen.app.model;

public class RedPacketStatsBean extends BaseEntity {

    /**
     * Because the totals are strings, the bean does no arithmetic or rounding. Callers must parse
     * them before summing or comparing, and unset values are null.
     */
    private String send_price_total;
    private String send_price_total_usd;
    private String receive_price_total;
    private String receive_price_total_usd;

    public String getSend_price_total() {
        return send_price_total;
    }

    public void setSend_price_total(String send_price_total) {
        this.send_price_total = send_price_total;
    }

    public String getSend_price_total_usd() {
        return send_price_total_usd;
    }

    public void setSend_price_total_usd(String send_price_total_usd) {
        this.send_price_total_usd = send_price_total_usd;
    }

    public String getReceive_price_total() {
        return receive_price_total;
    }

    public void setReceive_price_total(String receive_price_total) {
        this.receive_price_total = receive_price_total;
    }

    public String getReceive_price_total_usd() {
        return receive_price_total_usd;
    }

    public void setReceive_price_total_usd(String receive_price_total_usd) {
        this.receive_price_total_usd = receive_price_total_usd;
    }
}
