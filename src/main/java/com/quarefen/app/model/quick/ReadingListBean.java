/*
 * Holds a title, an integer id and a topic_url string for one reading; QuickListBean keeps a list
 * of these under readings.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;

public class ReadingListBean extends BaseEntity {
    private String title;
    /**
     * Reads 0 until setId is called.
     */
    private int id;
    private String topic_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }
}
