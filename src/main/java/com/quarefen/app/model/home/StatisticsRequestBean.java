/*
 * Bundles an env string with a list of StatisticsBean entries as one serializable object, and the
 * getter hands back the same list it was given.
 */
package com.quarefen.app.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class StatisticsRequestBean implements Serializable{
    private String env;
    private ArrayList<StatisticsBean> params;

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public ArrayList<StatisticsBean> getParams() {
        return params;
    }

    public void setParams(ArrayList<StatisticsBean> params) {
        this.params = params;
    }
}
