/*
 * Holds one comment: its ids, the text, a long created_at, the users on both ends as UserInfoBean,
 * the sub_count and zan_count counters, a boolean zan_status, and a nested CommentDataBean named
 * sub. Each method only reads or writes its own field with no checks, so missing or invalid values
 * pass through unchanged.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.UserInfoBean;

public class CommentBean extends BaseEntity {
    private int id;
    /**
     * parent_id sits beside the nested sub object and sub_count, but nothing here ties them
     * together, so sub_count is whatever was set and need not match the number of entries inside
     * sub.
     */
    private int parent_id;
    private int live_id;
    private String content;
    private long created_at;
    private UserInfoBean from_user;
    private UserInfoBean to_user;
    private CommentDataBean sub;
    private int sub_count;
    private int zan_count;
    private boolean zan_status;
    /**
     * from_user_id is stored apart from from_user, so the two can disagree; setting one never
     * updates the other.
     */
    private int from_user_id;
    private int show_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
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

    public CommentDataBean getSub() {
        return sub;
    }

    public void setSub(CommentDataBean sub) {
        this.sub = sub;
    }

    public int getSub_count() {
        return sub_count;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public int getZan_count() {
        return zan_count;
    }

    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }

    /**
     * The boolean getter uses the is prefix, so code looking for a getZan_status method will not
     * find one here.
     */
    public boolean isZan_status() {
        return zan_status;
    }

    public void setZan_status(boolean zan_status) {
        this.zan_status = zan_status;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public int getShow_id() {
        return show_id;
    }

    public void setShow_id(int show_id) {
        this.show_id = show_id;
    }
}
