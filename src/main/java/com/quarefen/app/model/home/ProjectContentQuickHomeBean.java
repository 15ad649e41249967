/*
 * Pairs a keywords string with one ProjectQuickContentBean stored under flash_data_res; both are
 * null until set, and ProjectContentModuleBean holds this bean in its data_10 slot.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectContentQuickHomeBean extends BaseEntity {
    private String keywords;
    private ProjectQuickContentBean flash_data_res;

    public ProjectQuickContentBean getFlash_data_res() {
        return flash_data_res;
    }

    public void setFlash_data_res(ProjectQuickContentBean flash_data_res) {
        this.flash_data_res = flash_data_res;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
