/*
 * Describes one list entry: thumbnail, title, url, avatar, author, summary, read_number and two
 * attribute strings, along with an activity status and start and end times. Every field has a
 * matching getter and setter that store and return the value unchanged.
 */
package com.quarefen.app.model.find;

import com.quarefen.app.model.BaseEntity;

public class FindItemBean extends BaseEntity {
    private String thumbnail;
    private String title;
    /**
     * activity_status is an int that defaults to 0 when never set; no value is given a meaning
     * here.
     */
    private int activity_status;
    /**
     * Because start_time and end_time are int, each tops out at 2147483647 (Integer.MAX_VALUE),
     * and both read 0 until set.
     */
    private int start_time;
    private int end_time;
    private String url;
    private String avatar;
    private String author;
    private String summary;
    /**
     * read_number is a String, not a number, so it is kept exactly as given and any arithmetic on
     * it needs parsing first.
     */
    private String read_number;
    private String attribute_exclusive;
    private String attribute_depth;
    /**
     * id is a String here, unlike the int id in TagsBean.
     */
    private String id;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRead_number() {
        return read_number;
    }

    public void setRead_number(String read_number) {
        this.read_number = read_number;
    }

    public String getAttribute_exclusive() {
        return attribute_exclusive;
    }

    public void setAttribute_exclusive(String attribute_exclusive) {
        this.attribute_exclusive = attribute_exclusive;
    }

    public String getAttribute_depth() {
        return attribute_depth;
    }

    public void setAttribute_depth(String attribute_depth) {
        this.attribute_depth = attribute_depth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
