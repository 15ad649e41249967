/*
 * Pairs a list of strings with an int index. index defaults to 0, and nothing here checks that it
 * falls inside the list.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class ArticleImageBean extends BaseEntity {

    private List<String> data;
    private int index;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
