/*
 * Stores a url string and two int fields, h and w, each returned as set; both ints start at 0.
 */
package com.quarefen.app.model.user;

public class NIMPhotoInfoBean {
    private String url;
    private int h;
    private int w;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }
}
