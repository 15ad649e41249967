/*
 * Wraps a list of LivesSystemImagesBean entries with an int status code; the list is kept by
 * reference, so edits made by a caller show through getData.
 */
package com.quarefen.app.model.user;

import java.util.List;

public class MainLivesSystemImagesBean {
    private int status_code;
    private List<LivesSystemImagesBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<LivesSystemImagesBean> getData() {
        return data;
    }

    public void setData(List<LivesSystemImagesBean> data) {
        this.data = data;
    }
}
