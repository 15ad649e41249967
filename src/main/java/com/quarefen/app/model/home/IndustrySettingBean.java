/*
 * Bundles five industry sections into one object. Each section is held by reference and stays null
 * until its setter runs, with no checks between them.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

/**
 * 行业设置
 */
public class IndustrySettingBean extends BaseEntity {

    /**
     * Reading a section's fields, as in getNews().getTitle(), throws NullPointerException when
     * that section was never set, so check each getter's result first.
     */
    private IndustryNewsBean news;
    private IndustryPolicyBean policy;
    private IndustryStrategyBean strategy;
    private IndustryInfoBean information;
    /**
     * Setters replace the stored reference without copying, so a section bean shared by two
     * settings objects changes for both.
     */
    private IndustryDirectoryBean directory;

    public IndustryNewsBean getNews() {
        return news;
    }

    public void setNews(IndustryNewsBean news) {
        this.news = news;
    }

    public IndustryPolicyBean getPolicy() {
        return policy;
    }

    public void setPolicy(IndustryPolicyBean policy) {
        this.policy = policy;
    }

    public IndustryStrategyBean getStrategy() {
        return strategy;
    }

    public void setStrategy(IndustryStrategyBean strategy) {
        this.strategy = strategy;
    }

    public IndustryInfoBean getInformation() {
        return information;
    }

    public void setInformation(IndustryInfoBean information) {
        this.information = information;
    }

    public IndustryDirectoryBean getDirectory() {
        return directory;
    }

    public void setDirectory(IndustryDirectoryBean directory) {
        this.directory = directory;
    }

}
