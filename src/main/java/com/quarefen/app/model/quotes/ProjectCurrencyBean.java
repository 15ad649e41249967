/*
 * Wraps a list of ProjectCurrencyListBean entries, a type from the home package, in a data field
 * that stays null until setData runs.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.home.ProjectCurrencyListBean;

import java.util.ArrayList;

public class ProjectCurrencyBean extends BaseEntity {


    private ArrayList<ProjectCurrencyListBean> data;

    public ArrayList<ProjectCurrencyListBean> getData() {
        return data;
    }

    public void setData(ArrayList<ProjectCurrencyListBean> data) {
        this.data = data;
    }
}
