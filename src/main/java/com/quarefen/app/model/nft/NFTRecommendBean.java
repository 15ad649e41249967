/*
 * Holds one entry with four strings: url, title, artist and img. All start null, and the accessors
 * store and return them with no checks, so callers must handle a missing image or link themselves.
 */
package com.quarefen.app.model.nft;

import com.quarefen.app.model.BaseEntity;

public class NFTRecommendBean extends BaseEntity {
    private String url;
    private String title;
    private String artist;
    private String img;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
