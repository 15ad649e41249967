/*
 * Models one top-level comment: its ids, text, floor number, creation time, reward and like state,
 * the sending and receiving users, and a nested list of PostSubCommentBean replies. The nested
 * list and second_comment_count are set independently, so the count can exceed the number of
 * replies actually held. Each accessor only reads or writes its own field.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

import java.util.ArrayList;

public class PostCommentBean extends BaseEntity {
    /**
     * id and parent_id are Strings while PostDetailBean.id is an int, so any comparison between
     * them needs a conversion.
     */
    private String id;
    private String parent_id;
    private int forum_id;
    private String content;
    private int floor_num;
    /**
     * created_at is a long here but a String in PostSubCommentBean, so code that formats both
     * kinds of comment must read them differently.
     */
    private long created_at;
    private boolean is_reward;
    /**
     * state is an int that defaults to 0; nothing in this class maps its values to meanings.
     */
    private int state;
    private int zan_count;
    /**
     * zan_count and is_zan are separate fields, so setting is_zan does not change zan_count;
     * callers must update both.
     */
    private boolean is_zan;
    private UserInfoBean from_user;
    private UserInfoBean to_user;
    private ArrayList<PostSubCommentBean> second_level_comments;
    private int second_comment_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getForum_id() {
        return forum_id;
    }

    public void setForum_id(int forum_id) {
        this.forum_id = forum_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public boolean isIs_reward() {
        return is_reward;
    }

    public void setIs_reward(boolean is_reward) {
        this.is_reward = is_reward;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getZan_count() {
        return zan_count;
    }

    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }

    public boolean isIs_zan() {
        return is_zan;
    }

    public void setIs_zan(boolean is_zan) {
        this.is_zan = is_zan;
    }

    public UserInfoBean getFrom_user() {
        return from_user;
    }

    public void setFrom_user(UserInfoBean from_user) {
        this.from_user = from_user;
    }

    public UserInfoBean getTo_user() {
        return to_user;
    }

    public void setTo_user(UserInfoBean to_user) {
        this.to_user = to_user;
    }

    public ArrayList<PostSubCommentBean> getSecond_level_comments() {
        return second_level_comments;
    }

    public void setSecond_level_comments(ArrayList<PostSubCommentBean> second_level_comments) {
        this.second_level_comments = second_level_comments;
    }

    public int getSecond_comment_count() {
        return second_comment_count;
    }

    public void setSecond_comment_count(int second_comment_count) {
        this.second_comment_count = second_comment_count;
    }
}
