/*
 * Holds a list of recommended items with its image, time values and count, as Serializable mutable
 * state with plain accessors.
 */
package com.quarefen.app.model.home;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页我的推荐
 */
public class HomeRecommendBean implements Serializable {

    private ArrayList<HomeRecommendItemBean> list;
    private String module_img;
    /**
     * latest_time is text and original_time is a long. The class keeps them independent and does
     * not derive one from the other.
     */
    private String latest_time;
    private long original_time;
    /**
     * count is set separately from list, so it need not match list.size(). Calling list.size()
     * also throws NullPointerException while list is null.
     */
    private int count;

    public ArrayList<HomeRecommendItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<HomeRecommendItemBean> list) {
        this.list = list;
    }

    public String getModule_img() {
        return module_img;
    }

    public void setModule_img(String module_img) {
        this.module_img = module_img;
    }

    public String getLatest_time() {
        return latest_time;
    }

    public void setLatest_time(String latest_time) {
        this.latest_time = latest_time;
    }

    public long getOriginal_time() {
        return original_time;
    }

    public void setOriginal_time(long original_time) {
        this.original_time = original_time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
