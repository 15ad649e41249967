/*
 * Holds only a List of LivesContentsBean, returned as stored and null until setList runs.
 */
package com.quarefen.app.model.live;

import java.util.List;

public class LivesContentsDataBean {
    private List<LivesContentsBean> list;

    public List<LivesContentsBean> getList() {
        return list;
    }

    public void setList(List<LivesContentsBean> list) {
        this.list = list;
    }
}
