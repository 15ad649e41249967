/*
 * Collects the values for one application: area_code, phone and wechat strings, name and describe
 * text, claim_url and submit_url, an int cover, an int type and an ArrayList of Integer
 * prove_images. Each value is filled through its own setter.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class ApplyProjectRequest extends BaseEntity {

    private String area_code;
    private String claim_url;
    /**
     * cover is an int and prove_images holds Integers, so both carry numbers rather than URL
     * strings.
     */
    private int cover;
    private String describe;
    private String name;
    private String phone;
    /**
     * setProve_images keeps the caller's list reference, so adding to that list afterward also
     * changes this request.
     */
    private ArrayList<Integer> prove_images;
    private String submit_url;
    private int type;
    private String wechat;

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setClaim_url(String claim_url) {
        this.claim_url = claim_url;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProve_images(ArrayList<Integer> prove_images) {
        this.prove_images = prove_images;
    }

    public void setSubmit_url(String submit_url) {
        this.submit_url = submit_url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
