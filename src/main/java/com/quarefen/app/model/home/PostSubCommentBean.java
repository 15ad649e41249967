/*
 * Models a reply inside a comment thread, with ids, moderation and state data, text, floor number,
 * timestamps, user ids and user objects, and like state. Unlike PostCommentBean, its timestamps
 * are Strings and its second_level_comments field is a single String instead of a list, so the two
 * comment types cannot share parsing or display code without conversion.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

public class PostSubCommentBean extends BaseEntity {
    private String id;
    private String parent_id;
    private int forum_id;
    private String admin_operator_by;
    private int state;
    private boolean is_reward;
    private String content;
    private int floor_num;
    /**
     * second_level_comments is a String here, so a reply carries no nested reply objects; whatever
     * it holds is kept as raw text.
     */
    private String second_level_comments;
    /**
     * created_at and updated_at are Strings stored as given, so ordering replies by time needs
     * parsing; sorting the raw strings only matches time order when every value uses the same
     * fixed-width format.
     */
    private String created_at;
    private String updated_at;
    /**
     * from_user_id and to_user_id are stored apart from the from_user and to_user objects and set
     * separately; an int id reads as 0 when never set.
     */
    private int from_user_id;
    private int to_user_id;
    /**
     * As in PostCommentBean, zan_count and is_zan change independently of each other.
     */
    private int zan_count;
    private boolean is_zan;
    private UserInfoBean from_user;
    private UserInfoBean to_user;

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

    public String getAdmin_operator_by() {
        return admin_operator_by;
    }

    public void setAdmin_operator_by(String admin_operator_by) {
        this.admin_operator_by = admin_operator_by;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public boolean isIs_reward() {
        return is_reward;
    }

    public void setIs_reward(boolean is_reward) {
        this.is_reward = is_reward;
    }

    public String getSecond_level_comments() {
        return second_level_comments;
    }

    public void setSecond_level_comments(String second_level_comments) {
        this.second_level_comments = second_level_comments;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getZan_count() {
        return zan_count;
    }

    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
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

    public boolean isIs_zan() {
        return is_zan;
    }

    public void setIs_zan(boolean is_zan) {
        this.is_zan = is_zan;
    }
}
