/*
 * Pairs a status code with a DataBean that holds a list of ForumListBean entries, so items are
 * reached through getData().getList(). Both data and the inner list read null until set, so each
 * level needs a null check.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ForumHotHomeBean extends BaseEntity {

    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ForumListBean> list;

        public List<ForumListBean> getList() {
            return list;
        }

        public void setList(List<ForumListBean> list) {
            this.list = list;
        }
    }
}
