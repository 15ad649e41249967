/*
 * Pairs a status code with an ArrayList of SearchRecommendTagBean entries.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class SearchRecommendTagHomeBean extends BaseEntity {

    private int status_code;
    /**
     * Typed as ArrayList rather than List, so setData accepts only an ArrayList and other List
     * implementations must be copied first.
     */
    private ArrayList<SearchRecommendTagBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<SearchRecommendTagBean> getData() {
        return data;
    }

    public void setData(ArrayList<SearchRecommendTagBean> data) {
        this.data = data;
    }
}
