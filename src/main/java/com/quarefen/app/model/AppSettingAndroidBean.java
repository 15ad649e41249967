/*
 * Gathers platform settings: two text strings, an upgrade bean, nested article, market, live,
 * flash and home-tab setting beans, an int showIntegral, and two string lists. Every field has
 * only a plain getter and setter, so the object is a passive holder that other code fills and
 * reads. Both AppSettingBean and AppAllSettingDataBean reach it through their Android field.
 */
package com.quarefen.app.model;

import com.quarefen.app.model.live.LivesSettingBean;

import java.util.ArrayList;

public class AppSettingAndroidBean extends BaseEntity {

    private String privacyPolicy;
    private String termsservice;
    /**
     * update_info is null until set, like every reference field in this bean.
     */
    private VersionUpgradeBean update_info;
    private ArticleSettingBean article;
    /**
     * This is an int rather than a boolean and defaults to 0 until set, so code that tests it must
     * decide what 0 and other values mean.
     */
    private int showIntegral;
    /**
     * searchMenus and ad are returned as the same list objects stored here, so changes made
     * through a getter alter this bean.
     */
    private ArrayList<String> searchMenus;
    private MarketSettingBean market;
    private LivesSettingBean live;
    private ArrayList<String> ad;
    private FlashSettingBean flash;
    private HomeTabBean homeTab;

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getTermsservice() {
        return termsservice;
    }

    public void setTermsservice(String termsservice) {
        this.termsservice = termsservice;
    }

    public VersionUpgradeBean getUpdate_info() {
        return update_info;
    }

    public void setUpdate_info(VersionUpgradeBean update_info) {
        this.update_info = update_info;
    }

    public ArticleSettingBean getArticle() {
        return article;
    }

    public void setArticle(ArticleSettingBean article) {
        this.article = article;
    }

    public int getShowIntegral() {
        return showIntegral;
    }

    public void setShowIntegral(int showIntegral) {
        this.showIntegral = showIntegral;
    }

    public ArrayList<String> getSearchMenus() {
        return searchMenus;
    }

    public void setSearchMenus(ArrayList<String> searchMenus) {
        this.searchMenus = searchMenus;
    }


    public FlashSettingBean getFlash() {
        return flash;
    }

    public void setFlash(FlashSettingBean flash) {
        this.flash = flash;
    }

    public MarketSettingBean getMarket() {
        return market;
    }

    public void setMarket(MarketSettingBean market) {
        this.market = market;
    }

    public LivesSettingBean getLive() {
        return live;
    }

    public void setLive(LivesSettingBean live) {
        this.live = live;
    }

    public ArrayList<String> getAd() {
        return ad;
    }

    public void setAd(ArrayList<String> ad) {
        this.ad = ad;
    }

    public HomeTabBean getHomeTab() {
        return homeTab;
    }

    public void setHomeTab(HomeTabBean homeTab) {
        this.homeTab = homeTab;
    }
}
