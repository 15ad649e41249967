/*
 * Holds one column dynamic item: a title, cover images, counts, flags, a jump target, an author
 * and a start time. Each getter returns its field unchanged and each setter overwrites it without
 * checks. The boolean fields keep the is_ prefix in their accessors, so they are read through
 * isIs_zan and isIs_follow.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class ColumnDynamicItemBean extends BaseEntity {
    private String title;
    /**
     * cover is a single string, while covers below holds DynamicPhotoBean entries, each with its
     * own url, width and height. They are stored separately and nothing here keeps them in step.
     */
    private String cover;
    private int zan_count;
    /**
     * is_zan is a boolean here, but DynamicListBean stores its is_zan as an int. Copying the value
     * between the two beans needs a conversion, such as mapping true to a non-zero int.
     */
    private boolean is_zan;
    private int id;
    private String share_url;
    private int jump_type;
    private String jump_url;
    private int state;
    private int hot_num;
    private long start_time;
    /**
     * covers stays null, not empty, when nothing sets it, so check it before iterating or sizing.
     */
    private ArrayList<DynamicPhotoBean> covers;
    private String author;
    private boolean is_follow;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getHot_num() {
        return hot_num;
    }

    public void setHot_num(int hot_num) {
        this.hot_num = hot_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public ArrayList<DynamicPhotoBean> getCovers() {
        return covers;
    }

    public void setCovers(ArrayList<DynamicPhotoBean> covers) {
        this.covers = covers;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
