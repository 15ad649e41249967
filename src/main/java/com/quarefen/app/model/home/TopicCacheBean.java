/*
 * Wraps an int status code and a List of nested DataBean records, each holding an int id, a
 * content string and a long updated_at.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TopicCacheBean extends BaseEntity {

    private int status_code;
    private List<DataBean> data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so each record can be serialized without its enclosing
     * TopicCacheBean; its fields are plain values stored as given.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String show_content;
        /**
         * A long that reads 0 until set, so an unset value and an explicit zero look the same.
         */
        private long updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShow_content() {
            return show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public long getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(long updated_at) {
            this.updated_at = updated_at;
        }
    }
}
