/*
 * Holds a list of QuickListBean items together with a showHeadCount flag, a news number and two
 * integer ids, top_id and bottom_id. Each is read and written through plain accessors with no
 * checks.
 */
package com.quarefen.app.model.quick;

import java.util.List;

public class MainQuickBean {
    /**
     * Defaults to false until setShowHeadCount is called.
     */
    private boolean showHeadCount;
    private int news;
    private List<QuickListBean> list;
    /**
     * top_id and bottom_id are primitive ints, so both read 0 when never set.
     */
    private int top_id;
    private int bottom_id;

    public boolean isShowHeadCount() {
        return showHeadCount;
    }

    public void setShowHeadCount(boolean showHeadCount) {
        this.showHeadCount = showHeadCount;
    }

    public int getNews() {
        return news;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public List<QuickListBean> getList() {
        return list;
    }

    public void setList(List<QuickListBean> list) {
        this.list = list;
    }

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }

    public int getBottom_id() {
        return bottom_id;
    }

    public void setBottom_id(int bottom_id) {
        this.bottom_id = bottom_id;
    }
}
