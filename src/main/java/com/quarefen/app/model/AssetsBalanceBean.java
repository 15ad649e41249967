/*
 * Holds a balance summary: an int gold count, two total strings and two int red packet counters.
 */
package com.quarefen.app.model;

public class AssetsBalanceBean extends BaseEntity {

    private int gold;
    /**
     * The totals are strings, not numbers, so any arithmetic needs parsing first, and the text
     * comes back exactly as set.
     */
    private String price_total;
    private String price_total_usd;
    /**
     * Both red packet fields are ints that default to 0, so an unset value reads the same as a
     * real zero.
     */
    private int red_packet_total;
    private int today_red_packet;

    public int getToday_red_packet() {
        return today_red_packet;
    }

    public void setToday_red_packet(int today_red_packet) {
        this.today_red_packet = today_red_packet;
    }

    public int getRed_packet_total() {
        return red_packet_total;
    }

    public void setRed_packet_total(int red_packet_total) {
        this.red_packet_total = red_packet_total;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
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
}
