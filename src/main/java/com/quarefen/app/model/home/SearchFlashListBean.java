/*
 * One flash entry: creation time, id, title, jump URL and two separate up and down counters.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SearchFlashListBean extends BaseEntity {

    /**
     * Raw long with no unit conversion here.
     */
    private long created_at;
    /**
     * Independent of up_counts; nothing here totals the two or keeps them non-negative.
     */
    private int down_counts;
    private int id;
    private String jump_url;
    private String title;
    private int up_counts;

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getDown_counts() {
        return down_counts;
    }

    public void setDown_counts(int down_counts) {
        this.down_counts = down_counts;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUp_counts() {
        return up_counts;
    }

    public void setUp_counts(int up_counts) {
        this.up_counts = up_counts;
    }
}
