/*
 * Carries one item's fields: a list of CoverImgBean images, several image URL strings, text
 * fields, numeric ids and counts, and a long publish time. Every accessor reads or writes one
 * field directly, with no validation or copying, so the object is a passive holder that callers
 * fill and read in any order.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ZhuanTiInfoListBean extends BaseEntity {

    /**
     * Stored by reference: getAtlas_img hands back this same list, so a caller that adds or
     * removes images changes this object too; it stays null until setAtlas_img is called.
     */
    private List<CoverImgBean> atlas_img;
    private String author;
    private int count;
    private String cover_image;
    private int id;
    private String list_cover;
    private String posters_image;
    /**
     * Kept as a long rather than an int, so values above 2147483647 fit without overflow; the code
     * attaches no unit to it.
     */
    private long published_at;
    private String short_title;
    private String summary;
    private String thumbnail_pic;
    private String title;
    /**
     * topic_id and topic_type are separate ints from id; unset ones read as 0, so 0 cannot be told
     * apart from a missing value.
     */
    private int topic_id;
    private int topic_type;
    private String topic_url;
    /**
     * Defaults to 0 when never set; no setter here rejects 0 or negative values.
     */
    private int vote_id;

    public List<CoverImgBean> getAtlas_img() {
        return atlas_img;
    }

    public void setAtlas_img(List<CoverImgBean> atlas_img) {
        this.atlas_img = atlas_img;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getList_cover() {
        return list_cover;
    }

    public void setList_cover(String list_cover) {
        this.list_cover = list_cover;
    }

    public String getPosters_image() {
        return posters_image;
    }

    public void setPosters_image(String posters_image) {
        this.posters_image = posters_image;
    }

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public String getShort_title() {
        return short_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }
}
