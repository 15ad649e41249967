/*
 * Response wrapper with an int status_code and a List of FollowMeBean under data, with no message
 * field. A missing data key leaves the list null.
 */
package com.quarefen.app.model.circle;

import java.util.List;

public class FollowMeListBean {
    private int status_code;
    private List<FollowMeBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<FollowMeBean> getData() {
        return data;
    }

    public void setData(List<FollowMeBean> data) {
        this.data = data;
    }
}
