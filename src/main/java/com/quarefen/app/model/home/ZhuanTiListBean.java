/*
 * Holds one list entry with an id, titles, a summary, a long published_at, author details,
 * read_number_yuan, thumbnail and topic fields, two image lists, poster, cover and list-cover
 * image strings, and a vote_id. Each accessor maps to exactly one field with no validation or
 * derived values, so every field holds whatever was last set, or its Java default. The two
 * ArrayList<String> fields are stored and returned by reference.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class ZhuanTiListBean extends BaseEntity {
    private int id;
    private String title;
    private String short_title;
    private String summary;
    /**
     * published_at is a long that is never converted here, so formatting it is left to the caller.
     */
    private long published_at;
    private String author;
    private int author_id;
    /**
     * author_level, like the other int fields, has no range check and reads 0 until set.
     */
    private int author_level;
    private String author_avatar;
    private String author_description;
    /**
     * Kept as a String even though its name reads as a number, so it is passed through without
     * parsing.
     */
    private String read_number_yuan;
    /**
     * thumbnail_pic holds a single image string while thumbnails_pics holds a list, and the two
     * are set separately with nothing keeping them consistent.
     */
    private String thumbnail_pic;
    private String topic_url;
    private int topic_type;
    /**
     * thumbnail_type and topic_type are plain ints whose accepted values are not checked in this
     * class.
     */
    private int thumbnail_type;
    /**
     * Null until setThumbnails_pics is called, and getThumbnails_pics returns this same list, so
     * callers that add or remove items change the bean.
     */
    private ArrayList<String> thumbnails_pics;
    /**
     * topic_id is separate from id, and both are ints that can hold the same or different values.
     */
    private int topic_id;
    /**
     * count is independent of the sizes of thumbnails_pics and atlas_img, and no method recomputes
     * it from them.
     */
    private int count;
    /**
     * Like thumbnails_pics, this list is null until set and is returned without copying.
     */
    private ArrayList<String> atlas_img;
    private String posters_image;
    private String cover_image;
    private String list_cover;
    /**
     * vote_id stays 0 when never set, which this class cannot tell apart from an explicit 0.
     */
    private int vote_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public int getAuthor_level() {
        return author_level;
    }

    public void setAuthor_level(int author_level) {
        this.author_level = author_level;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public void setAuthor_avatar(String author_avatar) {
        this.author_avatar = author_avatar;
    }

    public String getAuthor_description() {
        return author_description;
    }

    public void setAuthor_description(String author_description) {
        this.author_description = author_description;
    }

    public String getRead_number_yuan() {
        return read_number_yuan;
    }

    public void setRead_number_yuan(String read_number_yuan) {
        this.read_number_yuan = read_number_yuan;
    }

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }

    public void setThumbnail_pic(String thumbnail_pic) {
        this.thumbnail_pic = thumbnail_pic;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public int getThumbnail_type() {
        return thumbnail_type;
    }

    public void setThumbnail_type(int thumbnail_type) {
        this.thumbnail_type = thumbnail_type;
    }

    public ArrayList<String> getThumbnails_pics() {
        return thumbnails_pics;
    }

    public void setThumbnails_pics(ArrayList<String> thumbnails_pics) {
        this.thumbnails_pics = thumbnails_pics;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<String> getAtlas_img() {
        return atlas_img;
    }

    public void setAtlas_img(ArrayList<String> atlas_img) {
        this.atlas_img = atlas_img;
    }

    public String getPosters_image() {
        return posters_image;
    }

    public void setPosters_image(String posters_image) {
        this.posters_image = posters_image;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getList_cover() {
        return list_cover;
    }

    public void setList_cover(String list_cover) {
        this.list_cover = list_cover;
    }

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }
}
