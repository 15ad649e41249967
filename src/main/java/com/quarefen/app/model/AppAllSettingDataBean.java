/*
 * Groups several setting sections into one object: general, platform, ad, menus, market settings
 * and a list of live categories. Each is reachable through its own getter and setter. The class
 * fills in nothing itself, so every section is null until its setter runs, and callers must check
 * for null before drilling down.
 */
package com.quarefen.app.model;

import com.quarefen.app.model.home.HomeMenuResultBean;
import com.quarefen.app.model.live.LivesCategorysBean;

import java.util.List;

public class AppAllSettingDataBean extends BaseEntity {

    private AppAllSettingGeneralBean general;
    /**
     * This field is capitalised, unlike its neighbours, but its accessors are still getAndroid and
     * setAndroid, so callers are unaffected by the spelling.
     */
    private AppSettingAndroidBean Android;
    private AppAllSettingADBean ad;
    private HomeMenuResultBean menus;
    private AppMarketSettingDataBean market_setting;
    /**
     * getLive_category returns this very list, so changes made through it are seen by every holder
     * of this object.
     */
    private List<LivesCategorysBean> live_category;

    public AppAllSettingGeneralBean getGeneral() {
        return general;
    }

    public void setGeneral(AppAllSettingGeneralBean general) {
        this.general = general;
    }

    public AppAllSettingADBean getAd() {
        return ad;
    }

    public void setAd(AppAllSettingADBean ad) {
        this.ad = ad;
    }

    public HomeMenuResultBean getMenus() {
        return menus;
    }

    public void setMenus(HomeMenuResultBean menus) {
        this.menus = menus;
    }

    public AppSettingAndroidBean getAndroid() {
        return Android;
    }

    public void setAndroid(AppSettingAndroidBean Android) {
        this.Android = Android;
    }

    public AppMarketSettingDataBean getMarket_setting() {
        return market_setting;
    }

    public void setMarket_setting(AppMarketSettingDataBean market_setting) {
        this.market_setting = market_setting;
    }

    public List<LivesCategorysBean> getLive_category() {
        return live_category;
    }

    public void setLive_category(List<LivesCategorysBean> live_category) {
        this.live_category = live_category;
    }
}
