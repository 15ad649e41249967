/*
 * Wraps a single list of TopicCoinBean items. getData returns the stored list itself, which stays
 * null until setData is called.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class NewTopicCoinBean extends BaseEntity {

    private ArrayList<TopicCoinBean> data;

    public ArrayList<TopicCoinBean> getData() {
        return data;
    }

    public void setData(ArrayList<TopicCoinBean> data) {
        this.data = data;
    }
}
