/*
 * Wraps a response whose payload nests a list two levels deep. The outer data field holds a
 * DataBean, and that DataBean's own data field holds the PlatformContractsBean list, so callers
 * reach it with getData().getData().
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.PlatformContractsBean;

import java.io.Serializable;
import java.util.List;

public class PlatformContractsHomeBean extends BaseEntity {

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

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class DataBean implements Serializable {

        private List<PlatformContractsBean> data;

        public List<PlatformContractsBean> getData() {
            return data;
        }

        public void setData(List<PlatformContractsBean> data) {
            this.data = data;
        }
    }
}
