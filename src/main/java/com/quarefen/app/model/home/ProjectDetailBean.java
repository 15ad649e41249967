/*
 * Holds a project's detail values: its name and id, cover and background image strings, a
 * description, a share url, a separate String for each of many outside links, a list of
 * ProjectContentModuleBean modules and a list of ProjectCustomTag entries. Every getter returns
 * its field as stored and every setter overwrites it, so the bean itself applies no defaults,
 * checks or ordering.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class ProjectDetailBean extends BaseEntity {

    private String app_background_img;
    /**
     * Passed in and returned by reference as an ArrayList, so changing the list after
     * setApp_module also changes what getApp_module returns. It is null until set.
     */
    private ArrayList<ProjectContentModuleBean> app_module;
    private String cover;
    private String description;
    /**
     * Each link field from here on is an independent String. An absent link is null rather than
     * empty, so code that lists the links must skip nulls itself.
     */
    private String discord;
    private String facebook;
    private String github;
    private String gzh;
    /**
     * The only numeric field; it reads 0 until setId runs.
     */
    private int id;
    private String medium;
    private String name;
    /**
     * Separate from website; the two Strings are stored with no link between them.
     */
    private String share_url;
    private String telegram;
    /**
     * A second list held the same way as app_module: by reference and null until set. Nothing
     * limits its size or checks it for duplicate entries.
     */
    private ArrayList<ProjectCustomTag> the_custom;
    private String twitter;
    private String website;
    private String weibo;
    private String white_book;
    private String zsxq;

    public String getApp_background_img() {
        return app_background_img;
    }

    public void setApp_background_img(String app_background_img) {
        this.app_background_img = app_background_img;
    }

    public ArrayList<ProjectContentModuleBean> getApp_module() {
        return app_module;
    }

    public void setApp_module(ArrayList<ProjectContentModuleBean> app_module) {
        this.app_module = app_module;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiscord() {
        return discord;
    }

    public void setDiscord(String discord) {
        this.discord = discord;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getGithub() {
        return github;
    }

    public void setGithub(String github) {
        this.github = github;
    }

    public String getGzh() {
        return gzh;
    }

    public void setGzh(String gzh) {
        this.gzh = gzh;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public ArrayList<ProjectCustomTag> getThe_custom() {
        return the_custom;
    }

    public void setThe_custom(ArrayList<ProjectCustomTag> the_custom) {
        this.the_custom = the_custom;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWhite_book() {
        return white_book;
    }

    public void setWhite_book(String white_book) {
        this.white_book = white_book;
    }

    public String getZsxq() {
        return zsxq;
    }

    public void setZsxq(String zsxq) {
        this.zsxq = zsxq;
    }
}
