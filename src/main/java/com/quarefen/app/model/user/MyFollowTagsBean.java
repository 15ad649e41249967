/*
 * Same shape as MyFollowBean but listing TagsBean entries from the find package: a following count
 * kept apart from the list, which is held by reference.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.find.TagsBean;

import java.util.List;

public class MyFollowTagsBean {
    private int following;
    private List<TagsBean> list;

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public List<TagsBean> getList() {
        return list;
    }

    public void setList(List<TagsBean> list) {
        this.list = list;
    }
}
