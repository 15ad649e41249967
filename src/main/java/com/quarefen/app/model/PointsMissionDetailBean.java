/*
 * Groups a MissionInfoBean with two lists, daily_list and once_list, that share the
 * PointsMissionBean element type.
 */
package com.quarefen.app.model;

import java.util.List;

public class PointsMissionDetailBean extends BaseEntity {

    private MissionInfoBean info;
    /**
     * Each getter returns its own stored list, which is null until set, so callers need a null
     * check before iterating.
     */
    private List<PointsMissionBean> daily_list;
    private List<PointsMissionBean> once_list;

    public MissionInfoBean getInfo() {
        return info;
    }

    public void setInfo(MissionInfoBean info) {
        this.info = info;
    }

    public List<PointsMissionBean> getDaily_list() {
        return daily_list;
    }

    public void setDaily_list(List<PointsMissionBean> daily_list) {
        this.daily_list = daily_list;
    }

    public List<PointsMissionBean> getOnce_list() {
        return once_list;
    }

    public void setOnce_list(List<PointsMissionBean> once_list) {
        this.once_list = once_list;
    }

}
