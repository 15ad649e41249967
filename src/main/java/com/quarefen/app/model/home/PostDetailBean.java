/*
 * Models the detail of one post: identity, title and body, author data, publish time, several
 * feature flags, counters, optional floor-grab and vote payloads, and share text. All members are
 * plain fields with direct accessors, so the bean carries no rules of its own; keeping a flag such
 * as is_vote consistent with the matching vote payload depends entirely on whoever fills it.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.live.VoteActionBean;

public class PostDetailBean extends BaseEntity {
    private int id;
    private String title;
    private String content;
    /**
     * weight is an int with no range check here; it is 0 when never set.
     */
    private int weight;
    private String url;
    private String author;
    private int author_id;
    private String author_avatar;
    private int author_level;
    /**
     * published_at is a long, like PostCommentBean.created_at, so values above the int range such
     * as 4000000000 fit.
     */
    private long published_at;
    /**
     * is_vote, is_pk, is_rob_floor and is_top are ints rather than booleans, so callers test them
     * numerically and an unset flag reads as 0, while is_follow below is a real boolean defaulting
     * to false.
     */
    private int is_vote;
    private int is_pk;
    private int is_rob_floor;
    private int is_top;
    private boolean is_follow;
    /**
     * floor_count and comment_count are stored counts, not computed from any list, so they keep
     * their set value even if comments are added elsewhere.
     */
    private int floor_count;
    /**
     * vote_id is kept beside the vote object and nothing here ties the two, so vote can be null
     * while vote_id is non-zero.
     */
    private int vote_id;
    private int comment_count;
    /**
     * rob_floor and vote reference other beans and stay null until set, so reading their members
     * needs a null check first.
     */
    private RobFloorActionBean rob_floor;
    private VoteActionBean vote;
    /**
     * The three share fields are independent Strings, each null until set.
     */
    private String share_url;
    private String share_describe;
    private String share_img;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }

    public RobFloorActionBean getRob_floor() {
        return rob_floor;
    }

    public void setRob_floor(RobFloorActionBean rob_floor) {
        this.rob_floor = rob_floor;
    }

    public VoteActionBean getVote() {
        return vote;
    }

    public void setVote(VoteActionBean vote) {
        this.vote = vote;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_describe() {
        return share_describe;
    }

    public void setShare_describe(String share_describe) {
        this.share_describe = share_describe;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }
}
