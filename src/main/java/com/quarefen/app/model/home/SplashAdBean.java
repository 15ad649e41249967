/*
 * Holds an image URL string, an int is_ad flag, the jumb_url string, a message and an int status
 * code, each copied in and out of its field as is.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SplashAdBean extends BaseEntity {
    private String img_url;
    /**
     * Kept as an int rather than a boolean, so any value can be stored, and it reads 0 until set.
     */
    private int is_ad;
    private String jumb_url;
    private String message;
    private int status_code;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(int is_ad) {
        this.is_ad = is_ad;
    }

    public String getJumb_url() {
        return jumb_url;
    }

    public void setJumb_url(String jumb_url) {
        this.jumb_url = jumb_url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }
}
