/*
 * Holds one set of network statistics: hash rate with its float change, pending transaction and
 * address counts, current difficulty, average block interval, and 24-hour transaction value. Only
 * global_hashes_change (float) and avg_block_interval (int) are numeric; the rest are Strings that
 * callers must parse before doing math. Getters and setters only read and write the fields.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

public class QuickEthComputingPowerBean extends BaseEntity {
    public String getGlobal_hashes() {
        return global_hashes;
    }

    public void setGlobal_hashes(String global_hashes) {
        this.global_hashes = global_hashes;
    }

    /**
     * global_hashes_change is a float, so it keeps about seven significant digits, and an unset
     * value reads as 0.0, which cannot be told apart from a real zero change.
     */
    public float getGlobal_hashes_change() {
        return global_hashes_change;
    }

    public void setGlobal_hashes_change(float global_hashes_change) {
        this.global_hashes_change = global_hashes_change;
    }

    public String getPending_transaction_count() {
        return pending_transaction_count;
    }

    public void setPending_transaction_count(String pending_transaction_count) {
        this.pending_transaction_count = pending_transaction_count;
    }

    public String getValid_address_count() {
        return valid_address_count;
    }

    public void setValid_address_count(String valid_address_count) {
        this.valid_address_count = valid_address_count;
    }

    public String getNew_address_count_24h() {
        return new_address_count_24h;
    }

    public void setNew_address_count_24h(String new_address_count_24h) {
        this.new_address_count_24h = new_address_count_24h;
    }

    public String getCurrent_difficulty() {
        return current_difficulty;
    }

    public void setCurrent_difficulty(String current_difficulty) {
        this.current_difficulty = current_difficulty;
    }

    /**
     * avg_block_interval is an int, so it cannot hold a fractional interval, and an unset value
     * reads as 0.
     */
    public int getAvg_block_interval() {
        return avg_block_interval;
    }

    public void setAvg_block_interval(int avg_block_interval) {
        this.avg_block_interval = avg_block_interval;
    }

    public String getTransaction_value_24h() {
        return transaction_value_24h;
    }

    public void setTransaction_value_24h(String transaction_value_24h) {
        this.transaction_value_24h = transaction_value_24h;
    }


    private String global_hashes;
    private float global_hashes_change;
    private String pending_transaction_count;
    private String valid_address_count;
    private String new_address_count_24h;
    private String current_difficulty;
    private int avg_block_interval;
    private String transaction_value_24h;

}
