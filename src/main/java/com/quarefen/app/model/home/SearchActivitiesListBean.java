/*
 * Flat record of one activity search entry: classification and status codes, sponsor, title, a
 * location split into country, province, city and street, start and end times, an id and a jump
 * URL. Every accessor is a plain field read or write with no checks, so any consistency between
 * fields is left to whoever fills the object.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class SearchActivitiesListBean extends BaseEntity {

    /**
     * Integer code whose meanings are not defined here; 0 is both the default and a possible
     * value.
     */
    private int activity_classify;
    private String activity_sponsor;
    /**
     * Like activity_classify, a raw integer with no mapping or range check in this class.
     */
    private int activity_status;
    /**
     * The four location parts are held separately and never joined here, and each may be null on
     * its own.
     */
    private String city;
    private String country;
    /**
     * Held as a raw long with no unit or time zone, and nothing here checks that end_timestamp is
     * not before start_timestamp.
     */
    private long end_timestamp;
    private int id;
    /**
     * Stored as given, with no URL parsing or validation.
     */
    private String jump_url;
    private String province;
    private long start_timestamp;
    private String street;
    private String title;

    public int getActivity_classify() {
        return activity_classify;
    }

    public void setActivity_classify(int activity_classify) {
        this.activity_classify = activity_classify;
    }

    public String getActivity_sponsor() {
        return activity_sponsor;
    }

    public void setActivity_sponsor(String activity_sponsor) {
        this.activity_sponsor = activity_sponsor;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
