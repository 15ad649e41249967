/*
 * Response wrapper with an ArrayList of UploadResultBean under data, an int status_code and a
 * message. NewUploadHomeBean holds a single UploadResultBean, so the two wrappers cannot stand in
 * for each other.
 */
package com.quarefen.app.model.circle;

import java.util.ArrayList;

public class UploadHomeBean {
    private int status_code;
    private ArrayList<UploadResultBean> data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public ArrayList<UploadResultBean> getData() {
        return data;
    }

    public void setData(ArrayList<UploadResultBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
