/*
 * Mutable bean for one message in a list. It holds the message's own author, text, translation and
 * images, plus a parallel set of retweeted_ fields for the forwarded message that is_retweeted
 * flags. Each field has a plain getter and setter with no validation and no copying, so lists
 * passed in or out are shared with the caller. Nothing here ties the two halves together or checks
 * is_retweeted, so choosing which set to read is up to the caller.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.PhotoInfo;

import java.util.List;

/**
 * @description: 快讯详情
 */
public class NewQuickListBean extends BaseEntity {

    /**
     * id is an int and reads 0 until set. The String fields start as null, including published_at,
     * which is kept as text and never parsed.
     */
    private int id;
    private String user_name;
    private String type;
    private String country;
    private String avatar;
    private String content;
    /**
     * Each text is kept in a plain form and a _no_link form. They are stored separately, and
     * nothing here derives one from the other.
     */
    private String content_no_link;
    private String translation;
    private String translation_no_link;
    /**
     * is_origin_translation defaults to false. Its relation to translation and translation_tip is
     * not enforced in this class.
     */
    private boolean is_origin_translation;
    private String published_at;
    private String source_type;
    private String translation_tip;
    private boolean is_retweeted;//是否是转发的消息
    /**
     * The retweeted_ fields mirror the own-message user name, text, translation, flag, tip and
     * images. There is no retweeted id, type, country, avatar, source_type or publish time.
     */
    private String retweeted_user_name;
    private String retweeted_content;
    private String retweeted_content_no_link;
    private String retweeted_translation;
    private String retweeted_translation_no_link;
    private boolean is_origin_retweeted_translation;
    private String retweeted_translation_tip;
    /**
     * Both image lists default to null rather than to an empty list, so they need a null check
     * before iteration.
     */
    private List<PhotoInfo> images;
    private List<PhotoInfo> retweeted_images;


    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean.
     */
    public List<PhotoInfo> getRetweeted_images() {
        return retweeted_images;
    }

    /**
     * Stores the given reference without copying, so later edits to the caller's list show up
     * here.
     */
    public void setRetweeted_images(List<PhotoInfo> retweeted_images) {
        this.retweeted_images = retweeted_images;
    }


    /**
     * Boolean getters keep the field's is prefix, which gives names such as isIs_retweeted.
     */
    public boolean isIs_retweeted() {
        return is_retweeted;
    }

    public void setIs_retweeted(boolean is_retweeted) {
        this.is_retweeted = is_retweeted;
    }

    public boolean isIs_origin_retweeted_translation() {
        return is_origin_retweeted_translation;
    }

    public void setIs_origin_retweeted_translation(boolean is_origin_retweeted_translation) {
        this.is_origin_retweeted_translation = is_origin_retweeted_translation;
    }

    public String getRetweeted_content() {
        return retweeted_content;
    }

    public void setRetweeted_content(String retweeted_content) {
        this.retweeted_content = retweeted_content;
    }

    public String getRetweeted_translation() {
        return retweeted_translation;
    }

    public void setRetweeted_translation(String retweeted_translation) {
        this.retweeted_translation = retweeted_translation;
    }

    public String getRetweeted_translation_tip() {
        return retweeted_translation_tip;
    }

    public void setRetweeted_translation_tip(String retweeted_translation_tip) {
        this.retweeted_translation_tip = retweeted_translation_tip;
    }

    public String getRetweeted_user_name() {
        return retweeted_user_name;
    }

    public void setRetweeted_user_name(String retweeted_user_name) {
        this.retweeted_user_name = retweeted_user_name;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Returns false if the flag was never set.
     */
    public boolean isIs_origin_translation() {
        return is_origin_translation;
    }

    public void setIs_origin_translation(boolean is_origin_translation) {
        this.is_origin_translation = is_origin_translation;
    }

    /**
     * Returns the stored text unchanged; any date parsing or formatting is left to the caller.
     */
    public String getPublished_at() {
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }


    public List<PhotoInfo> getImages() {
        return images;
    }

    /**
     * Passing null leaves the list null; no empty list is put in its place.
     */
    public void setImages(List<PhotoInfo> images) {
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTranslation_tip() {
        return translation_tip;
    }

    public void setTranslation_tip(String translation_tip) {
        this.translation_tip = translation_tip;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    /**
     * The no-link accessors below work exactly like their plain counterparts and copy nothing.
     */
    public String getRetweeted_translation_no_link() {
        return retweeted_translation_no_link;
    }

    public void setRetweeted_translation_no_link(String retweeted_translation_no_link) {
        this.retweeted_translation_no_link = retweeted_translation_no_link;
    }

    public String getContent_no_link() {
        return content_no_link;
    }

    public void setContent_no_link(String content_no_link) {
        this.content_no_link = content_no_link;
    }

    public String getTranslation_no_link() {
        return translation_no_link;
    }

    public void setTranslation_no_link(String translation_no_link) {
        this.translation_no_link = translation_no_link;
    }

    public String getRetweeted_content_no_link() {
        return retweeted_content_no_link;
    }

    /**
     * retweeted_content_no_link is independent of retweeted_content, so setting one leaves the
     * other as it was.
     */
    public void setRetweeted_content_no_link(String retweeted_content_no_link) {
        this.retweeted_content_no_link = retweeted_content_no_link;
    }
}
