/*
 * One entry with an int id, a title, an introduce text and a jump URL, each stored unchanged.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SearchZhuantiListBean extends BaseEntity {

    private int id;
    /**
     * Free text held as given, with no length or null check here.
     */
    private String introduce;
    private String jump_url;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
