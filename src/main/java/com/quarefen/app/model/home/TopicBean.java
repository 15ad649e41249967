/*
 * Holds an int topic id and topic type, a url and a closed flag, all plain fields with no
 * validation.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class TopicBean extends BaseEntity {

    private boolean is_close;
    private int topic_id;
    private int topic_type;
    private String url;

    /**
     * Boolean getter with the is prefix, so bean tools derive the property is_close from
     * isIs_close, matching setIs_close.
     */
    public boolean isIs_close() {
        return is_close;
    }

    public void setIs_close(boolean is_close) {
        this.is_close = is_close;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
