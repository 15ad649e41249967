/*
 * Holds one user's push-notification settings: user, client and app identifiers, a source string,
 * a master switch, four per-channel switches and an optional quiet period. All switches are ints
 * rather than booleans, and the accessors neither validate nor convert them, so any int set is
 * returned unchanged.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

/**消息推送设置返回参数*/
public class PushSettingsBean extends BaseEntity {
    /**
     * An int, so an unset user reads as 0.
     */
    private int user_id;
    private String client_id;
    private String app_name;
    private String source;
    /**
     * Stored apart from the four gt_ switches; setting it does not change them, and reading the
     * settings means checking it alongside each one.
     */
    private int is_push_main;
    private int gt_topic;//重要头条推送（investing:行情推送）
    private int gt_live;//实时快讯推送
    private int gt_market;//利好利空推送（investing:直播推送/专栏推送/话题推送）
    private int gt_message;//自选快讯推送
    private int is_set_silent;//是否设置勿扰，(0 否、1 是）
    /**
     * Both quiet-period bounds are raw strings with no parsing or order check, so an end earlier
     * than the start, as in a window crossing midnight, is stored as given.
     */
    private String silent_start;//勿扰开始时间
    private String silent_end;//勿扰结束时间

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getIs_push_main() {
        return is_push_main;
    }

    public void setIs_push_main(int is_push_main) {
        this.is_push_main = is_push_main;
    }

    public int getGt_topic() {
        return gt_topic;
    }

    public void setGt_topic(int gt_topic) {
        this.gt_topic = gt_topic;
    }

    public int getGt_live() {
        return gt_live;
    }

    public void setGt_live(int gt_live) {
        this.gt_live = gt_live;
    }

    public int getGt_market() {
        return gt_market;
    }

    public void setGt_market(int gt_market) {
        this.gt_market = gt_market;
    }

    public int getGt_message() {
        return gt_message;
    }

    public void setGt_message(int gt_message) {
        this.gt_message = gt_message;
    }

    public int getIs_set_silent() {
        return is_set_silent;
    }

    public void setIs_set_silent(int is_set_silent) {
        this.is_set_silent = is_set_silent;
    }

    public String getSilent_start() {
        return silent_start;
    }

    public void setSilent_start(String silent_start) {
        this.silent_start = silent_start;
    }

    public String getSilent_end() {
        return silent_end;
    }

    public void setSilent_end(String silent_end) {
        this.silent_end = silent_end;
    }
}
