/*
 * Carries one module with an id, an int type, a title and five separately typed lists named by
 * number, each exposed through a plain getter and setter. It implements Serializable itself
 * instead of extending BaseEntity, so whether an instance can be serialized also depends on the
 * element classes held in its lists.
 */
package com.quarefen.app.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class SimpleProjectModuleBean implements Serializable{
    private int id;
    private int type;
    private String title;
    private ArrayList<ProjectContentListBean> data_1;
    /**
     * data_2 and data_9 share the element type ProjectContentTimeBean but are distinct fields, so
     * setting one leaves the other untouched.
     */
    private ArrayList<ProjectContentTimeBean> data_2;
    private ArrayList<ProjectContentTagBean> data_7;
    private ArrayList<ProjectContentTimeBean> data_9;
    private ArrayList<ProjectContentQuickBean> data_10;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * bean, and a list that was never set comes back null.
     */
    public ArrayList<ProjectContentListBean> getData_1() {
        return data_1;
    }

    public void setData_1(ArrayList<ProjectContentListBean> data_1) {
        this.data_1 = data_1;
    }

    public ArrayList<ProjectContentTimeBean> getData_2() {
        return data_2;
    }

    public void setData_2(ArrayList<ProjectContentTimeBean> data_2) {
        this.data_2 = data_2;
    }

    public ArrayList<ProjectContentTagBean> getData_7() {
        return data_7;
    }

    public void setData_7(ArrayList<ProjectContentTagBean> data_7) {
        this.data_7 = data_7;
    }

    public ArrayList<ProjectContentTimeBean> getData_9() {
        return data_9;
    }

    public void setData_9(ArrayList<ProjectContentTimeBean> data_9) {
        this.data_9 = data_9;
    }

    public ArrayList<ProjectContentQuickBean> getData_10() {
        return data_10;
    }

    public void setData_10(ArrayList<ProjectContentQuickBean> data_10) {
        this.data_10 = data_10;
    }
}
