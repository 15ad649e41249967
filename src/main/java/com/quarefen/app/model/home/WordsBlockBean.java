/*
 * Wraps an int status code and a List of WordBlockBean entries, each pairing a type string with a
 * TopicCoinBean; the list is kept by reference.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class WordsBlockBean extends BaseEntity {

    private int status_code;
    private List<WordBlockBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<WordBlockBean> getData() {
        return data;
    }

    public void setData(List<WordBlockBean> data) {
        this.data = data;
    }
}
