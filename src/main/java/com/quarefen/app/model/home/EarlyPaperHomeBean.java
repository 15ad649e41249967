/*
 * Pairs a status code and message with an ArrayList of EarlyPaperListBean entries, the same
 * wrapper shape as DiscoverRankingHomeBean. Because data is declared as ArrayList, setData accepts
 * only that class, and data reads null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class EarlyPaperHomeBean extends BaseEntity {

    private int status_code;
    private String message;
    private ArrayList<EarlyPaperListBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<EarlyPaperListBean> getData() {
        return data;
    }

    public void setData(ArrayList<EarlyPaperListBean> data) {
        this.data = data;
    }
}
