/*
 * Describes one search hit with content text, an id, a created_at long, up and down counts, and a
 * zan_status string, all mutable with no checks.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class LivesSearchBean extends BaseEntity {

    private String content;
    private long created_at;
    /**
     * The counts are plain ints stored as given. Nothing here adjusts up_counts or down_counts
     * when zan_status changes, so any code that changes one must update the others itself.
     */
    private int down_counts;
    private int id;
    private int up_counts;
    private String zan_status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getZan_status() {
        return zan_status;
    }

    public void setZan_status(String zan_status) {
        this.zan_status = zan_status;
    }
}
