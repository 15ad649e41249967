/*
 * Wraps a single list of RecommendAuthorListBean entries over BaseEntity. The list is null until
 * set, so callers check it before iterating.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class RecommendAuthorBean extends BaseEntity {

    private ArrayList<RecommendAuthorListBean> list;

    public ArrayList<RecommendAuthorListBean> getList() {
        return list;
    }

    public void setList(ArrayList<RecommendAuthorListBean> list) {
        this.list = list;
    }

}
