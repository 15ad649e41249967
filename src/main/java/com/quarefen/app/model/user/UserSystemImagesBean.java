/*
 * Wraps one list of UserBackgroundSystemImagesBean entries under setting, with a plain getter and
 * setter over BaseEntity. The list is null until set.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class UserSystemImagesBean extends BaseEntity {

    private List<UserBackgroundSystemImagesBean> setting;

    public List<UserBackgroundSystemImagesBean> getSetting() {
        return setting;
    }

    public void setSetting(List<UserBackgroundSystemImagesBean> setting) {
        this.setting = setting;
    }
}
