/*
 * Describes one forum list entry as mutable fields, each set and read through a plain accessor
 * with no validation. Most flags are ints, while is_follow alone is a boolean, so the two kinds
 * are tested differently. Numbers default to 0, is_follow to false and strings to null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ForumListBean extends BaseEntity {

    private int id;
    private String title;
    /**
     * weight and hot_degree are plain ints set from outside, and this class computes neither.
     */
    private int weight;
    private String url;
    private String author;
    private int author_id;
    private String author_avatar;
    private int author_level;
    /**
     * published_at is a long here, unlike CorrelationBean, where the same name is an int. Casting
     * a large value from long to int drops its high bits.
     */
    private long published_at;
    /**
     * These int flags take any int value, and nothing in this class limits them to 0 and 1.
     * Comparing with == 1 and with != 0 can therefore give different answers: for example, a
     * stored 2 fails == 1 but passes != 0.
     */
    private int is_vote;
    private int is_pk;
    private int is_rob_floor;
    private int is_top;
    /**
     * Following bean naming for a boolean, the getter for this field is isIs_follow rather than
     * getIs_follow.
     */
    private boolean is_follow;
    /**
     * floor_count and comment_count are stored separately, and nothing here keeps them related.
     */
    private int floor_count;
    private int comment_count;
    private int hot_degree;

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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getAuthor_avatar() {
        return author_avatar;
    }

    public void setAuthor_avatar(String author_avatar) {
        this.author_avatar = author_avatar;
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

    public int getIs_vote() {
        return is_vote;
    }

    public void setIs_vote(int is_vote) {
        this.is_vote = is_vote;
    }

    public int getIs_pk() {
        return is_pk;
    }

    public void setIs_pk(int is_pk) {
        this.is_pk = is_pk;
    }

    public int getIs_rob_floor() {
        return is_rob_floor;
    }

    public void setIs_rob_floor(int is_rob_floor) {
        this.is_rob_floor = is_rob_floor;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getFloor_count() {
        return floor_count;
    }

    public void setFloor_count(int floor_count) {
        this.floor_count = floor_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getHot_degree() {
        return hot_degree;
    }

    public void setHot_degree(int hot_degree) {
        this.hot_degree = hot_degree;
    }
}
