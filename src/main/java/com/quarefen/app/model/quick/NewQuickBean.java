/*
 * Holds a list of NewQuickListBean items, a showHeadCount flag and a news number; unlike
 * MainQuickBean it carries no top or bottom id.
 */
package com.quarefen.app.model.quick;

import java.util.List;

public class NewQuickBean {
    private List<NewQuickListBean> list;
    private boolean showHeadCount;
    /**
     * Primitive int, so it reads 0 until setNews is called.
     */
    private int news;

    public List<NewQuickListBean> getList() {
        return list;
    }

    public void setList(List<NewQuickListBean> list) {
        this.list = list;
    }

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
}
