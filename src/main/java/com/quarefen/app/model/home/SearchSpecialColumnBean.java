/*
 * Holds one list of AuthorSearchBean entries. With no count or end field, the list is the only
 * source of its length.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class SearchSpecialColumnBean extends BaseEntity {

    private List<AuthorSearchBean> list;

    public List<AuthorSearchBean> getList() {
        return list;
    }

    public void setList(List<AuthorSearchBean> list) {
        this.list = list;
    }
}
