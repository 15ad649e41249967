/*
 * Three-level holder: the outer bean's data holds a setting, and the setting holds a version
 * string and a data string.
 */
package com.quarefen.app.model;

public class ArticleBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer ArticleBean.
     */
    public static class DataBean extends BaseEntity {
        private SettingBean setting;

        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }
    }

    public static class SettingBean extends BaseEntity {
        private String version;
        /**
         * Stored as a plain String; any structure inside it is left to callers to parse.
         */
        private String data;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
