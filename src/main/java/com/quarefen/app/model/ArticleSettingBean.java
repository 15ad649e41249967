/*
 * Holds three article settings: an int isNewDetail, a long publishTime and an h5_url string.
 */
package com.quarefen.app.model;

public class ArticleSettingBean extends BaseEntity {

    private int isNewDetail;
    /**
     * This is a long, so values beyond the int range fit; it is 0 until set.
     */
    private long publishTime;
    private String h5_url;

    public int getIsNewDetail() {
        return isNewDetail;
    }

    public void setIsNewDetail(int isNewDetail) {
        this.isNewDetail = isNewDetail;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }
}
