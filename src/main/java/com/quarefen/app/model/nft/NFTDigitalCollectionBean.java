/*
 * Describes one collection item. It holds display text (title, artist, description, plat_name),
 * image and link strings (img, url, plat_url, share_url), an int id and status, and a string
 * price. The sale window is given both as sale_begin and sale_end strings and as a long
 * sale_begin_timestamp. Every accessor stores or returns its field as is.
 */
package com.quarefen.app.model.nft;

import com.quarefen.app.model.BaseEntity;

public class NFTDigitalCollectionBean extends BaseEntity {
    private String url;
    private String plat_url;
    private String img;
    /**
     * An int code that this class only stores. No values are defined here, and an unset status
     * reads 0.
     */
    private int status;
    private String title;
    private String artist;
    /**
     * The sale window is kept as text. The start also has a numeric copy in sale_begin_timestamp,
     * but no setter keeps the two in step, so each must be set on its own.
     */
    private String sale_begin;
    private String sale_end;
    private String plat_name;
    private String description;
    private int id;
    /**
     * Price is a String, so it is returned as supplied, with no numeric parsing or rounding here.
     */
    private String price;
    private String share_url;
    private long sale_begin_timestamp;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlat_url() {
        return plat_url;
    }

    public void setPlat_url(String plat_url) {
        this.plat_url = plat_url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getSale_begin() {
        return sale_begin;
    }

    public void setSale_begin(String sale_begin) {
        this.sale_begin = sale_begin;
    }

    public String getSale_end() {
        return sale_end;
    }

    public void setSale_end(String sale_end) {
        this.sale_end = sale_end;
    }

    public String getPlat_name() {
        return plat_name;
    }

    public void setPlat_name(String plat_name) {
        this.plat_name = plat_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public long getSale_begin_timestamp() {
        return sale_begin_timestamp;
    }

    public void setSale_begin_timestamp(long sale_begin_timestamp) {
        this.sale_begin_timestamp = sale_begin_timestamp;
    }
}
