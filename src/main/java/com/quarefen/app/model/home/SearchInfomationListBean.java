/*
 * One entry with author, title, jump URL, a time value, an object id and an integer type.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SearchInfomationListBean extends BaseEntity {

    private String author;
    private String jump_url;
    /**
     * object_id and type are separate ints, and nothing here ties a type value to what the id
     * refers to.
     */
    private int object_id;
    /**
     * Raw long, with no unit applied here.
     */
    private long time;
    private String title;
    private int type;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getObject_id() {
        return object_id;
    }

    public void setObject_id(int object_id) {
        this.object_id = object_id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
