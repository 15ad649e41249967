/*
 * Holds a market plate's two names, en_name and cn_name, and a nested SettingBean that groups its
 * plate settings. SettingBean keeps a list of MarketPlateSettingDataBean entries plus one separate
 * entry of the same type, cme.
 */
package com.quarefen.app.model;

import java.util.ArrayList;

public class MarketPlatesDataBean extends BaseEntity {
    private String en_name;
    private String cn_name;
    private SettingBean setting;

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    /**
     * Static nested type, so it can be created without an outer MarketPlatesDataBean instance.
     */
    public static class SettingBean extends BaseEntity {
        private ArrayList<MarketPlateSettingDataBean> data;
        /**
         * Held apart from the data list; nothing here ties it to any element of that list.
         */
        private MarketPlateSettingDataBean cme;

        public ArrayList<MarketPlateSettingDataBean> getData() {
            return data;
        }

        public void setData(ArrayList<MarketPlateSettingDataBean> data) {
            this.data = data;
        }

        public MarketPlateSettingDataBean getCme() {
            return cme;
        }

        public void setCme(MarketPlateSettingDataBean cme) {
            this.cme = cme;
        }
    }
}
