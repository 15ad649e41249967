/*
 * Holds one entry of a live-session list: the summary fields a list needs plus list_cover, url,
 * share_total and a boolean isAD. It overlaps with LiveDetailBean but is a separate type:
 * media_image here holds Strings, and there is no goods, video source or viewer-flag data. All
 * members besides the fields are accessors that read or overwrite one field.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class LiveListBean extends BaseEntity {
    private int id;//直播id
    private String title;//直播标题
    private String introduction;//直播简介
    private int live_room_id;//直播间ID，WEB嵌入时使用
    private long start_time;//直播开始时间
    /**
     * State is a plain int; no check restricts it to the listed values.
     */
    private int state;//直播状态 0未开始 1直播中 2已结束
    private String organizer;//主办
    private String sponsor;//赞助
    private String address;//地址
    /**
     * Elements are plain Strings, unlike LiveDetailBean's MediaImageBean list under the same field
     * name.
     */
    private ArrayList<String> media_image;//适用于手机、PC的图片介绍
    private int attribute_type;//属性
    private int is_exclusive;//是否专属 1是 0否
    private int is_recommend;//是否推荐 1是 0否
    private int max_online_count;//峰值在线人数
    private int watch_count;//直播/回放观看人数
    /**
     * created_at is a long like start_time; nothing here converts either to a date.
     */
    private long created_at;//注册时间
    /**
     * author and guests reuse LiveAuthorBean, the same type LiveDetailBean uses for them.
     */
    private LiveAuthorBean author;//直播发起人
    private ArrayList<LiveAuthorBean> guests;//直播嘉宾
    /**
     * Two cover strings exist: cover and list_cover below are set independently, and neither falls
     * back to the other when empty.
     */
    private String cover;//直播时的封面
    private String list_cover;//列表使用的封面
    private String url;//当推荐级别为1时为跳转地址，为2时为HTML地址
    /**
     * share_total is an int while hot_num and gift_total below are Strings, so only the share
     * count can be used in arithmetic without parsing.
     */
    private int share_total;//分享次数
    private String hot_num;//直播热度
    private String gift_total;//累计礼物金额
    /**
     * An int flag rather than a boolean, so values other than 0 and 1 are stored as given.
     */
    private int is_sleep;//是否摸鱼，1-是，0-否

    /**
     * Unlike the other fields it has no underscore name, and its accessors are isAD() and setAD()
     * rather than isIsAD and setIsAD.
     */
    private boolean isAD;//是否是广告

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getLive_room_id() {
        return live_room_id;
    }

    public void setLive_room_id(int live_room_id) {
        this.live_room_id = live_room_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ArrayList<String> getMedia_image() {
        return media_image;
    }

    public void setMedia_image(ArrayList<String> media_image) {
        this.media_image = media_image;
    }

    public int getAttribute_type() {
        return attribute_type;
    }

    public void setAttribute_type(int attribute_type) {
        this.attribute_type = attribute_type;
    }

    public int getIs_exclusive() {
        return is_exclusive;
    }

    public void setIs_exclusive(int is_exclusive) {
        this.is_exclusive = is_exclusive;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getMax_online_count() {
        return max_online_count;
    }

    public void setMax_online_count(int max_online_count) {
        this.max_online_count = max_online_count;
    }

    public int getWatch_count() {
        return watch_count;
    }

    public void setWatch_count(int watch_count) {
        this.watch_count = watch_count;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public LiveAuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(LiveAuthorBean author) {
        this.author = author;
    }

    public ArrayList<LiveAuthorBean> getGuests() {
        return guests;
    }

    public void setGuests(ArrayList<LiveAuthorBean> guests) {
        this.guests = guests;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getList_cover() {
        return list_cover;
    }

    public void setList_cover(String list_cover) {
        this.list_cover = list_cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getShare_total() {
        return share_total;
    }

    public void setShare_total(int share_total) {
        this.share_total = share_total;
    }

    public String getHot_num() {
        return hot_num;
    }

    public void setHot_num(String hot_num) {
        this.hot_num = hot_num;
    }

    public String getGift_total() {
        return gift_total;
    }

    public void setGift_total(String gift_total) {
        this.gift_total = gift_total;
    }

    public int getIs_sleep() {
        return is_sleep;
    }

    public void setIs_sleep(int is_sleep) {
        this.is_sleep = is_sleep;
    }

    /**
     * Reads false until setAD(true) runs, as boolean fields default to false.
     */
    public boolean isAD() {
        return isAD;
    }

    /**
     * The parameter AD differs in case from the field, so the assignment needs no this prefix;
     * isAD here is the field, not the method.
     */
    public void setAD(boolean AD) {
        isAD = AD;
    }
}
