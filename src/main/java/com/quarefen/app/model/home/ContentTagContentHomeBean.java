/*
 * Holds a status code together with a DataBean whose only content is a list of
 * ContentTagContentListBean entries. An item is reached through getData().getList() and then each
 * entry's getItem(). Nothing is checked or copied here: each setter stores the reference it is
 * given, and each getter hands back that same reference.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ContentTagContentHomeBean extends BaseEntity {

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

        private List<ContentTagContentListBean> list;

        public List<ContentTagContentListBean> getList() {
            return list;
        }

        public void setList(List<ContentTagContentListBean> list) {
            this.list = list;
        }
    }
}
