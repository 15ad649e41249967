/*
 * Holds push settings: six int settings plus two strings for the start and end of the silent
 * period.
 */
package com.quarefen.app.model;

public class PushDetailBean extends BaseEntity {

    /**
     * Every int setting defaults to 0 until set, and this bean does not restrict them to any
     * range.
     */
    private int is_push_main;
    private int gt_topic;
    private int gt_live;
    private int gt_market;
    private int is_set_silent;
    /**
     * silent_start and silent_end are plain strings with no parsing or format check, so any text
     * set here comes back unchanged, and an unset value is null.
     */
    private String silent_start;
    private String silent_end;
    /**
     * gt_message comes after the silent fields but is another int setting like gt_topic, gt_live
     * and gt_market.
     */
    private int gt_message;

    public int getIs_push_main() {
        return is_push_main;
    }

    public void setIs_push_main(int is_push_main) {
        this.is_push_main = is_push_main;
    }

    public int getGt_topic() {
        return gt_topic;
    }

    public void setGt_topic(int gt_topic) {
        this.gt_topic = gt_topic;
    }

    public int getGt_live() {
        return gt_live;
    }

    public void setGt_live(int gt_live) {
        this.gt_live = gt_live;
    }

    public int getGt_market() {
        return gt_market;
    }

    public void setGt_market(int gt_market) {
        this.gt_market = gt_market;
    }

    public int getIs_set_silent() {
        return is_set_silent;
    }

    public void setIs_set_silent(int is_set_silent) {
        this.is_set_silent = is_set_silent;
    }

    public String getSilent_start() {
        return silent_start;
    }

    public void setSilent_start(String silent_start) {
        this.silent_start = silent_start;
    }

    public String getSilent_end() {
        return silent_end;
    }

    public void setSilent_end(String silent_end) {
        this.silent_end = silent_end;
    }

    public int getGt_message() {
        return gt_message;
    }

    public void setGt_message(int gt_message) {
        this.gt_message = gt_message;
    }
}
