/*
 * Holds a single list of DirectoryBean under the name type. The getter returns that list itself,
 * which is null until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class IndustryDirectoryBean extends BaseEntity {

    private List<DirectoryBean> type;

    public List<DirectoryBean> getType() {
        return type;
    }

    public void setType(List<DirectoryBean> type) {
        this.type = type;
    }
}
