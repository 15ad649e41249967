/*
 * Holds one activity card: an address, start and end times as preformatted strings, an
 * is_selective int, a key, an int status, a thumbnail string and a title.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class HomeActivityBean extends BaseEntity {

    private String address;
    /**
     * Times are kept as text, unlike the long times in DoingInfoBean. Comparing them as Strings
     * orders them character by character, not by time.
     */
    private String end_time_str;
    /**
     * An int rather than a boolean, so values other than 0 and 1 can be stored; it reads 0 when
     * unset.
     */
    private int is_selective;
    private String key;
    private String start_time_str;
    private int status;
    private String thumbnail_pic;
    private String title;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEnd_time_str() {
        return end_time_str;
    }

    public void setEnd_time_str(String end_time_str) {
        this.end_time_str = end_time_str;
    }

    public int getIs_selective() {
        return is_selective;
    }

    public void setIs_selective(int is_selective) {
        this.is_selective = is_selective;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStart_time_str() {
        return start_time_str;
    }

    public void setStart_time_str(String start_time_str) {
        this.start_time_str = start_time_str;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }

    public void setThumbnail_pic(String thumbnail_pic) {
        this.thumbnail_pic = thumbnail_pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
