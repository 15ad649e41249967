/*
 * Request body for creating a live: title, introduction, start time, attribute type, cover and
 * list cover ids, an immediate-start flag, address, market direction and a guest list. The fields
 * are public and also have getters and setters, so they can be read or written either way. Nothing
 * here validates or links the values before they are sent.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class PushCreateLivesRequest extends BaseEntity {
    public String title;
    public String introduction;
    /**
     * The start time is a String and is passed on as given, with no format check here.
     */
    public String start_time;
    public int attribute_type;
    /**
     * cover and list_cover are ints, unlike the String cover in LivesTypeListBean.
     */
    public int cover;
    /**
     * The immediate-start flag is an int rather than a boolean, and it reads as 0 when unset.
     */
    public int is_immediate_start;
    public String address;
    public int list_cover;
    public int market_direction;
    public List<PushGuestBean> guest;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getAttribute_type() {
        return attribute_type;
    }

    public void setAttribute_type(int attribute_type) {
        this.attribute_type = attribute_type;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public int getIs_immediate_start() {
        return is_immediate_start;
    }

    public void setIs_immediate_start(int is_immediate_start) {
        this.is_immediate_start = is_immediate_start;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getList_cover() {
        return list_cover;
    }

    public void setList_cover(int list_cover) {
        this.list_cover = list_cover;
    }

    public List<PushGuestBean> getGuest() {
        return guest;
    }

    public void setGuest(List<PushGuestBean> guest) {
        this.guest = guest;
    }

    public int getMarket_direction() {
        return market_direction;
    }

    public void setMarket_direction(int market_direction) {
        this.market_direction = market_direction;
    }
}
