/*
 * Holds a list of HotCircleBean with one boolean flag; the field is named isAllFollow while its
 * accessors are isAllFollow and setAllFollow.
 */
package com.quarefen.app.model.circle;

import java.util.List;

public class HotCircleHomeBean {
    private List<HotCircleBean> data;
    private boolean isAllFollow;

    public boolean isAllFollow() {
        return isAllFollow;
    }

    public void setAllFollow(boolean allFollow) {
        isAllFollow = allFollow;
    }

    public List<HotCircleBean> getData() {
        return data;
    }

    public void setData(List<HotCircleBean> data) {
        this.data = data;
    }

}
