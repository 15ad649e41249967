/*
 * Holds a show flag, a title and a list of DiscoverUnscambleTabBean tabs. This is the same shape
 * as DiscoverOverviewBean and DiscoverRankingBean, but with String ids on the tabs. The flag
 * defaults to false and the list to null.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class DiscoverUnscrambleBean extends BaseEntity {

    private boolean is_show;
    private String title;
    private List<DiscoverUnscambleTabBean> type;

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

    public List<DiscoverUnscambleTabBean> getType() {
        return type;
    }

    public void setType(List<DiscoverUnscambleTabBean> type) {
        this.type = type;
    }
}
