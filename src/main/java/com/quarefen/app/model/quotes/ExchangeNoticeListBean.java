/*
 * Holds one notice: a detail link, a title and a publish time, all kept as strings.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ExchangeNoticeListBean extends BaseEntity {
    private String detail_url;
    private String title;
    /**
     * Stored as text with no parsing, so sorting by it is only textual unless a caller parses it.
     */
    private String publish_time;

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }
}
