/*
 * Holds a general settings bean and a platform settings bean. It shares AppSettingAndroidBean with
 * AppAllSettingDataBean but uses AppSettingGeneralBean for its general section.
 */
package com.quarefen.app.model;

public class AppSettingBean extends BaseEntity {

    private AppSettingGeneralBean general;
    private AppSettingAndroidBean Android;

    public AppSettingGeneralBean getGeneral() {
        return general;
    }

    public void setGeneral(AppSettingGeneralBean general) {
        this.general = general;
    }

    public AppSettingAndroidBean getAndroid() {
        return Android;
    }

    public void setAndroid(AppSettingAndroidBean Android) {
        this.Android = Android;
    }
}
