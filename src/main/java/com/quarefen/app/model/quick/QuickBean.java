/*
 * Pairs a date string with the QuickListBean items in lives; OneSelfQuickBean keeps a list of
 * these.
 */
package com.quarefen.app.model.quick;

import java.util.List;

public class QuickBean {
    private List<QuickListBean> lives;
    private String date;

    public List<QuickListBean> getLives() {
        return lives;
    }

    public void setLives(List<QuickListBean> lives) {
        this.lives = lives;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
