/*
 * Holds one short item: its id, a content prefix string, a creation time and three int counters
 * for comments, up counts and down counts.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectContentQuickBean extends BaseEntity {

    /**
     * All three counts are ints that start at 0. The bean keeps each exactly as set and does not
     * check that it is non-negative.
     */
    private int comment_count;
    private String content_prefix;
    /**
     * A long, unlike the int counts, and 0 when never set.
     */
    private long created_at;
    private int down_counts;
    private int id;
    private int up_counts;

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getContent_prefix() {
        return content_prefix;
    }

    public void setContent_prefix(String content_prefix) {
        this.content_prefix = content_prefix;
    }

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

    public int getUp_counts() {
        return up_counts;
    }

    public void setUp_counts(int up_counts) {
        this.up_counts = up_counts;
    }
}
