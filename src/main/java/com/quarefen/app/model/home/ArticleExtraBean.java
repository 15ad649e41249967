package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

/**
 * Holds the details of one article: title, author name, avatar, id and level, thumbnail, url and
 * video_url, topic id and type, read counts, and publish and update times. Each setter stores its
 * value unchanged, and nothing here validates or derives one field from another.
 */
public class ArticleExtraBean extends BaseEntity {

    /**
     * attribute_live_broadcast is a String, not a boolean, and is stored exactly as received.
     */
    private String attribute_live_broadcast;
    private String author;
    private String author_avatar;
    /**
     * author_id and author_level are ints that default to 0 when unset.
     */
    private int author_id;
    private int author_level;
    /**
     * published_at and updated_at are longs, so they can hold values beyond the int range; both
     * default to 0.
     */
    private long published_at;
    /**
     * read_number is an int count while read_number_yuan keeps a separate String; the two are set
     * independently, and nothing here keeps them in step.
     */
    private int read_number;
    private String read_number_yuan;
    private String thumbnail_pic;
    private String title;
    private int topic_id;
    /**
     * topic_id, topic_type and type are int codes that default to 0; this class gives no meaning
     * to any value.
     */
    private int topic_type;
    private int type;
    private long updated_at;
    private String url;
    /**
     * url and video_url are separate strings, and either is null when its setter is never called.
     */
    private String video_url;

    public String getAttribute_live_broadcast() {
        return attribute_live_broadcast;
    }

    public void setAttribute_live_broadcast(String attribute_live_broadcast) {
        this.attribute_live_broadcast = attribute_live_broadcast;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public void setAuthor_avatar(String author_avatar) {
        this.author_avatar = author_avatar;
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

    public long getPublished_at() {
        return published_at;
    }

    public void setPublished_at(long published_at) {
        this.published_at = published_at;
    }

    public void setRead_number(int read_number) {
        this.read_number = read_number;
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

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
