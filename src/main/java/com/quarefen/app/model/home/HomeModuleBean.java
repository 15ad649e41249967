/*
 * Carries one home module item as a set of mutable fields with matching getters and setters and no
 * other behaviour. The fields mix text, numbers and a list of picture strings. Nothing checks or
 * relates them, so any combination, including all unset, is accepted. Reference fields start as
 * null and numeric fields as 0 until a setter runs.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class HomeModuleBean extends BaseEntity {

    private String address;
    private String attribute_depth;
    private String attribute_exclusive;
    private String attribute_spread;
    /**
     * author is a String and author_id a separate int; nothing ties the two together, and an unset
     * author_id reads as 0.
     */
    private String author;
    private int author_id;
    private String avatar;
    private String certification_description;
    /**
     * certification_level is kept as a String rather than a number, and the bean does no parsing
     * of it.
     */
    private String certification_level;
    /**
     * current_position and parent_position are plain ints that default to 0; position below is a
     * separate String field, and nothing keeps the three in step.
     */
    private int current_position;
    private String description;
    /**
     * flag is free text; the bean stores whatever it is given.
     */
    private String flag;
    /**
     * The id is a String here, while every other bean in this package that has an id keeps it as
     * an int, so moving ids between this bean and those needs a conversion.
     */
    private String id;
    /**
     * is_follow and is_selective are ints, not booleans, so callers test the number; unset reads
     * as 0 and no range is enforced.
     */
    private int is_follow;
    private int is_selective;
    private String link;
    private String nickname;
    private int parent_position;
    private String period;
    private String position;
    /**
     * published_at is a long while start_time is an int; nothing converts between them, so their
     * units should not be assumed equal.
     */
    private long published_at;
    private String short_title;
    private int start_time;
    /**
     * status is an int that reads 0 when never set, so an unset status can't be told from a stored
     * 0.
     */
    private int status;
    /**
     * thumbnail, thumbnail_pic and thumbnails_pics are three independent fields; setting one
     * leaves the others unchanged.
     */
    private String thumbnail;
    private String thumbnail_pic;
    /**
     * thumbnail_type is an int with no check against the picture fields, and it reads 0 when never
     * set.
     */
    private int thumbnail_type;
    /**
     * Stored by reference: setThumbnails_pics keeps the caller's list and getThumbnails_pics
     * returns that same object, so edits made on either side show in both.
     */
    private List<String> thumbnails_pics;
    private String title;
    private int topic_type;
    private String topic_url;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAttribute_depth() {
        return attribute_depth;
    }

    public void setAttribute_depth(String attribute_depth) {
        this.attribute_depth = attribute_depth;
    }

    public String getAttribute_exclusive() {
        return attribute_exclusive;
    }

    public void setAttribute_exclusive(String attribute_exclusive) {
        this.attribute_exclusive = attribute_exclusive;
    }

    public String getAttribute_spread() {
        return attribute_spread;
    }

    public void setAttribute_spread(String attribute_spread) {
        this.attribute_spread = attribute_spread;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCertification_description() {
        return certification_description;
    }

    public void setCertification_description(String certification_description) {
        this.certification_description = certification_description;
    }

    public String getCertification_level() {
        return certification_level;
    }

    public void setCertification_level(String certification_level) {
        this.certification_level = certification_level;
    }

    public int getCurrent_position() {
        return current_position;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_selective() {
        return is_selective;
    }

    public void setIs_selective(int is_selective) {
        this.is_selective = is_selective;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getParent_position() {
        return parent_position;
    }

    public void setParent_position(int parent_position) {
        this.parent_position = parent_position;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }

    public void setThumbnail_pic(String thumbnail_pic) {
        this.thumbnail_pic = thumbnail_pic;
    }

    public int getThumbnail_type() {
        return thumbnail_type;
    }

    public void setThumbnail_type(int thumbnail_type) {
        this.thumbnail_type = thumbnail_type;
    }

    public List<String> getThumbnails_pics() {
        return thumbnails_pics;
    }

    public void setThumbnails_pics(List<String> thumbnails_pics) {
        this.thumbnails_pics = thumbnails_pics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
