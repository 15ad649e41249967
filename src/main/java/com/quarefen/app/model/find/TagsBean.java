/*
 * Holds one tag: a tag_name string plus five int fields (is_new, is_hot, is_follow, tag_id and
 * id), each with a plain getter and setter.
 */
package com.quarefen.app.model.find;

import com.quarefen.app.model.BaseEntity;

public class TagsBean extends BaseEntity {
    private String tag_name;
    /**
     * The is_ fields are ints rather than booleans, so they default to 0 and accept any int value;
     * nothing here restricts them.
     */
    private int is_new;
    private int is_hot;
    private int is_follow;
    private int tag_id;
    private int id;

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
