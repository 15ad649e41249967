/*
 * Wraps a list of Homebean entries returned by reference from getList. Unlike most beans nearby,
 * it does not extend BaseEntity.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.home.Homebean;

import java.util.List;

public class AuthorArticleBean {
    private List<Homebean> list;

    public List<Homebean> getList() {
        return list;
    }

    public void setList(List<Homebean> list) {
        this.list = list;
    }
}
