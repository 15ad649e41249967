/*
 * Pairs a TopicCoinBean payload with a String type; nothing here checks that the type matches the
 * payload.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class WordBlockBean extends BaseEntity {

    private TopicCoinBean data;
    private String type;

    public TopicCoinBean getData() {
        return data;
    }

    public void setData(TopicCoinBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
