/*
 * Holds one banner entry: a name, an id, button text, several picture and link URLs, the int
 * fields is_ad and is_dissertation, a jump type with its jump URL, and a topic id. Each field
 * passes through its getter and setter unchanged.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class BannerBean extends BaseEntity {

    /**
     * angle_url, app_pic_url and pic_url are three separate strings; this class does not choose
     * among them or fall back from one to another.
     */
    private String angle_url;
    private String app_pic_url;
    private String button_text;
    private int id;
    /**
     * is_ad and is_dissertation are ints, not booleans, so they default to 0 and accept any int
     * value.
     */
    private int is_ad;
    private int is_dissertation;
    private int jump_type;
    private String jump_url;
    private String name;
    private String pic_url;
    /**
     * topic_id is a String here, unlike the int topic_id in ArticleExtraBean, so comparing the two
     * needs a conversion.
     */
    private String topic_id;
    /**
     * url and jump_url are kept apart, and nothing here decides which one a caller opens.
     */
    private String url;

    public String getAngle_url() {
        return angle_url;
    }

    public void setAngle_url(String angle_url) {
        this.angle_url = angle_url;
    }

    public String getApp_pic_url() {
        return app_pic_url;
    }

    public void setApp_pic_url(String app_pic_url) {
        this.app_pic_url = app_pic_url;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    public int getIs_dissertation() {
        return is_dissertation;
    }

    public void setIs_dissertation(int is_dissertation) {
        this.is_dissertation = is_dissertation;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
