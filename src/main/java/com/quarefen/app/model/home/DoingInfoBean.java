/*
 * Holds the details of one activity entry: initiator and sponsor names, a status, an address,
 * content, links, times, enrolment counts, two has_ flags, images, a price and a support count.
 * Every field is set and read on its own. No method checks that start_time comes before end_time,
 * or relates enroll_quota to enroll_limit, so callers must apply any such rule themselves.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class DoingInfoBean extends BaseEntity {

    private String activity_initator;
    /**
     * Null until set; getActivity_sponsor_arr returns the stored list itself, so changes made
     * through it are seen by this object.
     */
    private List<String> activity_sponsor_arr;
    private int activity_status;
    private String address;
    private String content;
    private String detail_url;
    /**
     * start_time and end_time are longs with no unit fixed by this class. When unset they read 0,
     * which cannot be told apart from a real value of 0.
     */
    private long end_time;
    /**
     * enroll_limit and enroll_quota are two separate ints with no link enforced between them;
     * either reads 0 if never set.
     */
    private int enroll_limit;
    private int enroll_quota;
    /**
     * has_enrolled and has_supported both default to false, so an entry whose flags were never set
     * reads false for both.
     */
    private boolean has_enrolled;
    private boolean has_supported;
    private int id;
    private String poster_img;
    /**
     * Kept as a String, so it carries whatever text it is given and is never parsed here.
     */
    private String price;
    private String share_image;
    private long start_time;
    /**
     * An int counter kept apart from has_supported; setting one never changes the other, so
     * keeping them in step is up to the caller.
     */
    private int support;
    private String title;

    public String getActivity_initator() {
        return activity_initator;
    }

    public void setActivity_initator(String activity_initator) {
        this.activity_initator = activity_initator;
    }

    public List<String> getActivity_sponsor_arr() {
        return activity_sponsor_arr;
    }

    public void setActivity_sponsor_arr(List<String> activity_sponsor_arr) {
        this.activity_sponsor_arr = activity_sponsor_arr;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getEnroll_limit() {
        return enroll_limit;
    }

    public void setEnroll_limit(int enroll_limit) {
        this.enroll_limit = enroll_limit;
    }

    public int getEnroll_quota() {
        return enroll_quota;
    }

    public void setEnroll_quota(int enroll_quota) {
        this.enroll_quota = enroll_quota;
    }

    public boolean isHas_enrolled() {
        return has_enrolled;
    }

    public void setHas_enrolled(boolean has_enrolled) {
        this.has_enrolled = has_enrolled;
    }

    public boolean isHas_supported() {
        return has_supported;
    }

    public void setHas_supported(boolean has_supported) {
        this.has_supported = has_supported;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPoster_img() {
        return poster_img;
    }

    public void setPoster_img(String poster_img) {
        this.poster_img = poster_img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
