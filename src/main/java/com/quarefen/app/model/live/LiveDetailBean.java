/*
 * Holds the full detail of one live session: its ids, titles, timing, state, media, host and
 * guests, gift and reward data, goods for sale and the viewer's own flags such as guest or muted
 * status. Every member besides the fields is a getter or setter that returns or overwrites one
 * field. No value is derived from another, so related fields such as start_time and countdown, or
 * is_sell_goods and goods_list, agree only if whoever sets them keeps them in step.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class LiveDetailBean extends BaseEntity {
    /**
     * An int flag, not a boolean; goods_list is set separately and can be null or empty whatever
     * value this holds.
     */
    private int is_sell_goods;
    private ArrayList<GoodsBean> goods_list;// 商品列表
    private int live_type;//类型  0图文文字直播 1：图文视频直播
    /**
     * Plain string; nothing here ties it to live_type or checks it.
     */
    private String source_url;//直播视频地址
    /**
     * 直播信息
     */
    private long wyy_room_id;// 网易云直播房间id
    /**
     * wyy_room_id above is a long while id and live_room_id are ints, so passing the room id where
     * an int is expected needs a narrowing cast that can lose high bits.
     */
    private int id;//直播id
    private String title;//直播标题
    private String introduction;//直播简介
    private int live_room_id;//直播间ID，WEB嵌入时使用
    /**
     * A long with no unit enforced here; countdown is stored separately and is not computed from
     * it.
     */
    private long start_time;//直播开始时间
    /**
     * Held as a plain int; no check limits it to the listed values, so any other number passes
     * through unchanged.
     */
    private int state;//直播状态 0未开始 1直播中 2已结束

    private String organizer;//主办
    private String sponsor;//赞助
    private String address;//地址
    private String cover;//封面
    /**
     * Elements are MediaImageBean objects here, whereas LiveListBean's field of the same name
     * holds plain Strings.
     */
    private ArrayList<MediaImageBean> media_image;//适用于手机、PC的图片介绍
    private long countdown;//倒计时，秒
    private boolean is_system_image;//cover是否属于系统自带，true为系统自带
    /**
     * Text, not a number, so a formatted amount is kept exactly as set.
     */
    private String gift_total;//获得打赏
    private ArrayList<LiveAuthorBean> reward_rankings;//打赏排行榜

    /**
     * hot_num is text while duration is a long of seconds, so only duration can be used in
     * arithmetic without parsing.
     */
    private String hot_num;//直播热度
    private long duration;//直播时长，秒

    /**
     * attribute_type, is_exclusive and is_recommend are int flags rather than booleans, so values
     * other than 0 and 1 are accepted as set.
     */
    private int attribute_type;//普通直播0 VIP直播1
    private int is_exclusive;//是否专属 1是 0否
    private int is_recommend;//是否推荐 1是 0否
    private int max_online_count;//峰值在线人数
    private int watch_count;//直播/回放观看人数
    private long created_at;//注册时间
    private LiveAuthorBean author;//直播发起人
    /**
     * guests and reward_rankings both hold LiveAuthorBean lists; the setters store the given list,
     * so later edits to it show here.
     */
    private ArrayList<LiveAuthorBean> guests;//直播嘉宾
    private int qa_count;//提问数量

    /**
     * is_sleep is an int flag while is_guest and is_forbidden_words are booleans, so callers test
     * them differently: is_sleep == 1 versus isIs_guest().
     */
    private int is_sleep;//是否摸鱼，1-是，0-否
    private boolean is_guest;//是不是嘉宾，true-是，false-不是
    private boolean is_forbidden_words;

    public int getIs_sell_goods() {
        return is_sell_goods;
    }

    public void setIs_sell_goods(int is_sell_goods) {
        this.is_sell_goods = is_sell_goods;
    }

    public ArrayList<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(ArrayList<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    public long getWyy_room_id() {
        return wyy_room_id;
    }

    public void setWyy_room_id(long wyy_room_id) {
        this.wyy_room_id = wyy_room_id;
    }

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

    public ArrayList<MediaImageBean> getMedia_image() {
        return media_image;
    }

    public void setMedia_image(ArrayList<MediaImageBean> media_image) {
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

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * Boolean getters for is_ fields keep that prefix and add another, giving names such as
     * isIs_system_image.
     */
    public boolean isIs_system_image() {
        return is_system_image;
    }

    public void setIs_system_image(boolean is_system_image) {
        this.is_system_image = is_system_image;
    }

    public String getGift_total() {
        return gift_total;
    }

    public void setGift_total(String gift_total) {
        this.gift_total = gift_total;
    }

    public ArrayList<LiveAuthorBean> getReward_rankings() {
        return reward_rankings;
    }

    public void setReward_rankings(ArrayList<LiveAuthorBean> reward_rankings) {
        this.reward_rankings = reward_rankings;
    }

    public String getHot_num() {
        return hot_num;
    }

    public void setHot_num(String hot_num) { //top榜单直播热度
        this.hot_num = hot_num;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) { //top榜单使用，直播时长，秒
        this.duration = duration;
    }

    public int getQa_count() {
        return qa_count;
    }

    public void setQa_count(int qa_count) {
        this.qa_count = qa_count;
    }

    public int getIs_sleep() {
        return is_sleep;
    }

    public void setIs_sleep(int is_sleep) {
        this.is_sleep = is_sleep;
    }

    public boolean isIs_guest() {
        return is_guest;
    }

    public void setIs_guest(boolean is_guest) {
        this.is_guest = is_guest;
    }

    /**
     * Returns false until set, since a boolean field defaults to false.
     */
    public boolean isIs_forbidden_words() {
        return is_forbidden_words;
    }

    public void setIs_forbidden_words(boolean is_forbidden_words) {
        this.is_forbidden_words = is_forbidden_words;
    }

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }
}
