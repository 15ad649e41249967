/*
 * Gathers one user's profile on top of BaseEntity: fields such as user_id, nickname, avatar, sex
 * and level, several int counters and state codes, and nested objects for ext details,
 * permissions, community info and a GcoinBean holding a total. Nothing here computes or validates;
 * each setter stores its argument and each getter returns it unchanged, so keeping related fields
 * consistent is left to whoever fills them.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.circle.CommunityInfoBean;
import com.quarefen.app.model.circle.PermissionsInfoBean;

public class QuarefenNewUserBean extends BaseEntity {
    private String avatar;
    private int user_id;
    /**
     * Nested QuarefenExtBean with the extra string and show-flag fields; null until setExt, so
     * chained reads such as getExt().getPhone() need a null check.
     */
    private QuarefenExtBean ext;
    /**
     * Int code stored as given; no code here ties it to certification_level or
     * certification_description.
     */
    private int certification_status;
    private String nickname;
    /**
     * A phone string of its own, separate from ext's phone; the two are never synchronised here.
     */
    private String phone;
    private String detail_url;
    private int certification_level;
    /**
     * camelCase, unlike most fields, so its accessors are getTotalCountNumber and
     * setTotalCountNumber rather than an underscore form.
     */
    private int totalCountNumber;
    private int totalReadNumber;
    private int followers;
    /**
     * Free text kept beside the int certification fields, with nothing here deriving one from
     * another.
     */
    private String certification_description;
    /**
     * From the circle package; null until set.
     */
    private PermissionsInfoBean permissions;
    private int live_topic_count;
    private String wechat_name;
    /**
     * An int counter with no upper bound enforced here.
     */
    private int update_nickname_count;
    private int sex;
    /**
     * is_set_password and is_bind_wechat stay ints, so any value is stored as given rather than
     * narrowed to a boolean.
     */
    private int is_set_password;
    private int is_bind_wechat;
    /**
     * A String, so leading zeros or a plus sign survive, unlike in an int field.
     */
    private String area_code;
    /**
     * Nested GcoinBean declared at the bottom of this class; null until setGcoin, so reading its
     * total needs a null check.
     */
    private GcoinBean gcoin;
    /**
     * Int state code with no range check; 0 until set.
     */
    private int column_apply_state;
    private int level;
    private String qrcode_url;
    private int following;
    /**
     * An int, unlike the boolean is_first_login, so the two flag styles need different checks.
     */
    private int is_follow;
    /**
     * CommunityInfoBean from the circle package, held by reference; null until setCommunity.
     */
    private CommunityInfoBean community;
    /**
     * A boolean named with an is_ prefix, so the bean rule for booleans turns its getter into
     * isIs_first_login.
     */
    private boolean is_first_login;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public QuarefenExtBean getExt() {
        return ext;
    }

    public void setExt(QuarefenExtBean ext) {
        this.ext = ext;
    }

    public int getCertification_status() {
        return certification_status;
    }

    public void setCertification_status(int certification_status) {
        this.certification_status = certification_status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public int getCertification_level() {
        return certification_level;
    }

    public void setCertification_level(int certification_level) {
        this.certification_level = certification_level;
    }

    public int getTotalCountNumber() {
        return totalCountNumber;
    }

    public void setTotalCountNumber(int totalCountNumber) {
        this.totalCountNumber = totalCountNumber;
    }

    public int getTotalReadNumber() {
        return totalReadNumber;
    }

    public void setTotalReadNumber(int totalReadNumber) {
        this.totalReadNumber = totalReadNumber;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public String getCertification_description() {
        return certification_description;
    }

    public void setCertification_description(String certification_description) {
        this.certification_description = certification_description;
    }

    public PermissionsInfoBean getPermissions() {
        return permissions;
    }

    public void setPermissions(PermissionsInfoBean permissions) {
        this.permissions = permissions;
    }

    public int getLive_topic_count() {
        return live_topic_count;
    }

    public void setLive_topic_count(int live_topic_count) {
        this.live_topic_count = live_topic_count;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public int getUpdate_nickname_count() {
        return update_nickname_count;
    }

    public void setUpdate_nickname_count(int update_nickname_count) {
        this.update_nickname_count = update_nickname_count;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIs_set_password() {
        return is_set_password;
    }

    public void setIs_set_password(int is_set_password) {
        this.is_set_password = is_set_password;
    }

    public int getIs_bind_wechat() {
        return is_bind_wechat;
    }

    public void setIs_bind_wechat(int is_bind_wechat) {
        this.is_bind_wechat = is_bind_wechat;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public GcoinBean getGcoin() {
        return gcoin;
    }

    public void setGcoin(GcoinBean gcoin) {
        this.gcoin = gcoin;
    }

    public int getColumn_apply_state() {
        return column_apply_state;
    }

    public void setColumn_apply_state(int column_apply_state) {
        this.column_apply_state = column_apply_state;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public CommunityInfoBean getCommunity() {
        return community;
    }

    public void setCommunity(CommunityInfoBean community) {
        this.community = community;
    }

    public boolean isIs_first_login() {
        return is_first_login;
    }

    public void setIs_first_login(boolean is_first_login) {
        this.is_first_login = is_first_login;
    }

    /**
     * Static nested type that itself extends BaseEntity; it adds only an int total, 0 until set.
     */
    public static class GcoinBean extends BaseEntity {
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
