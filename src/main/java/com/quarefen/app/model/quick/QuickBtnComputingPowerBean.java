/*
 * Bundles one set of chain statistics: hash rate, current and estimated difficulty, two earnings
 * lists, halving and estimate dates, pending and average transaction counts, and median_block.
 * Every scalar value is held as a String, so any arithmetic, sorting or comparison needs parsing
 * by the caller, and a null or non-numeric string reaches that caller unchanged. The accessors
 * store and return each field with no validation or copying.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class QuickBtnComputingPowerBean extends BaseEntity {
    /**
     * global_hashes is text, so a value such as "123.4" must be parsed before any math, and a
     * blank string makes Double.parseDouble throw NumberFormatException.
     */
    public String getGlobal_hashes() {
        return global_hashes;
    }

    public void setGlobal_hashes(String global_hashes) {
        this.global_hashes = global_hashes;
    }

    /**
     * difficulty_numb and difficulty_format are separate fields with no link enforced, so updating
     * one leaves the other as it was.
     */
    public String getDifficulty_numb() {
        return difficulty_numb;
    }

    public void setDifficulty_numb(String difficulty_numb) {
        this.difficulty_numb = difficulty_numb;
    }

    public String getDifficulty_format() {
        return difficulty_format;
    }

    public void setDifficulty_format(String difficulty_format) {
        this.difficulty_format = difficulty_format;
    }

    /**
     * Both earnings lists are ArrayList<String>, and the getters hand back the stored list, so a
     * caller that sorts or clears it changes the list this bean holds.
     */
    public ArrayList<String> getEarnings_fpps() {
        return earnings_fpps;
    }

    public void setEarnings_fpps(ArrayList<String> earnings_fpps) {
        this.earnings_fpps = earnings_fpps;
    }

    public ArrayList<String> getEarnings_pps() {
        return earnings_pps;
    }

    public void setEarnings_pps(ArrayList<String> earnings_pps) {
        this.earnings_pps = earnings_pps;
    }

    public String getDifficulty_estimated_change() {
        return difficulty_estimated_change;
    }

    public void setDifficulty_estimated_change(String difficulty_estimated_change) {
        this.difficulty_estimated_change = difficulty_estimated_change;
    }

    public String getDifficulty_estimated_numb() {
        return difficulty_estimated_numb;
    }

    public void setDifficulty_estimated_numb(String difficulty_estimated_numb) {
        this.difficulty_estimated_numb = difficulty_estimated_numb;
    }

    /**
     * Dates here are plain strings, not date types, so their format is whatever was stored and
     * ordering them by time cannot be assumed.
     */
    public String getDifficulty_estimated_date() {
        return difficulty_estimated_date;
    }

    public void setDifficulty_estimated_date(String difficulty_estimated_date) {
        this.difficulty_estimated_date = difficulty_estimated_date;
    }

    public String getBlock_halving_date() {
        return block_halving_date;
    }

    public void setBlock_halving_date(String block_halving_date) {
        this.block_halving_date = block_halving_date;
    }

    public String getBlock_halving_count() {
        return block_halving_count;
    }

    public void setBlock_halving_count(String block_halving_count) {
        this.block_halving_count = block_halving_count;
    }

    public String getPending_transaction_count() {
        return pending_transaction_count;
    }

    public void setPending_transaction_count(String pending_transaction_count) {
        this.pending_transaction_count = pending_transaction_count;
    }

    public String getAvg_transaction_24h() {
        return avg_transaction_24h;
    }

    public void setAvg_transaction_24h(String avg_transaction_24h) {
        this.avg_transaction_24h = avg_transaction_24h;
    }


    private String global_hashes;
    private String difficulty_numb;
    private String difficulty_format;
    private ArrayList<String> earnings_fpps;
    private ArrayList<String> earnings_pps;
    private String difficulty_estimated_change;
    private String difficulty_estimated_numb;
    private String difficulty_estimated_date;
    private String block_halving_date;
    private String block_halving_count;
    private String pending_transaction_count;
    private String avg_transaction_24h;

    public String getMedian_block() {
        return median_block;
    }

    public void setMedian_block(String median_block) {
        this.median_block = median_block;
    }

    private String median_block;

}
