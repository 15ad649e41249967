/*
 * Carries one activity entry: text values as strings, namely detail_url, title, thumbnail_pic,
 * address and the start and end times, plus two int codes, is_selective and status_code. Each
 * field is read and written through its own getter and setter, with no parsing or checks.
 */
package com.quarefen.app.model;

public class MyActivitiesListBean extends BaseEntity {
    private String detail_url;
    private String title;
    private String thumbnail_pic;
    /**
     * An int, not a boolean; it reads 0 until set, and any other int value is stored as given.
     */
    private int is_selective;
    private String address;
    /**
     * Start and end times stay as raw strings, and no parsing or order check between them happens
     * here.
     */
    private String start_time;
    private String end_time;
    private int status_code;

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }

    public void setThumbnail_pic(String thumbnail_pic) {
        this.thumbnail_pic = thumbnail_pic;
    }

    public int getIs_selective() {
        return is_selective;
    }

    public void setIs_selective(int is_selective) {
        this.is_selective = is_selective;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }
}
