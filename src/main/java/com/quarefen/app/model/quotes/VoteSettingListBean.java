/*
 * Holds a single title string, null until setTitle is called.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class VoteSettingListBean extends BaseEntity {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
