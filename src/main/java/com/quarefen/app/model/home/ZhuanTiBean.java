/*
 * Holds a title, a title image, introduction text and a url, together with three lists:
 * HomeMenuBean catalogue entries, ZhuanTiTagBean tags and ZhuanTiInfoListBean topics.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class ZhuanTiBean extends BaseEntity {

    /**
     * All three list fields are null until set and are returned by reference, never copied.
     */
    private List<HomeMenuBean> catalogue;
    private String introduce;
    /**
     * Declared as ArrayList while catalogue and topics are List, so setTags accepts only an
     * ArrayList, and callers holding another List type must copy it first.
     */
    private ArrayList<ZhuanTiTagBean> tags;
    private String title;
    private String title_image;
    private List<ZhuanTiInfoListBean> topics;
    private String url;

    public List<HomeMenuBean> getCatalogue() {
        return catalogue;
    }

    public void setCatalogue(List<HomeMenuBean> catalogue) {
        this.catalogue = catalogue;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public ArrayList<ZhuanTiTagBean> getTags() {
        return tags;
    }

    public void setTags(ArrayList<ZhuanTiTagBean> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_image() {
        return title_image;
    }

    public void setTitle_image(String title_image) {
        this.title_image = title_image;
    }

    public List<ZhuanTiInfoListBean> getTopics() {
        return topics;
    }

    public void setTopics(List<ZhuanTiInfoListBean> topics) {
        this.topics = topics;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
