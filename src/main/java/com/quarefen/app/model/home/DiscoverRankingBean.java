/*
 * Has the same shape as DiscoverOverviewBean: a show flag, a title and a list of tabs. Here the
 * tabs are DiscoverRankingTabBean, which adds a second flag. When unset, the flag reads false and
 * the list reads null.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class DiscoverRankingBean extends BaseEntity {

    private boolean is_show;
    private String title;
    private List<DiscoverRankingTabBean> type;

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DiscoverRankingTabBean> getType() {
        return type;
    }

    public void setType(List<DiscoverRankingTabBean> type) {
        this.type = type;
    }
}
