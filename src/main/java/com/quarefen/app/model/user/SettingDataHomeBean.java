package com.quarefen.app.model.user;

import java.util.List;

public class SettingDataHomeBean {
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

    public static class DataBean {
        private List<SettingDataItemBean> setting;

        public List<SettingDataItemBean> getSetting() {
            return setting;
        }

        public void setSetting(List<SettingDataItemBean> setting) {
            this.setting = setting;
        }
    }
}
