/*
 * Carries one news or topic entry as plain fields, each with a getter and a setter, and adds no
 * logic of its own. The fields are of three kinds: strings for text and for image or video
 * locations, ints for ids, type codes and flags, and nested values for a thumbnail list, a
 * word-block list and an author record. Setters store the given reference as is, so any list
 * passed in stays shared between the caller and the bean.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.home.WordBlockBean;
import com.quarefen.app.model.user.AuthorInfoBean;

import java.util.ArrayList;

public class NewsListBean extends BaseEntity {

    /**
     * A single image string, separate from the list in thumbnails_pics; the bean sets no rule
     * tying the two together.
     */
    private String thumbnail_pic;
    private String video_url;
    private String attribute_live_broadcast;
    private int id;
    private String title;
    private String short_title;
    /**
     * Publication time as a long; this class does not fix its unit, and an unset value reads as
     * zero.
     */
    private long published_at;
    /**
     * Null until set, since the field has no initializer, so readers should check it before
     * iterating.
     */
    private ArrayList<String> thumbnails_pics;
    /**
     * Numeric type codes whose meanings are not defined in this bean; unset values read as zero.
     */
    private int topic_type;
    private int thumbnail_type;
    private String topic_url;
    /**
     * The three is_attribute fields are ints rather than booleans, so any int can be stored, not
     * just 0 or 1, and callers decide how to read it.
     */
    private int is_attribute_exclusive;
    private int is_attribute_spread;
    private int is_attribute_depth;
    /**
     * Nested author record, null until set.
     */
    private AuthorInfoBean author;
    /**
     * Same sharing and null rules as thumbnails_pics.
     */
    private ArrayList<WordBlockBean> word_blocks;
    private String content;
    private String cover_image;
    private String attribute;
    private int live_id;
    /**
     * Stored as a plain int with no range check.
     */
    private int show_read_number;

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }

    public void setThumbnail_pic(String thumbnail_pic) {
        this.thumbnail_pic = thumbnail_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getAttribute_live_broadcast() {
        return attribute_live_broadcast;
    }

    public void setAttribute_live_broadcast(String attribute_live_broadcast) {
        this.attribute_live_broadcast = attribute_live_broadcast;
    }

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

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in the bean.
     */
    public ArrayList<String> getThumbnails_pics() {
        return thumbnails_pics;
    }

    public void setThumbnails_pics(ArrayList<String> thumbnails_pics) {
        this.thumbnails_pics = thumbnails_pics;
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

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }

    public int getIs_attribute_exclusive() {
        return is_attribute_exclusive;
    }

    public void setIs_attribute_exclusive(int is_attribute_exclusive) {
        this.is_attribute_exclusive = is_attribute_exclusive;
    }

    public int getIs_attribute_spread() {
        return is_attribute_spread;
    }

    public void setIs_attribute_spread(int is_attribute_spread) {
        this.is_attribute_spread = is_attribute_spread;
    }

    public int getIs_attribute_depth() {
        return is_attribute_depth;
    }

    public void setIs_attribute_depth(int is_attribute_depth) {
        this.is_attribute_depth = is_attribute_depth;
    }

    public AuthorInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorInfoBean author) {
        this.author = author;
    }

    public ArrayList<WordBlockBean> getWord_blocks() {
        return word_blocks;
    }

    public void setWord_blocks(ArrayList<WordBlockBean> word_blocks) {
        this.word_blocks = word_blocks;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getShow_read_number() {
        return show_read_number;
    }

    public void setShow_read_number(int show_read_number) {
        this.show_read_number = show_read_number;
    }
}
