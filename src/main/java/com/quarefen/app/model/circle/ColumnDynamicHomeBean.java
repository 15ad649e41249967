/*
 * Response wrapper whose data is an ArrayList of ColumnDynamicListBean, next to an int status_code
 * and a message. Unlike many beans here it does not extend BaseEntity. A missing data key leaves
 * the list null rather than empty.
 */
package com.quarefen.app.model.circle;

import java.util.ArrayList;

public class ColumnDynamicHomeBean {
    private int status_code;
    private ArrayList<ColumnDynamicListBean> data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<ColumnDynamicListBean> getData() {
        return data;
    }

    public void setData(ArrayList<ColumnDynamicListBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
