/*
 * Groups a list of tag id strings, a list of ProjectTagBean and one ProjectTagContentBean;
 * ProjectContentModuleBean holds this bean in data_7.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class ProjectContentTagHomeBean extends BaseEntity {
    /**
     * tag_ids and tags are set separately, so nothing keeps them the same length or order; code
     * that pairs them by index must check both sizes.
     */
    private ArrayList<String> tag_ids;
    private ArrayList<ProjectTagBean> tags;
    private ProjectTagContentBean tag_contents_res;

    public ArrayList<String> getTag_ids() {
        return tag_ids;
    }

    public void setTag_ids(ArrayList<String> tag_ids) {
        this.tag_ids = tag_ids;
    }

    public ArrayList<ProjectTagBean> getTags() {
        return tags;
    }

    public void setTags(ArrayList<ProjectTagBean> tags) {
        this.tags = tags;
    }

    public ProjectTagContentBean getTag_contents_res() {
        return tag_contents_res;
    }

    public void setTag_contents_res(ProjectTagContentBean tag_contents_res) {
        this.tag_contents_res = tag_contents_res;
    }
}
