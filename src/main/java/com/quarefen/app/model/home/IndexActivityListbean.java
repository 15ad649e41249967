/*
 * Holds one index activity entry as eight mutable fields read and written through plain accessors,
 * with no checks between them.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class IndexActivityListbean extends BaseEntity {

    private String address;
    private String cover;
    private int id;
    /**
     * jump_type and jump_url are stored separately, and nothing checks that they match.
     */
    private int jump_type;
    private String jump_url;
    /**
     * start_timestamp is a long, so it can hold values past the int range; the class fixes no unit
     * for it.
     */
    private long start_timestamp;
    /**
     * status is an int that reads 0 when never set, so an unset status can't be told from a stored
     * 0.
     */
    private int status;
    private String title;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
